/*
 * Drives KwaiFullVideoBidding2RewardVideoAdapter through the ad SDK's listener interfaces on a
 * Robolectric activity. A bid request answers asynchronously with the price given in the settings.
 * Showing the ad adds a tagged block to the content view, and clicks on it drive the reward, play
 * and close events. A settings value that is not a number takes the load-error path. The events
 * list records listener calls in order, so the assertions check order as well as presence.
 */
package com.b.w.ad.topon.customadapter

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import ads.splash.config.KsBidRequestInfo
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener
import standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TopOn custom adapter that shows a Kuaishou full-screen video as a reward video, over the Kuaishou stand-in. */
@RunWith(RobolectricTestRunner::class)
class KwaiFullVideoBidding2RewardVideoAdapterTest {
    /**
     * JUnit creates a fresh instance for each test method, so this list starts empty in every
     * test.
     */
    private val events = mutableListOf<String>()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs queued main-thread work; the bid and load answers arrive only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The setting keys are hidden strings (StringLookup hands back ""), so one entry answers them all.
    private fun settings(value: String): MutableMap<String, Any> = mutableMapOf("" to value)

    /**
     * Maps each reward-video callback to a short word in events. Download confirmation is not
     * recorded.
     */
    private val impressions = object : CustomRewardedVideoEventListener {
        override fun onRewardedVideoAdPlayStart() { events += "start" }
        override fun onRewardedVideoAdPlayEnd() { events += "end" }
        override fun onRewardedVideoAdPlayFailed(errorCode: String?, errorMsg: String?) { events += "failed" }
        override fun onRewardedVideoAdClosed() { events += "closed" }
        override fun onRewardedVideoAdPlayClicked() { events += "clicked" }
        override fun onReward() { events += "reward" }
        override fun onDownloadConfirm(context: Context?, info: ATNetworkConfirmInfo?) {}
    }

    @Test
    fun aBidAnswersThePriceTheRequestCarriesAndTheShownAdReportsRewardClickAndClose() {
        val adapter = KwaiFullVideoBidding2RewardVideoAdapter()
        var bid: ATBiddingResult? = null
        adapter.mBiddingListener = ATBiddingListener { result, _ -> bid = result }
        adapter.mImpressionListener = impressions

        assertTrue(adapter.startBiddingRequest(activity, settings("123"), mutableMapOf(), adapter.mBiddingListener))
        // There is no result before the looper runs, so the bid is answered from queued work and
        // not inside startBiddingRequest.
        assertNull(bid)
        idle()

        assertTrue(bid!!.isSuccess)
        // The price 123.0 is the settings value "123" read as a number.
        assertEquals(123.0, bid!!.price, 0.0)
        assertTrue(adapter.isAdReady)

        adapter.show(activity)
        val content = activity.findViewById<View>(android.R.id.content)!!
        // The shown ad is found by its tag under android.R.id.content.
        val block = content.findViewWithTag<View>(StandIn.AD_TAG)
        assertNotNull(block)
        block!!.performClick()
        // Clicking the view with the close tag closes the ad, after which the block is gone from
        // the content view.
        content.findViewWithTag<View>(StandIn.CLOSE_TAG)!!.performClick()

        // The expected order puts reward before start, with clicked between start and end.
        assertEquals(listOf("reward", "start", "clicked", "end", "closed"), events)
        assertNull(content.findViewWithTag<View>(StandIn.AD_TAG))
    }

    @Test
    fun aRequestWithoutAPositionIdTakesTheLoadFailurePath() {
        val adapter = KwaiFullVideoBidding2RewardVideoAdapter()
        adapter.mLoadListener = object : ATCustomLoadListener {
            override fun onAdDataLoaded() { events += "data" }
            override fun onAdCacheLoaded(vararg baseAds: Any?) { events += "cached" }
            override fun onAdLoadError(errorCode: String?, errorMsg: String?) { events += "error $errorCode" }
        }

        // A value that cannot be read as a number gives no usable position id. The load fails with
        // code 40003, and neither the data callback nor the cache callback fires.
        adapter.loadCustomNetworkAd(activity, settings("not-a-number"), mutableMapOf())
        idle()

        assertEquals(listOf("error 40003"), events)
    }

    @Test
    fun aBidRequestWhoseWidthIsANumberCarriesABidToken() {
        // With a numeric width of 300, KsBidRequestInfo counts as valid.
        assertTrue(KsBidRequestInfo(settings("123"), settings("300")).isValid)
    }
}
