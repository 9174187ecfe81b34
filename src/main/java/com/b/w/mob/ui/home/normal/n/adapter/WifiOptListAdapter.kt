/*
 * Binds each check item to a row, where the item's `warning` flag chooses every shown text. If
 * `warning` is true, the row shows the warning title, warning description and "undone" state. If
 * false, it shows the normal title, normal description and "done" state.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.api.Callback
import app.card.ChecklistItem
import com.b.w.mob.ui.home.databinding.ItemNewWifiOptBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

/** The optimisation list of WifiOptListActivity: one row per check item, its warning or done texts; a tap opens it. */
class WifiOptListAdapter(context: Context) : BaseRecyclerViewAdapter<ChecklistItem, ItemNewWifiOptBinding>(context) {

    /**
     * Receives the tapped item. It is only called for rows still in warning.
     */
    var clickListener: Callback<ChecklistItem>? = null

    override fun bindItem(viewBinding: ItemNewWifiOptBinding, data: ChecklistItem) {
        viewBinding.optListTitle.text = if (data.warning) data.optListWarningTitle else data.optListNormalTitle
        viewBinding.optListDesc.text = if (data.warning) data.optListWarningDesc else data.optListNormalDesc
        viewBinding.optState.text = if (data.warning) data.optListUndone else data.optListDone
        // Only applied when the item has an icon. Otherwise the row keeps the icon its view
        // already shows.
        data.optTopWarningIcon?.let { viewBinding.optListIcon.setImageResource(it) }
        // `warning` is read at tap time, so an item that stops warning ignores taps even without
        // rebinding.
        viewBinding.root.setOnClickListener { if (data.warning) clickListener?.accept(data) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNewWifiOptBinding =
        ItemNewWifiOptBinding.inflate(LayoutInflater.from(getContext()), parent, false)
}
