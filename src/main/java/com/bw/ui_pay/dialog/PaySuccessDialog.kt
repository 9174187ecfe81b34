/*
 * Shows a payment-success dialog built on BaseDialog. Callers set amount, orderNo and note before
 * it displays, because setupViews reads them to fill the text views. Both buttons only dismiss,
 * and onDismiss runs dismissCallback after the base handling.
 */
package com.bw.ui_pay.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.bw.ui_pay.databinding.DialogPaySuccessBinding
import app.ad.resolve.StringLookup

class PaySuccessDialog : BaseDialog<DialogPaySuccessBinding>() {
    /**
     * setupViews copies these values into the text views, so set them before that runs.
     */
    var amount: String = ""
    var orderNo: String = ""
    var note: String = ""
    var dismissCallback: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance() = PaySuccessDialog()
    }

    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPaySuccessBinding = DialogPaySuccessBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { dismiss() }

        // The looked-up text is used as a format pattern, with amount as its only argument.
        binding.tvAmount.text = String.format(StringLookup.lookup("", ""), amount)
        binding.tvOrderNo.text = "${StringLookup.lookup("", "")}$orderNo"
        binding.tvNote.text = "${StringLookup.lookup("", "")}$note"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss on each dismissal that reaches this override, whichever
        // button was tapped.
        dismissCallback.invoke()
    }
}
