/*
 * Builds the personal center screen: a list of entries that open a web page, a service hotline
 * dialog, refund or purchase records, plus a VIP card that follows the current VIP state. initView
 * sets up the list adapter, its click handling, the header and open-VIP buttons and the default
 * avatar. It then collects VipManager's state while the fragment is resumed and passes each value
 * to updateVipStatus. That method either styles the card for a VIP type or falls back to
 * showNonVipState. All view access goes through the binding produced by createBinding.
 */
package com.bw.ui_pay

import app.analytics.AnalyticsHub
import com.bumptech.glide.Glide
import app.ad.resolve.StringLookup
import app.sync.SyncManager
import app.android.util.AndroidUtils
import app.android.util.formatDate
import app.android.util.getColorCompat
import app.android.util.hideView
import app.android.util.showView
import app.vip.VipManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.proto.UserVipInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.web.WebActivity
import com.bw.ui_pay.databinding.FragmentPersonalCenterBinding
import com.bw.ui_pay.dialog.ServiceDialDialog
import com.bw.ui_pay.pay.PaySuccessEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalCenterFragment : BaseFragment<FragmentPersonalCenterBinding>() {

    /**
     * Lazy, so requireContext runs only on first use inside initView, once the fragment is
     * attached.
     */
    private val itemAdapter by lazy { PcItemAdapter(requireContext()) }

    override fun initView() {
        // 初始化功能列表
        binding.rvItems.adapter = itemAdapter
        itemAdapter.setItems(PAY_METHODS)

        // 设置点击事件
        itemAdapter.onItemClick = { data, _ ->
            when (data.type) {
                // The type codes come from the items in PAY_METHODS. A code not listed here is
                // ignored.
                0 -> {
                    val url = getString(R.string.personal_center_web_url)
                    WebActivity.open(requireActivity(), url)
                }
                1 -> { // 服务热线
                    showServiceDialog()
                }
                2 -> { // 退款
                    startActivity(Intent(requireContext(), RefundActivity::class.java))
                }
                3 -> { // 订单中心
                    startActivity(Intent(requireContext(), PurchaseRecordActivity::class.java))

                }
            }
        }

        binding.btnHeaderAction.setOnClickListener {
            val intent = Intent()
            // The action is the package name followed by a looked-up suffix. startActivity throws
            // ActivityNotFoundException if nothing handles it.
            intent.action = "${requireActivity().packageName}${StringLookup.lookup("", "")}"
            startActivity(intent)
        }
        binding.btnOpenVip.setOnClickListener {
            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            startActivity(
                Intent(
                    requireContext(),
                    OpenVipPageActivity::class.java
                )
            )
        }

        // 头像默认图片
        Glide.with(binding.ivAvatar).load(com.b.w.mobile.ui.core.R.drawable.default_avatar).circleCrop().into(binding.ivAvatar)

        // 监听VIP状态变化
        lifecycleScope.launch {
            // Collection is cancelled when the fragment leaves RESUMED and restarted on the next
            // resume, so the card is rebuilt from the current state each time the screen returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                VipManager.getVipState()
                    .collect {
                        updateVipStatus(it)
                    }
            }
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                PaySuccessEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: PaySuccessEvent ->
            }
    }

    private fun updateVipStatus(vipStatus: UserVipInfo.UserVipInfoResp?) {
        // A null status yields 0 here. The formatted date is then never shown, because null always
        // takes the non-VIP branch.
        val expirationTime = vipStatus?.expireTime ?: 0L
        // expireTime is treated as seconds and multiplied to milliseconds for formatting, so
        // 1,700,000,000 becomes 1,700,000,000,000.
        val formattedDate = (expirationTime * 1000).formatDate(StringLookup.lookup("", ""))

        // A user counts as VIP only if the status is present, userType is neither 0 nor 4, and
        // expireTime in seconds is later than the server-adjusted clock divided by 1000. For
        // example, an expireTime of 1000 against a clock value of 1,200,000 (1200 s) fails the
        // check and falls to showNonVipState.
        if (vipStatus != null && vipStatus.userType != 0 && vipStatus.userType != 4
            && vipStatus.expireTime > SyncManager.elapsedSinceServerOffset / 1000
        ) {
            // 用户是VIP
            when (vipStatus.userType) {
                // Types 1 and 2 differ only in badge and card drawables. Both show the expiry line
                // with the formatted date inserted into a looked-up pattern.
                1 -> {
                    binding.groupNonVip.hideView()
                    binding.ivVipBadge.setImageResource(R.drawable.ic_vip_badge_type_1)
                    binding.btnOpenVip.hideView()
                    binding.ivVipCardBg.setImageResource(R.drawable.bg_vip_card_type_1)
                    binding.tvVipExpire.showView()
                    binding.tvVipTitle.text = StringLookup.lookup("", "")
                    binding.tvVipExpire.text = String.format(StringLookup.lookup("", ""), formattedDate)
                }

                2 -> {
                    binding.groupNonVip.hideView()
                    binding.ivVipBadge.setImageResource(R.drawable.ic_vip_badge_type_2)
                    binding.btnOpenVip.hideView()
                    binding.ivVipCardBg.setImageResource(R.drawable.bg_vip_card_type_2)
                    binding.tvVipExpire.showView()
                    binding.tvVipTitle.text = StringLookup.lookup("", "")
                    binding.tvVipExpire.text = String.format(StringLookup.lookup("", ""), formattedDate)
                }

                3 -> {
                    binding.groupNonVip.hideView()
                    binding.ivVipBadge.setImageResource(R.drawable.ic_vip_badge_type_3)
                    binding.btnOpenVip.hideView()
                    binding.ivVipCardBg.setImageResource(R.drawable.bg_vip_card_type_3)
                    binding.tvVipExpire.showView()
                    binding.tvVipTitle.text = StringLookup.lookup("", "")
                    // Type 3 shows fixed looked-up text with no date, and gives the expiry line
                    // its own color.
                    binding.tvVipExpire.text = StringLookup.lookup("", "")
                    binding.tvVipExpire.setTextColor(
                        requireActivity().getColorCompat(R.color.vip_expire_text_type_3)
                    )
                }

                4 -> {
                    showNonVipState()
                }

                else -> {
                    // 其他未知状态
                    showNonVipState()
                }
            }
        } else {
            // 用户不是VIP
            showNonVipState()
        }
    }

    /**
     * Reverses the VIP branches: it shows the non-VIP group and the open button, and hides the
     * expiry line.
     */
    private fun showNonVipState() {
        binding.groupNonVip.showView()
        binding.ivVipBadge.setImageResource(R.drawable.ic_vip_badge_none)
        binding.tvVipTitle.text = StringLookup.lookup("", "")
        binding.btnOpenVip.showView()
        binding.tvVipExpire.hideView()
        binding.ivVipCardBg.setImageResource(R.drawable.bg_vip_card_none)
    }

    private fun showServiceDialog() {
        ServiceDialDialog(requireContext()).apply {
            // A number picked in the dialog is copied to the clipboard, not dialed.
            onNumberSelected = { number ->
                AndroidUtils.copyToClipboard(requireContext(), number)
            }
            show()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalCenterBinding {
        // The view is not attached to the container here; the fragment machinery adds it.
        return FragmentPersonalCenterBinding.inflate(inflater, container, false)
    }

    /**
     * The name is looked up again on every read through this getter.
     */
    override val pageName: String get() {
        return StringLookup.lookup("", "")
    }
}
