/*
 * Converts WithdrawItem to and from JSONObject, and builds one from a WalletItem with fixed
 * defaults. Both JSON directions take every key from StringLookup.lookup.
 */
package app.wallet

import app.ad.resolve.StringLookup
import org.json.JSONException
import org.json.JSONObject

fun WithdrawItem.toJson(): JSONObject {
    val json = JSONObject()
    json.put(StringLookup.lookup("", ""), this.id)
    json.put(StringLookup.lookup("", ""), this.cash)
    json.put(StringLookup.lookup("", ""), this.cashVisible)
    // A null flag makes put remove that key, so the JSON omits it.
    json.put(StringLookup.lookup("", ""), this.flag)
    json.put(StringLookup.lookup("", ""), this.weight)
    json.put(StringLookup.lookup("", ""), this.needViewCount)
    json.put(StringLookup.lookup("", ""), this.isNovice)
    json.put(StringLookup.lookup("", ""), this.isHuge)
    json.put(StringLookup.lookup("", ""), this.isMirage)
    json.put(StringLookup.lookup("", ""), this.isFakeNovice)
    return json
}

/**
 * Missing int keys read as 0 and boolean keys as false; null input becomes empty text, which
 * throws JSONException and yields null.
 */
fun fromJson(json: String?): WithdrawItem? = try {
    JSONObject(json.orEmpty()).run {
        WithdrawItem(
            id = optInt(StringLookup.lookup("", "")),
            cash = optInt(StringLookup.lookup("", "")),
            cashVisible = optInt(StringLookup.lookup("", "")),
            flag = optString(StringLookup.lookup("", "")),
            weight = optInt(StringLookup.lookup("", "")),
            needViewCount = optInt(StringLookup.lookup("", "")),
            isNovice = optBoolean(StringLookup.lookup("", "")),
            isHuge = optBoolean(StringLookup.lookup("", "")),
            isMirage = optBoolean(StringLookup.lookup("", "")),
            isFakeNovice = optBoolean(StringLookup.lookup("", ""))
        )
    }
} catch (e: JSONException) {
    null
}

/**
 * Coin is divided by 100 with integer division, so 250 coins give cash 2; needViewCount falls back
 * to 5 when extra or its cost is null.
 */
fun fromWalletItem(walletItemData: WalletItem): WithdrawItem =
    WithdrawItem(
        id = 0,
        cash = walletItemData.coin / 100,
        cashVisible = walletItemData.coin / 100,
        flag = walletItemData.extra?.title,
        weight = 1,
        needViewCount = walletItemData.extra?.cost ?: 5,
        isNovice = false,
        isHuge = false,
        isMirage = false,
        isFakeNovice = false
    )
