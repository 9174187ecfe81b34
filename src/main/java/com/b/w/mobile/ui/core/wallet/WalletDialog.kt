/*
 * Shows a wallet dialog that lists withdrawal options sorted by coin amount and shows the pending
 * coin balance. Both come from flows that are collected while the dialog is at least created.
 * Tapping the withdraw button loads and shows an ad; when that ad reports, a reward request is
 * sent, and on success a follow-up reward dialog opens and one ad view is consumed. Tapping a list
 * item asks the view model to check withdrawal conditions, and it answers through
 * onWalletItemError. The withdraw button pulses in a loop, starting either at once or after the
 * guide overlay is dismissed.
 */
package com.b.w.mobile.ui.core.wallet

import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.android.util.roundFloat
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import com.b.w.mobile.ui.core.dialog.AgainRewardDialog
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.Component as GuideComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import GarlaTor.RewardCallback
import reward.RewardManager
import app.device.ScreenUtils
import app.sound.SoundPlayer
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.wallet.AdViewCounter
import app.wallet.WalletCallback
import app.wallet.WalletItem
import app.wallet.WalletItemListener
import app.wallet.parseBundle
import app.wallet.WalletManager
import app.wallet.WithdrawResultCode
import java.util.Comparator

/**
 * Serves as its own click listener, wallet callback and item listener, so the adapter and view
 * model report back to this instance; the nested listener and collector classes hold it as an
 * explicit reference.
 */
class WalletDialog : BaseDialog<DialogWalletBinding>(),
    View.OnClickListener,WalletCallback,WalletItemListener {
    /**
     * Lazy, so requireContext is only called on first use, which is in setupViews once the dialog
     * is attached.
     */
    val adapter: WalletListAdapter by lazy { WalletListAdapter(requireContext(), this) }

    val viewModel: WalletViewModel by viewModels()
    /**
     * Read from the arguments in setupViews; it decides whether the pulse starts immediately or
     * only after the guide is dismissed.
     */
    var showGuide: Boolean = false

    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    override fun setupViews() {
        // Missing arguments or a missing key give false, so the pulse starts directly.
        showGuide = arguments?.getBoolean(StringLookup.lookup("", ""), false) ?: false

        val json = arguments?.getString(StringLookup.lookup("", ""))
        // The config is applied only when parsing returns non-null; otherwise the view model keeps
        // whatever config it already has.
        val config = parseBundle(json)
        if (config!=null){
            viewModel.updateWalletConfig(config)
        }

        //下载广告
        AdManager.instance.refreshSlot(1030)

        // The guide and the pulse are exclusive at start-up; the guide's onDismiss starts the
        // pulse, so it begins exactly once on either path.
        if (showGuide){
            showGuideOverlay()
        }else{
            pulseAnimation()
        }

        binding.explainButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.withdrawButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(1, 0,
            resources.getDimension(R.dimen.AAa192aaa9a).toInt(),false))


        // launchWhenCreated keeps each collection suspended while the lifecycle is below created;
        // both coroutines end with lifecycleScope.
        lifecycleScope.launchWhenCreated { WalletManager.pendingCashFlow.collect(CoinCountCollector(this@WalletDialog)) }
        lifecycleScope.launchWhenCreated { viewModel.walletItems.collect(WalletListCollector(this@WalletDialog)) }
    }

    /**
     * Shows the raw count and a second value equal to the count divided by 10000 and passed
     * through roundFloat(2); for example, 12345 becomes 1.2345 before rounding.
     */
    class CoinCountCollector(private val dialog: WalletDialog) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            dialog.binding.coinCountText.text = value.toString()
            dialog.binding.withdrawText.text = dialog.getString(R.string.Bzz9z478Bzz, value.div(10000f).roundFloat(2).toString())
        }
    }

    /**
     * A null list is ignored and the adapter keeps its current items; a non-null list is sorted
     * ascending by coin before the update.
     */
    class WalletListCollector(private val dialog: WalletDialog):FlowCollector<List<WalletItem?>?>{
        override suspend fun emit(value: List<WalletItem?>?) {
            if (value!=null) {
                dialog.adapter.updateItems(
                    value.sortedWith(SortByCoinComparator()),
                    true
                )
            }
        }
    }

    class SortByCoinComparator : Comparator<WalletItem?> {
        override fun compare(o1: WalletItem?, o2: WalletItem?): Int {
            // compareValues puts nulls before any value, so null items or items with a null coin
            // come first; coins 500, null, 100 sort as null, 100, 500.
            return compareValues(o1?.coin,o2?.coin)
        }
    }



    /**
     * Highlights the withdraw button inside a dimmed overlay with rounded corners and padding, and
     * adds the caption from GuideViewFactory.
     */
    fun showGuideOverlay(){
        GuideBuilder()
            .setTargetView(binding.withdrawButton)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() = Unit

                override fun onDismiss() {
                    pulseAnimation()
                }
            }).addComponent(GuideViewFactory())
            .createGuide()
            .show(requireActivity())
    }



    /**
     * Supplies the caption view and fixed placement values: anchor 4, no x offset, a y offset of
     * 10 and Gravity.TOP fit.
     */
    class GuideViewFactory:GuideComponent{
        override fun getAnchor(): Int {
            return 4
        }

        override fun getView(inflater: LayoutInflater): View {
            val guide = LayoutGuideBinding.inflate(inflater)
            guide.title.text = StringLookup.lookup("", "")
            return guide.root
        }

        override fun getXOffset(): Int {
            return 0
        }

        override fun getYOffset(): Int {
            return 10
        }

        override fun getFitPosition(): Int {
            return Gravity.TOP
        }

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWalletBinding {
        return DialogWalletBinding.inflate(inflater, container, false)
    }


    /**
     * Scales 1 to 0.8 to 1 to 0.8 to 1 over 1500 ms linearly, so each of the four segments takes
     * 375 ms. When the animation ends, the same animator is restarted after a 500 ms pause, so it
     * loops for as long as the scope lives.
     */
    fun pulseAnimation(){
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f,0.8f,1f)
        animator.duration = 1500
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { applyPulseScale(animator) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The pause runs in lifecycleScope, so a restart that is still pending is dropped
                // once that scope is cancelled.
                lifecycleScope.launch {
                    delay(500)
                    animator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    /**
     * The same animated value goes to both axes, so the button scales uniformly around its pivot.
     */
    private fun applyPulseScale(animator: ValueAnimator) {
        binding.withdrawButton.scaleX = animator.animatedValue as Float
        binding.withdrawButton.scaleY = animator.animatedValue as Float
    }



    /**
     * Null items are ignored; the view model runs its checks and reports the outcome to
     * onWalletItemError on this dialog.
     */
    override fun onWalletItem(walletItemData: WalletItem?) {
        walletItemData?.apply {
            viewModel.checkWithdrawCondition(this,this@WalletDialog)
        }
    }

    /**
     * Each branch except START_WITHDRAW closes the loading dialog and shows a toast; codes not
     * listed do nothing.
     */
    override fun onWalletItemError(withdrawErrorCode: WithdrawResultCode,withdrawItem:WalletItem) {
        when(withdrawErrorCode){
            WithdrawResultCode.START_WITHDRAW->{
                //开始提现拿广告下载，没拿到不影响提现
                AdManager.instance.apply {
                    // An ad is loaded only when one is already cached for slot 1030. The no-cache
                    // path and the load-failure path both call handleAdResultOf at once, while a
                    // shown ad delays that call until AdRewardListener receives its report.
                    if (hasCachedAdForSize(1030,0,0))
                       loadAd(1030,0,0,object :AdListener{
                           override fun onAdLoaded(adFlyweight: AdAdapter) {
                               dismissActivityLoadingDialog()
                               adFlyweight.show2(requireActivity(),binding.adContainer,AdRewardListener(this@WalletDialog, withdrawItem))
                           }

                           override fun onAdFailed() {
                               handleAdResultOf(withdrawItem.extra?.title)
                           }

                       }) else handleAdResultOf(withdrawItem.extra?.title)
                }
            }

            WithdrawResultCode.SUCCESS ->{
                //提现成功
                dismissActivityLoadingDialog()
                ToastHelper.showText(StringLookup.lookup("", ""))
            }

            WithdrawResultCode.FAILED ->{
                //提现失败
                dismissActivityLoadingDialog()
                ToastHelper.showText(StringLookup.lookup("", ""))
            }

            WithdrawResultCode.COIN_DISCONTENT->{
                //金币不足
                dismissActivityLoadingDialog()
                ToastHelper.showText(StringLookup.lookup("", ""))
            }
            WithdrawResultCode.VIEW_COUNT_DISCONTENT->{
                //提现失败 观看次数
                dismissActivityLoadingDialog()
                // The remaining count is the item's cost minus the current ad view count, with a
                // missing cost read as 0; a cost of 10 with 7 views gives 3, placed between two
                // looked-up strings.
                val text = "${StringLookup.lookup("", "")}${(withdrawItem.extra?.cost ?: 0) - AdViewCounter.getAdViewCount()}${StringLookup.lookup("", "")}"
                ToastHelper.showText(text)
            }

            WithdrawResultCode.LOGIN_DAY_DISCONTENT->{
                //提现失败 登录天数不足
                dismissActivityLoadingDialog()
                // Same pattern as above: the item's level, or 0 when missing, minus the current
                // login day count from the view model.
                val text = "${StringLookup.lookup("", "")}${(withdrawItem.extra?.level ?: 0) - viewModel.loginDayCount.value}${StringLookup.lookup("", "")}"
                ToastHelper.showText(text)
            }

            else -> {}
        }
    }

    /**
     * Ends a withdrawal: closes the loading dialog, shows a toast, plays a sound, then has the
     * adapter consume the item matching the tag, which is the item's title and may be null.
     */
    fun handleAdResultOf(tag:String?){
        dismissActivityLoadingDialog()
        ToastHelper.showText(StringLookup.lookup("", ""))
        SoundPlayer.play(R.raw.Ar2r323rrAr)
        adapter.consumeItemByFlag(tag)
    }

    /**
     * Every branch returns, so each click runs at most one action; views other than these four
     * buttons do nothing.
     */
    override fun onClick(v: View?) {
        if (v==binding.closeButton){
            dismissAllowingStateLoss()
            return
        }

        if (v == binding.explainButton){
            val currentTag = StringLookup.lookup("", "")
            val explainDialog = WalletExplainDialog()
            explainDialog.show(childFragmentManager, currentTag)
            return
        }

        if (v == binding.recordButton){
            startActivity(Intent(requireContext(),WithdrawRecordActivity::class.java))
            return
        }

        //点击领取金币
        if (v == binding.withdrawButton){
            // The loading dialog stays up until the ad either loads or fails, and both listener
            // callbacks close it.
            showActivityLoadingDialog(StringLookup.lookup("", ""))
            AdManager.instance.apply {
                // Unlike the slot 1030 load, this call passes lifecycleScope to loadAd.
                loadAd(2000,0,0,object :AdListener{

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        dismissActivityLoadingDialog()
                        adFlyweight.show2(requireActivity(),binding.adContainer,AdLoadListener(this@WalletDialog))
                    }

                    override fun onAdFailed() {
                        dismissActivityLoadingDialog()
                        ToastHelper.showText(StringLookup.lookup("", ""))
                    }
                },lifecycleScope)

            }
            return
        }
    }

    /**
     * Only onAdReported does anything: it checks the reported parameters and then ends the
     * withdrawal for this item; the shown, closed and error events are no-ops.
     */
    class AdRewardListener(private val dialog: WalletDialog, private val item: WalletItem) : AdEventListener{
        override fun onAdShown() {

        }

        override fun onAdClosed() {
        }

        override fun onAdError(adError: AppError) {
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
            AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            dialog.handleAdResultOf(item.extra?.title)
        }
    }

    class AdLoadListener(private val dialog:WalletDialog):AdEventListener{
        override fun onAdShown() {

        }

        /**
         * After the ad closes, slot 1040 is refreshed at the screen width and a height taken from
         * a dimension resource.
         */
        override fun onAdClosed() {
            AdManager.instance.refreshSlot(1040, ScreenUtils.getScreenWidth(),
                dialog.resources.getDimension(R.dimen.Et151t1Ettt).toInt())
        }

        /**
         * An ad error closes the loading dialog and shows a toast, and no reward is requested.
         */
        override fun onAdError(adError: AppError) {
            dialog.dismissActivityLoadingDialog()
            ToastHelper.showText(StringLookup.lookup("", ""))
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
            AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            // A loading dialog is shown here and stays up until RewardDialogCallback answers with
            // either a reward or an error.
            dialog.showActivityLoadingDialog(StringLookup.lookup("", ""))
            //提交奖励
            RewardManager.requestReward(uuid, StringLookup.lookup("", ""), slotId, platformId, adId, price,
                adActivityTime, RewardDialogCallback(dialog), dialog.lifecycleScope)
        }

    }

    /**
     * On success it closes the loading dialog, opens AgainRewardDialog with the reward converted
     * to Int and consumes one ad view; on error it only closes the loading dialog.
     */
    class RewardDialogCallback(private val dialog: WalletDialog) : RewardCallback{
        override fun onReward(rewardCoinNumber: Long) {
            dialog.dismissActivityLoadingDialog()
            //弹窗再来一个页面
            AgainRewardDialog.create2(rewardCoinNumber.toInt(), StringLookup.lookup("", ""))
                .show(dialog.childFragmentManager, StringLookup.lookup("", ""))
            //消耗广告次数
            AdViewCounter.consumeAdViewCount(1)
        }

        override fun onError(errorCode: Int, errorMsg: String) {
            dialog.dismissActivityLoadingDialog()
        }

    }
}
