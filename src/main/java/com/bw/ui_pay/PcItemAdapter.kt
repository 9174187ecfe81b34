/*
 * Binds each pay method's icon and title into a row, and sends row taps to onItemClick together
 * with the method and the position captured at bind time. The callback does nothing until
 * assigned.
 */
package com.bw.ui_pay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.bw.ui_pay.databinding.ItemPcpBinding

class PcItemAdapter(context: Context) : BaseRvAdapter<PayMethod, ItemPcpBinding>(context) {
    var onItemClick: (PayMethod, Int) -> Unit = { _, _ -> }
    
    override fun bindItem(viewBinding: ItemPcpBinding, position: Int) {
        val payMethod = items[position]
        viewBinding.imageView.setImageResource(payMethod.icon)
        viewBinding.textView.setText(payMethod.title)
        
        viewBinding.rootLayout.setOnClickListener {
            onItemClick(payMethod, position)
        }
    }
    
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemPcpBinding {
        return ItemPcpBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
