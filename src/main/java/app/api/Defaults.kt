package app.api

/**
 * Returns this value, or [predicate] when it is null.
 */
inline fun <T> T?.orDefault(predicate: T): T = this ?: predicate
