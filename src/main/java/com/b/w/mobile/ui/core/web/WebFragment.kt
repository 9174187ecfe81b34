/*
 * Hosts an AgentWeb web view inside a fragment and loads a URL taken from the subclass override
 * or, failing that, from the fragment arguments, optionally with a byte body. Page events from the
 * web view clients return through the PageListener methods, which pass them on to webPageListener
 * only while the fragment is resumed. Fragment pause, resume and destroy are forwarded to the
 * AgentWeb lifecycle, and every use of agentWeb outside initView first checks that initView has
 * set it.
 */
package com.b.w.mobile.ui.core.web

import webview.AgentWeb
import app.web.ErrorIgnoringWebViewClient
import app.web.PageWebViewClient
import app.web.PageListener
import app.web.TitleWebChromeClient
import app.ad.resolve.StringLookup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.databinding.FragmentWebBinding

open class WebFragment : BaseFragment<FragmentWebBinding>(), PageListener {
    lateinit var agentWeb: AgentWeb
    @JvmField
    var webPageListener: PageListener? = null
    /**
     * Events that arrive while the fragment is not resumed are dropped rather than queued, so the
     * listener never sees them later.
     */
    override fun onActivityStartFailed(e: Exception) {
        if (isResumed) {
            webPageListener?.onActivityStartFailed(e)
        }
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) {
            webPageListener?.onPageFinished(url)
        }
    }

    override fun onPageTitleReceived(title: String?) {
        if (isResumed) {
            webPageListener?.onPageTitleReceived(title)
        }
    }

    override fun onPageStarted(url: String?) {
        if (isResumed) {
            webPageListener?.onPageStarted(url)
        }
    }

    override val pageName: String
        get() = StringLookup.decode("", "")

    @CallSuper
    override fun initView() {
        // A subclass URL takes precedence over the one passed in the arguments
        var cacheUrl: String? = url
        // A null override falls back to the argument, so a plain instance from create loads its
        // argument URL.
        if (cacheUrl == null) {
            cacheUrl = arguments?.getString(StringLookup.decode("", ""))
        }

        // Without arguments the load model is 0, the same value create uses by default.
        val loadModel: Int = arguments?.getInt(StringLookup.decode("", "")) ?: 0
        val postData: ByteArray? = arguments?.getByteArray(StringLookup.decode("", ""))

        // Both clients receive this fragment as their PageListener, which is how the overrides
        // above are called.
        val builder = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(TitleWebChromeClient(this))
            .setWebViewClient(PageWebViewClient(loadModel, this))
            .setErrorHandler(ErrorIgnoringWebViewClient())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        // Subclass params are added before build, whereas putParam only works after agentWeb
        // exists.
        extraParams?.forEach { (key: String, value: Any) ->
            builder.addParam(key, value)
        }
        val ready: AgentWeb.CommonBuilder = builder.build().ready()
        // A non-null body selects the two-argument launch; cacheUrl may still be null on either
        // path.
        if (postData != null) {
            this.agentWeb = ready.launch(cacheUrl, postData)
        } else {
            this.agentWeb = ready.launch(cacheUrl)
        }
    }

    /**
     * Calls made before initView are silently ignored.
     */
    fun putParam(key: String, value: Any) {
        if (this::agentWeb.isInitialized) {
            agentWeb.params.addParam(key, value)
        }
    }

    open val extraParams: MutableMap<String, Any>?
        get() = null

    /**
     * Returns false before initView has run, as well as while AgentWeb reports it is not ready.
     */
    fun isAgentWebReady(): Boolean {
        return this::agentWeb.isInitialized && agentWeb.isReady
    }

    fun setPageListener(webPageListener: PageListener) {
        this.webPageListener = webPageListener
    }

    open val url: String?
        get() = null

    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onResume()
        }
    }

    companion object {
        @JvmStatic
        fun create(url: String, loadModel: Int = 0, data: ByteArray? = null): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(StringLookup.decode("", ""), url)
            args.putInt(StringLookup.decode("", ""), loadModel)
            args.putByteArray(StringLookup.decode("", ""), data)
            fragment.setArguments(args)
            return fragment
        }
    }
}
