/*
 * Binds each prize item to a grid cell: its cash amount, dimmed when disabled, with a highlight on
 * the one position held in highlighted. setPoints moves that highlight and redraws every cell.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.cash.CashConfig
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.databinding.ItemLuckyDrawBinding

/** The lucky draw's 3x3 prize grid; the cell the wheel is on is lit. */
class LuckyDrawAdapter(context: Context) : BaseRecyclerViewAdapter<CashConfig, ItemLuckyDrawBinding>(context) {

    var highlighted = -1
        private set

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemLuckyDrawBinding =
        ItemLuckyDrawBinding.inflate(LayoutInflater.from(getContext()), parent, false)

    override fun bindItem(viewBinding: ItemLuckyDrawBinding, data: CashConfig) {
        // A zero or negative amount shows blank text. A disabled prize is drawn at half opacity.
        viewBinding.cashText.text = if (data.cashNum > 0) data.cashNum.toString() else ""
        viewBinding.root.alpha = if (data.enable) 1f else 0.5f
        // The cell's position is found with indexOf, so among equal items only the first can match
        // the highlighted index.
        if (items.indexOf(data) == highlighted) viewBinding.highlightView.showView() else viewBinding.highlightView.hideView()
    }

    /** Lights the cell at [index] (-1: none). */
    fun setPoints(index: Int) {
        highlighted = index
        notifyDataSetChanged()
    }
}
