/*
 * Shows a list of function entries, binding each one's icon and title from its resource IDs. A tap
 * on an entry calls the optional listener with that entry's functionId.
 */
package com.b.w.mobile.ui.core.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.vip.FlyweightCallback
import account.FunctionSelectListener
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.databinding.ItemUserInfoFunctionBinding

class UserInfoFunctionAdapter(
    context: Context,
    val onUserInfoFunctionItemClickListener: FunctionSelectListener? = null
) : BaseRecyclerViewAdapter<FlyweightCallback, ItemUserInfoFunctionBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemUserInfoFunctionBinding {
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        return ItemUserInfoFunctionBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

    override fun bindItem(viewBinding: ItemUserInfoFunctionBinding, data: FlyweightCallback) {
        viewBinding.icon.setImageResource(data.iconRes)
        viewBinding.title.setText(data.titleRes)
        viewBinding.container.setOnClickListener { this@UserInfoFunctionAdapter.onItemClick(data, it) }
    }

    /**
     * The tapped view is not used, and with no listener set a tap does nothing.
     */
    private fun onItemClick(data: FlyweightCallback, view: View) {
        onUserInfoFunctionItemClickListener?.onFunctionSelected(data.functionId)
    }
}
