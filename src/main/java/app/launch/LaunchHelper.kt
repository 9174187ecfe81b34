/*
 * Maps the device manufacturer to a looked-up key, checks a referrer host against that key, and
 * starts an activity whose action is built from the app's package name.
 */
package app.launch

import app.ad.resolve.StringLookup as Strings
import android.content.Context
import android.content.Intent
import android.net.Uri

internal object LaunchHelper {
    fun getManufacturerKey(): String? {
        return when (android.os.Build.MANUFACTURER.lowercase()) {
            Strings.decode("", "") -> Strings.decode("", "")
            Strings.decode("", "") -> Strings.decode("", "")
            Strings.decode("", "") -> Strings.decode("", "")
            Strings.decode("", "") -> Strings.decode("", "")
            else -> null
        }
    }

    fun isReferrerHostMatch(referrer: Uri?): Boolean {
        // False when the referrer, its host or the manufacturer key is null.
        return referrer?.host != null && referrer.host == getManufacturerKey()
    }

    fun startLaunchActivity(context: Context, startReference: String?) {
        val intent = Intent(
            context.packageName + Strings.decode("", "")
        )
        intent.addCategory(Strings.decode("", ""))
        // The extra is only added when a start reference is given.
        if (startReference != null) {
            intent.putExtra(Strings.decode("", ""), startReference)
        }
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
