/*
 * Parsed reply: integer code, message text and optional nested Content payload.
 */
package app.wallet

data class ApiResponse(
    val code: Int,
    val msg: String,
    val data: Content?
)
