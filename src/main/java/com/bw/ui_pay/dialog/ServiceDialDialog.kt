/*
 * A bottom sheet with one dial option. tvDial shows dialPrompt, and tapping it hands a looked-up
 * string to onNumberSelected before dismissing. Cancel only dismisses.
 */
package com.bw.ui_pay.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.bw.ui_pay.databinding.DialogServiceDialBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ad.resolve.StringLookup

class ServiceDialDialog(context: Context) :
    BottomSheetDialog(context) {

    private val binding: DialogServiceDialBinding by lazy {
        DialogServiceDialBinding.inflate(LayoutInflater.from(context))
    }

    var onNumberSelected: (String) -> Unit = {}

    companion object{



        /**
         * Resolved once when the companion object is initialised, then shared by every instance.
         */
        @JvmField
        val dialPrompt = StringLookup.lookup("", "")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvDial.text = dialPrompt
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDial.setOnClickListener {
            // The value passed is looked up on each tap, not read from tvDial's text.
            onNumberSelected(StringLookup.lookup("", ""))
            dismiss()
        }

    }
}
