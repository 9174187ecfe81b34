package ad.adapter

import android.app.Activity
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics
import app.ad.resolve.StringLookup as Strings

/**
 * Checks the arguments an ad's show gets, as [SyraLio.AdParamChecker] does for strings: each
 * value comes after the two hidden parts of its parameter name for the error message.
 */
object AdViewUtils {

    @JvmStatic
    fun validateViewArgs(
        code5: String,
        code6: String,
        activity: Activity?,
        adapterClassName: String,
        adType: String,
        adContainer: ViewGroup?,
    ) {
        Intrinsics.checkNotNullParameter(activity, Strings.resolve(code5, code6))
        Intrinsics.checkNotNullParameter(adContainer, Strings.resolve(adapterClassName, adType))
    }
}
