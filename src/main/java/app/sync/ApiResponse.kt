/*
 * Holds one parsed server reply: a status code, a message and an optional timestamp payload.
 */
package app.sync

data class ApiResponse(
    val code: Int,
    val msg: String,
    val data: LoadableAd?
)
