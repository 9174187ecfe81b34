/*
 * A single-method source of the current user id, usable as a lambda from Kotlin or Java.
 */
package app.ads.feed

fun interface UserIdProvider {
    fun getUserId(): Int
}
