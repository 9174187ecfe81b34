/*
 * Refreshes the wallet progress views from WalletManager and enables or disables the reward
 * button, starting or ending its pulse animation to match. It suspends briefly first, so it must
 * run in a coroutine.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.sync.SyncManager
import GarlaTor.TaskHub
import app.android.util.startOfDay
import app.wallet.WalletManager

/**
 * Update the progress bar and text.
 */
internal suspend fun WalletFragment.updateProgress() {
    delay(100)
    val storedCash = WalletManager.storedCash
    // The multiplication comes before the integer division, which keeps precision. For example, 30
    // * 100 / 120 gives 25. A reserveAmount of zero would throw ArithmeticException.
    binding.progressAd.progress = storedCash * 100 / WalletManager.reserveAmount
    binding.tvProgressTitle.text = getString(R.string.wallet_progress_format, storedCash, WalletManager.reserveAmount)
    binding.tvProgressHint.text = getString(R.string.wallet_hint_format, WalletManager.reserveAmount)

    // The button is disabled only when zeroTime exactly equals the server-adjusted startOfDay plus
    // 86,400,000 ms.
    if (TaskHub.zeroTime == SyncManager.elapsedSinceServerOffset.startOfDay() + TimeUnit.DAYS.toMillis(1)) {
        binding.ivReward.setImageResource(R.drawable.ic_reward_disabled)
        binding.ivReward.isEnabled = false
        pulseAnimator.end()
    } else {
        binding.ivReward.setImageResource(R.drawable.ic_reward_enabled)
        binding.ivReward.isEnabled = true
        pulseAnimator.start()
    }
}
