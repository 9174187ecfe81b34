/*
 * Wraps one string value; a response's data field holds it, or null.
 */
package app.wallet

data class Content(
    val content: String
)
