/*
 * Holds one option card's integer id plus optional, mutable text fields, all defaulting to null.
 */
package app.card

/**
 * Equality and hashCode cover every field, so mutating a card changes its hash.
 */
data class OptionCard(
    var id: Int,
    var title: String? = null,
    var scanDesc: String? = null,
    var optimizeDesc: String? = null,
    var success: String? = null,
    var successTitle: String? = null,
    var successDesc: String? = null,
)
