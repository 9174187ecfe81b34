/*
 * Decides whether the launch screen may show a splash, and holds the launcher state in a flow.
 * Privacy consent and cold-launch status are read once when the view model is built. Each splash
 * check refreshes the ad SDK config only after its first gate passes, then decides from
 * DeviceInfoHolder.
 */
package com.app.mobile.ui.core.launcher

import prefs.PrefsStore
import app.ad.resolve.StringLookup as Strings
import app.analytics.facade.AnalyticsFacade as AdHelper
import app.channel.ChannelManager
import app.media.DeviceInfoHolder
import app.launch.AppLauncher
import android.app.Application
import androidx.lifecycle.ApplicationLifecycleObserver
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LauncherViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The initial value is fixed on first read: Ready when AppLauncher.checkReady() is true,
     * otherwise Home.
     */
    val stateFlow: MutableStateFlow<LauncherState> by lazy {
        MutableStateFlow<LauncherState>(
            if (AppLauncher.checkReady()) LauncherState.Ready else LauncherState.Home
        )
    }

    /**
     * Read once at construction with true as the default, so later preference writes are not seen
     * by this instance.
     */
    val isPrivacyAccepted: Boolean = PrefsStore.getInstance().getBoolean(Strings.decode("", ""), true)

    val isColdLaunch: Boolean = ApplicationLifecycleObserver.isColdLaunch()

    /**
     * Writes false under KEY_COLD_LAUNCH; isColdLaunch above comes from the lifecycle observer and
     * is not re-read here.
     */
    fun markSplashShown() {
        PrefsStore.getInstance().putBoolean(KEY_COLD_LAUNCH, false)
    }

    /**
     * 检查闪屏页是否可以显示
     *
     * @param needSplashAd 是否需要闪屏广告
     * @return 可以显示时返回true，否则返回false
     */
    fun canShowSplash(needSplashAd: Boolean): Boolean {
        // Both flags must hold; for example, needSplashAd true with privacy not accepted returns
        // false without refreshing the config.
        if (needSplashAd && isPrivacyAccepted) {
            val sdkConfig = AdHelper.getSdkConfig()
            sdkConfig.refresh()
            if (DeviceInfoHolder.hasDeviceInfo() && !DeviceInfoHolder.isExpired()) {
                return true
            }
        }
        return false
    }

    /**
     * 检查渠道闪屏页是否可以显示：有设备信息，或当前渠道为指定渠道
     *
     * @param needSplashAd 是否需要闪屏广告
     * @return 可以显示时返回true，否则返回false
     */
    fun canShowChannelSplash(needSplashAd: Boolean): Boolean {
        if (needSplashAd) {
            val sdkConfig = AdHelper.getSdkConfig()
            sdkConfig.refresh()
            // Unlike canShowSplash, there is no privacy or expiry check: either device info or a
            // matching channel is enough.
            if (DeviceInfoHolder.hasDeviceInfo() || ChannelManager.resolveChannel() == Strings.decode("", "")) {
                return true
            }
        }
        return false
    }

    fun shouldShowSplash(): Boolean {
        if (isColdLaunch) {
            val sdkConfig = AdHelper.getSdkConfig()
            sdkConfig.refresh()
            // Present but blocked device info still fails; a warm launch returns false before any
            // refresh.
            if (DeviceInfoHolder.hasDeviceInfo() && !DeviceInfoHolder.isBlocked() && !DeviceInfoHolder.isExpired()) {
                return true
            }
        }
        return false
    }

    /**
     * 检查闪屏页是否可以显示
     *
     * @return 可以显示时返回true，否则返回false
     */
    fun isSplashReady(): Boolean {
        // Same conditions as shouldShowSplash, written as an expression.
        val isReady = if (isColdLaunch) {
            val sdkConfig = AdHelper.getSdkConfig()
            sdkConfig.refresh()
            if (DeviceInfoHolder.hasDeviceInfo() && !DeviceInfoHolder.isBlocked() && !DeviceInfoHolder.isExpired()) {
                true
            } else {
                false
            }
        } else {
            false
        }
        return isReady
    }

    companion object {
        @JvmField
        val KEY_COLD_LAUNCH = Strings.decode("", "")
        @JvmField
        val KEY_PRIVACY_ACCEPTED = Strings.decode("", "")

        @JvmField
        val KEY_SPLASH_AD = Strings.decode("", "")
    }
}
