/*
 * Shows a dialog that does not cancel on back press or outside taps, so it closes only when its
 * close button is tapped and calls dismiss.
 */
package com.b.w.mobile.ui.core.withdraw

import app.ad.resolve.StringLookup
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogRuleExplainBinding

class RuleExplainDialog : BaseDialog<DialogRuleExplainBinding>() {

    override fun getTrackingName(): String = StringLookup.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRuleExplainBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // With cancelation off, the close button's click listener is the way this dialog closes.
        isCancelable = false
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
