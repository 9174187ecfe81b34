/*
 * Binds wifi list entries to two row layouts: header rows show an icon, a title and a subtitle,
 * and other rows show text plus one of two images chosen by the item's enabled flag.
 */
package com.b.w.mob.ui.wifiopt

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.wifi.ListItem

class WifiAdapter(dataList: MutableList<ListItem>) : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(dataList) {

    init {
        // Item type value 1 inflates the regular row layout and 0 the header layout.
        addItemType(1, R.layout.item)
        addItemType(0, R.layout.item_title)
    }

    public override fun convert(helper: BaseViewHolder?, item: ListItem?) {
        helper?.let {
            // A null item or a null isTitle throws here.
            if (item!!.isTitle!!) {
                it.setImageResource(R.id.title_icon, item.icon)
                it.setText(R.id.title_text, item.content)
                it.setText(R.id.title_sub_text, item.subContent)
                return@let
            }

            it?.setText(R.id.item_text, item.content)
            // The two images always get opposite visibility, so a row shows only one of them.
            if (item.enabled) {
                it.setGone(R.id.item_image_gray, true)
                it.setGone(R.id.item_image_color, false)
            } else {
                it.setGone(R.id.item_image_gray, false)
                it.setGone(R.id.item_image_color, true)
            }
        }
    }

    var items: MutableList<ListItem> = dataList
}
