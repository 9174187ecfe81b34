/*
 * Closes the dialog when the progress animations end, unless progressFinished is already set. The
 * flag is read but never set here, so each such callback closes the dialog again.
 */
package com.b.w.mob.ui.home.normal.n.dialog

import com.b.w.mob.ui.home.normal.n.adapter.ConnectWifiProgressAdapter

/**
 * 进度动画完成检查监听器 — 未标记 progressFinished 时关闭对话框（不修改标记）
 */
class ProgressFinishCheckListener(
    private val dialog: FreeWifiConnectDialog
) : ConnectWifiProgressAdapter.LoadableAd {
    override fun onAnimationsFinished() {
        if (!dialog.progressFinished) {
            dialog.closeDialog()
        }
    }
}
