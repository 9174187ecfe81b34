/*
 * Binds ChatSession items to chat rows in a RecyclerView, colouring marked stretches of each last
 * message and opening a chat screen when a row's button is tapped. The base adapter calls
 * inflateBinding to build rows and bindItem to fill them, and bindItem passes the message through
 * highlightText.
 */
package com.b.w.mobile.ui.gchat.simple

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatBinding
import data.chat.ChatSession

class SimpleChatAdapter(context: Context) :
    BaseRecyclerViewAdapter<ChatSession, ItemSimpleChatBinding>(context) {

    /**
     * Finds marker positions with indexOf and adds one colour span per start and end pair, so text
     * without markers comes back unstyled.
     */
    fun highlightText(text: String): SpannableString {
        val spannable = SpannableString(text)
        // A result of -1 here ends the loop on its first pass.
        var startIndex = text.indexOf(StringLookup.decode("", ""))

        while (true) {
            val endIndex = text.indexOf(StringLookup.decode("", ""), startIndex)

            // Stop when no further pair of markers is found
            if (startIndex < 0 || endIndex < 0) break

            // Colour the range from the start marker up to and including the end marker
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringLookup.decode("", ""))),
                startIndex,
                endIndex + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Continue searching after the current match
            startIndex = text.indexOf(StringLookup.decode("", ""), endIndex)
        }

        return spannable
    }

    override fun bindItem(viewBinding: ItemSimpleChatBinding, data: ChatSession) {
        with(viewBinding) {
            imgChatIcon.setImageResource(data.imageResId)
            chatName.text = data.name
            lastMessage.text = highlightText(data.lastMessage)

            btn.setOnClickListener {
                AnalyticsHub.logEvent(StringLookup.decode("", ""))
                // indexOf gives the first equal session, or -1 if it is no longer in items.
                SimpleChatActivity.start(data.name, data.imageResId, items.indexOf(data), getContext())
            }
        }
    }

    /**
     * Passing false leaves attaching the row to the RecyclerView.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemSimpleChatBinding =
        ItemSimpleChatBinding.inflate(LayoutInflater.from(getContext()), parent, false)
}
