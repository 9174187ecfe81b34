/*
 * Hosts a web page inside the fragment's container through WebAgent. initView builds the agent
 * with a file-chooser chrome client, a page client that reports back to this fragment, an error
 * handler, strict security and a JS bridge, then launches it. Page events reach this class as a
 * PageListener and are passed on to the optional pageListener only while the fragment is resumed.
 * Lifecycle callbacks are forwarded to the agent's webLifeCycle, and every use of webAgent is
 * guarded because it exists only after initView.
 */
package com.b.w.mobile.ui.core.feedback

import webview.AgentWeb as WebAgent

import app.webview.FileChooserWebChromeClient
import app.webview.WebJsBridge

import app.web.ErrorIgnoringWebViewClient
import app.web.PageWebViewClient
import app.web.PageListener

import app.ad.resolve.StringLookup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.databinding.FragmentWebBinding

open class FeedbackFragment : BaseFragment<FragmentWebBinding>(), PageListener {
    /**
     * Assigned only at the end of initView; each member that reads it checks isInitialized first.
     */
    lateinit var webAgent: WebAgent
    @JvmField
    var pageListener: PageListener? = null

    @CallSuper
    override fun initView() {
        // Load mode handed to PageWebViewClient; it is 0 when the fragment has no arguments.
        val loadModel = arguments?.getInt(StringLookup.decode("", "")) ?: 0
        val agent = WebAgent.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .setWebChromeClient(FileChooserWebChromeClient(this, requireActivity()))
            .setWebViewClient(PageWebViewClient(loadModel, this))
            .setErrorHandler(ErrorIgnoringWebViewClient())
            .setSecurityType(WebAgent.SecurityType.STRICT_CHECK)

        // The bridge is added to the builder before build(), so it is registered before the page
        // is launched.
        agent.addParam(StringLookup.decode("", ""), WebJsBridge())
        webAgent = agent.build().ready().launch(StringLookup.decode("", ""))
    }

    @CallSuper
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    fun setWebOption(key: String, value: Any) {
        // Options set before initView has run are dropped, not queued.
        if (::webAgent.isInitialized) {
            webAgent.params.addParam(key, value)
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
        // Events that arrive while the fragment is paused or stopped are dropped, so the listener
        // never sees them.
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
            webAgent.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::webAgent.isInitialized) {
            webAgent.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::webAgent.isInitialized) {
            webAgent.webLifeCycle.onResume()
        }
    }

    override val isTrackingEnabled get() = false

    override fun onPageTitleReceived(title: String?) {
        if (isResumed) {
            pageListener?.onPageTitleReceived(title)
        }
    }
}
