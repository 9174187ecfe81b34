/*
 * Shows the visible cash amount of a WithdrawItem, passed as an int through newInstance's
 * arguments. The confirm button only closes the dialog.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.wallet.WithdrawItem
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogLuckyDrawSuccessBinding

/** The prize the lucky draw wrote to the withdraw items: its amount, and a button that closes. */
class LuckyDrawSuccessDialog : BaseDialog<DialogLuckyDrawSuccessBinding>() {

    override fun getTrackingName(): String = StringLookup.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLuckyDrawSuccessBinding =
        DialogLuckyDrawSuccessBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // With no arguments the text is empty. With arguments but no ARG_CASH entry, getInt gives
        // 0 and "0" is shown.
        binding.amountText.text = arguments?.getInt(ARG_CASH)?.toString() ?: ""
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val ARG_CASH = "cash"

        @JvmStatic
        fun newInstance(item: WithdrawItem): LuckyDrawSuccessDialog = LuckyDrawSuccessDialog().apply {
            // Only cashVisible is stored, as an int, so the dialog does not hold the item itself.
            arguments = Bundle().apply { putInt(ARG_CASH, item.cashVisible) }
        }
    }
}
