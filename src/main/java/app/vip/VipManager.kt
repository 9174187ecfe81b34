/*
 * Holds the current VIP record in a lazily created StateFlow seeded from stored bytes, and every
 * reader goes through getVipState, so prefs are read once on first use. fetchVipInfo requests the
 * record on the process lifecycle scope and decodes the response payload. It stores and publishes
 * the record only when more than the refresh interval has passed since the stored refresh time,
 * but its callback fires either way. activateVip builds a record locally from a type constant,
 * stores it with the current time as refresh time, then publishes it.
 */
package app.vip

import androidx.core.app.proto.UserVipInfo
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup as Strings
import prefs.PrefsStore
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import logging.Logger
import app.android.util.addHours
import app.android.util.addYears
import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 负责：
 *  - 提供本地 VIP 状态（StateFlow）
 *  - 拉取远端 VIP 信息并持久化
 *  - 模拟/激活 VIP
 *  - 判断当前是否 VIP
 */
object VipManager {

    val VIP_INFO_KEY     = Strings.decode("", "")
    val LAST_REFRESH_KEY = Strings.decode("", "")
    /**
     * Five minutes in milliseconds, compared with the gap since LAST_REFRESH_KEY.
     */
    const val REFRESH_INTERVAL_MS = 5 * 60 * 1000
    const val VIP_TYPE_DAILY = 1
    const val VIP_TYPE_HOURLY = 2
    const val VIP_TYPE_LONG = 3

    const val VIP_TYPE_NONE = 4

    /**
     * A missing byte value parses an empty array into a default record, whose type 0 reads as not
     * VIP.
     */
    private val vipStateLazy = lazy {
        val initial = if (PrefsStore.getInstance().contains(Strings.decode("", ""))) {
            UserVipInfo.UserVipInfoResp.parseFrom(
                PrefsStore.getInstance().getBytes(
                    Strings.decode("", "")
                ) ?: ByteArray(0)
            )
        } else null
        MutableStateFlow(initial)
    }

    @JvmStatic
    fun isVipNow(): Boolean = getVipState().value.isVipActive()

    fun getExpireTime(): Long = getVipState().value?.expireTime ?: 0L

    /**
     * Without a record the type reads as VIP_TYPE_NONE, not 0.
     */
    fun getUserType(): Int = getVipState().value?.userType ?: VIP_TYPE_NONE

    fun getVipState(): MutableStateFlow<UserVipInfo.UserVipInfoResp?> {
        return vipStateLazy.value
    }

    fun fetchVipInfo(onUpdated: (UserVipInfo.UserVipInfoResp) -> Unit = {}) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val flow = FlowUtils.createResponseFlow(
                Strings.decode("", ""),
                Strings.decode("", ""),
                TypeResolver.resolveType(Response.CommonResponse::class.java),
                ApiSigner.buildGetRequest(
                    Strings.decode("", ""),
                    UserVipInfo.UserVipInfoReq.newBuilder()
                        .setCommon(CommonParamsProvider.buildCommonParams())
                        .build()
                ),
                TypeResolver.resolveType(Response.CommonResponse::class.java)
            ).catch { /* ignore */ }
            flow.collect { resp: Response.CommonResponse ->
                val vipResp = UserVipInfo.UserVipInfoResp.parseFrom(resp.data.value)
                val now = System.currentTimeMillis()
                val last = PrefsStore.getInstance().getLong(LAST_REFRESH_KEY, 0L)
                // activateVip writes LAST_REFRESH_KEY, so a reply within five minutes of a local
                // activation is logged and passed on but not stored or published.
                if (now - last > REFRESH_INTERVAL_MS) {
                    // 时间间隔够大再刷新
                    Logger.log(Strings.decode("", "") + vipResp)
                    PrefsStore.getInstance()
                        .putBytes(Strings.decode("", ""), resp.data.value.toByteArray())
                    getVipState().value = vipResp
                }
                Logger.log(Strings.decode("", "") + vipResp)
                // Receives the parsed reply even when it was not stored.
                onUpdated(vipResp)
            }
        }
    }

    fun activateVip(vipType: Int): Long {
        val expireTime: Long
        val now = System.currentTimeMillis()
        when (vipType) {
            VIP_TYPE_DAILY -> {
                expireTime = now.addHours(24)
            }

            VIP_TYPE_HOURLY -> {
                expireTime = now.addYears(1)
            }

            VIP_TYPE_LONG -> {
                expireTime = now.addYears(10)

            }

            else -> {
                // An unknown type gets expire time 0, which isVipActive never treats as in the
                // future.
                expireTime = 0
            }
        }
        val newVipInfo = UserVipInfo.UserVipInfoResp.newBuilder()
            .setUserType(vipType)
            .setExpireTime(expireTime / 1000)
            .build()

        PrefsStore.getInstance().putBytes(VIP_INFO_KEY, newVipInfo.toByteArray())
        PrefsStore.getInstance().putLong(LAST_REFRESH_KEY, System.currentTimeMillis())

        // 最后再给 StateFlow 赋值
        getVipState().value = newVipInfo
        // The returned value stays in milliseconds, unlike the stored seconds.
        return expireTime
    }
}
