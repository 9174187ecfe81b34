/*
 * Supplies the activity currently in front, or null when none exists.
 */
package ads.cluster

import android.app.Activity

interface ActivityProvider {

    fun getCurrentActivity(): Activity?
}
