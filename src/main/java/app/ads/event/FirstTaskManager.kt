/*
 * Keeps novice and first-task state in PrefsStore under keys returned by StringLookup, and offers
 * reads and writes of that state. fetchFirstTaskStatus sends a signed status request in the
 * background. StatusCollector decodes a successful reply and passes its status to setNoviceFlag,
 * so novice reads show the server's value only after that collection ends. reportAdEvent stores
 * one AdEvent as JSON, and getSavedUserProfile decodes a stored profile with fromJson.
 */
package app.ads.event

import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response

import app.ad.resolve.StringLookup
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import prefs.PrefsStore

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import org.json.JSONException

object FirstTaskManager {

    /**
     * isFirstTaskDone reads this with a default of true, so a missing entry counts as done until
     * clearFirstTaskDone stores false.
     */
    @JvmField
    val TASK_DONE_KEY = StringLookup.lookup("", "")
    /**
     * Only setNoviceFlag writes this, and both readers default to true when it is absent.
     */
    @JvmField
    val NOVICE_FLAG_KEY = StringLookup.lookup("", "")

    // Key of the accumulated novice count
    @JvmField
    val NOVICE_COUNT_KEY = StringLookup.lookup("", "")

    /**
     * Adds to the accumulated novice count.
     */
    fun addNoviceCount(value: Int) {
        // Reads and then writes back the sum: a count of 1000 plus 600 stores 1600, and a negative
        // value lowers it.
        val current = getNoviceCount()
        PrefsStore.getInstance().putInt(NOVICE_COUNT_KEY, current + value)
    }

    /**
     * Stores the novice flag reported by the server (1 means set).
     */
    fun setNoviceFlag(serverNoviceValue: Int) {
        // Any value but 1, such as 0 or 2, stores false.
        PrefsStore.getInstance().putBoolean(NOVICE_FLAG_KEY, serverNoviceValue == 1)
    }

    fun getNoviceCount(): Int {
        // Returns 0 until addNoviceCount has written a count.
        return PrefsStore.getInstance().getInt(NOVICE_COUNT_KEY, 0)
    }

    fun getSavedUserProfile(): AdEvent? {
        // A missing entry gives the default "", and orEmpty turns a null result into "" before it
        // reaches fromJson.
        val json = PrefsStore.getInstance().getString(StringLookup.lookup("", ""), "")
        return fromJson(json.orEmpty())
    }

    /**
     * The test is strict: a count of 2500 gives false and 2501 gives true.
     */
    fun isHighValueUser(): Boolean = getNoviceCount() > 2500

    /**
     * True when both the novice flag and the first task flag are set.
     */
    fun shouldShowNoviceGuide(): Boolean {
        // Both flags default to true, so on a fresh store this is true until setNoviceFlag stores
        // false or clearFirstTaskDone runs.
        return PrefsStore.getInstance().getBoolean(NOVICE_FLAG_KEY, true) && isFirstTaskDone()
    }

    /**
     * Returns the stored novice flag.
     */
    fun isNoviceFlagSet(): Boolean =
        PrefsStore.getInstance().getBoolean(NOVICE_FLAG_KEY, true)

    /**
     * Returns the stored first task flag.
     */
    fun isFirstTaskDone(): Boolean =
        PrefsStore.getInstance().getBoolean(TASK_DONE_KEY, true)

    /**
     * After this call, isFirstTaskDone and shouldShowNoviceGuide return false.
     */
    fun clearFirstTaskDone() {
        PrefsStore.getInstance().putBoolean(TASK_DONE_KEY, false)
    }

    // Requests the first task status and stores the returned novice flag; errors are ignored.
    fun fetchFirstTaskStatus() {
        // The request and its common params are built on the caller's thread before the coroutine
        // starts.
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .build()
        // The launched job is not kept, so the caller returns at once and cannot wait for or
        // cancel the fetch.
        GlobalScope.launch {
            val call = ApiSigner.buildPostRequest(
                StringLookup.lookup("", ""), req
            )
            val kType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            // The empty catch ends the flow quietly on upstream failure, and the flag keeps its
            // previous value.
            FlowUtils.createResponseFlow(
                "", "",
                kType, call, kType
            ).catch {}.collect(StatusCollector)
        }
    }

    private object StatusCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            // A reply with any other code is dropped and leaves the flag unchanged.
            if (value.code == 200) {
                // The payload bytes are parsed as GetFirstTaskStatusResp, and its status field,
                // where 1 means set, goes to setNoviceFlag.
                val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(value.data.value.toByteArray())
                FirstTaskManager.setNoviceFlag(resp.status)
            }
        }
    }

    /**
     * Declares JSONException for Java callers, which can arise while the event is converted to
     * JSON.
     */
    @Throws(JSONException::class)
    fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Int) {
        // If the key already exists, nothing is written, so only the first reported event is kept
        // and later calls are ignored.
        if (PrefsStore.getInstance().contains(StringLookup.lookup("", ""))) return
        val event = AdEvent(
            uuid = uuid,
            slotId = slotId,
            platformId = platformId,
            adId = adId,
            price = price
        )
        PrefsStore.getInstance().putString(StringLookup.lookup("", ""), event.toJson().toString())
    }
}
