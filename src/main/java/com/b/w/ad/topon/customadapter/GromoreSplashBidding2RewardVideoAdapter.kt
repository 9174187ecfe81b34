/*
 * Presents a splash ad loaded through TTAdSdk as a custom rewarded-video adapter for the mediation
 * framework. loadCustomNetworkAd checks the context and request parameters, initializes the SDK
 * through AlexGromoreInitManager, then builds an AdSlot and starts a splash load.
 * SplashLoadListener stores the rendered CSJSplashAd and then does one of two things: it reports a
 * bid price when startBiddingRequest has set isC2SBidding, or it signals that the ad is cached.
 * show attaches the splash view to the activity's layout and forwards impression, click and close
 * events to mImpressionListener, granting the reward on impression. The listener callbacks and the
 * adapter's getters share mCSJSplashAd, container and networkInfoMap, and show needs a render to
 * have succeeded first.
 */
package com.b.w.ad.topon.customadapter

import ads.splash.config.EcpmInfoExtractor as EcpmMapBuilder
import ads.splash.config.SplashAdParams
import app.ad.resolve.StringLookup
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alex.AlexGromoreInitManager
import com.alex.AlexGromoreUtil
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class GromoreSplashBidding2RewardVideoAdapter : CustomRewardVideoAdapter() {
    /**
     * Set only in onSplashRenderSuccess and null until then, so isAdReady, show and destory all
     * depend on it.
     */
    var mCSJSplashAd: CSJSplashAd? = null
    /**
     * Built in initAndVerifyRequestParams; onSuccess dereferences it for request info and image
     * size, assuming that call returned true.
     */
    var mATConfig: SplashAdParams? = null
    /**
     * Set by startBiddingRequest before loading; it decides whether a successful render reports a
     * bid price or a cache-loaded event.
     */
    var isC2SBidding = false
    var slotId: String? = null
    /**
     * Remembers the view group that show added the splash view to, so onSplashAdClose can remove
     * the view from it.
     */
    var container: ViewGroup? = null
    /**
     * Filled when the ad is shown and returned by getNetworkInfoMap, so it stays null until the
     * first impression.
     */
    @JvmField
    var networkInfoMap: Map<String, Any>? = null


    /**
     * Returns false without touching mATConfig when either id read from serverExtra is empty.
     * Otherwise it builds mATConfig from serverExtra and has it parse localExtra.
     */
    fun initAndVerifyRequestParams(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ): Boolean {
        val appId =
            ATInitMediation.getStringFromMap(serverExtra, StringLookup.decode("", ""))
        this.slotId =
            ATInitMediation.getStringFromMap(serverExtra, StringLookup.decode("", ""))
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(this.slotId)) {
            return false
        }
        this.mATConfig = SplashAdParams(context, serverExtra)
        this.mATConfig!!.parseRequestInfo(localExtra)
        return true
    }


    /**
     * Ready only after a render succeeded and the ad's mediation manager also reports ready.
     */
    override fun isAdReady(): Boolean {
        if (mCSJSplashAd != null) {
            return mCSJSplashAd!!.mediationManager.isReady()
        }
        return false
    }

    override fun loadCustomNetworkAd(
        context: Context?,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ) {
        // A null or non-Activity context fails the load at once, because the Activity is later
        // passed to createAdNative.
        if (context !is Activity) {
            notifyATLoadFail(
                "",
                StringLookup.decode("", "")
            )
            return
        }
        if (!initAndVerifyRequestParams(context, serverExtra, localExtra)) {
            notifyATLoadFail(
                "",
                StringLookup.decode("", "")
            )
            return
        }
        // The slot is built only after SDK init succeeds; an init failure is reported as a load
        // failure carrying the SDK's message.
        AlexGromoreInitManager.getInstance().initSDK(
            context,
            serverExtra,
            object : MediationInitCallback {
                override fun onFail(msg: String) {
                    notifyATLoadFail("", msg)
                }

                override fun onSuccess() {
                    val mediationAdSlot =
                        MediationAdSlot.Builder()
                            .apply {
                                // Request info is attached only when parseRequestInfo produced
                                // one.
                                mATConfig!!.requestInfo?.let {
                                    setMediationSplashRequestInfo(it)
                                }
                            }
                            .build()
                    val adSlot = AdSlot.Builder()
                        .setCodeId(slotId)
                        .setImageAcceptedSize(mATConfig!!.widthPx, mATConfig!!.heightPx)
                        .setMediationAdSlot(mediationAdSlot)
                        .build()
                    // The load is bounded by mFetchAdTimeout from the base adapter, and its
                    // results arrive through SplashLoadListener.
                    TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(
                        adSlot,
                        SplashLoadListener(this@GromoreSplashBidding2RewardVideoAdapter),
                        mFetchAdTimeout
                    )
                }
            })
    }

    override fun show(activity: Activity) {
        // Returns without setting a listener or adding a view when no ad is ready.
        if (!isAdReady()) return
        mCSJSplashAd!!.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                // The ECPM map is captured at impression, before the listeners fire, so
                // getNetworkInfoMap reflects the ad that was actually shown.
                networkInfoMap = EcpmMapBuilder.buildEcpmMap(csjSplashAd) as Map<String, Any>?
                mImpressionListener?.onRewardedVideoAdPlayStart()
                // The splash impression itself grants the reward.
                mImpressionListener?.onReward()
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdPlayClicked()
                }
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                // Map the SDK close type onto the mediation dismiss type.
                when (closeType) {
                    // Close types 1, 2 and 3 become dismiss types 2, 3 and 4; for example,
                    // closeType 2 gives mDismissType 3. Any other value leaves mDismissType as it
                    // was.
                    1 -> mDismissType = 2

                    2 -> mDismissType = 3

                    3 -> mDismissType = 4
                }
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdClosed()
                }
                container?.apply {
                    removeView(mCSJSplashAd!!.splashView)
                }
            }
        })
        val splashView = mCSJSplashAd!!.splashView
        // A view can have only one parent, so the splash view is detached from any earlier parent
        // before it is added again.
        val parent = splashView?.parent
        if (parent is ViewGroup) {
            parent.removeView(splashView)
        }
        // Requires the content root's first child to be a ViewGroup; the splash view is added on
        // top of that child.
        val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val mainView = rootView.getChildAt(0) as ViewGroup
        container = mainView
        mainView.addView(splashView)
    }

    override fun startBiddingRequest(
        context: Context?,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>,
        biddingListener: ATBiddingListener?
    ): Boolean {
        // Marks the load as a bid so the render callback reports a price. It always returns true,
        // and the outcome arrives asynchronously.
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }

    /**
     * Releases the ad's mediation resources when an ad was rendered; mCSJSplashAd itself stays
     * set.
     */
    override fun destory() {
        if (mCSJSplashAd != null && mCSJSplashAd!!.mediationManager != null) {
            mCSJSplashAd!!.mediationManager.destroy()
        }
    }

    override fun getNetworkSDKVersion(): String? {
        return AlexGromoreInitManager.getInstance().networkVersion
    }

    override fun getNetworkName(): String? {
        return AlexGromoreInitManager.getInstance().networkName
    }

    override fun getNetworkPlacementId(): String? {
        return slotId
    }

    override fun getNetworkInfoMap(): Map<String, Any>? {
        return networkInfoMap
    }

    /**
     * Receives load and render results. The ad is stored only when rendering succeeds, and both
     * load and render failures pass the SDK error code as a string.
     */
    class SplashLoadListener(
        private val adapter: GromoreSplashBidding2RewardVideoAdapter
    ) : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {

        }

        override fun onSplashLoadFail(csjAdError: CSJAdError) {
            adapter.notifyATLoadFail(csjAdError.code.toString(), csjAdError.msg)
        }

        override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
            adapter.mCSJSplashAd = csjSplashAd
            if (adapter.isC2SBidding) {
                // Bidding results are delivered on the network request thread through the base
                // adapter's runOnNetworkRequestThread.
                adapter.runOnNetworkRequestThread { sendBiddingResult() }
            } else if (adapter.mLoadListener != null) {
                adapter.mLoadListener!!.onAdCacheLoaded()
            }
        }

        override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
            adapter.notifyATLoadFail(csjAdError.code.toString(), csjAdError.msg)
        }

        private fun sendBiddingResult() {
            try {
                if (adapter.mBiddingListener != null) {
                    // The price is read from the stored ad through getBestPriceInCacheNew and sent
                    // with the current time in milliseconds as its token and RMB as its currency.
                    val ecpm: Double = AlexGromoreUtil.getBestPriceInCacheNew(adapter.mCSJSplashAd)
                    adapter.mBiddingListener!!.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(
                            ecpm,
                            "" + System.currentTimeMillis(),
                            null,
                            ATAdConst.CURRENCY.RMB
                        ), null
                    )
                }
            } catch (e: Throwable) {
            }
        }

    }


}
