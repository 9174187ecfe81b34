/*
 * Binds group chat messages into rows that show an avatar, a name and, depending on the message
 * type, text, an image or a red packet button. Only the type 2 button gets a click handler, which
 * passes through the companion to the listener. setItemType lets the owner change a row's type and
 * rebinds just that row.
 */
package com.b.w.mobile.ui.gchat.simple

import com.bumptech.glide.Glide
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.gchat.R
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatMessageBinding
import data.chat.GroupMessage
import data.chat.MessageActionListener

class SimpleChatMessageAdapter(
    context: Context,
    val iconRes: Int,
    val listener: MessageActionListener,
) : BaseRecyclerViewAdapter<GroupMessage, ItemSimpleChatMessageBinding>(context) {
    companion object {
        @JvmStatic
        fun onItemClick(
            recyclerViewAdapter: SimpleChatMessageAdapter,
            data: GroupMessage,
            view: View,
        ) {
            dispatchClick(recyclerViewAdapter, data, view)
        }

        @JvmStatic
        fun dispatchClick(
            adapter: SimpleChatMessageAdapter,
            data: GroupMessage,
            view: View,
        ) {
            // The index is looked up by equality when the click happens, not taken from the bind
            // position, so it follows later list changes. It is -1 if the message is gone, and a
            // null id throws here.
            adapter.listener.onMessageAction(data.id!!, adapter.items.indexOf(data))
        }
    }

    fun setItemType(
        position: Int,
        type: Int,
    ) {
        // This changes the stored message in place, then notifies only that position so bindItem
        // runs again with the new type's branch.
        items.get(position).type = type
        notifyItemChanged(position)
    }

    override fun bindItem(viewBinding: ItemSimpleChatMessageBinding, data: GroupMessage) {
        // A null or empty face URL falls back to the adapter's fixed icon.
        if (data.npcFace.isNullOrEmpty()) {
            viewBinding.avatar.setImageResource(iconRes)
        } else {
            val view = viewBinding.avatar
            Glide.with(view).load(data.npcFace).into(view)
        }
        viewBinding.nameText.setText(data.name)
        // Rows are recycled, so this clears a listener left by an earlier message, since only type
        // 2 sets a new one.
        viewBinding.actionButton.setOnClickListener(null)

        // 1: text, 2: red packet button, 6: opened red packet, 3: image
        when (data.type) {
            1 -> {
                viewBinding.descText.showView()
                viewBinding.actionButton.hideView()
                viewBinding.descImage.hideView()

                viewBinding.descText.setText(data.descText)
            }

            2 -> {
                viewBinding.descText.hideView()
                viewBinding.descImage.hideView()
                viewBinding.actionButton.showView()

                viewBinding.actionButton.setImageResource(R.drawable.ic_rp_button)
                viewBinding.actionButton.setOnClickListener({
                    onItemClick(this, data, it)
                })
            }

            // The button stays visible with a different image but has no click listener.
            6 -> {
                viewBinding.descText.hideView()
                viewBinding.actionButton.showView()
                viewBinding.descImage.hideView()
                viewBinding.actionButton.setImageResource(R.drawable.ic_rp_opened)
            }

            3 -> {
                viewBinding.descText.hideView()
                viewBinding.actionButton.hideView()
                viewBinding.descImage.showView()
                val view = viewBinding.descImage
                Glide.with(view).load(data.descUrl).into(view)
            }

            else -> {
                // For unknown types only the avatar and name remain visible.
                viewBinding.descText.hideView()
                viewBinding.descImage.hideView()
                viewBinding.actionButton.hideView()
            }
        }
    }

    override fun inflateBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ItemSimpleChatMessageBinding {
        // The RecyclerView attaches the row itself, so attachToRoot is false.
        return ItemSimpleChatMessageBinding
            .inflate(LayoutInflater.from(getContext()), parent, false)
    }
}
