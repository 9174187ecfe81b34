package com.b.w.mobile.ui.core.feedback

import webagent.WebAgent

import webview.ActivityLauncher
import app.webview.WebJsBridge

import app.web.ErrorIgnoringWebViewClient
import web.LoadConfig
import app.web.PageListener

import app.ad.resolve.StringLookup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.databinding.FragmentWebBinding

open class FeedbackFragment : BaseFragment<FragmentWebBinding>(), PageListener {
    lateinit var webAgent: WebAgent
    @JvmField
    var pageListener: PageListener? = null

    @CallSuper
    override fun initView() {
        val url = arguments?.getInt(StringLookup.decode("", "")) ?: 0
        val agent = WebAgent.with(this)
            .into(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .build()
            .setActivityLauncher(ActivityLauncher(this, requireActivity()))
            .setLoadModel(LoadConfig(url, this))
            .setErrorClient(ErrorIgnoringWebViewClient())
            .setCheckMode(WebAgent.CheckMode.STRICT_CHECK)

        agent.addBridge(StringLookup.decode("", ""), WebJsBridge())
        webAgent = agent.controller.webCreator.open(StringLookup.decode("", ""))
    }

    @CallSuper
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    fun setWebOption(key: String, value: Any) {
        if (::webAgent.isInitialized) {
            webAgent.options.put(key, value)
        }
    }

    val isWebReady: Boolean
        get() = if (::webAgent.isInitialized) {
            webAgent.isReady
        } else {
            false
        }

    fun setPageListener(pageListener: PageListener) {
        this.pageListener = pageListener
    }


    override fun onActivityStartFailed(e: Exception) {
        if (isResumed) {
            pageListener?.onActivityStartFailed(e)
        }
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) {
            pageListener?.onPageFinished(url)
        }
    }

    override fun onPageStarted(url: String?) {
        if (isResumed) {
            pageListener?.onPageStarted(url)
        }
    }

    override val pageName: String get() {
        return StringLookup.decode("", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::webAgent.isInitialized) {
            webAgent.additionalInfo.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::webAgent.isInitialized) {
            webAgent.additionalInfo.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::webAgent.isInitialized) {
            webAgent.additionalInfo.onResume()
        }
    }

    override val isTrackingEnabled get() = false

    override fun onPageTitleReceived(title: String?) {
        if (isResumed) {
            pageListener?.onPageTitleReceived(title)
        }
    }
}
