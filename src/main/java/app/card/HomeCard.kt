/*
 * Mutable card data: an id, optional warning and normal titles, text, tags, URLs and a warning
 * flag.
 */
package app.card

/**
 * Being a data class, equals and copy cover all ten properties.
 */
data class HomeCard(
    var id: Int,
    var homeWarningTitle: String? = null,
    var homeNormalTitle: String? = null,
    var homeTitleKey: String = "",
    var subtitle: String? = null,
    var description: String? = null,
    var tags: List<String>? = null,
    var iconUrl: String? = null,
    var linkUrl: String? = null,
    var warning: Boolean = false
)
