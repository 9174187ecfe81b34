/*
 * Single callback through which an implementer receives a selected alias string.
 */
package ad.keepscreen

interface OnAliasSelectListener {
    fun onAliasSelected(funcAlias: String)
}
