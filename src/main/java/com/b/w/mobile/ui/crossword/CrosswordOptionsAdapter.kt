/*
 * Shows each option string as a clickable row and passes taps to the adapter's listener with the
 * option and its position.
 */
package com.b.w.mobile.ui.crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.crossword.databinding.ItemCrosswordOptionBinding

class CrosswordOptionsAdapter(context: Context) : BaseRecyclerViewAdapter<String, ItemCrosswordOptionBinding>(context) {
    override fun bindItem(viewBinding: ItemCrosswordOptionBinding, data: String) {
        viewBinding.optionText.text = data
        viewBinding.optionRoot.setOnClickListener { onClick(data)}
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemCrosswordOptionBinding {
        return ItemCrosswordOptionBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

    private fun onClick(option: String) {
        // indexOf returns the first equal string, so with duplicate options a tap on a later copy
        // reports the earlier index. If no listener is set, the tap is dropped.
        getListener()?.onItemClick(option, items.indexOf(option))
    }
}
