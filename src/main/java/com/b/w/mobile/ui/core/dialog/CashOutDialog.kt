/*
 * Shows the wallet's pending cash, converted by TaskHub.ratio, as text and as a progress bar, in a
 * dialog that cannot be cancelled by back press or an outside touch. The close icon only dismisses
 * it, while the cash-out button dismisses and then runs onConfirm.
 */
package com.b.w.mobile.ui.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup as Strings
import app.wallet.WalletManager
import statusbar.StatusBarUtils
import GarlaTor.TaskHub
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogCashOutBinding
import kotlin.jvm.JvmStatic

class CashOutDialog : BaseDialog<DialogCashOutBinding>() {

    /**
     * Defaults to a no-op, so tapping cash-out without assigning a callback just closes the
     * dialog.
     */
    var onConfirm: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(taskPosition: String = Strings.decode("", "")) =
            CashOutDialog().apply {
                arguments = Bundle().apply {
                    putString(Strings.decode("", ""), taskPosition)
                }
            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCashOutBinding {
        return DialogCashOutBinding.inflate(inflater, container, false)
    }

    fun getDialogTheme(): Int {
        return -1
    }

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val pendingCash =
            WalletManager.pendingCashFlow.value.toFloat() / TaskHub.ratio
        binding.tvCash.text = pendingCash.toString()
        // Progress is the cash divided by 5 and truncated, so 25.0 gives 5 and 12.4 gives 2.
        binding.progressCash.progress = (pendingCash / 5).toInt()
        binding.tvCashDetail.text = String.format(Strings.decode("", ""), pendingCash)

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnCashOut.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm()
        }
    }

    override fun getTrackingName(): String {
        return (Strings.decode("", ""))
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
