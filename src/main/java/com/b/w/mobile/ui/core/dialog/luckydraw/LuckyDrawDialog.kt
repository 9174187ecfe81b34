/*
 * Shows a full-screen lucky draw whose outcome depends on the primary wallet and the local cash.
 * The companion's show fetches the payment policy first. It then packs the qualifying wallet item
 * and an optional withdrawal item into the arguments as JSON. setupViews unpacks them and wires
 * the prize list, the highlight flow and the blinking lights. A draw tap computes eligibility and
 * a spin target for the view model, and the spin reports back through onResult, which opens a
 * failure or success dialog and dismisses this one; onDrawClick must run before onResult, since
 * eligible starts false.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import app.ads.cash.CashConfig
import app.ad.resolve.StringLookup as Strings
import app.ads.callback.ResultCallback
import logging.Logger as LogFactory
import app.reward.config.PositionedTaskReward as TaskEvent
import app.android.util.ToastHelper
import app.wallet.WalletItem as CoinBalance
import app.wallet.DrawResultCallback
import app.wallet.WalletManager
import app.api.AppConfigManager
import app.wallet.WithdrawItem
import app.wallet.itemToJson
import app.wallet.fromJson
import app.wallet.parseItem
import app.wallet.toJson
import app.wallet.fromWalletItem
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogLuckyDrawBinding
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The dialog itself is the ResultCallback handed to the view model's spin.
 */
class LuckyDrawDialog : BaseDialog<DialogLuckyDrawBinding>(), ResultCallback {

    companion object {
        /**
         * Process-wide guard: calls to show made while a policy fetch is in flight return at once;
         * only the two callbacks below clear it.
         */
        private var launching = false
        fun show(fragmentManager: FragmentManager, withdrawItem: WithdrawItem? = null) {
            LogFactory.write("${Strings.decode("", "")}$launching")
            if (launching) return
            launching = true
            GlobalScope.launch {
                LogFactory.write("${Strings.decode("", "")}$launching")
                LogFactory.write("${Strings.decode("", "")}$launching")
                // The dialog is built only after the policy fetch reports back; on failure a toast
                // is shown instead and no dialog opens.
                WalletManager.fetchPaymentPolicy(object : DrawResultCallback {
                    override fun onSuccess() {
                        // Only hand over the wallet when it is enabled, has draws left and the local cash covers it
                        val balance =
                            WalletManager.primaryWallet
                                ?.takeIf {
                                    it.extra?.enabled == true && it.remain > 0 &&
                                        WalletManager.localCashFlow.value.toInt() >= it.coin
                                }
                                ?.let { WalletManager.primaryWallet }
                        LuckyDrawDialog().apply {
                            arguments = Bundle().apply {
                                // When no wallet qualifies, the safe call yields null and toString
                                // stores the text "null", which setupViews then passes to
                                // parseItem.
                                putString(Strings.decode("", ""), balance?.itemToJson().toString())
                                putString(Strings.decode("", ""), withdrawItem?.toJson().toString())
                            }
                        }
                            .show(fragmentManager, Strings.decode("", ""))
                        // Cleared after show so a later call can fetch again.
                        launching = false
                    }

                    override fun onFailed() {
                        ToastHelper.showText(Strings.decode("", ""))
                        launching = false
                        LogFactory.write("${Strings.decode("", "")}$launching")
                    }
                })
            }


        }
    }

    override fun getTrackingName(): String = Strings.decode("", "")
    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLuckyDrawBinding {
        return DialogLuckyDrawBinding.inflate(inflater, container, false)
    }

    private val adapter by lazy { LuckyDrawAdapter(requireContext()) }
    private val viewModel: LuckyDrawViewModel by viewModels()
    /**
     * Pulses the draw button between full and 90% size, reversing forever until onDrawClick
     * cancels it.
     */
    private val animator by lazy {
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.btnDraw.scaleX = value
                binding.btnDraw.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }
    /**
     * Points taken from stored withdrawal records; onDrawClick adds them to the wallet coin.
     */
    private var pendingPoints = 0
    /**
     * Written by each draw tap and read by onResult to choose the failure or success path.
     */
    var eligible = false
    private var coinBalance: CoinBalance? = null
    private var withdrawItem: WithdrawItem? = null
    override fun setupViews() {
        // Both values come from the JSON arguments written by show, so the keys must match the
        // ones used there.
        withdrawItem = fromJson(arguments?.getString(Strings.decode("", "")))
        coinBalance = parseItem(arguments?.getString(Strings.decode("", "")))
        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.lucky_draw_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                spacing,
                spacing,
                false
            )
        )

        lifecycleScope.launchWhenCreated {
            viewModel.prizes.collect {
                adapter.updateItems(it, true)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.highlightedIndex.collect {
                // Highlighted index arrives as a number and is converted to Int for the adapter.
                adapter.setPoints(it.toInt())
            }
        }

        // Unclaimed real withdrawals of 30 add to the points used for the draw
        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.dao.run {
                getAllItems().collect { items ->
                    items.forEach { item ->
                        if (item.isFakeNovice || item.cash != 30) return@forEach
                        // Example: a qualifying record with cash 30 adds 3000 points.
                        pendingPoints += (item.cash * 100)
                    }
                }
            }
        }

        // Swaps the two light images every 250 ms, so each state shows for 250 ms and a full blink
        // takes 500 ms; the loop ends only when the lifecycle scope is cancelled.
        lifecycleScope.launchWhenCreated {
            while (true) {
                delay(250)
                if (binding.blinkOn.visibility == View.VISIBLE) {
                    binding.blinkOn.visibility = View.INVISIBLE
                    binding.blinkOff.visibility = View.VISIBLE
                } else {
                    binding.blinkOn.visibility = View.VISIBLE
                    binding.blinkOff.visibility = View.INVISIBLE
                }
            }
        }


        binding.btnDraw.setOnClickListener(this@LuckyDrawDialog::onDrawClick)
        binding.btnClose.setOnClickListener(this@LuckyDrawDialog::onCloseClick)
        // Entry animation grows and fades the content from 0.3 to 1 in 300 ms; the overshoot
        // interpolator makes the scale briefly pass 1 before settling.
        ValueAnimator.ofFloat(0.3f, 1f)
            .apply {
                addUpdateListener(this@LuckyDrawDialog::onFadeUpdate)
                interpolator = OvershootInterpolator()
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        // Start pulsing the draw button once the entry animation is done
                        animator.start()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }.start()
    }

    private fun onDrawClick(view: View) {
        // Disabling the tapped button keeps a second tap from starting another spin.
        view.isEnabled = false
        // Stops the pulse and resets the scale so the button does not freeze mid-pulse.
        animator.cancel()
        binding.btnDraw.scaleX = 1f
        binding.btnDraw.scaleY = 1f
        val points = (coinBalance?.coin ?: 0) + pendingPoints
        // Example: coin 2500 and pendingPoints 3000 give 5500 points; with local cash 6000
        // eligible becomes true, with 5000 it stays false.
        eligible = points < WalletManager.localCashFlow.value.toInt()
        LogFactory.write("${Strings.decode("", "")}$pendingPoints${Strings.decode("", "")}${WalletManager.localCashFlow.value.toInt()}${Strings.decode("", "")}$eligible")
        val balance = coinBalance
        val finalPoints =
            if (balance != null && balance.extra?.enabled == true && eligible) balance.coin else 0

        LogFactory.write("${Strings.decode("", "")}$coinBalance${Strings.decode("", "")}${((finalPoints * 100) / (AppConfigManager.getRewardConfig().hugeCashItems?.maxOrNull() ?: 10000).toFloat()).toInt()}")
        // The target is finalPoints times 100 divided by the largest configured huge cash item, or
        // by 10000 when there is none. For example, coin 2500 with no list gives 250000 / 10000 =
        // 25. A missing, disabled or ineligible wallet gives 0.
        viewModel.startSpin((((finalPoints * 100) / (AppConfigManager.getRewardConfig().hugeCashItems?.maxOrNull() ?: 10000).toFloat()).toInt()), this)
        WalletManager.refreshIfNeeded(lifecycleScope)
        // Report the draw on the application event bus
        val taskEvent = TaskEvent("", 0)
        // The event is posted under the TaskEvent class name as its key.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(TaskEvent::class.java.name, taskEvent, 0L)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Applies one animated value to the content's scale and alpha together.
     */
    private fun onFadeUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.content.scaleX = value
        binding.content.scaleY = value
        binding.content.alpha = value
    }

    /**
     * Picks the follow-up dialog after the spin; every path waits 500 ms before continuing and
     * dismisses this dialog.
     */
    override fun onResult() {
        // No wallet or an ineligible draw leads to the failure dialog, which is shown from the
        // activity's fragment manager rather than this dialog's.
        if (coinBalance == null || !eligible) {
            lifecycleScope.launchWhenResumed {
                delay(500)
                LuckyDrawFailedDialog().run {
                    show(this@LuckyDrawDialog.requireActivity().supportFragmentManager, Strings.decode("", ""))
                }
                dismissAllowingStateLoss()
            }
            return
        }
        // Without a given withdrawal item, a record is built from the wallet item, inserted, and
        // read back on the IO dispatcher.
        if (withdrawItem == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                coinBalance?.let {
                    WithdrawItemDB.dao.insertItem(
                        fromWalletItem(it)
                    )
                }
                delay(500)
                // Lookup uses the wallet's extra title as the flag; a missing title or no matching
                // rows leaves items null or empty, and then no success dialog appears.
                val items: List<WithdrawItem>? = coinBalance?.extra?.title?.let {
                    WithdrawItemDB.dao.getItemsByFlag(it)
                }

                // Showing a dialog needs a resumed lifecycle, so the query result is handed to a
                // block that waits for that state.
                lifecycleScope.launchWhenResumed {
                    if (!items.isNullOrEmpty()) {
                        LuckyDrawSuccessDialog.newInstance(items[0])
                            .show(requireActivity().supportFragmentManager, Strings.decode("", ""))
                    }
                }
                dismissAllowingStateLoss()
            }
        } else {
            // A withdrawal item passed to show skips the database and goes straight to the success
            // dialog.
            lifecycleScope.launchWhenResumed {
                delay(500)
                LuckyDrawSuccessDialog.newInstance(withdrawItem!!)
                    .show(requireActivity().supportFragmentManager, Strings.decode("", ""))
                dismissAllowingStateLoss()
            }
        }
    }


}
