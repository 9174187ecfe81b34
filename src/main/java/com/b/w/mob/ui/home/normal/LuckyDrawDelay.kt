/*
 * Shows the lucky-draw dialog on the fragment's activity after a short coroutine wait.
 */
package com.b.w.mob.ui.home.normal

import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog

// 延迟 300ms 后显示抽奖弹窗
suspend fun showLuckyDrawAfterDelay(fragment: WifiHomeFragment) {
    kotlinx.coroutines.delay(300)
    // requireActivity throws if the fragment was detached during the wait.
    LuckyDrawDialog.show(fragment.requireActivity().supportFragmentManager)
}
