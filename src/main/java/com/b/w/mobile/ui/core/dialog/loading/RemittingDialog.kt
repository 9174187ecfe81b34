/*
 * Shows a payout-in-progress dialog that the user cannot dismiss. Its three steps are built from
 * string resources and handed to RemittingAdapter in a vertical list.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.resolve.StringLookup
import app.ads.callback.StatusResult
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogRemittingBinding

/** The payout ("remitting") progress: three steps that RemittingAdapter turns from pending to done in turn. */
class RemittingDialog : BaseDialog<DialogRemittingBinding>() {

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun getWindowWidth(): Int = resources.getDimension(R.dimen.loading_dialog_width).toInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRemittingBinding =
        DialogRemittingBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Touch-outside and back are both turned off, so the dialog stays until code dismisses it.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        // The first step starts with status 2 and the others with 1, so steps 1, 2 and 3 get 2, 1
        // and 1. The adapter decides how each status is drawn.
        val steps = listOf(R.string.remitting_step_1, R.string.remitting_step_2, R.string.remitting_step_3)
            .mapIndexed { i, res -> StatusResult(if (i == 0) 2 else 1, getString(res)) }
        binding.rvSteps.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSteps.adapter = RemittingAdapter(requireContext()).apply { updateItems(steps, true) }
    }
}
