/*
 * Binds SignInDay items into sign-in rows, styling each row by its state and passing taps to
 * onSignClick. disableItem sets an item's state to 2 and rebinds that row, so it shows dimmed.
 */
package com.b.w.mobile.ui.core.hundred

import signin.SignInDay
import app.ad.resolve.StringLookup as Strings
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemHdSignBinding

class SignAdapter(
    context: Context
) : BaseRecyclerViewAdapter<SignInDay, ItemHdSignBinding>(context) {
    /**
     * A no-op by default; both the action and the label views call it with the bound item.
     */
    var onSignClick: (SignInDay) -> Unit = {}
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemHdSignBinding = ItemHdSignBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    override fun bindItem(viewBinding: ItemHdSignBinding, data: SignInDay) {
        viewBinding.actionView.setOnClickListener { onSignClick(data) }
        viewBinding.labelView.setOnClickListener { onSignClick(data) }
        // The branches below override this for states 0, 1 and 2; any other state keeps 0.5.
        val alpha = if (data.state == 0) 1.0f else 0.5f
        viewBinding.actionView.alpha = alpha
        when (data.state) {
            0 -> {
                viewBinding.actionView.alpha = 1.0f
                viewBinding.labelView.text = data.day
                viewBinding.labelView.background = null
            }

            // State 1 stays fully opaque and replaces the day text with a fixed label on a
            // background drawable.
            1 -> {
                viewBinding.actionView.alpha = 1.0f
                viewBinding.labelView.text = Strings.decode("", "")
                viewBinding.labelView.background = AppCompatResources.getDrawable(
                    getContext(),
                    R.drawable.bg_hd_sign_label
                )
            }

            2 -> {
                viewBinding.actionView.alpha = 0.5f
                viewBinding.labelView.text = Strings.decode("", "")
                viewBinding.labelView.background = null
            }
        }

    }

    fun disableItem(data: SignInDay) {
        // The state is changed before notifyItemChanged, so the rebind of that position sees 2 and
        // dims the row.
        val i = items.indexOf(data)
        data.state = 2
        notifyItemChanged(i)
    }
}
