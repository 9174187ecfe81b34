/*
 * Binds wallet items into rows that show an amount and a count, with a withdraw button that is
 * enabled only when the item's remain is 1. A tap passes the item to the callback only if no
 * earlier item still has remain 1; otherwise a toast is shown. consumeItemByFlag marks the
 * matching item as used, charges AdViewCounter with its cost, refreshes that row and returns the
 * item after it.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWalletWithdrawBinding
import app.android.util.ToastHelper
import app.ad.resolve.StringLookup
import app.android.util.roundFloat
import app.wallet.AdViewCounter
import app.wallet.WalletCallback
import app.wallet.WalletItem

class WalletListAdapter(
  context: Context,
  private val withdrawClickListener: WalletCallback?
) : BaseRecyclerViewAdapter<WalletItem?, ItemWalletWithdrawBinding>(context) {

  override fun bindItem(
    viewBinding: ItemWalletWithdrawBinding, data: WalletItem?
  ) {
    viewBinding.run {
      // The amount is coin divided by 10000 and rounded to one decimal: coin 12345 gives 1.2345,
      // shown as 1.2. Null data counts as 0.
      amountText.text = getContext().getString(
          R.string.D280Dw1wwww,
          ((data?.coin ?: 0).toFloat() / 10000f).roundFloat(1).toString()
      )
      countText.text = getContext().getString(R.string.D2Dhh738hhh, data?.coin)
      withdrawButton.setOnClickListener {
        onWithdrawClick(data)
      }
      if (data?.remain == 1) {
        withdrawButton.setImageResource(R.drawable.GrrGr469r8r)
        withdrawButton.isEnabled = true
        checkIcon.setImageResource(R.drawable.GGmmmm1m781)
      } else {
        withdrawButton.setImageResource(R.drawable.Grrr7rGr148)
        withdrawButton.isEnabled = false
      }
    }
  }

  private fun onWithdrawClick(item: WalletItem?) {
    // Earlier items that can still be withdrawn block this one.
    var blockingCount = 0
    // An item at index 0, or one not in the list (index -1), skips the scan, so it is never
    // blocked. For example, an item at index 2 with remain 1 at index 0 gives blockingCount 1.
    if (items.indexOf(item) > 0) {
      val startIndex = 0
      val endIndex = items.indexOf(item)
      for (index in startIndex until endIndex) {
        if (items[index]?.remain == 1) blockingCount += 1
      }
    }
    if (blockingCount > 0) {
      ToastHelper.showText(StringLookup.lookup("", ""))
    } else {
      withdrawClickListener?.onWalletItem(item)
    }
  }

  override fun inflateBinding(
    parent: ViewGroup, viewType: Int
  ): ItemWalletWithdrawBinding {
    return ItemWalletWithdrawBinding.inflate(
        LayoutInflater.from(getContext()), parent, false
    )
  }

  // Marks the item with the given tag as used and returns the item after it.
  fun consumeItemByFlag(flag: String?) : WalletItem? {
    // Any exception from the lookup, the counter or the refresh makes the method return null.
    return try {
      val item = items.firstOrNull { it?.extra?.title == flag }
      // When no item matches the flag, a cost of 0 is passed.
      AdViewCounter.consumeAdViewCount(item?.extra?.cost ?: 0)
      item?.remain = 0
      item?.let {
        notifyItemChanged(items.indexOf(item))
      }
      // With no match, indexOf gives -1, so the item at index 0 is returned. For the last item,
      // getOrNull returns null.
      items.getOrNull(items.indexOf(item) + 1)
    } catch (exception: Exception) {
      null
    }
  }
}
