/*
 * Holds one checklist entry's icon, texts, text keys, done/undone labels and status as mutable
 * values, where only id needs a value at construction.
 */
package app.card

/**
 * Equality and hashing compare every field, so items that share an id but differ in warning or
 * optCompleteTime are unequal.
 */
data class ChecklistItem(
    var id: Int,
    var optTopWarningIcon: Int? = null,
    var optListWarningTitle: String? = null,
    var optListWarningTitleKey: String? = null,
    var optListWarningDesc: String? = null,
    var optLisWarningDescKey: String? = null,
    var optListNormalTitle: String? = null,
    var optListNormalDesc: String? = null,
    var optListNormalDescKey: String? = null,
    var optListUndone: String? = null,
    var optListDone: String? = null,
    var warning: Boolean = true,
    var optCompleteTime: Long = 0L,
)
