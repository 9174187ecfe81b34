package app.wifi

import adapter.TypedItem

class ListItem(

    var icon: Int,
    var content: String,
    var desc: String,
    public var isTitle: Boolean,
    var showDivider: Boolean = false
) : TypedItem {
    var enabled = true

    // 1 marks a title row, 0 a regular row
    override fun getItemType(): Int {
       return if (isTitle) 1 else 0
    }
}
