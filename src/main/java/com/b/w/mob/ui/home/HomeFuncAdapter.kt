/*
 * Binds each FuncItem to a card row that shows its icon, an optional adorn icon, its title, its
 * hint and its background color. A tap on the row is forwarded to clickListener with the item's
 * funcAlias.
 */
package com.b.w.mob.ui.home

import ad.keepscreen.KeepScreenItem as FuncItem
import ad.keepscreen.OnAliasSelectListener
import app.android.util.hideView
import app.android.util.showView
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.home.databinding.ItemHomeFuncBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class HomeFuncAdapter(
    context: Context,
    @JvmField val clickListener: OnAliasSelectListener?
): BaseRecyclerViewAdapter<FuncItem, ItemHomeFuncBinding>(context) {
    
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemHomeFuncBinding {
        return ItemHomeFuncBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }
    
    override fun bindItem(viewBinding: ItemHomeFuncBinding, data: FuncItem) {
        viewBinding.funcIcon.setImageResource(data.funcIconRes)
        // A funcAdornRes of 0 is not a valid resource id, so the adorn icon is hidden. Non-zero
        // ids show it again, because a recycled row would otherwise keep the previous item's
        // visibility.
        if (data.funcAdornRes == 0) {
            viewBinding.funcAdornIcon.hideView()
        } else {
            viewBinding.funcAdornIcon.showView()
            viewBinding.funcAdornIcon.setImageResource(data.funcAdornRes)
        }
        viewBinding.funcTitleText.setText(data.funcTitle)
        viewBinding.funcHintText.setText(data.funcDesc)
        viewBinding.funcCard.setCardBackgroundColor(data.bgColor)
        
        // The listener captures this data, so a rebound row reports its new item's alias. When
        // clickListener is null, taps do nothing.
        viewBinding.root.setOnClickListener {
            clickListener?.onAliasSelected(data.funcAlias)
        }
    }
}
