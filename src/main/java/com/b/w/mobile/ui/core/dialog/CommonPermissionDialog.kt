/*
 * A confirm/cancel dialog that shows a caller-set message, where each button closes the dialog and
 * fires its own callback.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup as Strings
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogCommonPermissionBinding

class CommonPermissionDialog : BaseDialog<DialogCommonPermissionBinding>() {

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    /**
     * This is read only once, in setupViews, so changes made after the views are set up do not
     * update the shown text.
     */
    var message: String = ""

    override fun getTrackingName() = Strings.decode("", "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogCommonPermissionBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.tvMessage.text = message
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
        // Confirm runs its callback before dismissing, while cancel dismisses first.
        binding.btnConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
