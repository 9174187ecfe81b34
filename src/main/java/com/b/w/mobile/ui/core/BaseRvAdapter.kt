/*
 * Generic RecyclerView adapter base that keeps rows in an in-memory list and leaves view creation
 * and binding to subclasses. onCreateViewHolder wraps the subclass's binding in a BaseRvHolder.
 * Both bind paths hand that binding to bindItem, or to onPartialBind when payloads arrive.
 */
package com.b.w.mobile.ui.core

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import listener.OnListItemClickListener

abstract class BaseRvAdapter<E,VB : ViewBinding>(val context: Context) : RecyclerView.Adapter<BaseRvHolder<VB>>() {
    /**
     * Backing list read by getItemCount and getItem; editing it directly skips the change
     * notifications the methods below send.
     */
    val items = ArrayList<E>()

    abstract fun bindItem(viewBinding: VB, position: Int)

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    fun addItem(data: E) {
        items.add(data)
        // Index of the appended row, e.g. the third item added is announced at position 2.
        notifyItemInserted(items.size-1)
    }

    fun updateItems(dataList: List<E>) {
        updateItems(dataList,false)
    }

    fun updateItems(dataList: List<E>,reset : Boolean) {
        // Without reset the new rows are appended after the existing ones; either way every row is
        // redrawn.
        if (reset) items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Reached only with non-empty payloads; by default the payloads are ignored and the row is
     * fully rebound, so overriding allows partial updates.
     */
    open fun onPartialBind(viewBinding: VB, position: Int, payloads: List<Any?>) {
        bindItem(viewBinding, position)
    }

    override fun onBindViewHolder(holder: BaseRvHolder<VB>, position: Int) {
        bindItem(holder.binding,position)
    }

    override fun onBindViewHolder(
        holder: BaseRvHolder<VB>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder.binding,position)
        }else{
            onPartialBind(holder.binding,position,payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder<VB> {
        val viewBinding = createBinding(parent, viewType)
        return BaseRvHolder(viewBinding)
    }

    var listener: OnListItemClickListener<E>? = null

    /**
     * Sets the item click callback.
     *
     * @param onListItemClickListener The callback that will be invoked.
     */
    fun setOnItemClickListener(onListItemClickListener: OnListItemClickListener<E>?) {
        listener = onListItemClickListener
    }

    fun getItem(position: Int): E? {
        // An index at or past the end yields null instead of throwing.
        if(position >= items.size) return null
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
