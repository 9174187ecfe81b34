/*
 * Binds ActivityRecord items into ItemWljsOptBinding rows; BaseRecyclerViewAdapter supplies items
 * and context, calling inflateBinding to create a row and bindItem to fill it. Each row shows
 * desc, then either a status icon or desc2 text, and hides the connector line above the first row
 * or below the last.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import app.card.ActivityRecord
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ItemWljsOptBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class WifiWljsOptAdapter2(context: Context) :
    BaseRecyclerViewAdapter<ActivityRecord, ItemWljsOptBinding>(context) {

    override fun bindItem(viewBinding: ItemWljsOptBinding, data: ActivityRecord) {
        viewBinding.descText.setText(data.desc)
        // Id 3 gets the done drawable and no warning text; every other id shows desc2 instead.
        if (data.id == 3) {
            viewBinding.warningIcon.showView()
            viewBinding.warningText.hideView()
            viewBinding.warningIcon.setImageResource(R.drawable.statusDone)
        } else {
            viewBinding.warningIcon.hideView()
            viewBinding.warningText.showView()
            viewBinding.warningText.setText(data.desc2)
        }
        // manipulate first and final item lines
        if (items.indexOf(data) == 0) {
            // Position comes from indexOf, so the first equal record in items decides; with one
            // item only the top line is hidden, because this branch wins.
            viewBinding.topLine.makeInvisible()
        } else if (items.indexOf(data) == items.size - 1) {
            viewBinding.bottomLine.makeInvisible()
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemWljsOptBinding {
        return ItemWljsOptBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

}
