/*
 * Shows the sign-in progress dialog that SignBonusDialog opens after its three-second wait. The
 * close button and the confirm button both only dismiss it, and neither has any other action.
 */
package com.b.w.mobile.ui.core.signin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogSigProgressBinding
import app.ad.resolve.StringLookup

class SignProgressDialog : BaseDialog<DialogSigProgressBinding>() {

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    companion object {
        @JvmStatic fun newInstance() = SignProgressDialog()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogSigProgressBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }
}
