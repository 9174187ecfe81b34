/*
 * Reads a string from the app's manifest meta-data, and supplies a fallback for null or empty
 * strings.
 */
package app.android.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

fun getMetaDataString(ctx: Context?, key: String?): String? {
    if (ctx == null || TextUtils.isEmpty(key)) {
        return null
    }
    try {
        val pm = ctx.packageManager ?: return null
        val app: ApplicationInfo = pm.getApplicationInfo(
            ctx.packageName,
            PackageManager.GET_META_DATA
        )
        val bundle = app.metaData
        if (bundle != null) {
            // getString returns null when the key is missing or when its entry is not a string,
            // such as integer meta-data.
            return bundle.getString(key)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return null
}

fun String?.defaultIfEmpty(defaultValue: String): String {
    return if (this == null || this.isEmpty()) defaultValue else this
}
