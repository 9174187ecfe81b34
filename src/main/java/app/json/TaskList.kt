/*
 * Holds parsed song items; the list and its entries may be null.
 */
package app.json

import app.ad.resolve.StringLookup

data class TaskList(
    val tasks: List<SongItem?>?
) {
    override fun toString() = StringLookup.decode("", "") + tasks + ")"
}
