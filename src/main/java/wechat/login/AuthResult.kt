package wechat.login

/**
 * 授权结果
 */
data class AuthResult(
    val errorCode: Int,
    val code: String?,
    val stateStr: String?
)
