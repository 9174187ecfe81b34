package account

import androidx.core.app.proto.GetUinfo

/** Told how `UserManager.fetchUserInfo` ended (the user info the server answered, or a failure); LoginActivity is one. */
interface MessageFormatter {
    fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp)
    fun onUserInfoFailed()
    fun onLogoutComplete()
}
