/*
 * Shows a reward dialog that reads a stored day counter, gets that day's reward, advances the
 * counter, and adds the reward to an accumulated total. The reward and the amount still needed to
 * reach 10000 are shown highlighted inside formatted templates. An ad banner is then loaded, and
 * the close button logs a click before dismissing. The counter advances each time setupViews runs.
 */
package com.b.w.mobile.ui.core.hundred

import signin.SignInHelper
import prefs.PrefsStore
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogHundredUpBinding
import kotlin.jvm.JvmStatic

class HundredUpDialog : BaseDialog<DialogHundredUpBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): HundredUpDialog = HundredUpDialog()
    }

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredUpBinding {
        return DialogHundredUpBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // Defaults to day 1 when nothing is stored; for example, day 3 picks the reward for day 3
        // and stores 4.
        val day = PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 1)
        val reward = SignInHelper.getRewardFor(day).toLong()
        PrefsStore.getInstance().putInt(StringLookup.lookup("", ""), day + 1)

        val rewardStr = SignInHelper.formatMoney(reward)
        val rewardTemplate = String.format(StringLookup.lookup("", ""), rewardStr)
        binding.tvReward.text = SignInHelper.highlightText(requireContext(), R.color.reward_highlight, rewardTemplate, rewardStr)

        // The returned value is the new total, which feeds both the shown total and the needed
        // amount.
        val newDayMoney = SignInHelper.addAccumulatedTime(reward)
        binding.tvDayMoney.text = SignInHelper.formatMoney(newDayMoney)

        // Amount still missing to reach the 10000 target
        val needed = 10000L - newDayMoney
        // A total above 10000 gives a negative value that is formatted as is, for example 10500
        // gives -500.
        val neededStr = SignInHelper.formatMoney(needed)
        val neededTemplate = String.format(StringLookup.lookup("", ""), neededStr)
        binding.tvNeeded.text = SignInHelper.highlightText(requireContext(), R.color.needed_highlight, neededTemplate, neededStr)

        binding.adView.loadBanner(StringLookup.lookup("", ""))
        binding.adView.playAdContent(StringLookup.lookup("", ""))
        binding.btnClose.setOnClickListener {
            AnalyticsHub.logClick(StringLookup.lookup("", ""))
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes the pause on to the ad view so it follows the dialog's lifecycle.
        binding.adView.onPause()
    }
}
