/*
 * ViewHolder wrapping a row's ViewBinding, whose root becomes the holder's itemView.
 */
package com.b.w.mobile.ui.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseRvHolder<VB: ViewBinding>(val binding: VB): RecyclerView.ViewHolder(binding.root)
