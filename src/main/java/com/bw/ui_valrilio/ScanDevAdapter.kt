package com.bw.ui_valrilio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.ui_valrilio.data.DevInfo
import com.bw.ui_valrilio.databinding.ItemScanDevBinding

/** The scan's list: this device first (the header, once added), then the devices found. */
class ScanDevAdapter(private val context: Context) : RecyclerView.Adapter<ScanDevAdapter.Holder>() {

    class Holder(val binding: ItemScanDevBinding) : RecyclerView.ViewHolder(binding.root)

    private var header: DevInfo? = null
    private var headerAdded = false
    private val devices = mutableListOf<DevInfo>()

    fun hasHeader(): Boolean = headerAdded

    fun addHeader() {
        headerAdded = true
        notifyDataSetChanged()
    }

    fun setHeader(device: DevInfo) {
        header = device
        notifyDataSetChanged()
    }

    fun setData(list: List<DevInfo>) {
        devices.clear()
        devices.addAll(list)
        notifyDataSetChanged()
    }

    private fun headerCount() = if (headerAdded && header != null) 1 else 0

    override fun getItemCount(): Int = headerCount() + devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemScanDevBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val device = if (position < headerCount()) header!! else devices[position - headerCount()]
        with(holder.binding) {
            nameText.text = device.alias?.takeIf { it.isNotEmpty() } ?: device.vendor
            statusText.text = device.ip
            detailText.text = device.mac
            subtitleText.text = device.vendor
        }
    }
}
