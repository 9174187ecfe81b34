/*
 * Feeds a RecyclerView with a fixed seven-day sign-in list and marks how far the user has got. The
 * list is built once and handed to the base adapter in init. bindItem shows each item's day and
 * money, gives position 6 its own last-day views, and dims every day up to currentDay. Callers
 * move progress with updateDay, which rebinds all rows.
 */
package com.b.w.mobile.ui.core.signin

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkin.CheckInData as SignItem
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.b.w.mobile.ui.core.databinding.ItemSignBinding
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView

class SignInAdapter(context: Context) : BaseRvAdapter<SignItem, ItemSignBinding>(context) {

    /**
     * 0 marks no day as signed. Days are 1-based, so currentDay 3 dims days 1 to 3.
     */
    @JvmField
    var currentDay = 0
    @JvmField
    val signItems = arrayListOf(
        SignItem(1, StringLookup.lookup("", "")),
        SignItem(2, StringLookup.lookup("", "")),
        SignItem(3, StringLookup.lookup("", "")),
        SignItem(4, StringLookup.lookup("", "")),
        SignItem(5, StringLookup.lookup("", "")),
        SignItem(6, StringLookup.lookup("", "")),
        SignItem(7, StringLookup.lookup("", ""))
    )

    init {
        setItems(signItems)
    }

    override fun getItemCount() = signItems.size

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ) = ItemSignBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemSignBinding, position: Int) {
        val signItem = items[position]

        viewBinding.tvDay.text = "${signItem.day}${StringLookup.lookup("", "")}"

        // The seventh day uses its own layout
        if (position == 6) {
            viewBinding.viewNormal.makeInvisible()
            viewBinding.viewLastDay.showView()
            viewBinding.viewLastDayExtra.showView()
        } else {
            viewBinding.viewLastDay.makeInvisible()
            viewBinding.viewNormal.showView()
            viewBinding.viewLastDayExtra.makeInvisible()
        }

        viewBinding.tvMoney.text = signItem.money

        if (signItem.day <= currentDay) {
            viewBinding.layoutContent.alpha = 0.5f
            viewBinding.viewSigned.showView()
        } else {
            viewBinding.layoutContent.alpha = 1f
            viewBinding.viewSigned.hideView()
        }
    }

    fun updateDay(index: Int) {
        currentDay = index
        // One update can change the signed state of every row, so the whole list is rebound.
        notifyDataSetChanged()
    }

    fun buildSmallSpan(text: String): SpannableString {
        val spannable = SpannableString(text)
        // Sets every character but the last to 20 dp, since the span ends at length - 1. The text
        // must not be empty.
        spannable.setSpan(
            AbsoluteSizeSpan(20, true),
            0, text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
