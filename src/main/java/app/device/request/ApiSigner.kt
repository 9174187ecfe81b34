/*
 * Builds signed API requests. A protobuf message is printed to JSON, flattened into a key-sorted
 * map, and signed through Entry.HeartBeat. The first 15 characters of that signature are attached,
 * together with a seconds timestamp and a package:versionCode value, before the call is issued.
 * The object also holds lookup-resolved strings exposed to Java as static fields, plus AES-CBC and
 * MD5 helpers. Every signing path reads AppContextHolder.context with !!, so it must be set before
 * any request is built.
 */
package app.device.request

import annotations.Named
import annotations.Tag
import app.ad.resolve.StringLookup
import app.android.util.decryptAesCbc
import app.android.util.AppContextHolder
import app.sync.SyncManager
import com.google.okhtp3ex.Entry
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import app.http.DataSourceRegistry
import app.net.GrpcCall
import java.util.SortedMap
import kotlin.jvm.JvmStatic
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

object ApiSigner {

    /**
     * All these vals are computed in declaration order when the object is first touched, so the
     * first access to any member pays for every lookup.
     */
    @JvmField
    val API_KEY_STRING: String = StringLookup.lookup("", "")

    @Tag
    @JvmField
    val baseUrl: String = StringLookup.lookup("", "")

    @Named(name = "TestBaseUrl")
    @JvmField
    val testBaseUrl: String = StringLookup.lookup("", "")

    @Named(name = "BaseFeeUrl")
    @JvmField
    val baseFeeUrl: String = StringLookup.lookup("", "")

    @JvmField
    val constantAlfa: String = StringLookup.lookup("", "")

    @JvmField
    val constantBravo: String = StringLookup.lookup("", "")

    @JvmField
    val constantCharlie: String = StringLookup.lookup("", "")

    @JvmField
    val constantDelta: String = StringLookup.lookup("", "")

    @JvmField
    val constantEcho: String = StringLookup.lookup("", "")

    @JvmField
    val constantFoxtrot: String = StringLookup.lookup("", "")

    @JvmField
    val constantGolf: String = StringLookup.lookup("", "")

    @JvmField
    val constantHotel: String = StringLookup.lookup("", "")

    @JvmField
    val constantIndia: String = StringLookup.lookup("", "")

    @JvmField
    val constantJuliett: String = StringLookup.lookup("", "")

    @JvmField
    val constantKilo: String = StringLookup.lookup("", "")

    @JvmField
    val constantLima: String = StringLookup.lookup("", "")

    @JvmField
    val constantMike: String = StringLookup.lookup("", "")

    @JvmField
    val constantNovember: String = StringLookup.lookup("", "")

    @JvmField
    val constantOscar: String = StringLookup.lookup("", "")

    @JvmField
    val constantPapa: String = StringLookup.lookup("", "")

    @JvmField
    val constantQuebec: String = StringLookup.lookup("", "")

    @JvmField
    val constantRomeo: String = StringLookup.lookup("", "")

    @JvmField
    val constantSierra: String = StringLookup.lookup("", "")

    @JvmField
    val constantTango: String = StringLookup.lookup("", "")

    @JvmField
    val constantUniform: String = StringLookup.lookup("", "")

    @JvmField
    val constantVictor: String = StringLookup.lookup("", "")

    @JvmField
    val constantWhiskey: String = StringLookup.lookup("", "")

    @JvmField
    val constantXray: String = StringLookup.lookup("", "")

    @JvmField
    val constantYankee: String = StringLookup.lookup("", "")

    @JvmField
    val constantZulu: String = StringLookup.lookup("", "")

    @JvmField
    val constantOmega: String = StringLookup.lookup("", "")

    @JvmField
    val constantSigma: String = StringLookup.lookup("", "")

    @JvmField
    val constantTheta: String = StringLookup.lookup("", "")

    @JvmStatic
    fun encryptParam(param: String): String {
        val secret = Entry.decode()
        // The key comes from Entry.decode() on every call rather than being cached, and the input
        // goes through decryptAesCbc with it.
        return param.decryptAesCbc(secret)
    }

    @JvmStatic
    fun md5(src: String): String? {
        // Hashes the UTF-8 bytes of the input and returns them as 32 lowercase hex characters.
        return src.encodeUtf8().md5().hex()
    }

    // Flattens the message's JSON into sorted params (one nested object is inlined) and signs them.
    fun computeSignature(message: MessageOrBuilder): String {
        // Including default-valued fields means unset fields still produce an entry, so the signed
        // key set does not depend on which fields happen to be set.
        val json = JsonFormat.printer()
            .includingDefaultValueFields()
            .preservingProtoFieldNames()
            .print(message)
        // Keys are kept in natural String order, so "b" then "a" from the JSON are signed as a, b.
        val flatMap = sortedMapOf<String, Any>()
        val data = JSONObject(json)
        val iterator = data.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Only this one key is expanded. Its children are added in its place, the parent key
            // itself is not added, and a child named like a top-level key overwrites it or is
            // overwritten, depending on iteration order.
            if (key == StringLookup.lookup("", "")) {
                val daysList = data.getJSONObject(key)
                val it1 = daysList.keys()
                while (it1.hasNext()) {
                    val days = it1.next()
                    flatMap[days] = daysList.get(days).toString()
                }
            } else {
                // toString puts nested objects and arrays in as their JSON text, and numbers as
                // their digits.
                flatMap[key] = data.get(key).toString()
            }
        }
        // substring throws if the signer returns fewer than 15 characters.
        return heartBeatSign(flatMap).substring(0, 15)
    }

    fun heartBeatSign(paramsMap: SortedMap<String, Any>): String {
        // Throws NullPointerException if the context holder has not been filled yet.
        return Entry.HeartBeat(AppContextHolder.context!!, paramsMap)
    }

    fun buildPostRequest(api: String, message: MessageOrBuilder): GrpcCall {
        // The signature covers only the message body, not the extra params added below.
        val sign = computeSignature(message)
        // Integer division drops milliseconds. A timestamp of 1700000000 and a sign of
        // "abcdefghijklmno" give "1700000000abcdefghijklmno", and the last 15 characters are
        // always the signature.
        return DataSourceRegistry.request(api)
            .addParam(StringLookup.lookup("", ""), "${AppContextHolder.context!!.packageName}:${AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode}")
            // seconds timestamp followed by the signature
            .addParam(StringLookup.lookup("", ""), "${(SyncManager.elapsedSinceServerOffset / 1000)}$sign")
            .call(message)
    }

    fun buildGetRequest(api: String, message: MessageOrBuilder): GrpcCall {
        val sign = computeSignature(message)
        // Identical to buildPostRequest except that the request is built with the GET method.
        return DataSourceRegistry.request(api, "GET")
            .addParam(StringLookup.lookup("", ""), "${AppContextHolder.context!!.packageName}:${AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode}")
            // seconds timestamp followed by the signature
            .addParam(StringLookup.lookup("", ""), "${(SyncManager.elapsedSinceServerOffset / 1000)}$sign")
            .call(message)
    }
}
