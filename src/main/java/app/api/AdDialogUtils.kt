/*
 * Builds the progress, reward and sign-in dialogs and runs the rewarded-ad flow that leads to the
 * reward dialog. showRewardAd reads the current placement from PlacementStore. For two decoded
 * placement values it refreshes an ad slot, waits one second on the activity's lifecycleScope, and
 * then loads an ad with an AdLoadCallback; any other placement shows the reward dialog at once.
 * AdLoadCallback either shows the loaded ad with a RewardAdCallback or falls back to the reward
 * dialog. RewardAdCallback logs analytics and shows the reward dialog after onAdReported.
 */
package app.api

import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.core.novice.NoviceRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceCRewardDialog
import com.b.w.mobile.ui.core.novice.NoviceRewardDialogV2
import com.b.w.mobile.ui.core.signin.SignInDialog

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.analytics.AnalyticsHub
import app.error.AppError
import app.media.PlacementStore
import app.ad.resolve.StringLookup as StringDecoder

import kotlinx.coroutines.launch

/*
 * 广告对话框工具
 * 用于管理应用中的各种广告和激励对话框
 */

// createAdLoadingDialog() is in AdLoadingDialogs.kt: BaseActivity needs it without the ad layer.

/**
 * 创建进度对话框
 * @param taskPosition 任务位置标识
 * @param novice 是否为新手引导
 */
fun createProgressDialog(
    taskPosition: String,
    novice: Boolean = false
): BaseRPDialog<*> {
    // novice defaults to false when callers leave it out.
    return CommonProgressRPDialog.newInstance(taskPosition, novice)
}

/**
 * 创建奖励对话框
 */
fun createRewardDialog(): BaseDialog<*> {
    // The placement is read on each call, so the dialog type follows whatever PlacementStore holds
    // at show time. Branches are checked top to bottom and the first match wins; a placement that
    // matches none gets NoviceRewardDialogV2.
    return when (PlacementStore.currentPlacement()) {
        StringDecoder.decode("", "") -> NoviceRewardDialogV2()
        StringDecoder.decode("", "") -> NoviceRewardDialog()
        StringDecoder.decode("", "") -> NoviceCRewardDialog()
        else -> NoviceRewardDialogV2()
    }
}


/**
 * 创建签到对话框
 */
fun createSignInDialog(): BaseDialog<*> {
    return SignInDialog.newInstance()
}

/**
 * 显示激励广告
 * @param fragmentManager FragmentManager 实例
 * @param activity FragmentActivity 实例
 * @param adView 广告容器视图
 */
fun showRewardAd(
    fragmentManager: androidx.fragment.app.FragmentManager,
    activity: androidx.fragment.app.FragmentActivity,
    adView: android.view.ViewGroup
) {
    // This read of the placement picks the path; the analytics calls read it again later, so a
    // change in between shows up in the logged strings.
    when (PlacementStore.currentPlacement()) {
        StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
            // 命中时先预加载广告
            AdManager.instance.refreshSlot(2002)

            // 延迟1秒后加载广告
            activity.lifecycleScope.launch {
                // delay suspends rather than blocks; if the activity is destroyed within the
                // second, lifecycleScope cancels the coroutine and no request is logged or ad
                // loaded.
                kotlinx.coroutines.delay(1000)

                AnalyticsHub.logAdRequest("${StringDecoder.decode("", "")}${PlacementStore.currentPlacement()}${StringDecoder.decode("", "")}")
                // The activity's lifecycleScope is passed on, which ties the load to the activity;
                // results arrive through AdLoadCallback.
                AdManager.instance.loadAd(
                    1023,
                    adFallOutCallback = AdLoadCallback(activity, adView, fragmentManager),
                    coroutineScope = activity.lifecycleScope
                )
            }
        }
        else -> {
            // 其他情况直接显示奖励对话框
            createRewardDialog().show(fragmentManager, StringDecoder.decode("", ""))
        }
    }
}

/**
 * 广告加载回调类
 */
private class AdLoadCallback(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val container: android.view.ViewGroup,
    private val fragmentManager: androidx.fragment.app.FragmentManager
) : AdListener {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // The ad is rendered into the caller's container, and the reward dialog waits for
        // RewardAdCallback.
        adFlyweight.show2(
            activity,
            container,
            RewardAdCallback(fragmentManager)
        )
    }

    override fun onAdFailed() {
        // A failed load ends in the same reward dialog as a reported ad.
        createRewardDialog()
            .show(fragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * 激励广告回调类
     */
    private class RewardAdCallback(
        private val fragmentManager: androidx.fragment.app.FragmentManager
    ) : AdEventListener {
        override fun onAdShown() {
            // Each logged string is the placement, read at event time, between two decoded
            // fragments.
            AnalyticsHub.logAdImpression("${StringDecoder.decode("", "")}${PlacementStore.currentPlacement()}${StringDecoder.decode("", "")}")
        }

        override fun onAdClosed() {
            AnalyticsHub.logAdClosed("${StringDecoder.decode("", "")}${PlacementStore.currentPlacement()}${StringDecoder.decode("", "")}")
            // 关闭时不显示奖励对话框，奖励对话框在 onAdReported() 中显示
        }

        override fun onAdError(adError: AppError) {
            // An error is logged as a close event, and this path shows no reward dialog.
            AnalyticsHub.logAdClosed("${StringDecoder.decode("", "")}${PlacementStore.currentPlacement()}${StringDecoder.decode("", "")}")
        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // Only uuid, adId and requestId come from the report; the other arguments are empty
            // strings.
            AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)

            // This is the only RewardAdCallback event that shows the reward dialog, and it logs
            // first.
            AnalyticsHub.logAdReported("${StringDecoder.decode("", "")}${PlacementStore.currentPlacement()}${StringDecoder.decode("", "")}")

            // 显示奖励对话框
            createRewardDialog()
                .show(fragmentManager, StringDecoder.decode("", ""))
        }
    }
}
