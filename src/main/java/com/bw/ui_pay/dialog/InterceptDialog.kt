/*
 * Shows a dialog that cannot be cancelled and whose confirm action goes ahead only when the
 * agreement checkbox is ticked. Confirm and close clicks call the caller-assigned onConfirm or
 * onCancel lambdas, which default to no-ops, and then dismiss. The companion keeps a persisted
 * expiry timestamp. It is written on first creation, and callers read it through isExpired.
 */
package com.bw.ui_pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.createPulseAnimator
import app.android.util.createRotationAnimator
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.web.WebActivity
import com.bw.ui_pay.R
import com.bw.ui_pay.databinding.DialogInterceptBinding
import TortaDor.setClickableSegment
import prefs.PrefsStore
import app.ad.resolve.StringLookup
import logging.Logger as DebugHub

/**
 * 拦截对话框
 *
 * - 用户须勾选同意协议方可确认
 * - 确认后执行 [onConfirm] 回调，取消后执行 [onCancel] 回调
 */
class InterceptDialog : BaseDialog<DialogInterceptBinding>() {

    /** 确认回调 */
    var onConfirm: () -> Unit = {}
    /** 取消回调 */
    var onCancel: () -> Unit = {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogInterceptBinding {
        return DialogInterceptBinding.inflate(inflater, container, false)
    }

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    /** 自定义遮罩透明度：0.8f */
    override fun getDimAmount(): Float = 0.8f

    override fun setupViews() {
        // 不可取消
        isCancelable = false

        // 关闭按钮动画
        binding.closeButton.createPulseAnimator().start()

        // 确认按钮动画
        binding.confirmButton.createRotationAnimator().start()

        // 确认按钮 → 校验勾选 → 执行确认回调 → 关闭
        binding.confirmButton.setOnClickListener { onConfirmClick() }

        // 取消按钮 → 执行取消回调 → 关闭
        binding.closeButton.setOnClickListener { onCancelClick() }

        // 协议文字
        setupAgreementText()
    }

    /** 确认按钮点击：校验用户是否已勾选同意协议，未勾选则提示并拦截，否则执行确认回调 */
    private fun onConfirmClick() {
        // With the box unticked, this only logs and returns, so the dialog stays open and neither
        // callback runs.
        if (!binding.agreeCheckBox.isChecked) {
            DebugHub.log(StringLookup.lookup("", ""))
            return
        }
        // The callback runs before dismiss(), while the dialog is still attached.
        onConfirm()
        dismiss()
    }

    /** 取消按钮点击：触发取消回调并关闭对话框 */
    private fun onCancelClick() {
        onCancel()
        dismiss()
    }

    /**
     * 配置协议文字，点击可点击部分后通过 WebActivity 打开链接。
     */
    fun setupAgreementText() {
        // Only the segment text taken from R.string.open_agreement is clickable, and tapping it
        // opens the agreement URL through the hosting activity.
        setClickableSegment(binding.agreementText,
            source = StringLookup.lookup("", ""),
            segment = getString(R.string.open_agreement)
        ) {
            WebActivity.open(requireActivity(), getString(R.string.agreement_url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 无持久化过期时间时，设为 24 小时后
        if (expireTime == 0L) suppressForDay()
    }

    /**
     * 对话框每日弹出冷却管理：过期时间持久化存储，
     * 当前时间达到过期时间后 [isExpired] 返回 true。
     */
    companion object {
        val TAG = StringLookup.lookup("", "")

        @JvmStatic
        fun newInstance() = InterceptDialog()

        val expireTime: Long
            get() = PrefsStore.getInstance().getLong(StringLookup.lookup("", ""), 0L)

        val isExpired: Boolean
            get() {
                val time = expireTime
                // A stored 0 means no expiry was ever recorded, so it counts as not expired. For
                // example, with T stored, this becomes true from the first millisecond at or after
                // T.
                return time != 0L && System.currentTimeMillis() >= time
            }

        fun suppressForDay() {
            // Adds 86,400,000 ms to the current time, which gives a rolling 24 hours. For example,
            // a current time of 1,000 stores 86,401,000.
            val tomorrowZero = System.currentTimeMillis() + 24L * 60 * 60 * 1000
            PrefsStore.getInstance().putLong(StringLookup.lookup("", ""), tomorrowZero)
        }
    }
}
