package com.b.w.mobile.ui.core.wallet

import ValvaNor.AdListener
import admanager.AdManager
import aderror.AdError
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import adshow.AdReporter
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
import app.context.AppContext
import base.roundFloat
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import com.b.w.mobile.ui.core.dialog.AgainRewardDialog
import com.binioter.guideview.GuideBuilder
import guide.GuideComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import message.MessageToast
import GarlaTor.RewardCallback
import reward.RewardManager
import screen.ScreenUtils
import sound.SoundPlayer
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.wallet.AdViewCounter
import app.wallet.WalletCallback
import wallet.WalletItem
import app.wallet.WalletItemListener
import app.wallet.WalletJson
import app.wallet.WalletManager
import app.wallet.WithdrawResultCode
import java.util.Comparator

class WalletDialog : BaseDialog<DialogWalletBinding>(),
    View.OnClickListener,WalletCallback,WalletItemListener {
    val adapter: WalletListAdapter by lazy { WalletListAdapter(requireContext(), this) }

    val viewModel: WalletViewModel by viewModels()
    var showGuide: Boolean = false

    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    override fun setupViews() {
        showGuide = arguments?.getBoolean(StringLookup.lookup("", ""), false) ?: false

        val json = arguments?.getString(StringLookup.lookup("", ""))
        val config = WalletJson.parseBundle(json)
        if (config!=null){
            viewModel.updateWalletConfig(config)
        }

        //下载广告
        AdManager.instance.refreshSlot(1030)

        if (showGuide){
            showGuideOverlay()
        }else{
            pulseAnimation()
        }

        binding.explainView.setOnClickListener(this)
        binding.recordView.setOnClickListener(this)
        binding.pulseView.setOnClickListener(this)
        binding.closeView.setOnClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0,
            resources.getDimension(R.dimen.AAa192aaa9a).toInt(),false))


        lifecycleScope.launchWhenCreated { WalletManager.pendingCashFlow.collect(CoinCountCollector(this@WalletDialog)) }
        lifecycleScope.launchWhenCreated { viewModel.walletItems.collect(WalletListCollector(this@WalletDialog)) }
    }

    class CoinCountCollector(private val dialog: WalletDialog) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            dialog.binding.coinCountText.text = value.toString()
            dialog.binding.coinDescText.text = dialog.getString(R.string.Bzz9z478Bzz, value.div(10000f).roundFloat(2).toString())
        }
    }

    class WalletListCollector(private val dialog: WalletDialog):FlowCollector<List<WalletItem>?>{
        override suspend fun emit(value: List<WalletItem>?) {
            if (value!=null) {
                dialog.adapter.updateItems(
                    data = value.sortedWith(SortByCoinComparator()),
                    clearSelect = true
                )
            }
        }
    }

    class SortByCoinComparator : Comparator<WalletItem> {
        override fun compare(o1: WalletItem?, o2: WalletItem?): Int {
            return compareValues(o1?.coin,o2?.coin)
        }
    }



    fun showGuideOverlay(){
        GuideBuilder()
            .setTargetView(binding.pulseView)
            .A279rrrArr9(150)
            .A812A8xxxxx(20)
            .A9b9bbAbb(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() = Unit

                override fun onDismiss() {
                    pulseAnimation()
                }
            }).addComponent(GuideViewFactory())
            .createGuide()
            .show(requireActivity())
    }



    class GuideViewFactory:GuideComponent{
        override fun getAnchor(): Int {
            return 4
        }

        override fun createView(inflater: LayoutInflater): View {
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

        override fun getWindowGravity(): Int {
            return Gravity.TOP
        }

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWalletBinding {
        return DialogWalletBinding.inflate(inflater, container, false)
    }


    fun pulseAnimation(){
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f,0.8f,1f)
        animator.duration = 1500
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { applyPulseScale(animator) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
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

    private fun applyPulseScale(animator: ValueAnimator) {
        binding.pulseView.scaleX = animator.animatedValue as Float
        binding.pulseView.scaleY = animator.animatedValue as Float
    }



    override fun onWalletItemSelected(walletItemData: WalletItem?) {
        walletItemData?.apply {
            viewModel.checkWithdrawCondition(this,this@WalletDialog)
        }
    }

    override fun onWalletItemError(withdrawErrorCode: WithdrawResultCode,withdrawItem:WalletItem) {
        when(withdrawErrorCode){
            WithdrawResultCode.START_WITHDRAW->{
                //开始提现拿广告下载，没拿到不影响提现
                AdManager.instance.apply {
                    if (hasCachedAdForSize(1030,0,0))
                       loadAd(1030,0,0,object :AdListener(){
                           override fun onAdLoaded(adFlyweight: AdAdapter) {
                               hideLoading()
                               adFlyweight.show2(requireActivity(),binding.adContainer,AdRewardListener(this@WalletDialog, withdrawItem))
                           }

                           override fun onAdFailed() {
                               handleAdResultOf(withdrawItem.details?.text)
                           }

                       }) else handleAdResultOf(withdrawItem.details?.text)
                }
            }

            WithdrawResultCode.SUCCESS ->{
                //提现成功
                hideLoading()
                MessageToast.show("", "", AppContext)
            }

            WithdrawResultCode.FAILED ->{
                //提现失败
                showLoadingHint(StringLookup.lookup("", ""))
            }

            WithdrawResultCode.COIN_DISCONTENT->{
                //金币不足
                hideLoading()
                MessageToast.show("", "", AppContext)
            }
            WithdrawResultCode.VIEW_COUNT_DISCONTENT->{
                //提现失败 观看次数
                hideLoading()
                val text = "${StringLookup.lookup("", "")}${(withdrawItem.details?.coin ?: 0) - AdViewCounter.instance.getAdViewCount()}${StringLookup.lookup("", "")}"
                ToastHelper.showText(text)
            }

            WithdrawResultCode.LOGIN_DAY_DISCONTENT->{
                //提现失败 登录天数不足
                hideLoading()
                val text = "${StringLookup.lookup("", "")}${(withdrawItem.details?.loginDays ?: 0) - viewModel.loginDayCount.value}${StringLookup.lookup("", "")}"
                ToastHelper.showText(text)
            }

            else -> {}
        }
    }

    fun handleAdResultOf(tag:String?){
        hideLoading()
        MessageToast.show("", "", AppContext)
        SoundPlayer.play(R.raw.Ar2r323rrAr)
        adapter.consumeItemByFlag(tag)
    }

    override fun onClick(v: View?) {
        if (v==binding.closeView){
            dismissAllowingStateLoss()
            return
        }

        if (v == binding.explainView){
            val currentTag = StringLookup.lookup("", "")
            val explainOrRecord = WalletExplainDialog()
            explainOrRecord.show(childFragmentManager, currentTag)
            return
        }

        if (v == binding.recordView){
            startActivity(Intent(requireContext(),WithdrawRecordActivity::class.java))
            return
        }

        //点击领取金币
        if (v == binding.pulseView){
            showLoadingHint(StringLookup.lookup("", ""))
            AdManager.instance.apply {
                loadAd(2000,0,0,object :AdListener(){

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        hideLoading()
                        adFlyweight.show2(requireActivity(),binding.adContainer,AdLoadListener(this@WalletDialog))
                    }

                    override fun onAdFailed() {
                        hideLoading()
                        MessageToast.show("", "", AppContext)
                    }
                },lifecycleScope)

            }
            return
        }
    }

    class AdRewardListener(private val dialog: WalletDialog, private val item: WalletItem) : AdEventListener{
        override fun onAdShown() {

        }

        override fun onAdClosed() {
        }

        override fun onAdFailed(adError: AdError) {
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
            AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
            dialog.handleAdResultOf(item.details?.text)
        }
    }

    class AdLoadListener(private val dialog:WalletDialog):AdEventListener{
        override fun onAdShown() {

        }

        override fun onAdClosed() {
            AdManager.instance.refreshSlot(1040, ScreenUtils.getScreenWidth(dialog.requireActivity()),
                dialog.resources.getDimension(R.dimen.Et151t1Ettt).toInt())
        }

        override fun onAdFailed(adError: AdError) {
            dialog.hideLoading()
            MessageToast.show("", "", AppContext)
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
            AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
            dialog.showLoadingHint(StringLookup.lookup("", ""))
            //提交奖励
            RewardManager.requestReward(uuid, StringLookup.lookup("", ""), slotId, platformId, adId, price,
                adActivityTime, RewardDialogCallback(dialog), dialog.lifecycleScope)
        }

    }

    class RewardDialogCallback(private val dialog: WalletDialog) : RewardCallback{
        override fun onReward(rewardCoinNumber: Long) {
            dialog.hideLoading()
            //弹窗再来一个页面
            AgainRewardDialog.create2(rewardCoinNumber.toInt(), StringLookup.lookup("", ""))
                .show(dialog.childFragmentManager, StringLookup.lookup("", ""))
            //消耗广告次数
            AdViewCounter.instance.consumeAdViewCount()
        }

        override fun onError(errorCode: Int, errorMsg: String) {
            dialog.hideLoading()
        }

    }
}
