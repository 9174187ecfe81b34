/*
 * Closes the dialog once when the progress animations finish, using progressFinished as a guard.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import com.b.w.mob.ui.home.normal.n.adapter.ConnectWifiProgressAdapter2

/**
 * 进度动画完成监听器 — 首次完成时标记 progressFinished 并关闭对话框
 */
class ProgressFinishListener(
    private val dialog: FreeWifiConnectDialog
) : ConnectWifiProgressAdapter2.LoadableAd {
    override fun onAnimationsFinished() {
        if (!dialog.progressFinished) {
            // The flag is set before closing, so later finish callbacks here or in
            // ProgressFinishCheckListener do nothing.
            dialog.progressFinished = true
            dialog.closeDialog()
        }
    }
}
