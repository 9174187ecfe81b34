/*
 * Converts wallet configuration, its items and their details to and from org.json objects. Writing
 * nests downward: bundleToJson calls itemToJson for each item, which calls extraToJson for the
 * item's details. Reading mirrors this: parseBundle passes each array element's text to parseItem,
 * which passes its details object's text to parseExtra. Every field key comes from
 * StringLookup.decode, so writer and reader agree only while both sides use the same decoded keys.
 */
package app.wallet

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// 提取extra对象到JSON对象的函数
@Throws(JSONException::class)
fun ItemDetails.extraToJson() = JSONObject().apply {
    put(StringLookup.decode("", ""), this@extraToJson.title)
    put(StringLookup.decode("", ""), this@extraToJson.kind)
    put(StringLookup.decode("", ""), this@extraToJson.amount)
    put(StringLookup.decode("", ""), this@extraToJson.level)
    put(StringLookup.decode("", ""), this@extraToJson.cost)
    put(StringLookup.decode("", ""), this@extraToJson.enabled)
}

// 提取WalletConfigData到JSON对象的函数
@Throws(JSONException::class)
fun WalletConfigData.bundleToJson() = JSONObject().apply {
    put(StringLookup.decode("", ""), this@bundleToJson.version)

    put(StringLookup.decode("", ""), JSONArray().apply {
        // A null item list is written as an empty array, not left out.
        this@bundleToJson.items?.forEach {
            // Null entries stay in place, so array positions match the item list.
            put(if (it == null) null else it.itemToJson())
        }
    })

    put(StringLookup.decode("", ""), this@bundleToJson.label)
}

// 提取单个WalletItem到JSON对象的函数
fun WalletItem.itemToJson() = JSONObject().apply {
    put(StringLookup.decode("", ""), this@itemToJson.coin)
    put(StringLookup.decode("", ""), this@itemToJson.remain)
    // With org.json, putting a null value removes the key, so an item without details has no
    // details entry; parseItem then gives it a null extra.
    put(StringLookup.decode("", ""), if (this@itemToJson.extra == null) null else this@itemToJson.extra.extraToJson())
}

fun parseExtra(json: String?): ItemDetails? {
    return try {
        JSONObject(json ?: "").run {
            ItemDetails(
                title = optString(StringLookup.decode("", "")),
                kind = optInt(StringLookup.decode("", "")),
                amount = optInt(StringLookup.decode("", "")),
                level = optInt(StringLookup.decode("", "")),
                cost = optInt(StringLookup.decode("", "")),
                enabled = optBoolean(StringLookup.decode("", ""))
            )
        }
    } catch (e: JSONException) {
        // Only malformed text yields null. Missing keys do not fail, because the opt getters fall
        // back to an empty string, 0 or false.
        null
    }
}

fun parseBundle(json: String?): WalletConfigData? {
    return try {
        JSONObject(json ?: "").run {
            WalletConfigData(
                version = optInt(StringLookup.decode("", "")),
                items = optJSONArray(StringLookup.decode("", ""))?.let {
                    (0 until it.length()).map { i -> parseItem(it.optJSONObject(i)?.toString()) }.toMutableList()
                },
                label = optString(StringLookup.decode("", ""))
            )
        }
    } catch (e: JSONException) {
        null
    }
}

fun parseItem(json: String?): WalletItem? {
    return try {
        JSONObject(json ?: "").run {
            WalletItem(
                coin = optInt(StringLookup.decode("", "")),
                remain = optInt(StringLookup.decode("", "")),
                extra = parseExtra(optJSONObject(StringLookup.decode("", ""))?.toString())
            )
        }
    } catch (e: JSONException) {
        null
    }
}
