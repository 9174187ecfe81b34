/*
 * A dialog that fills the BaseDialog hooks by inflating the withdraw-explain layout binding and
 * closing itself when its close button is tapped.
 */
package com.b.w.mobile.ui.core.wallet

import app.ad.resolve.StringLookup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogWithdrawExplainBinding

class WalletExplainDialog : BaseDialog<DialogWithdrawExplainBinding>() {

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    /**
     * Passing false stops the inflater from adding the view to container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawExplainBinding = DialogWithdrawExplainBinding.inflate(
        inflater,
        container,
        false
    )

    override fun setupViews() {
        // Dismissing with state loss allowed means a tap after instance state is saved does not
        // throw.
        binding.btnClose.setOnClickListener { view: View -> dismissAllowingStateLoss() }
    }
}
