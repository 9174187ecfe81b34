/*
 * Shows a loading overlay that the user cannot dismiss, inflated from LayoutLoadingSmpBinding
 * through BaseDialog. Callers toggle it with showIfNotAdded and dismissIfAdded, which check
 * isAdded so that repeated calls on an attached or detached instance do nothing.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.LayoutLoadingSmpBinding

class LoadingSmpDialog : BaseDialog<LayoutLoadingSmpBinding>() {


    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    override fun setupViews() {
        setCancelable(false)
    }

    fun dismissIfAdded() {
        if (isAdded) {
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (!isAdded) {
            show(fm, StringLookup.lookup("", ""))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutLoadingSmpBinding {
        return LayoutLoadingSmpBinding
            .inflate(inflater, container, false)
    }
}
