/*
 * Adapts a GDT unified full-screen interstitial ad so that the mediation layer can use it as a
 * reward video. loadCustomNetworkAd reads the app id, unit id and payload from serverExtra and
 * initializes the GDT SDK. It then either hands the load to a GDTATAdapter or builds its own
 * UnifiedInterstitialAD in loadAdWithLocalExtra. An anonymous listener turns GDT callbacks into
 * load, bidding and impression events, and the isExtraLoad flag set by startBiddingRequest decides
 * which of load or bid is reported. show registers this class as media listener so video playback
 * events reach the impression listener, and destory releases the ad held in the shared
 * unifiedInterstitialAD field.
 */
package com.b.w.ad.topon.customadapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import app.ad.resolve.StringLookup

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBidRequestInfoListener
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import com.anythink.network.gdt.GDTATAdapter
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener

import ads.splash.config.InterstitialBiddingNotice

import java.lang.ref.WeakReference

/**
 * Implements UnifiedInterstitialMediaListener so that, once show registers this instance, GDT
 * playback events arrive in the onVideo methods at the end of the class.
 */
class TencentFullVideoBidding2RewardVideoAdapter : CustomRewardVideoAdapter(),
    UnifiedInterstitialMediaListener {

    /**
     * The current GDT ad, assigned by loadAdWithLocalExtra or loadAd and read by the listener
     * callbacks, show and isAdReady. Only destory sets it back to null.
     */
    var unifiedInterstitialAD: UnifiedInterstitialAD? = null
    var appId: String? = null
    var unitId: String? = null
    /**
     * When non-empty on a normal load, the ad is built with the constructor that passes this
     * payload through instead of applying load params.
     */
    var payload: String? = null
    /**
     * Read from localExtra with a default of false. When true, onADReceive installs a download
     * confirmation hook that forwards GDT's prompt to the impression listener.
     */
    var adClickConfirmStatus = false
    /**
     * Set to true only by startBiddingRequest and never reset. It makes onADReceive report a bid
     * instead of loaded data, and it forces the constructor without payload.
     */
    var isExtraLoad = false
    var TAG: String = "GDTATInterstitialAdapter"


    /**
     * The three values are read through keys resolved by StringLookup. An empty appId or unitId
     * fails the load before the SDK is initialized.
     */
    override fun loadCustomNetworkAd(context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>?) {
        appId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
        unitId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
        payload = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", StringLookup.lookup("", ""))
            return
        }
        // SDK initialization is asynchronous, so the ad load starts only from onSuccess.
        GDTATInitManager.getInstance().initSDK(context, serverExtra, object :
            MediationInitCallback {
            override fun onSuccess() {
                // A mixedFormatAdType of 0 passes the load to a new GDTATAdapter through
                // thirdPartyLoad. Any other value builds the ad in this class.
                if (mixedFormatAdType == 0) {
                    thirdPartyLoad(
                        GDTATAdapter(),
                        context,
                        serverExtra,
                        localExtra)
                } else {
                    loadAdWithLocalExtra(context, serverExtra, localExtra)
                }
            }

            // An initialization failure is reported as a load failure with an empty code and the
            // SDK's message.
            override fun onFail(errorMsg: String) {
                notifyATLoadFail("", errorMsg)
            }

        })

    }

    /**
     * The UnifiedInterstitialAD constructor takes an Activity, so any other Context fails the load
     * at once. adClickConfirmStatus is read first so that onADReceive sees its value for this
     * load.
     */
    fun loadAdWithLocalExtra(context: Context?, serverExtra: Map<String, Any>?, localExtra: Map<String, Any>?) {
        adClickConfirmStatus = ATInitMediation.getBooleanFromMap(localExtra, StringLookup.lookup("", ""), false)
        if (context !is Activity) {
            notifyATLoadFail("", StringLookup.lookup("", ""))
            return
        }
        val listener = object : UnifiedInterstitialADListener {
            override fun onNoAD(error: com.qq.e.comm.util.AdError) {
                notifyATLoadFail(error.errorCode.toString(), error.errorMsg)
            }

            // Called once GDT has an ad. The download hook must be installed here, after the ad
            // exists and before it is shown.
            override fun onADReceive() {
                // Hand GDT's download confirmation to the impression listener
                if (unifiedInterstitialAD != null && adClickConfirmStatus) {
                    unifiedInterstitialAD!!.setDownloadConfirmListener { activity, scenes, appInfoUrl, callBack ->
                        if (unifiedInterstitialAD != null) {
                            val downloadFirmInfo =
                                GDTDownloadFirmInfo()
                            downloadFirmInfo.appInfoUrl = appInfoUrl
                            downloadFirmInfo.scenes = scenes
                            downloadFirmInfo.confirmCallBack = callBack
                            mImpressionListener?.onDownloadConfirm(activity, downloadFirmInfo)
                        }
                    }
                }
                // On a normal load, this reports only the data. onAdCacheLoaded follows later from
                // onRenderSuccess.
                if (!isExtraLoad) {
                    if (mLoadListener != null) {
                        mLoadListener?.onAdDataLoaded()
                    }
                } else {
                    // In bidding mode, the price is the ad's ecpm tagged as RMB cents, so an ecpm
                    // of 350 becomes 350.0, that is 3.50 yuan. The bid token is the current time
                    // in milliseconds as a string, and no cache object is passed.
                    if (mBiddingListener != null && unifiedInterstitialAD != null) {
                        val price = unifiedInterstitialAD!!.ecpm.toDouble()
                        val biddingNotice = InterstitialBiddingNotice(unifiedInterstitialAD)
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(
                            price,
                            System.currentTimeMillis().toString() + "",
                            biddingNotice,
                            ATAdConst.CURRENCY.RMB_CENT), null)
                    }
                }
            }

            override fun onVideoCached() {}
            override fun onADOpened() {}
            override fun onADClicked() {
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdPlayClicked()
                }
            }

            override fun onADLeftApplication() {}
            // A failure in exposure tracking is swallowed so that the start and reward callbacks
            // below still run. The ad is passed only through a weak reference.
            override fun onADExposure() {
                try {
                    GDTATInitManager.getInstance()
                        .trackExposure(trackingInfo.t(), WeakReference(unifiedInterstitialAD))
                } catch (t: Throwable) {
                    //ignore
                }

                // The reward is granted at exposure, right after play start, not when the video
                // completes.
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdPlayStart()
                }
                if (mImpressionListener != null) {
                    mImpressionListener!!.onReward()
                }
            }

            // Closing reports the close and then destroys the GDT ad. The field keeps its
            // reference until destory runs.
            override fun onADClosed() {
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdClosed()
                }
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD!!.destroy()
                }
            }

            // Runs in both load and bidding mode whenever a load listener is present.
            override fun onRenderSuccess() {
                if (mLoadListener != null) {
                    mLoadListener?.onAdCacheLoaded()
                }
            }

            // A render failure is reported as a load failure with an empty code.
            override fun onRenderFail() {
                notifyATLoadFail("", StringLookup.lookup("", ""))
            }
        }
        // A non-empty payload on a non-bidding load uses the five-argument constructor. Otherwise
        // the ad is built without payload and gets load params from serverExtra.
        if (!TextUtils.isEmpty(payload) && !isExtraLoad) {
            unifiedInterstitialAD = UnifiedInterstitialAD(context as Activity?, unitId, listener, null, payload)
        } else {
            unifiedInterstitialAD = UnifiedInterstitialAD(context as Activity?, unitId, listener)
            unifiedInterstitialAD!!.setLoadAdParams(
                GDTATInitManager.buildLoadParams(serverExtra))
        }
        if (unifiedInterstitialAD == null) {
            return
        }
        // Sets autoplay policy 1 with sound on in both autoplay and the detail page, then starts
        // the load. Results arrive through the listener above.
        unifiedInterstitialAD!!.setVideoOption(
            VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(false)
                .setDetailPageMuted(false).build())
        unifiedInterstitialAD!!.loadFullScreenAD()
    }

    /**
     * Reads the same three keys as loadCustomNetworkAd and overwrites the current field values,
     * including with empty results.
     */
    fun parseServerExtra(serverExtra: Map<String, Any>?) {
        appId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
        unitId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
        payload = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
    }

    /**
     * A mute option of 1 mutes autoplay and the detail page, and any other value leaves both
     * unmuted. The play policy defaults to 1, and a max duration of -1 means no limit is set. For
     * example, mute 1, play 0 and duration 30 give a muted ad with policy 0 and a 30 limit.
     */
    fun applyVideoOptions(serverExtra: Map<String, Any>?) {
        val videoMuteOption = ATInitMediation.getIntFromMap(
            serverExtra,
            StringLookup.lookup("", ""), 0)
        val videoPlayOption = ATInitMediation.getIntFromMap(
            serverExtra,
            StringLookup.lookup("", ""), 1)
        val maxDurationOption = ATInitMediation.getIntFromMap(
            serverExtra,
            StringLookup.lookup("", ""), -1)
        // Nothing is applied until an ad has been constructed.
        if (unifiedInterstitialAD != null) {
            val builder = VideoOption.Builder()
                .setAutoPlayMuted(if (videoMuteOption == 1) true else false)
                .setDetailPageMuted(if (videoMuteOption == 1) true else false)
                .setAutoPlayPolicy(videoPlayOption)
            val videoOption = builder.build()
            unifiedInterstitialAD!!.setVideoOption(videoOption)
            if (maxDurationOption != -1) {
                unifiedInterstitialAD!!.setMaxVideoDuration(maxDurationOption)
            }
        }
    }


    /**
     * Follows the same flow as loadAdWithLocalExtra but never reads localExtra.
     * adClickConfirmStatus therefore keeps whatever value an earlier load left, false by default.
     */
    fun loadAd(context: Context?, serverExtra: Map<String, Any>?) {
        if (context !is Activity) {
            notifyATLoadFail("", StringLookup.lookup("", ""))
            return
        }
        val listener = object : UnifiedInterstitialADListener {
            override fun onNoAD(error: com.qq.e.comm.util.AdError) {
                notifyATLoadFail(error.errorCode.toString(), error.errorMsg)
            }

            override fun onADReceive() {
                // Hand GDT's download confirmation to the impression listener
                if (unifiedInterstitialAD != null && adClickConfirmStatus) {
                    unifiedInterstitialAD!!.setDownloadConfirmListener { activity, scenes, appInfoUrl, callBack ->
                        if (unifiedInterstitialAD != null) {
                            val downloadFirmInfo =
                                GDTDownloadFirmInfo()
                            downloadFirmInfo.appInfoUrl = appInfoUrl
                            downloadFirmInfo.scenes = scenes
                            downloadFirmInfo.confirmCallBack = callBack
                            mImpressionListener?.onDownloadConfirm(activity, downloadFirmInfo)
                        }
                    }
                }
                if (!isExtraLoad) {
                    if (mLoadListener != null) {
                        mLoadListener?.onAdDataLoaded()
                    }
                } else {
                    if (mBiddingListener != null && unifiedInterstitialAD != null) {
                        val price = unifiedInterstitialAD!!.ecpm.toDouble()
                        val biddingNotice = InterstitialBiddingNotice(unifiedInterstitialAD)
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(
                            price,
                            System.currentTimeMillis().toString() + "",
                            biddingNotice,
                            ATAdConst.CURRENCY.RMB_CENT), null)
                    }
                }
            }

            override fun onVideoCached() {}
            override fun onADOpened() {}
            override fun onADClicked() {
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdPlayClicked()
                }
            }

            override fun onADLeftApplication() {}
            override fun onADExposure() {
                try {
                    GDTATInitManager.getInstance()
                        .trackExposure(trackingInfo.t(), WeakReference(unifiedInterstitialAD))
                } catch (t: Throwable) {
                    //ignore
                }

                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdPlayStart()
                }
                if (mImpressionListener != null) {
                    mImpressionListener!!.onReward()
                }
            }

            override fun onADClosed() {
                if (mImpressionListener != null) {
                    mImpressionListener!!.onRewardedVideoAdClosed()
                }
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD!!.destroy()
                }
            }

            override fun onRenderSuccess() {
                if (mLoadListener != null) {
                    mLoadListener?.onAdCacheLoaded()
                }
            }

            override fun onRenderFail() {
                notifyATLoadFail("", StringLookup.lookup("", ""))
            }
        }
        // Uses the same constructor choice as loadAdWithLocalExtra, driven by payload and
        // isExtraLoad.
        if (!TextUtils.isEmpty(payload) && !isExtraLoad) {
            unifiedInterstitialAD = UnifiedInterstitialAD(context, unitId, listener, null, payload)
        } else {
            unifiedInterstitialAD = UnifiedInterstitialAD(context, unitId, listener)
            GDTATInitManager.getInstance()
            unifiedInterstitialAD!!.setLoadAdParams(
                GDTATInitManager.buildLoadParams(serverExtra))
        }
        if (unifiedInterstitialAD == null) {
            return
        }
        unifiedInterstitialAD!!.setVideoOption(
            VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(false)
                .setDetailPageMuted(false).build())
        unifiedInterstitialAD!!.loadFullScreenAD()

    }

    /**
     * Returns the unit id recorded by the last load, parse or bid request, or null before any of
     * them.
     */
    override fun getNetworkPlacementId(): String? {
        return unitId
    }

    override fun getNetworkSDKVersion(): String? {
        return GDTATInitManager.getInstance().networkVersion
    }

    /**
     * The media listener is attached before showing so that video start, end and error reach the
     * onVideo methods. With a null activity, nothing is shown.
     */
    override fun show(activity: Activity?) {
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD!!.setMediaListener(this)
            if (activity != null) {
                unifiedInterstitialAD!!.showFullScreenAD(activity)
            }
            Log.e(TAG, StringLookup.lookup("", ""))
        }
    }

    /**
     * Delegates to the GDT ad's own validity. It returns false before any load and after destory.
     */
    override fun isAdReady(): Boolean {
        return if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD!!.isValid
        } else false
    }

    /**
     * Records unitId so that getNetworkPlacementId can return it, then leaves building the bid
     * request info to the GDT init manager, which answers through the listener.
     */
    override fun getBidRequestInfo(
        applicationContext: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>?,
        listener: ATBidRequestInfoListener?,
    ) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, StringLookup.lookup("", ""))
        GDTATInitManager.getInstance()
            .requestBidInfo(applicationContext, serverExtra, localExtra, listener)
    }

    /**
     * Detaches the media listener before destroying the ad so that no playback callback reaches
     * this adapter during teardown. It then clears the field so that isAdReady returns false.
     */
    override fun destory() {
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD!!.setMediaListener(null)
            unifiedInterstitialAD!!.destroy()
            unifiedInterstitialAD = null
        }
    }

    override fun getNetworkName(): String? {
        return GDTATInitManager.getInstance().networkName
    }

    /**
     * isExtraLoad is set before the load starts so that onADReceive reports a bid result through
     * mBiddingListener. The true return only confirms that the request started, since the price
     * arrives asynchronously.
     */
    override fun startBiddingRequest(
        context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>?,
        listener: ATBiddingListener?,
    ): Boolean {
        isExtraLoad = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }

    override fun getMediationInitManager(): ATInitMediation? {
        return GDTATInitManager.getInstance()
    }

    override fun onVideoInit() {}
    override fun onVideoLoading() {}
    override fun onVideoReady(videoDuration: Long) {}
    /**
     * onADExposure also reports play start, so both paths lead to the same impression callback.
     */
    override fun onVideoStart() {
        if (mImpressionListener != null) {
            mImpressionListener!!.onRewardedVideoAdPlayStart()
        }
    }

    override fun onVideoPause() {}
    /**
     * Reports the end of playback only. The reward has already been granted in onADExposure.
     */
    override fun onVideoComplete() {
        if (mImpressionListener != null) {
            mImpressionListener!!.onRewardedVideoAdPlayEnd()
        }
    }

    /**
     * GDT's integer error code is turned into a string by prefixing an empty string, and the
     * message is passed along unchanged.
     */
    override fun onVideoError(error: com.qq.e.comm.util.AdError) {
        if (mImpressionListener != null) {
            mImpressionListener!!.onRewardedVideoAdPlayFailed("" + error.errorCode,
                error.errorMsg)
        }
    }

    override fun onVideoPageOpen() {}
    override fun onVideoPageClose() {}
}
