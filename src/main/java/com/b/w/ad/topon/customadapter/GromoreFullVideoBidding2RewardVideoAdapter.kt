/*
 * Loads a Gromore full-screen video ad through TTAdSdk and presents it to TopOn as a reward video.
 * loadCustomNetworkAd checks the context and server parameters, builds a SplashAdParams config,
 * starts the SDK and requests the ad with a FullScreenVideoLoadListener. When the ad is cached,
 * the listener stores it on the adapter and then either reports a client-side bidding price or
 * signals that the cache is loaded, depending on isC2SBidding. show attaches an interaction
 * listener that turns SDK playback callbacks into reward video events and records eCPM network
 * info when the ad is shown.
 */
package com.b.w.ad.topon.customadapter

import ads.splash.config.EcpmInfoExtractor as EcpmMapper
import ads.splash.config.SplashAdParams
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.ad.resolve.StringLookup
import com.alex.AlexGromoreInitManager
import com.alex.AlexGromoreUtil
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Serves a Gromore full-screen video ad through the reward video adapter interface.
 */
class GromoreFullVideoBidding2RewardVideoAdapter : CustomRewardVideoAdapter() {
    /**
     * Filled by initAndVerifyRequestParams; used as the AdSlot code id and returned as the
     * placement id.
     */
    var slotId: String? = null

    /**
     * Built from serverExtra and then updated from localExtra during verification; the later `!!`
     * uses rely on verification having passed first.
     */
    @get:JvmName("getMATConfig")
    @set:JvmName("setMATConfig")
    var matConfig: SplashAdParams? = null

    /**
     * Set only in the cached callback, so isAdReady stays false and destory does nothing until an
     * ad has been cached.
     */
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Chooses the cached-callback path; only startBiddingRequest sets it to true, before the load
     * starts.
     */
    var isC2SBidding = false

    /**
     * Stays null until onAdShow fills it from the eCPM extractor.
     */
    private var networkInfo: Map<String, Any>? = null

    /**
     * Gets load results from the SDK and passes them to the adapter that created it.
     */
    class FullScreenVideoLoadListener(
        private val adapter: GromoreFullVideoBidding2RewardVideoAdapter
    ) :
        TTAdNative.FullScreenVideoAdListener {

        /**
         * The SDK's numeric error code is sent on as a string.
         */
        override fun onError(code: Int, message: String) {
            adapter.notifyATLoadFail(code.toString(), message)

        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {

        }

        override fun onFullScreenVideoCached() {

        }

        /**
         * Only this overload, which receives the ad, stores it; onFullScreenVideoAdLoad and the
         * no-argument cached callback do nothing.
         */
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            adapter.fullScreenVideoAd = ad

            if (adapter.isC2SBidding) {
                // The bidding result is posted on the network request thread instead of being
                // reported from this callback's thread.
                adapter.runOnNetworkRequestThread {
                    reportBiddingResult(adapter)
                }
            } else {
                if (adapter.mLoadListener != null) {
                    adapter.mLoadListener.onAdCacheLoaded()
                }
            }
        }

        companion object {

            /**
             * Only forwards to reportBiddingResult.
             */
            @JvmStatic
            fun reportBidding(adapter: GromoreFullVideoBidding2RewardVideoAdapter) {
                reportBiddingResult(adapter)
            }

            @JvmStatic
            fun reportBiddingResult(
                adapter: GromoreFullVideoBidding2RewardVideoAdapter
            ) {
                // The price is the best cached price that AlexGromoreUtil reads from the stored
                // ad, as a double.
                val price =
                    AlexGromoreUtil.getBestPriceInCacheNew(adapter.fullScreenVideoAd).toDouble()

                // The current time in milliseconds is used as the result token, and the currency
                // comes from matConfig, which must already be set.
                adapter.mBiddingListener.onC2SBiddingResultWithCache(
                    ATBiddingResult.success(
                        price,
                        System.currentTimeMillis().toString() + "",
                        null,
                        adapter.matConfig!!.currency
                    ), null
                )
            }
        }
    }

    /**
     * Releases the mediation manager only when an ad and its manager both exist.
     */
    override fun destory() {
        if (fullScreenVideoAd != null && fullScreenVideoAd!!.mediationManager != null) {
            fullScreenVideoAd!!.mediationManager.destroy()
        }
    }

    override fun getNetworkInfoMap(): Map<String, Any>? {
        return networkInfo
    }

    override fun getNetworkName(): String {
        return AlexGromoreInitManager.getInstance().getNetworkName()
    }

    override fun getNetworkPlacementId(): String? {
        return this.slotId
    }

    override fun getNetworkSDKVersion(): String {
        return AlexGromoreInitManager.getInstance().getNetworkVersion()
    }

    // 校验参数配置
    fun initAndVerifyRequestParams(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ): Boolean {
        // Both ids are read from serverExtra with keys from StringLookup; if either is empty, the
        // load fails before any config is built.
        val appid: String =
            ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
        slotId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))

        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(slotId)) {
            return false
        }

        matConfig = SplashAdParams(context, serverExtra)
        // localExtra is applied after the server config, so its values are applied on top.
        matConfig!!.updateFromMap(localExtra)
        return true
    }

    override fun isAdReady(): Boolean {
        // Readiness needs both a cached ad and its mediation manager reporting ready.
        return this.fullScreenVideoAd != null && this.fullScreenVideoAd!!.mediationManager.isReady
    }

    override fun loadCustomNetworkAd(
        context: Context?,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ) {
        // An Activity is required because createAdNative is given this context later; any other
        // context fails the load at once.
        if (context !is Activity) {
            notifyATLoadFail("", StringLookup.lookup("", ""))
            return
        }

        if (!initAndVerifyRequestParams(
                context,
                serverExtra,
                localExtra
            )
        ) {
            notifyATLoadFail("", StringLookup.lookup("", ""))
            return
        }

        // SDK start-up is asynchronous; the slot is built and the ad requested only in onSuccess.
        AlexGromoreInitManager.getInstance().initSDK(context, serverExtra, object : MediationInitCallback {
            override fun onSuccess() {
                val codeSlotId =
                    AdSlot.Builder().setCodeId(slotId).setImageAcceptedSize(
                        matConfig!!.widthPx,
                        matConfig!!.heightPx
                    )

                val mediationAdSlot = MediationAdSlot.Builder()
                    .setMuted(matConfig!!.bidPrice == 0)
                    .build()
                codeSlotId.setMediationAdSlot(mediationAdSlot)

                // User id and reward data are set only when they are non-empty.
                if (!TextUtils.isEmpty(matConfig!!.userId)) {
                    codeSlotId.setUserID(matConfig!!.userId)
                }
                if (!TextUtils.isEmpty(matConfig!!.rewardData)) {
                    codeSlotId.setUserData(matConfig!!.rewardData)
                }

                val adSlot = codeSlotId.build()
                val adNative =
                    TTAdSdk.getAdManager().createAdNative((if (context is Activity) context else null)!!)

                adNative.loadFullScreenVideoAd(adSlot, FullScreenVideoLoadListener(this@GromoreFullVideoBidding2RewardVideoAdapter))
            }

            override fun onFail(errorMsg: String) {
                // Start-up failures are reported with an empty code and the SDK's message.
                notifyATLoadFail("", errorMsg)
            }
        })
    }

    override fun show(activity: Activity?) {
        // If no ad is ready, nothing is shown and no events fire.
        if (isAdReady()) {
            fullScreenVideoAd!!
                .setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // networkInfo is taken at impression time, so getNetworkInfoMap returns
                        // null before the ad is shown.
                        networkInfo = EcpmMapper.buildEcpmMap(fullScreenVideoAd) as Map<String, Any>?
                        if (mImpressionListener != null) {
                            // Play start and reward are both reported at show time, so the reward
                            // does not wait for the video to complete.
                            mImpressionListener.onRewardedVideoAdPlayStart()
                        }
                        if (mImpressionListener != null) {
                            mImpressionListener.onReward()
                        }
                    }

                    override fun onAdVideoBarClick() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayClicked()
                        }
                    }

                    override fun onAdClose() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdClosed()
                        }
                    }


                    override fun onVideoComplete() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayEnd()
                        }
                    }

                    // A skip sends no event.
                    override fun onSkippedVideo() {

                    }
                })

            fullScreenVideoAd!!.showFullScreenVideoAd(activity)
        }
    }

    override fun startBiddingRequest(
        context: Context?,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>,
        biddingListener: ATBiddingListener?
    ): Boolean {
        // The flag is set before loading so that the cached callback reports a price instead of
        // onAdCacheLoaded; true is returned even if the load later fails through notifyATLoadFail.
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }
}
