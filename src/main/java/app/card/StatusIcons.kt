/*
 * Mutable data class pairing an id with two Int values, one for the warning state and one for the
 * normal state.
 */
package app.card

data class StatusIcons(var id:Int, var warningIcon:Int, var normalIcon:Int)
