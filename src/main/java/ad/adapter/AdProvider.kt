/*
 * Registers Baidu as an ad source. The constructor copies the base class's cacheKey into the
 * shared appId. Each create method wraps the AdRequest in one of the Baidu adapter classes. show()
 * does no display: it initializes the Baidu SDK with that same key and sets its global theme and
 * permission flags.
 */
package ad.adapter

import SyraLio.AdAdapter
import SyraLio.AdBase
import SyraLio.AdRequest

import android.content.Context

import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings

/**
 * Baidu ad provider: initializes the SDK and creates the adapter for each ad type.
 */
class AdProvider : AdBase() {

    /**
     * appId is shared by every AdProvider instance, so each new instance overwrites it with its
     * own cacheKey at construction.
     */
    companion object {
        /** Baidu App ID. */
        var appId: String? = null
    }

    init {
        appId = cacheKey
    }

    /**
     * Constant 3 for every instance.
     */
    override val adType: Int
        get() = 3

    override fun createSplash(adInfo: AdRequest): AdAdapter = SplashAdAdapter(adInfo)
    override fun createInterstitial(adInfo: AdRequest): AdAdapter = BaiduExpressInterstitial(adInfo)
    override fun createNative(adInfo: AdRequest): AdAdapter = BaiduRewardVideo(adInfo)
    override fun createExpress(adInfo: AdRequest): AdAdapter = BaiduFullScreenVideo(adInfo)
    override fun createBanner(adInfo: AdRequest): AdAdapter = BaiduFullScreenVideo(adInfo)
    override fun createDraw(adInfo: AdRequest): AdAdapter = ExpressAdAdapter(adInfo)
    override fun createReward(adInfo: AdRequest): AdAdapter = ExpressAdAdapter(adInfo)
    override fun createFeed(adInfo: AdRequest): AdAdapter = BannerAdAdapter(adInfo)

    override fun show(context: Context) {
        // With a null or empty cacheKey nothing runs, so the SDK is not initialized and its theme
        // and permission flags keep whatever values they already had.
        if (!cacheKey.isNullOrEmpty()) {
            val config = BDAdConfig.Builder()
                    .setAppsid(cacheKey)
                    .build(context)
            config.init()
            // These static settings come after config.init(), in the same call.
            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME)
            AppActivity.canLpShowWhenLocked(true)
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
            MobadsPermissionSettings.setPermissionLocation(true)
            MobadsPermissionSettings.setPermissionStorage(true)
        }
    }
}
