/*
 * Runs a sign-in screen made of a list of day items, a cash total counted toward a fixed target,
 * and a chain of dialogs, where each sign action is granted only once a rewarded ad reports. The
 * main button, a day item and the progress dialog's confirm all go through showRewardAd, whose
 * onAdReported callback leads into updateSignStatus; that shows the up dialog, may lower the
 * streak and redraws the cash views. The saved total, first-run flags and last ad-close time live
 * in PrefsStore, while streak, expiry and signed days come from SignInHelper. On create the
 * dialogs run in a fixed order, caption then newly then progress, each one opened from the
 * previous one's dismiss listener.
 */
package com.b.w.mobile.ui.core.hundred

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.analytics.AnalyticsHub
import flipper.FlipperAdapter
import app.android.util.ToastHelper
import listener.OnDialogDismissListener
import prefs.PrefsStore
import signin.SignInHelper
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ActivityHundredCashBinding
import kotlin.random.Random

class HundredCashActivity : BaseActivity() {
    override val pageName: String get() {
        return StringLookup.decode("", "")
    }
    override val binding: ActivityHundredCashBinding by lazy {
        ActivityHundredCashBinding.inflate(layoutInflater)
    }

    override val viewModel: HundredViewModel by viewModels()
    private var upDialog: HundredUpDialog? = null
    private val signAdapter = SignAdapter(this)


    override fun initViews() {

        // If the decoded colour string can't be parsed, parseColor throws, and runCatching falls
        // back to a transparent status bar instead of crashing.
        StatusBarUtils.setStatusBarColor(
            this,
            runCatching { Color.parseColor(
                StringLookup.decode(
                    "",
                    ""
                )
            ) }.getOrDefault(Color.TRANSPARENT), false)

        binding.btnSign.setOnClickListener {
            onSignButtonClick()
        }
        binding.btnProgress.setOnClickListener {
            onProgressButtonClick()
        }
        binding.btnClose.setOnClickListener {
            onCloseButtonClick()
        }
        // Only items whose state is 1 start a sign attempt; items in any other state just log the
        // click. The item is disabled only after the ad rewards.
        signAdapter.onSignClick = { item ->
            AnalyticsHub.logClick(
                StringLookup.decode(
                    "",
                    ""
                )
            )
            if (item.state == 1){
                trySignDay(item.index){
                    signAdapter.disableItem(item)
                }
            }
        }
        binding.signRecycler.adapter = signAdapter
        binding.totalText.text = getString(
            R.string.hundred_days_left,
            SignInHelper.daysUntilExpiry().toString()
        )
        binding.streakText.text = getString(
            R.string.hundred_streak,
            SignInHelper.currentStreak().toString()
        )
        observeSignList()
        showCaptionDialogIfNeeded()

        startPulseAnimation()


        // The collector is launched before refreshItemStates is called, so the item states that
        // call produces reach the adapter through itemsFlow.
        lifecycleScope.launchWhenCreated {
            viewModel.itemsFlow.collect { list ->
                signAdapter.updateItems(list, true)
            }
        }
        viewModel.refreshItemStates()
    }

    private fun startPulseAnimation() {
        // Each cycle shrinks from full size to 0.8 and back over 800 ms, then restarts and repeats
        // forever. Each frame applies the same scale to both the sign button and the streak text.
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f)
        animator.duration = 800
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.btnSign.scaleX = value
            binding.btnSign.scaleY = value
            binding.streakText.scaleX = value
            binding.streakText.scaleY = value
        }
        animator.start()
    }

    private fun onSignButtonClick() {
        AnalyticsHub.logClick(
            StringLookup.decode(
                "",
                ""
            )
        )
        // Passing true skips the stored-streak check in showRewardAd. The reward then calls
        // updateSignStatus with its default, so the streak is decremented.
        showRewardAd(true) {
            updateSignStatus()
        }
    }

    private fun onProgressButtonClick() {
        showProgressDialog()
    }

    private fun onCloseButtonClick() {
        finish()
    }


    /**
     * The target is 100 * 100 units. For example, a stored total of 2500 gives a need of 7500 for
     * the hint and 100 * 2500 / 10000 = 25 for the progress bar. The multiplication runs in Long
     * before the division, so the percentage is not cut to zero.
     */
    private fun refreshCashInfo() {
        val totalCash = PrefsStore.getInstance().getLong(
            StringLookup.decode(
                "",
                ""
            ), 0L
        )
        val needText =  SignInHelper.formatMoney(100 * 100 - totalCash)
        val hintText = getString(R.string.hundred_need_hint,"$needText")


        // The need amount is highlighted inside the hint by passing the same formatted text that
        // was put into the string resource.
        val highlighted = SignInHelper.highlightText(
            this@HundredCashActivity,
            R.color.hundred_highlight,
            hintText,
            "$needText"
        )

        binding.hintText.text = highlighted
        binding.cashText.text = SignInHelper.formatMoney(totalCash)
        binding.progressBar.progress = (100 * totalCash/ (100 * 100)).toInt()
        val streak = SignInHelper.currentStreak()
        binding.streakText.text = getString(R.string.hundred_streak, streak.toString())
    }

    private fun observeSignList() {
        lifecycleScope.launchWhenCreated {
            // Each emission of labels builds a new flipper adapter. Each label gets a random count
            // from 2 to 19, since the upper bound of nextInt is exclusive.
            viewModel.labelsFlow.collect { labels ->
                val flipperAdapter = FlipperAdapter<String>(this@HundredCashActivity)
                flipperAdapter.setItems(labels.map { getString(R.string.hundred_flip_message, it, Random.nextInt(2, 20).toString()) })
                binding.messageFlipper.setAdapter(flipperAdapter)
                binding.messageFlipper.startFlipping()
            }
        }
    }

    /**
     * The main sign button and the progress dialog pass true and lower the streak. A day sign
     * passes false, so the streak stays the same there.
     */
    private fun updateSignStatus(minusCnt : Boolean = true) {
        showUpDialog()
        if (minusCnt){
            SignInHelper.decrementStreak()
        }
        refreshCashInfo()
    }

    private fun trySignDay(indexDay: Int, changeUi: () -> Unit) {
        // 判断当前天是否已签，true已签
        if (SignInHelper.getDayDigits().contains(indexDay)) {
            ToastHelper.showText(StringLookup.decode("", ""))
        }
        else {
            // The day is only recorded through appendDigit once the ad reports, so a failed or
            // closed ad leaves the day unsigned and the item enabled.
            showRewardAd(
                onRewarded = {
                    SignInHelper.appendDigit(indexDay)
                    updateSignStatus(false)
                    changeUi.invoke()
                }
            )
        }
    }

    private fun showRewardAd(isSign :Boolean = false, onRewarded: () -> Unit) {
        // The checks run in order. An expired period blocks all ads, and a missing stored streak
        // blocks everything except the main sign button. Each block shows a toast and returns
        // before the loading dialog is shown.
        if (SignInHelper.isExpired()){
            ToastHelper.showText(StringLookup.decode("", ""))
            return
        }
        if (!SignInHelper.hasStoredStreak() && !isSign){
            ToastHelper.showText(StringLookup.decode("", ""))
            return
        }
        // The loading dialog shown here is dismissed on load failure, show error or ad close, but
        // not on onAdReported.
        showDialog()
        AdManager.instance.loadAd(2000, adFallOutCallback = object :
            AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                adFlyweight.show2(
                    this@HundredCashActivity,
                    binding.scrollView,
                    object : AdEventListener {
                        override fun onAdShown() {

                        }

                        override fun onAdClosed() {
                            dismissDialog()
                            // Each time an ad closes, the current time is saved under a decoded
                            // key, whether or not the reward fired.
                            PrefsStore.getInstance().putLong(
                                StringLookup.decode(
                                    "",
                                    ""
                                ),
                                System.currentTimeMillis()
                            )
                        }

                        override fun onAdError(adError: AppError) {
                            dismissDialog()
                        }

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            AdParamChecker.checkParams(
                                "",
                                "", uuid, "", "", adId, "", "", requestId
                            )


                            // The reward runs from the report callback and not from onAdClosed, so
                            // callers' state changes happen while the ad may still be on screen.
                            onRewarded()
                        }

                    })
            }

            override fun onAdFailed() {
                dismissDialog()
            }

        })
    }
    private fun showCaptionDialogIfNeeded() {
        // On first run, the flag is written right after the dialog is shown and the sign-in record
        // and streak are reset, so these happen once per stored flag. Later runs go straight to
        // showNewlyDialog.
        if (!PrefsStore.getInstance().getBoolean(
                StringLookup.decode(
                    "",
                    ""
                ), false
            )
        ) {
            val dialog = HundredCaptionDialog.newInstance()

            dialog.setCancelable(false)
            // The caption dialog can't be cancelled, so its dismiss is the only way to move on to
            // the newly dialog.
            dialog.dismissListener = OnDialogDismissListener {
                    this@HundredCashActivity.showNewlyDialog()
                }
            dialog.show(supportFragmentManager, StringLookup.decode("", ""))
            PrefsStore.getInstance().putBoolean(
                StringLookup.decode(
                    "",
                    ""
                ),
                true
            )
            SignInHelper.recordSignIn()
            SignInHelper.resetStreak()
        } else {

            showNewlyDialog()
        }

    }

    private fun onExitRequested() {
        // Back presses come here. With a streak, leaving requires confirming the exit dialog;
        // without one, the activity finishes at once.
        if (SignInHelper.hasStreak()) {
            val dialog = HundredExitDialog.newInstance()
            dialog.onConfirm = {
                finish()
            }
            dialog.show(supportFragmentManager, StringLookup.decode("", ""))
        } else {
            finish()
        }
    }

    private fun showNewlyDialog() {
        // Same once-only pattern as the caption dialog but with its own flag. Both branches end in
        // showProgressDialog(true), so the cash views are refreshed when that dialog closes.
        if (!PrefsStore.getInstance().getBoolean(
                StringLookup.decode(
                    "",
                    ""
                ), false
            )
        ) {
            val dialog = HundredNewlyDialog()
            dialog.dismissListener = OnDialogDismissListener {
                    this@HundredCashActivity.showProgressDialog(true)
                }

            dialog.show(supportFragmentManager, StringLookup.decode("", ""))
            PrefsStore.getInstance().putBoolean(
                StringLookup.decode(
                    "",
                    ""
                ), true
            )
        } else {
            showProgressDialog(true)
        }

    }

    private fun showProgressDialog(needUpdate: Boolean = false) {
        val dialog = HundredProgressDialog.newInstance()
        // Confirm calls showRewardAd without isSign, so it is blocked unless SignInHelper has a
        // stored streak.
        dialog.onConfirm = {
            this@HundredCashActivity.showRewardAd(
                onRewarded = {
                    updateSignStatus(true)
                }
            )

        }
        dialog.dismissListener = OnDialogDismissListener {
                if (needUpdate){
                    this@HundredCashActivity.refreshCashInfo()
                }
            }

        dialog.show(supportFragmentManager, StringLookup.decode("", ""))
    }

    private fun showUpDialog() {
        // If the up dialog is already showing, this call only dismisses it and clears the field,
        // and shows nothing new. Otherwise it reuses or creates the instance and shows it. Its
        // dismiss listener refreshes the cash views.
        if (upDialog != null && upDialog?.dialog?.isShowing == true){
            upDialog?.dismiss()
            upDialog = null
            return
        }

        if (upDialog == null){
            upDialog = HundredUpDialog.newInstance()
        }
        upDialog?.let {
            it.dismissListener = OnDialogDismissListener {
                    this@HundredCashActivity.refreshCashInfo()
                }

            it.show(supportFragmentManager, StringLookup.decode("", ""))
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HundredCashActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun onBackPressed() {
        onExitRequested()
    }
}
