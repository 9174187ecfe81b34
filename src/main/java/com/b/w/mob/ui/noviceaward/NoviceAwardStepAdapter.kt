/*
 * Displays a fixed list of four steps, each an icon with a label. The list is filled once in init,
 * and bindItem sets both views from the resource ids held in each IconText.
 */
package com.b.w.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.reminder.IconText
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardStepBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class NoviceAwardStepAdapter(context: Context) :
    BaseRecyclerViewAdapter<IconText, ItemNoviceAwardStepBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardStepBinding {
        return ItemNoviceAwardStepBinding.inflate(
            LayoutInflater.from(getContext()),
            parent, false
        )
    }

    /**
     * Both fields are resource ids, so the icon and label are loaded from resources rather than
     * set as raw values.
     */
    override fun bindItem(viewBinding: ItemNoviceAwardStepBinding, data: IconText) {
        viewBinding.icon.setImageResource(data.iconRes)
        viewBinding.label.setText(data.textRes)
    }

    /**
     * The items are set when the adapter is built, so callers only need to attach it to a list.
     */
    init {
        updateItems(
            listOf(
                IconText(R.drawable.Am576mmm7mA, R.string.AAyyyy379y7),
                IconText(R.drawable.AmAm907mm2m, R.string.AAz842zz8zz),
                IconText(R.drawable.Amm1941mAmm, R.string.Aa672aaaaA8),
                IconText(R.drawable.AmmA1mmm526, R.string.Ab708Abb8bb),
            )
        )
    }
}
