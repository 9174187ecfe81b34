/*
 * Converts user profiles, wallet totals and user-list pages between JSON and data classes, with
 * every key supplied by StringLookup. Parsers return null on malformed JSON, and the ToJson
 * extensions mirror them in reverse.
 */
package app.economy

import app.ad.resolve.StringLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseUser(json: String): UserProfile? {
    return try {
        val jsonObject = JSONObject(json)
        // The opt getters fill missing keys with empty strings or zero instead of failing.
        UserProfile(
            name = jsonObject.optString(StringLookup.lookup("","")),
            avatar = jsonObject.optString(StringLookup.lookup("","")),
            cash = jsonObject.optLong(StringLookup.lookup("","")),
            time = jsonObject.optString(StringLookup.lookup("",""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseUserList(json: String): UserListPage? {
    return try {
        val jsonObject = JSONObject(json)
        val usersArray = jsonObject.optJSONArray(StringLookup.lookup("",""))
        // A missing array leaves users null rather than an empty list.
        val usersList = usersArray?.let {
            val list = ArrayList<UserProfile?>()
            for (i in 0 until it.length()) {
                // A non-object element gives null, which toString turns into "null"; parseUser
                // cannot parse that and returns null, so a null entry is added.
                val user = it.optJSONObject(i).toString()
                list.add(parseUser(user))
            }
            list
        }
        val totalStr = jsonObject.optJSONObject(StringLookup.lookup("",""))
        // The total object is serialised and re-parsed by parseTotal; a missing one leaves total
        // null.
        val total = totalStr?.toString()?.let { parseTotal(it) }
        UserListPage(usersList, total)
    } catch (e: JSONException) {
        null
    }
}

fun UserProfile.userToJson(): JSONObject {
    return JSONObject().apply {
        put(StringLookup.lookup("",""), name)
        put(StringLookup.lookup("",""), avatar)
        put(StringLookup.lookup("",""), cash)
        put(StringLookup.lookup("",""), time)
    }
}

fun UserListPage.userListToJson(): JSONObject {
    val jObject = JSONObject()
    val arrayList = JSONArray()
    this.users?.forEach {
        arrayList.put(it?.userToJson())
    }
    jObject.put(StringLookup.lookup("",""),arrayList)
    val total = StringLookup.lookup("","")
    // With a null totalData, JSONObject.put removes the key instead of storing a value.
    jObject.put(total,this.totalData?.totalToJson())
    return jObject
}

fun Wallet.totalToJson(): JSONObject {
    return JSONObject().apply {
        put(StringLookup.lookup("",""), count)
        put(StringLookup.lookup("",""), money)
    }
}

fun parseTotal(json: String): Wallet? {
    return try {
        val jsonObject = JSONObject(json)
        Wallet(
            count = jsonObject.optInt(StringLookup.lookup("","")),
            money = jsonObject.optInt(StringLookup.lookup("",""))
        )
    } catch (e: JSONException) {
        null
    }
}
