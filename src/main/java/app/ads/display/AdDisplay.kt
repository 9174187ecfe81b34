package app.ads.display

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import android.app.Activity
import android.view.ViewGroup

/**
 * Shows a slot's ad over an activity that is already on screen: AdReportListener puts slot 2001
 * over the activity a reward video opens.
 */
object AdDisplay {

    /** True while the activity can still take a view. */
    fun canShow(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Loads the slot's best ad and shows it in the activity's content view if the activity is still up. */
    fun show(activity: Activity, slotId: Int) {
        AdManager.instance.loadAd(slotId, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                if (canShow(activity)) {
                    val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
                    adFlyweight.show2(activity, content, null)
                }
            }

            override fun onAdFailed() {}
        })
    }
}
