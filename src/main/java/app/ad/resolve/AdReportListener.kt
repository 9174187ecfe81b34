/*
 * Turns each TrackListener ad callback into analytics events and, for some adApiType values, into
 * server reports, ad reloads and ecpm refreshes. Every callback except onClose starts with an
 * AnalyticsFacade report. launchReport builds a protobuf TaskReportDotRequest and posts it in a
 * coroutine on the process lifecycle scope without waiting for it. State shared across calls is
 * the stored counter behind counterKey and the loadedReported flag. Which extra steps run depends
 * on adApiType and, in onReportWithContent, also on adType.
 */
package app.ad.resolve

import ads.cluster.TrackListener
import android.app.Activity
import androidx.core.app.proto.RewardAdReportDot
import androidx.core.app.proto.Response
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import prefs.PrefsStore
import SyraLio.AdParamChecker
import app.ads.display.AdDisplay
import adreport.ActionType as AdAction
import app.ads.event.FirstTaskManager
import admanager.AdManager
import app.analytics.facade.AnalyticsFacade
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import logging.Logger
import app.api.FlowUtils
import app.api.TypeResolver
import app.sync.SyncManager
import GarlaTor.TaskHub
import app.vip.UserManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

class AdReportListener : TrackListener {

    /**
     * Preference key for the counter that onResult increments; it is looked up once per listener
     * instance.
     */
    val counterKey = StringLookup.lookup("", "")
    /**
     * Set to true on the first onReportWithContent call whose adApiType is 100, 200, 300 or 400,
     * and never reset, so reportAdPrice runs at most once per instance.
     */
    var loadedReported = false

    override fun onShow(adType: Int, adApiType: Int, activity: Activity?) {
        // All three conditions must hold: adApiType 400, a non-null activity, and
        // AdDisplay.canShow accepting it; otherwise the callback does nothing.
        if (adApiType == 400 && activity != null && AdDisplay.canShow(activity)) {
            AdDisplay.show(activity, 2001)
        }
    }

    override fun onResult(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Int, errCode: Int,
        errDomain: Long, extra: Long,
        activity: Activity?, adRequestUid: String,
    ) {
        // The same action value feeds both the analytics call and launchReport, so the two reports
        // carry the same action.
        val action = AdAction.SHOW
        AnalyticsFacade.reportAdAction(
            action,
            uuid,
            adType,
            adApiType,
            adSource,
            adCode,
            bidSource,
            bidCode,
            price,
            errCode,
            errDomain,
            adRequestUid
        )
        // For adApiType 300 or 400 the stored count is read with default 0 and written back plus
        // one, e.g. 4 becomes 5, before the server report is launched.
        if (adApiType == 300 || adApiType == 400) {
            val count = PrefsStore.getInstance().getInt(counterKey, 0)
            PrefsStore.getInstance().putInt(counterKey, count + 1)
            // price is widened to Long because launchReport and the proto price field take a Long.
            launchReport(
                action,
                uuid,
                adType,
                adSource,
                adCode,
                bidSource,
                bidCode,
                price.toLong(),
                errCode,
                errDomain
            )
            // A follow-up load starts only while TaskHub reports nothing running; adApiType 400
            // loads with 2000 and 300 loads with 1030.
            if (!TaskHub.isRunning()) {
                if (adApiType == 400) {
                    AdManager.instance.loadAd(2000)
                } else {
                    AdManager.instance.loadAd(1030)
                }
            }
        }
        // Independent of the block above, so adApiType 400 both reports and reloads and also
        // refreshes ecpm.
        if (adApiType == 100 || adApiType == 400) {
            UserManager.requestLoadEcpm(price)
        }
    }

    override fun onRequest(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Int, extra: Long, adRequestUid: String,
    ) {
        // Logs adType and adRequestUid, each placed after a looked-up label string.
        Logger.log(StringLookup.lookup("", "") + adType + StringLookup.lookup("", "") + adRequestUid)
        // errCode is fixed at 1, and extra is passed in the position the other callbacks use for
        // errDomain.
        AnalyticsFacade.reportAdAction(
            AdAction.CLOSE,
            uuid,
            adType,
            adApiType,
            adSource,
            adCode,
            bidSource,
            bidCode,
            price,
            1,
            extra,
            adRequestUid
        )
        if (adApiType == 300 || adApiType == 400) {
            UserManager.fetchEcpmLevel()
        }
    }

    override fun onReportWithContent(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Int, errCode: Int,
        errDomain: Long,
        content: Map<*, *>?, adRequestUid: String,
    ) {
        AnalyticsFacade.reportAdAction(
            AdAction.LOADED,
            uuid,
            adType,
            adApiType,
            adSource,
            adCode,
            bidSource,
            bidCode,
            price,
            errCode,
            errDomain,
            adRequestUid
        )
        // Null or empty maps skip the content report. Keys are converted with toString, so two
        // keys with the same text keep only the last value, and JSONObject.put with a null value
        // removes the key instead of storing it.
        if (content != null && content.isNotEmpty()) {
            val jo = JSONObject()
            for ((k, v) in content.entries) {
                jo.put(k.toString(), v)
            }
            val jstr = jo.toString()
            AnalyticsFacade.reportAdContent(
                uuid, adType, adApiType, adSource, adCode, bidSource, bidCode, price, adApiType, jstr
            )
        }
        // Only adApiType 400 sends a server report here, while onResult also sends one for 300.
        if (adApiType == 400) {
            launchReport(
                AdAction.LOADED,
                uuid,
                adType,
                adSource,
                adCode,
                bidSource,
                bidCode,
                price.toLong(),
                errCode,
                errDomain
            )
        }
        // ecpm is refreshed on every qualifying call, while reportAdPrice runs only on the first
        // one, guarded by loadedReported.
        if (adApiType == 100 || adApiType == 200 || adApiType == 300 || adApiType == 400) {
            UserManager.requestLoadEcpm(price)
            if (!loadedReported) {
                loadedReported = true
                AnalyticsFacade.reportAdPrice(adType, adSource, adCode, price)
            }
        }
        // Runs for adType 1010 or 1012 whatever the adApiType.
        if (adType == 1010 || adType == 1012) {
            FirstTaskManager.reportAdEvent(uuid, adType, adSource, adCode, price)
        }
    }

    override fun onPrice(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Int,
    ) {
        // uuid, adCode and bidCode are passed to AdParamChecker before anything is reported.
        AdParamChecker.checkParams("", "", uuid, "", "", adCode, "", "", bidCode)
        val action = AdAction.LOAD
        // This callback gets no error or request uid, so errCode 1 and errDomain 0 are fixed
        // values, the same pair sent to launchReport below.
        AnalyticsFacade.reportAdAction(
            action,
            uuid,
            adType,
            adApiType,
            adSource,
            adCode,
            bidSource,
            bidCode,
            price,
            1,
            0,
            ""
        )
        if (adApiType == 300 || adApiType == 400) {
            launchReport(action, uuid, adType, adSource, adCode, bidSource, bidCode, price.toLong(), 1, 0)
        }
    }

    override fun onTimeout(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Int, extra: Long, adRequestUid: String,
    ) {
        // Icon changing is turned off on the lifecycle observer before the click is reported.
        ApplicationLifecycleObserver.SINGLETON.setCanChangeIcon(false)
        val action = AdAction.CLICK
        AnalyticsFacade.reportAdAction(
            action,
            uuid,
            adType,
            adApiType,
            adSource,
            adCode,
            bidSource,
            bidCode,
            price,
            1,
            extra,
            adRequestUid
        )
        if (adApiType == 300 || adApiType == 400) {
            launchReport(action, uuid, adType, adSource, adCode, bidSource, bidCode, price.toLong(), 1, extra)
        }
    }

    override fun onClose(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Int, errCode: Int, errDomain: Long,
    ) {
        // The only step is the parameter check; no analytics or server report is sent.
        AdParamChecker.checkParams("", "", uuid, "", "", adCode, "", "", bidCode)
    }

    override fun onReportError(
        uuid: String, adType: Int, adApiType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, errCode: Int, errDomain: Int,
    ) {
        // Unlike the other callbacks, errDomain here is an Int and goes to reportAdResult
        // unchanged.
        AnalyticsFacade.reportAdResult(uuid, adType, adApiType, adSource, adCode, bidSource, errCode, errDomain)
    }

    // Sends the ad action report to the server; the response is ignored and errors are swallowed.
    fun launchReport(
        action: AdAction, uuid: String, adType: Int,
        adSource: Int, adCode: String,
        bidSource: Int, bidCode: String,
        price: Long, errCode: Int, errDomain: Long,
    ) {
        // launch returns at once, so the callback does not wait; the common params and the request
        // are built inside the coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val commonParams = CommonParamsProvider.buildCommonParams()
            // ts is SyncManager's elapsed value divided by 1000 in integer math, e.g. 12345 gives
            // 12. errCode goes into result and errDomain into tl.
            val request = RewardAdReportDot.TaskReportDotRequest.newBuilder()
                .setCommon(commonParams)
                .setTs(SyncManager.elapsedSinceServerOffset / 1000)
                .setUuid(uuid)
                .setActtype(action.typeCode)
                .setSlotid(adType)
                .setPfid(adSource)
                .setPfadid(adCode)
                .setWfid(bidSource)
                .setWfadid(bidCode)
                .setPr(price)
                .setResult(errCode)
                .setTl(errDomain)
                .build()

            val uri = StringLookup.lookup("", "")
            val httpReq = ApiSigner.buildPostRequest(uri, request)
            val respType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            // Collecting suspends only this coroutine until the flow ends. catch stops upstream
            // exceptions, and ResponseCollector drops every emitted value.
            FlowUtils.createResponseFlow("", "", respType, httpReq, respType)
                .catch { }
                .collect(ResponseCollector)
        }
    }

    /**
     * Its emit body is empty, so each CommonResponse is discarded; as an object, one instance
     * serves every launchReport call.
     */
    private object ResponseCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) { }
    }
}
