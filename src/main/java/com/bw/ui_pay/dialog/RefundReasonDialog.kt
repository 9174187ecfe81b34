/*
 * A bottom sheet that lets the user pick a refund reason. Its binding is inflated lazily on first
 * access in onCreate and then set as the content. Tapping any of the three reason views passes
 * that view's current text to onReasonSelected and then dismisses. Cancel dismisses without
 * calling it.
 */
package com.bw.ui_pay.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.bw.ui_pay.databinding.DialogReasonRefundBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class RefundReasonDialog(context: Context) :
    BottomSheetDialog(context) {

    private val binding: DialogReasonRefundBinding by lazy {
        DialogReasonRefundBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    /**
     * Defaults to a no-op, so a selection is dropped unless a caller assigns this before a tap.
     */
    var onReasonSelected: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.inputReason.setOnClickListener {
            onReasonSelected(binding.inputReason.text.toString())
            dismiss()
        }

        binding.reasonSecond.setOnClickListener {
            onReasonSelected(binding.reasonSecond.text.toString())
            dismiss()
        }

        binding.reasonThird.setOnClickListener {
            onReasonSelected(binding.reasonThird.text.toString())
            dismiss()
        }

    }
}
