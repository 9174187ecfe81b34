/*
 * A zero-argument function object that builds a new FreeWifiRemindDialog on every call.
 */
package com.b.w.mob.ui.home.normal.n.dialog

/**
 * Dialog工厂 — 创建 FreeWifiRemindDialog 的0参工厂
 */
object RemindDialogFactory : () -> FreeWifiRemindDialog {
    override operator fun invoke(): FreeWifiRemindDialog = FreeWifiRemindDialog()
}
