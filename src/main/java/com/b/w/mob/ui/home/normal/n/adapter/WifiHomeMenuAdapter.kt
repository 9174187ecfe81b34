package com.b.w.mob.ui.home.normal.n.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.MenuItem
import appstate.ItemClickCallback
import com.b.w.mob.ui.home.databinding.ItemWifiHomeMenuBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

/**
 * The Wi-Fi home's menu grid (HomeConfig's menu items): icon, title and state, the state reading "not used"
 * while the item still has its risk ([MenuItem.isunused]). A tap hands the item to [itemClickCallback].
 */
class WifiHomeMenuAdapter(context: Context) : BaseRecyclerViewAdapter<MenuItem, ItemWifiHomeMenuBinding>(context) {

    var itemClickCallback: ItemClickCallback<MenuItem>? = null

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemWifiHomeMenuBinding =
        ItemWifiHomeMenuBinding.inflate(LayoutInflater.from(getContext()), parent, false)

    override fun bindItem(viewBinding: ItemWifiHomeMenuBinding, data: MenuItem) {
        viewBinding.itemIcon.setImageResource(data.menuIcon)
        viewBinding.itemTitle.text = data.title
        viewBinding.itemState.text = if (data.isunused) data.unused else data.use
        viewBinding.menuLayout.setOnClickListener { itemClickCallback?.onItemClick(data) }
    }
}
