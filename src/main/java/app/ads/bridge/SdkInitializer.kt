/*
 * Sets up KsAdSDK: initSdk checks a guard, then builds an SdkConfig from the caller's app name
 * with notifications and debug on, and passes it with the context to KsAdSDK.init.
 * isFeedDownloadActivity reports whether an activity is the SDK's FeedDownloadActivity.
 */
package app.ads.bridge

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity

object SdkInitializer {
    @JvmField
    val defaultAppId: String? = null

    /**
     * Initializes KsAdSDK with the given app name; returns false when no app id is configured.
     */
    fun initSdk(appContext: Context, appName: String): Boolean {
        if (TextUtils.isEmpty("")) return false
        val config = SdkConfig.Builder()
            .appId("")
            .appName(appName)
            .showNotification(true)
            .debug(true)
            .build()
        // If init throws, the exception propagates and true is not returned.
        KsAdSDK.init(appContext, config)
        return true
    }

    fun isFeedDownloadActivity(activity: Activity): Boolean {
        return activity is FeedDownloadActivity
    }
}
