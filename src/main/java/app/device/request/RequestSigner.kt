/*
 * Prepares and signs API request parameters and creates calls from them. buildBaseParams starts an
 * insertion-ordered map with five fixed entries: the app id, a server-offset time in seconds, the
 * package name (or its override), the real package name and the version code. It then merges in
 * the caller's params. signParams turns such a map into an MD5 hex signature. request copies
 * params as strings onto a GrpcCall obtained from DataSourceRegistry.
 */
package app.device.request

import android.content.pm.PackageManager
import config.SdkConfig
import app.android.util.AppContextHolder
import device.DeviceInfo
import meta.ParamName
import app.http.DataSourceRegistry
import app.net.GrpcCall
import okio.ByteString.Companion.encodeUtf8
import app.ad.resolve.StringLookup as Strings
import app.sync.SyncManager

/**
 * Builds base request params, computes the MD5 request signature
 * and creates calls for an API.
 */
object RequestSigner {

    /**
     * All of these values are decoded once, when the object is first accessed.
     */
    @JvmField
    @ParamName(name = "TestPureUrl")
    val _testPureUrl: String = Strings.decode("", "")

    @JvmField
    @ParamName(name = "PureUrl")
    val _pureUrl: String = Strings.decode("", "")

    @JvmField
    val _apiHost: String = Strings.decode("", "")

    @JvmField
    val _apiPath: String = Strings.decode("", "")

    @JvmField
    val _apiVersion: String = Strings.decode("", "")

    @JvmField
    val _appSecret: String = Strings.decode("", "")

    @JvmField
    val _appId: String = Strings.decode("", "")

    @Throws(PackageManager.NameNotFoundException::class)
    fun buildBaseParams(params: Map<String, Any>): LinkedHashMap<String, Any> {
        // linkedMapOf keeps insertion order, and putAll below overwrites any fixed key the caller
        // also supplies without changing its position.
        val base = linkedMapOf<String, Any>(
            Strings.decode("", "") to _appId,
            Strings.decode("", "") to (SyncManager.elapsedSinceServerOffset / 1000),
            Strings.decode("", "") to run {
                SdkConfig.getInstance().ensureInit()
                val pkgNameOverride = DeviceInfo.getPkgNameOverride()
                val packageName = AppContextHolder.context!!.packageName
                pkgNameOverride ?: packageName
            },
            Strings.decode("", "") to AppContextHolder.context!!.packageName,
            Strings.decode("", "") to AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode
        )
        base.putAll(params)
        return base
    }

    fun signParams(pureRequestBody: LinkedHashMap<String, Any>): String {
        // Sorting by key makes the signature independent of the order in which entries were
        // inserted.
        val sorted = pureRequestBody.toSortedMap()
        // If every key is excluded, str stays empty and the later substring(0, -1) throws.
        var str = ""
        for ((k, v) in sorted) {
            if (k != Strings.decode("", "") && k != Strings.decode("", "")) {
                // For example, {a=1, b=2} becomes "a=1&b=2&".
                str += "$k=$v&"
            }
        }
        // MD5 over app id, the sorted query string without its trailing '&', one param's value and the secret
        return (_appId + str.substring(0, str.length - 1) +
                sorted[Strings.decode("", "")] + _appSecret).encodeUtf8().md5().hex()
    }

    fun request(api: String, params: Map<String, Any>): GrpcCall {
        // An empty map returns the bare call; each value is added as its toString() form, in the
        // map's iteration order.
        return params.entries.fold(DataSourceRegistry.request(api)) { call, (k, v) -> call.addParam(k, v.toString()) }
    }
}
