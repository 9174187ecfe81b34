/*
 * Shows a web page in a fragment inside a container placed below the status bar. It is started
 * through open(), which packs a URL, a flag and optional bytes into the launching intent.
 * initViews reads those extras back, builds the fragment from them and registers this screen as
 * its page listener, so received titles appear in the container's title. When a boolean extra is
 * set, it also requests ad slot 1020 and shows the ad in the ad container once it loads.
 */
package com.b.w.mobile.ui.core.web

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup as Strings
import app.web.PageListener
import logging.Logger
import app.analytics.AnalyticsHub

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ActivityWebBinding

class WebActivity : BaseActivity(), PageListener {
    /**
     * Inflated on first access, from the activity's layout inflater.
     */
    override val binding: ActivityWebBinding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    override val viewModel: BaseViewModel by viewModels()

    override fun onPageFinished(url: String?) {

    }

    override fun onPageStarted(url: String?) {

    }

    override fun onActivityStartFailed(e: Exception) {
        AnalyticsHub.logEvent(Strings.decode("", ""))
    }

    override val pageName: String get() {
        return Strings.decode("", "")
    }

    /**
     * Stays null until initViews creates the fragment; onBackPressed checks for that.
     */
    private var webFragment: WebFragment? = null
    companion object {

        @JvmStatic
        fun open(
            context: Context,
            url: String,
            needInternal: Boolean = false,
            byteArray: ByteArray? = null
        ) {
            // The extra keys written here must match the decoded keys that initViews reads.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(Strings.decode("", ""), url)
            intent.putExtra(Strings.decode("", ""), needInternal)
            intent.putExtra(Strings.decode("", ""), byteArray)
            context.startActivity(intent)
        }
    }

    fun isSwipeBackEnabled() = false

    override fun initViews() {
        (binding.webContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,
            StatusBarUtils.getStatusBarHeight(this@WebActivity), 0, 0)
        StatusBarUtils.setStatusBarColor(this@WebActivity, Color.WHITE, true)
        binding.webContainer.hideProgress()
        // A missing URL falls back to an empty string, so the fragment never receives null.
        val url = intent.getStringExtra(Strings.decode("", "")) ?: ""
        val adType = intent.getIntExtra(Strings.decode("", ""), 0)
        val byteArray = intent.getByteArrayExtra(Strings.decode("", ""))

        webFragment = WebFragment.create(url, adType, byteArray)
        webFragment?.setPageListener(this@WebActivity)
        // The fragment was assigned just above, so the non-null assertion holds.
        // commitAllowingStateLoss lets the add go through even after the state is saved.
        supportFragmentManager.beginTransaction().add(R.id.fm_web, webFragment!!).commitAllowingStateLoss()
        Logger.d(Strings.decode("", "") + binding.webContainer.background)
        if(intent.getBooleanExtra(Strings.decode("", ""), false)){
            // The request runs in lifecycleScope, so it ends with the activity. A failure leaves
            // the screen without an ad.
            AdManager.instance.loadAd(1020, adFallOutCallback = object:
                AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    adFlyweight.show2(this@WebActivity,binding.adContainer,null)
                }

                override fun onAdFailed() {

                }
            }, coroutineScope = this@WebActivity.lifecycleScope)
        }
    }

    override fun onBackPressed() {
        // The page goes back in its own history when it can; else the screen closes
        if (null == webFragment || !webFragment!!.isAgentWebReady() || !webFragment!!.agentWeb.back()) {
            super.onBackPressed()
        }
    }

    override fun onPageTitleReceived(title: String?) {
        binding.run {
            webContainer.setTitle(title)
        }
    }
}
