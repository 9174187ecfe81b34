/*
 * Reacts to the guide closing: logs an analytics event, then shows a new WalletFragment through
 * the home fragment's child fragment manager. The shown callback does nothing.
 */
package com.b.w.mob.ui.home.normal

import MMss7538sss.A812A8xxxxx_2
import app.analytics.AnalyticsHub
import com.b.w.mobile.ui.core.wallet.WalletFragment
import com.binioter.guideview.GuideBuilder

private class WalletOnDismissListener(
    private val fragment: WifiHomeFragment
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss() {
        AnalyticsHub.logEvent(A812A8xxxxx_2.A1318bbbAbb("", ""))
        WalletFragment().show(fragment.childFragmentManager, A812A8xxxxx_2.A1318bbbAbb("", ""))
    }

    override fun onShown() {}
}
