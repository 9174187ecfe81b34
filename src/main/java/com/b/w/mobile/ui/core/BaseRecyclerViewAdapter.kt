/*
 * Keeps items in a mutable list that drives RecyclerView binding. onCreateViewHolder wraps the
 * subclass's inflateBinding result in a BaseRecyclerViewHolder, and each bind passes the holder's
 * binding and its item to bindItem. Change the list through addItem or updateItems so the matching
 * notify call fires.
 */
package com.b.w.mobile.ui.core

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import listener.OnListItemClickListener

abstract class BaseRecyclerViewAdapter<E, VB:ViewBinding>(private val context: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder<VB>>() {
    val items = mutableListOf<E>()

    /**
     * Stored but never invoked here; subclasses read it through getListener.
     */
    private var listener: OnListItemClickListener<E>? = null

    fun getContext():Context{
        return context
    }
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<VB>, position: Int) {
        bindItem(holder.binding,items[position])
    }




    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; otherwise onBindPartial runs, which falls
        // back to bindItem unless overridden.
        if(payloads.isEmpty()){
            bindItem(holder.binding,items[position])
        }else{
            onBindPartial(holder.binding, items[position], payloads)
        }
    }

    abstract fun bindItem(viewBinding: VB,data:E)
    abstract fun inflateBinding(parent: ViewGroup, viewType: Int): VB
    open fun onBindPartial(viewBinding: VB,data:E,payloads: MutableList<Any>){
        bindItem(viewBinding, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<VB> {
        return BaseRecyclerViewHolder(
            inflateBinding(parent,viewType))
    }


    fun addItem(data: E) {
        items.add(data)
        // The new item sits at the last index, e.g. 3 items become 4 and position 3 is announced.
        notifyItemInserted(items.size-1)
    }

    fun updateItems(dataList: List<E>){
        updateItems(dataList, false)
    }

    fun updateItems(dataList: List<E>,reset:Boolean){
        // Only the clear is conditional; addAll always runs, so reset=false appends, and both
        // paths refresh the whole list.
        if(reset)
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setListener(listener: OnListItemClickListener<E>?) {
        this.listener=listener
    }
    fun setOnItemClickListener(onListItemClickListener: OnListItemClickListener<E>?) {
        listener=onListItemClickListener
    }
    fun getItem(position: Int): E? {
        if (position >= items.size) {
            return null
        }
        return items[position]
    }
    fun getListener():OnListItemClickListener<E>?{
        return listener;
    }
}
