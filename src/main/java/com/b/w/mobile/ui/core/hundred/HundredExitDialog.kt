/*
 * A confirm-or-stay dialog: cancel only closes it, while confirm closes it and then runs the
 * onConfirm callback the caller set.
 */
package com.b.w.mobile.ui.core.hundred

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredExitBinding

/** Asked on leaving the ¥100 challenge with a streak running: confirm leaves, cancel stays. */
class HundredExitDialog : BaseDialog<DialogHundredExitBinding>() {

    /**
     * Held only in this instance and not in the arguments, so a dialog the system recreates gets
     * the empty default and confirm then only closes it.
     */
    var onConfirm: () -> Unit = {}

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredExitBinding =
        DialogHundredExitBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HundredExitDialog = HundredExitDialog()
    }
}
