/*
 * Holds one integer count, passTimes, as an immutable value type.
 */
package app.pass

data class PassCount(val passTimes: Int)
