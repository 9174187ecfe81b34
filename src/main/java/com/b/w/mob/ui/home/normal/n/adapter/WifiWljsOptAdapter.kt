/*
 * Shows each record's two description lines on a card. One shared `clickable` switch decides
 * whether a tap reaches the listener.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.ActivityRecord
import com.b.w.mob.ui.home.databinding.ItemNewWifiOptBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

/** The cards of WifiWljsOptActivity's scan view: one per result item; while clickable a tap tells the listener. */
class WifiWljsOptAdapter(context: Context) : BaseRecyclerViewAdapter<ActivityRecord, ItemNewWifiOptBinding>(context) {

    /**
     * Takes no item: every card reports the same event.
     */
    interface ItemClickListener {
        fun onItemClick()
    }

    /**
     * Read inside the click handler rather than at bind time, so changing it affects cards already
     * on screen without a rebind.
     */
    var clickable = false
    var listener: ItemClickListener? = null

    override fun bindItem(viewBinding: ItemNewWifiOptBinding, data: ActivityRecord) {
        viewBinding.optListTitle.text = data.desc
        viewBinding.optListDesc.text = data.desc2
        viewBinding.root.setOnClickListener { if (clickable) listener?.onItemClick() }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNewWifiOptBinding =
        ItemNewWifiOptBinding.inflate(LayoutInflater.from(getContext()), parent, false)
}
