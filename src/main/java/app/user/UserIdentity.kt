package app.user

import app.ad.resolve.StringLookup
import prefs.PrefsStore

/** The signed-in user's id as the app stores it ("" before the first sign-in). */
object UserIdentity {
    @JvmField
    val USER_ID_KEY = StringLookup.lookup("", "")

    @JvmStatic
    fun getUserId(): String = PrefsStore.getInstance().getString(USER_ID_KEY, "") ?: ""
}
