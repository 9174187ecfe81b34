/*
 * Receives the result of a reward request started by AdListener. On success it closes the loading
 * dialog and chooses a dialog by rewardAdPending: the wallet reward dialog, which leads to the
 * list guide when dismissed, or the watch-again dialog. It then resets the ad view counter and
 * clears the flag.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.dialog.AgainRewardDialog
import com.b.w.mobile.ui.core.dialog.WalletNormalRewardDialog
import app.ad.resolve.StringLookup
import GarlaTor.RewardCallback
import app.wallet.AdViewCounter

internal class RewardDialogListener(private val walletActivity: WalletActivity) : RewardCallback {
    override fun onReward(rewardCoinNumber: Long) {
        walletActivity.dismissLoadingDialog()
        if (walletActivity.rewardAdPending) {
            //展示钱包奖励弹框
            val dialog = WalletNormalRewardDialog.newInstance(rewardCoinNumber.toInt())
            dialog.apply {
                dismissListener = RewardDialogDismissCallback(walletActivity)
            }.show(walletActivity.supportFragmentManager, StringLookup.resolve("", ""))
        } else {
            //展示再次观看奖励弹框
            AgainRewardDialog.create2(rewardCoinNumber.toInt(), StringLookup.resolve("", ""))
                .show(walletActivity.supportFragmentManager, StringLookup.resolve("", ""))
        }
        // Resetting to 0 happens after either dialog is shown, so every granted reward restarts
        // the count.
        AdViewCounter.setAdViewCount(0)
        // Cleared only after the branch above, so the dialog choice still sees the value the flag
        // had when the ad was reported.
        walletActivity.rewardAdPending = false
    }

    /**
     * On failure no dialog is shown, but the flag is still cleared so the next ad starts from a
     * clean state.
     */
    override fun onError(code: Int, message: String) {
        walletActivity.dismissLoadingDialog()
        walletActivity.rewardAdPending = false
    }

}
