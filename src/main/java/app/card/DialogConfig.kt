/*
 * Holds dialog settings; every field is a nullable var defaulting to null, so callers may set any
 * subset.
 */
package app.card

data class DialogConfig(
    var id: Int? = null,
    var optDialogTitle: String? = null,
    var optDialogTitleKey: String? = null,
    var optDialogDesc: String? = null,
    var optDialogDescKey: List<String>? = null,
    var optDialogUndone: String? = null,
    var warning: Boolean? = null,
)
