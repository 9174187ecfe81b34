/*
 * Binds withdraw options as rows and highlights the row at selectedPosition with its own
 * background and text colours. Each row also shows or hides a strike label, chosen from the item's
 * isHuge, isMirage and novice flags. A tap records that row's index as selectedPosition and passes
 * the item to the callback. No row is re-bound here after the selection changes.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWalletV2WithdrawBinding
import app.ad.resolve.StringLookup as Strings
import app.android.util.hideView
import app.android.util.showView
import app.wallet.WithdrawItem as WalletV2Item
import app.wallet.WithdrawCallback

class WalletV2ListAdapter(
  context: Context,
  private val clickListener: WithdrawCallback?
) : BaseRecyclerViewAdapter<WalletV2Item, ItemWalletV2WithdrawBinding>(context) {

  /**
   * This is the index in items of the highlighted row. It starts at 0, so the first row is
   * highlighted until a tap.
   */
  var selectedPosition = 0

  override fun bindItem(
    viewBinding: ItemWalletV2WithdrawBinding,
    data: WalletV2Item
  ) {
    // The position comes from indexOf, so if items are equal, each of them takes the index of the
    // first match.
    if (selectedPosition == items.indexOf(data)) {
      viewBinding.background.setBackgroundResource(R.drawable.BBy1y888yyy)
      viewBinding.titleText.setTextColor(getContext().resources.getColor(R.color.Arrr5649rrA))
      viewBinding.subText.setTextColor(getContext().resources.getColor(R.color.Arrr5649rrA))
    } else {
      viewBinding.background.setBackgroundResource(R.drawable.BBzz288z1zz)
      viewBinding.titleText.setTextColor(getContext().resources.getColor(R.color.Axx1xxA98x))
      viewBinding.subText.setTextColor(getContext().resources.getColor(R.color.Axx1xxA98x))
    }
    // isHuge comes first and hides the label. Otherwise isMirage is checked, then novice or fake
    // novice, then every other item, and each shows the label with its own text.
    if (data.isHuge) {
      viewBinding.strikeText.hideView()
    } else {
      if (data.isMirage) {
        viewBinding.strikeText.showView()
        viewBinding.strikeText.text = Strings.decode("", "")
      } else {
        if (data.isNovice || data.isFakeNovice) {
          viewBinding.strikeText.showView()
          viewBinding.strikeText.text = Strings.decode("", "")
        } else {
          viewBinding.strikeText.showView()
          viewBinding.strikeText.text = Strings.decode("", "")
        }
      }
    }
    // cash is in hundredths. 500 shows "5", while 250 uses float division and shows "2.5".
    if (data.cash % 100 == 0) {
      viewBinding.titleText.text = (data.cash / 100).toString()
    } else {
      viewBinding.titleText.text = (data.cash / 100f).toString()
    }
    viewBinding.background.setOnClickListener {
      onItemClick(data)
    }
  }

  private fun onItemClick(item: WalletV2Item) {
    selectedPosition = items.indexOf(item)
    clickListener?.onWithdrawItem(item)
  }

  override fun inflateBinding(
    parent: ViewGroup,
    viewType: Int
  ): ItemWalletV2WithdrawBinding {
    return ItemWalletV2WithdrawBinding.inflate(
        LayoutInflater.from(getContext()), parent, false
    )
  }
}
