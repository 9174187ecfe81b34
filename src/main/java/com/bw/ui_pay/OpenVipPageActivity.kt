/*
 * Runs the membership purchase screen: it loads goods from OpenVipViewModel, shows them in a grid,
 * and turns the chosen item into an order and then a payment. initViews starts two coroutines. One
 * collects vipGoods, fills the adapter and preselects the first item, which reaches bindGoods
 * through onItemSelected. The other collects tradeFlow and passes each non-null trade to
 * startPayment. startPayment runs the blocking pay call on the IO dispatcher, then returns to the
 * main thread to refresh VIP info and show PaySuccessDialog, or to toast the failure status.
 * Leaving by the back button or system back first asks shouldIntercept, which may show
 * InterceptDialog instead of finishing.
 */
package com.bw.ui_pay

import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.core.app.proto.VipGoodsList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.web.WebActivity
import com.bw.ui_pay.databinding.ActivityMembersPageBinding
import com.bw.ui_pay.dialog.InterceptDialog
import com.bw.ui_pay.dialog.PaySuccessDialog
import com.bw.ui_pay.pay.PayResponse
import com.bw.ui_pay.pay.VipTradeData
import com.youth.banner.indicator.CircleIndicator
import app.ad.resolve.StringLookup as StringDecoder
import TortaDor.formatNumber
import TortaDor.postPaySuccessEvent
import TortaDor.setColoredClickableSegment
import TortaDor.setTwoColoredClickableSegments
import TortaDor.payTypeLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as LogUtil
import statusbar.StatusBarUtils
import app.android.util.ToastHelper
import app.android.util.formatDate
import app.android.util.addSpacingDecoration
import app.android.util.createPulseAnimator
import app.android.util.dpToPxInt
import app.android.util.getColorCompat
import app.android.util.hideView
import app.android.util.showView
import app.vip.VipManager

class OpenVipPageActivity : BaseActivity() {

    private val viewBinding by lazy { ActivityMembersPageBinding.inflate(layoutInflater) }

    override val binding get() =viewBinding

    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(assets, StringDecoder.decode("", ""))
    }

    private val vipViewModel: OpenVipViewModel by viewModels()
    private val adapter by lazy { OpenVipsAdapter(this) }
    /**
     * Read from the launching intent in initViews, falling back to -1 when the extra is absent. It
     * is passed to postPaySuccessEvent when the success dialog is dismissed.
     */
    private var selectedType: Int = -1
    private var renewPrice: String = ""

    override val viewModel: OpenVipViewModel get() {
        return vipViewModel
    }
    override val pageName: String get() {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this,false)
        selectedType = intent?.getIntExtra(EXTRA_TYPE, -1) ?: -1

        viewBinding.backButton.setOnClickListener {
            // Uses the same interception rule as onBackPressed, so both ways out of the screen
            // behave alike.
            if (shouldIntercept()) {
                showInterceptDialog()
            } else {
                finish()
            }
        }

        // Fires for user taps and also for the selectItem call made after goods load, so the title
        // and note texts always follow the highlighted item.
        adapter.onItemSelected = { data, _ ->
            bindGoods(data)
        }
        viewBinding.recyclerView.addSpacingDecoration(3, 8.dpToPxInt())
        viewBinding.recyclerView.adapter = adapter

        viewBinding.payButton.createPulseAnimator(duration = 1000L).start()
        viewBinding.payButton.setOnClickListener {
            submitOrder()
        }
        viewBinding.autoRenewCheck.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsHub.logEvent(StringDecoder.decode(if (isChecked) "" else "", ""))
        }
        viewBinding.agreementCheck.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsHub.logEvent(StringDecoder.decode(if (isChecked) "" else "", ""))
        }

        // With repeatOnLifecycle(CREATED), collection stays active until onDestroy, so goods that
        // arrive while the screen is stopped are still applied.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vipViewModel.vipGoods.collect { goods ->
                    dismissLoadingDialog()
                    // For an empty list, only the loading dialog is dismissed. The adapter stays
                    // empty, and submitOrder returns at its itemCount check.
                    if (goods.isNotEmpty()) {
                        viewBinding.payButton.isEnabled=true
                        // The span count equals the number of goods, so every item sits in one
                        // row; three goods give three columns.
                        val layoutManager = GridLayoutManager(this@OpenVipPageActivity, goods.size)
                        viewBinding.recyclerView.layoutManager = layoutManager
                        adapter.setItems(goods)
                        if (goods[0].gtype == 1) {
                            renewPrice = goods[0].gpriceRenew.formatNumber()
                        }
                        // Selecting index 0 calls onItemSelected, which runs bindGoods for the
                        // first item.
                        adapter.selectItem(goods[0], 0)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vipViewModel.tradeFlow.collect {
                    dismissLoadingDialog()
                    // A null trade takes the error path, a toast plus an error event, and no
                    // payment is started.
                    if(it!=null) {
                        startPayment(it)
                    }else{
                        ToastHelper.showText(StringDecoder.decode("", ""))
                        AnalyticsHub.logError(StringDecoder.decode("", ""))
                    }
                }
            }
        }
        // This loading dialog is dismissed by the vipGoods collector when the first goods list
        // arrives.
        showDialog()
        vipViewModel.loadVipGoods()
        initBanner()
    }

    private fun startPayment(data: VipTradeData){
        // payV2 blocks until the payment flow returns, so it runs on the IO dispatcher rather than
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val payTask = PayTask(this@OpenVipPageActivity)
            // The whole tradeNo string is handed to payV2 as the order info.
            val orderInfo = data.tradeNo
            val result: Map<String, String> = payTask.payV2(orderInfo, true)
            LogUtil.log(StringDecoder.decode("", "") + "$result")
            // The raw result map is parsed into PayResponse. The amount is read from its nested
            // trade response, and the status is read from resultStatus.
            val payResult = PayResponse.parseRawResult(result)
            val money = payResult.result.alipay_trade_app_pay_response.total_amount
            val type = payTypeLabel(data.vipGood.gtype)
            val payStatus = payResult.resultStatus
            // The dialogs, toasts and VipManager callback below run on the main thread.
            withContext(Dispatchers.Main) {
                // Only one status value counts as success. Every other value goes to
                // handlePayStatus and an error event that carries the status.
                when (payStatus) {
                    StringDecoder.decode("", "") -> {
                        AnalyticsHub.logEvent(StringDecoder.decode("", "") + data.vipGood.gtype + StringDecoder.decode("", ""))
                        // Refresh the membership info, then show the success dialog with the new expiry time
                        VipManager.fetchVipInfo { vipResp ->
                            if(vipResp.userType == data.vipGood.gtype || (vipResp.userType==4 && data.vipGood.gtype>vipResp.userType)) {
                                if(vipResp.userType==4&& data.vipGood.gtype>vipResp.userType){
                                    // The expiry values are in seconds and are multiplied by 1000
                                    // for formatDate. When userType is 4 and the bought gtype is
                                    // larger, the time comes from VipManager.getExpireTime().
                                    // Otherwise it comes from the response, e.g. buying gtype 1
                                    // with userType 1.
                                    showPaySuccess(
                                        money,
                                        (VipManager.getExpireTime() * 1000L).formatDate(StringDecoder.decode("", "")),
                                        type
                                    )
                                }else {
                                    showPaySuccess(
                                        money,
                                        (vipResp.expireTime * 1000L).formatDate(StringDecoder.decode("", "")),
                                        type
                                    )
                                }
                            }else if(vipResp.userType==4||data.vipGood.gtype>vipResp.userType){
                                // Reached when the response type does not match the purchase. A
                                // dialog still appears if userType is 4 or the bought gtype
                                // exceeds userType. Otherwise none appears, e.g. userType 3 after
                                // buying gtype 2.
                                showPaySuccess(
                                    money,
                                    (VipManager.getExpireTime() * 1000L).formatDate(StringDecoder.decode("", "")),
                                    type
                                )
                            }
                        }
                    }
                    else -> {
                        handlePayStatus(payStatus)
                        AnalyticsHub.logError(StringDecoder.decode("", "") + data.vipGood.gtype + StringDecoder.decode("", ""), customParams = mapOf(StringDecoder.decode("", "") to payStatus))
                    }
                }
            }
        }
    }
    /**
     * For gtype 1, the renew price button and a note with two links (agreement and privacy) are
     * shown. For every other type, a single-link note is shown. The two note views are swapped so
     * that only one is visible at a time.
     */
    private fun bindGoods(data: VipGoodsList.VipGoods) {
        AnalyticsHub.logEvent(StringDecoder.decode("", "") + data.gtype)
        viewBinding.titleText.text = TextSpanHelper.buildStyledText(this, data.gtitle, 17)
        if (data.gtype == 1) {
            viewBinding.noteText.hideView()
            viewBinding.priceButton.showView()
            viewBinding.noteText2.showView()
            viewBinding.priceButton.text = buildString {
                append(StringDecoder.decode("", ""))
                append(data.gpriceRenew.formatNumber())
                append(StringDecoder.decode("", ""))
            }
            setTwoColoredClickableSegments(viewBinding.noteText2,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                resources.getString(R.string.renewLink),
                getColorCompat(com.b.w.mobile.ui.core.R.color.link),
                {
                    WebActivity.open(this, getString(R.string.agreementTitle))
                },
                {
                    WebActivity.open(this, getString(R.string.privacyTitle))
                }
            )

        } else {
            viewBinding.noteText.showView()
            viewBinding.priceButton.hideView()
            viewBinding.noteText2.hideView()
            setColoredClickableSegment(viewBinding.noteText,
                StringDecoder.decode("", ""), getString(R.string.singleNote), getColorCompat(com.b.w.mobile.ui.core.R.color.link),
                { WebActivity.open(this, getString(R.string.agreementTitle)) }
            )

        }
    }

    private fun handlePayStatus(payStatus: String) {
        // Four specific status values have their own messages. Any other status falls to the
        // default message.
        val message: String = when (payStatus) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
        ToastHelper.showText(message)
    }

    private fun showPaySuccess(money: String, expireTime: String, type: String) {
        // The dismiss callback posts the success event and finishes the activity, so closing this
        // dialog ends the screen.
        PaySuccessDialog.newInstance().apply {
            orderNo = type
            amount = money
            note = expireTime
            dismissCallback = {
                postPaySuccessEvent(selectedType)
                this@OpenVipPageActivity.finish()
            }
        }.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun shouldIntercept(): Boolean {
        // Interception applies only to users who are not currently VIP, and only when
        // InterceptDialog has no recorded expiry (0) or that expiry has passed.
        return !VipManager.isVipNow()&&(InterceptDialog.expireTime == 0L || InterceptDialog.isExpired)
    }

    private fun showInterceptDialog() {
        InterceptDialog.newInstance().apply {
            onCancel = {

                this@OpenVipPageActivity.finish()
            }

            // Both boxes are checked before submitOrder so that its agreement check passes.
            // Setting isChecked also fires the checkbox listeners, which log their events.
            onConfirm = {
                this@OpenVipPageActivity.viewBinding.autoRenewCheck.isChecked=true
                this@OpenVipPageActivity.viewBinding.agreementCheck.isChecked=true
                AnalyticsHub.logEvent(StringDecoder.decode("", ""))
                this@OpenVipPageActivity.submitOrder()
            }

            // The dialog is not cancelable, so the user must pick either cancel or confirm.
            isCancelable = false
        }.show(supportFragmentManager,StringDecoder.decode("", ""))
    }

    private fun submitOrder() {

        // There is nothing to buy until goods have loaded into the adapter.
        if (adapter.itemCount == 0){
            return
        }
        if (!viewBinding.agreementCheck.isChecked) {
            ToastHelper.showText(StringDecoder.decode("", ""))
            return
        }
        AnalyticsHub.logEvent(StringDecoder.decode("", "") + adapter.getSelectedGoods()?.gtype)
        showDialog()
        // The order result comes back through the tradeFlow collector, which dismisses the loading
        // dialog shown above.
        adapter.getSelectedGoods()?.let { vipViewModel.createOrder(it) }
    }

    private fun initBanner() {
        // The lifecycle observer ties the banner to this activity, and the images come from
        // getBannerImages.
        viewBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerImageAdapter(getBannerImages()))
            .setIndicator(CircleIndicator(this))
    }

    override fun onBackPressed() {
        if (shouldIntercept()) {
            showInterceptDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Destroying the banner here releases it together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewBinding.banner != null) {
            viewBinding.banner.destroy()
        }
    }
    /**
     * The banner is stopped whenever the activity leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        if (viewBinding.banner != null) {
            viewBinding.banner.stop()
        }
    }

    /**
     * createIntent and start build the same intent. The type argument defaults to -1, which
     * initViews reads back as selectedType.
     */
    companion object Launcher{
        @JvmField
        val EXTRA_TYPE: String = StringDecoder.decode("", "")

        @JvmStatic
        fun createIntent(context: Context, type: Int = -1): Intent {
            val intent = Intent(context, OpenVipPageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), type)
            return intent
        }

        @JvmStatic
        fun start(context: Context, type: Int = -1) {
            val intent = Intent(context, OpenVipPageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), type)
            context.startActivity(intent)
        }
    }
}
