package com.b.w.mobile.ui.pwheel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.pwheel.databinding.ItemTreasureBoxBinding
import prize.PrizeItem
import treasure.TreasureBoxesCallback

/**
 * The prize wheel's treasure boxes (one per spin count to reach, PrizeWheelFragmentViewModel.progressItems): locked,
 * reached or unlocked art; a tap on a reached box asks [callback] to unlock it. [spanFor] is the connector art drawn
 * after a box (TreasureBoxesItemDecoration, through the fragment).
 */
class PrizeWheelTreasureBoxesAdapter(context: Context, private val callback: TreasureBoxesCallback) :
    BaseRecyclerViewAdapter<PrizeItem, ItemTreasureBoxBinding>(context) {

    override fun bindItem(viewBinding: ItemTreasureBoxBinding, data: PrizeItem) {
        viewBinding.boxImage.setImageResource(
            when (data.state) {
                0 -> R.drawable.ic_treasure_box_locked
                1 -> R.drawable.ic_treasure_box_reached
                else -> R.drawable.ic_treasure_box_opened
            }
        )
        viewBinding.boxText.text = getContext().getString(R.string.treasure_box_spins, data.id)
        viewBinding.root.setOnClickListener {
            if (data.state == 1) callback.onSlotClick(data.id)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemTreasureBoxBinding {
        return ItemTreasureBoxBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

    fun spanFor(id: Int): Int =
        if ((items.firstOrNull { it.id == id }?.state ?: 0) > 0) R.drawable.treasure_link_on else R.drawable.treasure_link_off
}
