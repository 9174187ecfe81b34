/*
 * Binds purchase records into recycler rows, filling each row's trade number, trade-type label and
 * formatted amount from the record. The record's status sets the divider background, the action
 * button's text and its tint. Row taps go to itemClickListener with the bound position.
 * Action-button taps reach actionListener only for status 2. Both listeners are read when a click
 * fires, so setters take effect even for rows already bound.
 */
package com.bw.ui_pay

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup as StringDecoder
import app.android.util.formatFloat
import app.android.util.getColorCompat
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.bw.ui_pay.databinding.ItemMemRecBinding
import androidx.core.app.proto.PurchaseRecordOuterClass.PurchaseRecord

class PurchaseRecordAdapter(context: Context) : BaseRvAdapter<PurchaseRecord, ItemMemRecBinding>(context) {

    /**
     * Defaults to a no-op so clicks before any setter is called do nothing.
     */
    private var itemClickListener: (PurchaseRecord, Int) -> Unit = { _, _ -> }
    private var actionListener: (PurchaseRecord) -> Unit = { _ -> }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemMemRecBinding {
        return ItemMemRecBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Click lambdas capture position as it was at bind time, not the row's current adapter
     * position.
     */
    override fun bindItem(binding: ItemMemRecBinding, position: Int) {
        val item = items[position]

        binding.thirdText.text = String.format(StringDecoder.decode("", ""), item.tradeNo)
        binding.fourthText.text = getTradeTypeText(item.tradeType)

        // The amount is passed through formatFloat before it goes into the decoded format string.
        binding.firstText.text = String.format(StringDecoder.decode("", ""), item.amount.formatFloat())


        binding.rootLayout.setOnClickListener { v ->
            itemClickListener.invoke(item, position)
        }

        // 处理状态显示
        binding.divider.setBackgroundResource(getStatusBackground(item.status))
        binding.actionButton.text = getStatusText(item.status)
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(getStatusColor(context, item.status))

        // 处理按钮点击：仅状态为 2 时回调
        binding.actionButton.setOnClickListener { v ->
            if (item.status == 2) {
                actionListener.invoke(item)
            }
        }
    }

    /**
     * Trade types other than 1 to 3 give an empty label, leaving the text view blank.
     */
    fun getTradeTypeText(tradeType: Int): String {
        return when (tradeType) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    /**
     * Statuses 1 and 2 share one look, 3 and 4 another, and the same groups appear in
     * getStatusColor, so divider and button tint stay matched; status 4, for example, gets the
     * secondary drawable and the secondary color.
     */
    fun getStatusBackground(status: Int): Int {
        return when (status) {
            1, 2 -> R.drawable.bg_status_primary
            3, 4 -> R.drawable.bg_status_secondary
            else -> R.drawable.bg_status_default
        }
    }

    /**
     * Status 5 has its own text but the default background and color; other values give empty
     * text.
     */
    fun getStatusText(status: Int): String {
        return when (status) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    fun getStatusColor(context: Context, status: Int): Int {
        return when (status) {
            1, 2 -> context.getColorCompat(R.color.status_primary)
            3, 4 -> context.getColorCompat(R.color.status_secondary)
            else -> context.getColorCompat(R.color.status_default)
        }
    }


    fun getItemClickListener(): (PurchaseRecord, Int) -> Unit {
        return itemClickListener
    }

    /**
     * Rows already bound use the new listener too, because their lambdas read this property at
     * click time.
     */
    fun setItemClickListener(listener: (PurchaseRecord, Int) -> Unit) {
        itemClickListener = listener
    }

    fun getActionListener(): (PurchaseRecord) -> Unit {
        return actionListener
    }

    fun setActionListener(listener: (PurchaseRecord) -> Unit) {
        actionListener = listener
    }


}
