/*
 * Shows a full-width dialog built from the scan-tips layout binding and closes it when its tips
 * icon is tapped.
 */
package com.bw.ui_valrilio

import android.view.LayoutInflater
import android.view.ViewGroup
import MMss7538sss.A812A8xxxxx_2
import com.b.w.mobile.ui.core.BaseDialog
import com.bw.ui_valrilio.databinding.DialogScanTipsBinding

/**
 * 扫描提示弹窗。
 */
class TipsFragment : BaseDialog<DialogScanTipsBinding>() {

    override fun getTrackingName(): String = A812A8xxxxx_2.A1318bbbAbb("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogScanTipsBinding {
        // Passing false leaves the inflated view unattached to the container.
        return DialogScanTipsBinding.inflate(inflater, container, false)
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        // The icon is the only control wired here, and a tap on it simply dismisses the dialog.
        binding.tipsIcon.setOnClickListener {
            dismiss()
        }
    }
}
