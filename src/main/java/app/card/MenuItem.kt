/*
 * Holds menu entry data; all fields except isunused must be given when constructing.
 */
package app.card

data class MenuItem(
    var id: Int,
    var menuIcon: Int,
    var title: String,
    var isunused: Boolean = true,
    var use: String,
    var unused: String,
)
