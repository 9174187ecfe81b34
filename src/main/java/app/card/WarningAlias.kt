/*
 * Mutable data class linking an id to a warning flag and an alias; both have defaults, so it can
 * be built from the id alone.
 */
package app.card

data class WarningAlias(
    var id: Int,
    var warning: Boolean = false,
    var alias : String = ""
)
