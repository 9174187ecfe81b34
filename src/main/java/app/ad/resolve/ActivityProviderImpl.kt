package app.ad.resolve

import ads.cluster.ActivityProvider
import android.app.Activity
import app.api.ActivityTracker

/**
 * Activity 提供者实现
 * 实现 ActivityProvider 接口，用于获取当前 Activity
 */
class ActivityProviderImpl : ActivityProvider {
    /**
     * 获取当前活动的 Activity
     * ActivityProvider 的实现
     */
    override fun getCurrentActivity(): Activity? =
        ActivityTracker.instance.currentActivity
}
