/*
 * Opens the optimisation success screen when the scan animation ends. The activity's wifiType and
 * ssid go along as extras. The start, cancel and repeat callbacks do nothing.
 */
package com.b.w.mob.ui.home.normal.n

import android.animation.Animator
import android.content.Intent
import app.ad.resolve.StringLookup

class ScanEndAnimatorListener(private val activity: WifiWljsOptActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val intent = Intent().setClass(activity, WifiOptSuccessActivity::class.java)
        intent.putExtra(StringLookup.decode("", ""), activity.wifiType)
        intent.putExtra(StringLookup.decode("", ""), activity.ssid)
        // Started for a result, so the success screen's outcome comes back to the activity under
        // request code 1001.
        activity.startActivityForResult(intent, 1001)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
