/*
 * Shows a dialog whose confirm and cancel buttons run their caller-set callback and then dismiss,
 * while the close button only dismisses.
 */
package com.bw.ui_pay.dialog

import app.ad.resolve.StringLookup
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.bw.ui_pay.databinding.DialogTipWarmBinding

class TipWarmDialog : BaseDialog<DialogTipWarmBinding>(){

    override fun getTrackingName(): String {
        return  StringLookup.lookup("", "")
    }

    /**
     * Uses 80% of the screen width, truncated to whole pixels; a 1080 px wide screen gives 864.
     */
    override fun getWindowWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun setupViews() {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            cancelCallback.invoke()
            dismiss()
        }
    }

    /**
     * Defaults to a no-op, so confirming before a callback is assigned only dismisses the dialog.
     */
    var confirmCallback: () -> Unit = {}

    var cancelCallback: () -> Unit = {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTipWarmBinding= DialogTipWarmBinding.inflate(inflater,container,false)
}
