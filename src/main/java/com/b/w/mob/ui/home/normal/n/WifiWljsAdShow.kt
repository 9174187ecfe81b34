package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter

// Shows the ad in the activity's container; the activity itself receives the ad events.
fun showAdInActivity(adFlyweight: AdAdapter, activity: WifiWljsOptActivity) {
    val container = activity.binding.adContainer
    adFlyweight.show2(activity, container, activity)
}
