/*
 * When the reward dialog is dismissed, it asks the wallet activity to show its list guide and
 * ignores the Activity argument.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Activity
import listener.OnDialogDismissListener

//弹框关闭回调
internal class RewardDialogDismissCallback(private val walletActivity: WalletActivity) :
    OnDialogDismissListener {

    override fun onDismiss(activity: Activity) {
        walletActivity.showListGuide()
    }
}
