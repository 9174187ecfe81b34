/*
 * When isFirst is true, shows the home fragment's guide; otherwise shows a new WalletFragment
 * through its child fragment manager.
 */
package com.b.w.mob.ui.home.normal

import MMss7538sss.A812A8xxxxx_2
import com.b.w.mobile.ui.core.wallet.WalletFragment

private fun walletDisplayCoroutine(
    isFirst: Boolean,
    fragment: WifiHomeFragment
) {
    if (isFirst) {
        fragment.showGuide()
    } else {
        WalletFragment()
            .show(fragment.childFragmentManager, A812A8xxxxx_2.A1318bbbAbb("", ""))
    }
}
