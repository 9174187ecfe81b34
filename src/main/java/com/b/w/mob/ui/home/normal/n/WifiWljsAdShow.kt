package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter

// Shows the ad in the activity's container; the activity itself receives the ad events.
fun showAdInActivity(adFlyweight: AdAdapter, activity: WifiWljsOptActivity) {
    adFlyweight.show2(activity, activity.binding.adContainer, activity)
}
