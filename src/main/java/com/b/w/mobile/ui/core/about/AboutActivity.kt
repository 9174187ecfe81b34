/*
 * Shows an about screen with the app icon, label and version taken once from AboutViewModel, and
 * two buttons that open license and terms pages in WebActivity. Tapping the icon repeatedly opens
 * a dialog listing the channel, device id and feature flags. The dialog's button copies that text
 * to the clipboard. Opening the dialog also writes a preference flag. BaseActivity reads pageName,
 * binding and viewModel.
 */
package com.b.w.mobile.ui.core.about

import app.analytics.facade.AnalyticsFacade
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.channel.ChannelManager
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ActivityAboutBinding
import com.b.w.mobile.ui.core.web.WebActivity
import app.media.DeviceInfoHolder
import app.media.FeatureFlags
import prefs.PrefsStore
import logging.Logger as Logs
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import statusbar.StatusBarUtils

class AboutActivity: BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access, so binding and everything in initViews share one view hierarchy.
     */
    private val aboutBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    private val aboutViewModel: AboutViewModel by viewModels()

    var clickCount = 0

    override val pageName: String get() {
        return (StringLookup.lookup("", ""))
    }

    override val binding: ActivityAboutBinding get() {
        return aboutBinding
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)
        // A top margin of the status bar's height moves the header below the white status bar set
        // on the line above.
        val layoutParams = binding.header.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.header.playAnimation()
        // The flows' current values are read once here, so later emissions are not shown on
        // screen.
        binding.icon.setImageDrawable(viewModel.iconFlow.value)
        binding.label.text = viewModel.labelFlow.value
        binding.version.text = getString(R.string.about_version_format, viewModel.versionFlow.value)
        binding.licenseButton.setOnClickListener(this)
        binding.termsButton.setOnClickListener(this)
        // Repeated taps on the icon open a dialog with build details that can be copied
        binding.icon.setOnClickListener {
            // The counter starts at 0 and each tap adds one, so taps one to eight bring it to 8
            // and the ninth tap opens the dialog and resets it.
            if (clickCount > 7) {
                clickCount = 0
                val buildInfo = StringBuilder().apply {
                    append(StringLookup.lookup("", ""))
                    append(ChannelManager.resolveChannel())
                    append(StringLookup.lookup("", ""))
                    AnalyticsFacade.getSdkConfig().refresh()
                    append(DeviceInfoHolder.getDeviceId())
                    append(StringLookup.lookup("", ""))
                    AnalyticsFacade.getSdkConfig().refresh()
                    append(FeatureFlags.describe())
                }.toString()
                AlertDialog.Builder(this)
                    .setMessage(buildInfo)
                    .setNegativeButton(
                        StringLookup.lookup("", "")
                    ) { _, _ ->
                        val cm = getSystemService(StringLookup.lookup("", "")) as? ClipboardManager ?: return@setNegativeButton
                        val clipData = ClipData.newPlainText(null, buildInfo)
                        cm.setPrimaryClip(clipData)
                        ToastHelper.showText(StringLookup.lookup("", ""))
                    }
                    .create().show()
                // Written each time the dialog opens, not only when the text is copied.
                PrefsStore.getInstance().putBoolean(StringLookup.lookup("", ""), false)
            } else {
                clickCount++
            }
        }
    }

    override fun onClick(v: View?) {
        // Buttons are matched by identity against the binding, and clicks from any other view do
        // nothing.
        if (v == binding.licenseButton) {
            val url = getString(R.string.license_url)
            WebActivity.open(this, url)
        } else if (v == binding.termsButton) {
            val url = getString(R.string.terms_url)
            WebActivity.open(this, url)
        }
    }

    /**
     * Builds the same text as the icon dialog, including the two SDK config refreshes, and writes
     * it to the debug log.
     */
    fun logDeviceInfo() {
        val builder = StringBuilder().apply {
            append(StringLookup.lookup("", ""))
            append(ChannelManager.resolveChannel())
            append(StringLookup.lookup("", ""))
            AnalyticsFacade.getSdkConfig().refresh()
            append(DeviceInfoHolder.getDeviceId())
            append(StringLookup.lookup("", ""))
            AnalyticsFacade.getSdkConfig().refresh()
            append(FeatureFlags.describe())
        }
        Log.d(StringLookup.lookup("", ""), StringLookup.lookup("", "") + builder)
    }

    /**
     * Exposes the activity-scoped model from the viewModels() delegate, which initViews reads.
     */
    override val viewModel: AboutViewModel get() {
        return aboutViewModel
    }
}
