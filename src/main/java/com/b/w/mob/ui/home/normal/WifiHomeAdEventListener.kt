/*
 * Handles ad callbacks for WifiHomeFragment, sending impressions and closes to analytics. After a
 * close it waits ten seconds and, if slot 1020 has a cached ad, loads it into the fragment's ad
 * container. A reported ad has its parameters checked, bumps an exit count, then runs a
 * price-chosen reward task and a default local task. All coroutines use the fragment's
 * lifecycleScope and stop when it is destroyed.
 */
package com.b.w.mob.ui.home.normal

import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.error.AppError
import reward.RewardRecord
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import GarlaTor.TaskHub
import app.api.ActivityTracker
import sync.TaskSyncController
import kotlinx.coroutines.launch

/**
 * 广告事件监听器
 *
 */
class WifiHomeAdEventListener(private val fragment: WifiHomeFragment) : AdEventListener {

    override fun onAdShown() {
        AnalyticsHub.logAdImpression(StringLookup.lookup("", ""))
    }

    override fun onAdError(adError: AppError) {
        // 广告错误不进行处理
    }

    override fun onAdClosed() {
        AnalyticsHub.logAdClosed(StringLookup.lookup("", ""))

        fragment.hideActivityLoading()
        // 10 秒后若有可用广告则加载并展示到广告容器
        fragment.lifecycleScope.launch {
            kotlinx.coroutines.delay(10000)
            // With no cached ad for slot 1020, nothing happens after the wait.
            if (AdManager.instance.hasCachedAdForSize(1020, 0, 0)) {
                AdManager.instance.loadAd(
                    1020, adFallOutCallback = object :AdListener {
                        override fun onAdLoaded	(adFlyweight: AdAdapter) {
                            // The currently tracked activity is used, not the fragment's; if none
                            // is tracked, the loaded ad is not shown.
                            val activity = ActivityTracker.instance.currentActivity
                            if (activity != null) {
                                adFlyweight.show2(activity, fragment
                                    .getBinding().adContainer, null)
                            }
                        }
                        override fun onAdFailed() {}
                    }, coroutineScope = fragment.lifecycleScope)
            }
        }
    }

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) {
        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        // The count happens before the resume-gated block, so it is kept even if the fragment
        // never resumes.
        TaskHub.incrementExitCount()

        // The block is suspended while the fragment is below RESUMED and continues once it
        // resumes.
        fragment.lifecycleScope.launchWhenResumed {
            val profile = TaskSyncController.savedUserProfile
            // 根据本次价格与已保存的价格之和选择任务
            val task = if (price + (profile?.price ?: 0L) > 3000000L) {
                StringLookup.lookup("", "")
            } else {
                StringLookup.lookup("", "")
            }

            // The record keeps this report's own price, not the summed value.
            TaskHub.getTaskRecord().runTaskAt(
                task, RewardRecord(
                    uuid, slotId, platformId, adId,
                    price, adActivityTime
                )
            )
            TaskHub.getLocalTaskManager().runDefault(StringLookup.lookup("", ""))
        }
    }
}
