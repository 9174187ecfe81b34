/*
 * Shows a dialog with two buttons that both close it; the settings button first opens the app's
 * system settings page through AndroidUtils. The base dialog supplies the binding from
 * createBinding and calls setupViews to wire the listeners.
 */
package com.b.w.mobile.ui.core.dialog

import app.android.util.AndroidUtils
import app.ad.resolve.StringLookup
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogGoSettingsBinding

class GoSettingsDialog : BaseDialog<DialogGoSettingsBinding>() {
    override fun getTrackingName(): String = StringLookup.decode("", "")

    override fun createBinding(
        inflater : LayoutInflater,
        container : ViewGroup?,
    ) = DialogGoSettingsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.settingsButton.setOnClickListener {
            // requireContext throws if the dialog is no longer attached to a context.
            AndroidUtils.openAppSettings(requireContext())
            dismiss()
        }
    }
}
