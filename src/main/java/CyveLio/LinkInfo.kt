/*
 * Immutable record of five strings: deep link, cover URL, link URL, channel and task id.
 */
package CyveLio

data class LinkInfo(
    val deepLink: String,
    val coverUrl: String,
    val linkUrl: String,
    val channel: String,
    val taskId: String
)
