/*
 * Wraps a ViewBinding, handing its root to RecyclerView.ViewHolder and keeping the binding for
 * item binding.
 */
package com.b.w.mobile.ui.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseRecyclerViewHolder<VB:ViewBinding>(viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root){
    val binding:VB = viewBinding


}
