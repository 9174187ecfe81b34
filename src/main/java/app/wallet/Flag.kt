/*
 * Holds a single string value named flag, with data-class equality and copy.
 */
package app.wallet

data class Flag(
    val flag: String
)
