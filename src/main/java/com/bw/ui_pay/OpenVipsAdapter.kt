/*
 * Shows a list of VIP goods, each as an option card, with one card highlighted as selected.
 * bindItem does a full bind: it sets the card width, applies the selected or normal colours, fills
 * in the price and name, and shows or hides the labels based on gtype and slogan. A tap calls
 * selectItem, which moves selectedIndex and asks for partial rebinds with payload 1 on the old and
 * new positions. onPartialBind then redraws only the highlight, repeating bindItem's colour
 * branch, so the two branches must stay identical. getSelectedGoods and getFirstValidityTime read
 * the same items and selectedIndex state.
 */
package com.bw.ui_pay

import android.content.Context
import app.anim.view.parseHiddenColor
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import ads.cluster.DisplayUtils
import app.ad.resolve.StringLookup
import androidx.core.app.proto.VipGoodsList.VipGoods
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.bw.ui_pay.databinding.ItemVipOptionBinding
import app.android.util.applyStrikethrough
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView
import TortaDor.formatNumber

/**
* 开通vip 列表
 **/

class OpenVipsAdapter(context: Context) : BaseRvAdapter<VipGoods, ItemVipOptionBinding>(context) {
    /**
     * Starts at 0, so the first item is highlighted before any tap; nothing checks it against the
     * size of items.
     */
    var selectedIndex: Int = 0
    // The font asset is named by a hidden string ("" here): a font that is not there is skipped (the default face).
    var typeface: Typeface = runCatching { Typeface.createFromAsset(context.assets, StringLookup.decode("", "")) }
        .getOrDefault(Typeface.DEFAULT)
    
    /**
     * Does nothing until assigned; selectItem calls it after both rows are marked for redraw.
     */
    var onItemSelected: (VipGoods, Int) -> Unit = { _, _ -> }
    
    fun selectItem(data: VipGoods, index: Int) {
        // Example: selectedIndex is 0 and the user taps index 2, so rows 0 and 2 both get payload
        // 1 and are restyled; tapping the current row notifies that row twice.
        val previousIndex = selectedIndex
        selectedIndex = index
        notifyItemChanged(previousIndex, 1) // 通知旧项更新
        notifyItemChanged(selectedIndex, 1) // 通知新项更新
        onItemSelected(data, index)
    }
    
    /**
     * Returns null only when the list is empty; otherwise it indexes with selectedIndex as is.
     */
    fun getSelectedGoods(): VipGoods? {
        return if (items.isEmpty()) null else items[selectedIndex]
    }
    
    override fun bindItem(viewBinding: ItemVipOptionBinding, position: Int) {
        val goods = items[position]
        // A third of the screen width after one page margin is taken off, using integer division;
        // for example, (1080 - 48) / 3 = 344 px.
        viewBinding.contentLayout.layoutParams.width =
            (DisplayUtils.getScreenWidth() - context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.page_horizontal_margin).toInt()) / 3
        
        // This colour branch must match the one in onPartialBind, or a full rebind and a selection
        // change would show different styles.
        if (position == selectedIndex) {
            viewBinding.optionsLayout.setBackgroundResource(R.drawable.bg_vip_option_selected)
            viewBinding.secondText.setTextColor(context.resources.getColor(R.color.vip_slogan_selected))
            viewBinding.fourthText.setTextColor(context.resources.getColor(R.color.vip_price_selected))
            viewBinding.sixthText.setTextColor(context.resources.getColor(R.color.vip_price_selected))
        } else {
            viewBinding.optionsLayout.setBackgroundResource(R.drawable.bg_vip_option_normal)
            viewBinding.secondText.setTextColor(parseHiddenColor(StringLookup.decode("", "")))
            viewBinding.fourthText.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.text_default))
            viewBinding.sixthText.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.text_default))
        }
        viewBinding.fourthText.typeface = typeface
        // gtype 1 shows firstText and blanks the original price, while other types show the
        // original price struck through; makeInvisible keeps the row's space either way.
        if (goods.gtype == 1) {
            viewBinding.firstText.showView()
        } else {
            viewBinding.firstText.hideView()
        }
        viewBinding.fifthText.text = goods.gname
        viewBinding.fourthText.text = goods.gprice.formatNumber()
        if (goods.gtype != 1) {
            viewBinding.thirdText.showView()
            viewBinding.thirdText.text = "" + goods.gpriceOri.formatNumber()
            viewBinding.thirdText.applyStrikethrough()
        } else {
            viewBinding.thirdText.makeInvisible()
        }
        
        // An empty slogan is made invisible rather than hidden, so cards with and without a slogan
        // keep the same height.
        if (goods.gslogan.isEmpty()) {
            viewBinding.secondText.makeInvisible()
        } else {
            viewBinding.secondText.showView()
            viewBinding.secondText.text = goods.gslogan
        }
        
        // The listener captures the position from this bind, and that position is what selectItem
        // stores.
        viewBinding.rootLayout.setOnClickListener {
            selectItem(goods, position)
        }
    }
    
    override fun onPartialBind(viewBinding: ItemVipOptionBinding, position: Int, payloads: List<Any?>) {
        // Reads only the first payload; only the value 1, which selectItem sends, does anything.
        val payload = payloads[0]
        when (payload) {
            1 -> {
                if (position == selectedIndex) {
                    viewBinding.optionsLayout.setBackgroundResource(R.drawable.bg_vip_option_selected)
                    viewBinding.secondText.setTextColor(context.resources.getColor(R.color.vip_slogan_selected))
                    viewBinding.fourthText.setTextColor(context.resources.getColor(R.color.vip_price_selected))
                    viewBinding.sixthText.setTextColor(context.resources.getColor(R.color.vip_price_selected))
                } else {
                    viewBinding.optionsLayout.setBackgroundResource(R.drawable.bg_vip_option_normal)
                    viewBinding.secondText.setTextColor(parseHiddenColor(StringLookup.decode("", "")))
                    viewBinding.fourthText.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.text_default))
                    viewBinding.sixthText.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.text_default))
                }
            }
        }
    }
    
    /**
     * Gives the first item's validityTime only when that item is gtype 1; an empty list or any
     * other type gives 0.
     */
    fun getFirstValidityTime(): Long {
        if (items.isEmpty()) {
            return 0
        }
        return when {
            items[0].gtype == 1 -> {
                items[0].validityTime
            }
            else -> {
                0
            }
        }
    }
    
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemVipOptionBinding {
        return ItemVipOptionBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
