/*
 * Shows the user's purchase records in a list, with an empty view when there are none, and lets an
 * item's action open a refund screen. Records come from the view model's flow, which is collected
 * inside the lifecycle scope before loadRecords starts the fetch.
 */
package com.bw.ui_pay

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mobile.ui.core.BaseActivity
import com.bw.ui_pay.databinding.ActivityMenRecordBinding
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils

class PurchaseRecordActivity : BaseActivity() {

    override val binding by lazy { ActivityMenRecordBinding.inflate(layoutInflater) }

    override val viewModel: PurchaseRecordViewModel by viewModels()

    private val adapter: PurchaseRecordAdapter by lazy { PurchaseRecordAdapter(this) }

    override val pageName: String get() = StringLookup.lookup("", "")

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, true)
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.recyclerView.adapter = adapter
        // Item clicks are ignored; only the action opens a refund
        adapter.setItemClickListener { item, position ->
        }
        // Passes the record's trade number and its amount as text to the refund screen, then
        // closes this list.
        adapter.setActionListener { item ->
            RefundActivity.start(this, item.tradeNo, item.amount.toString())
            finish()
        }
        lifecycleScope.launch {
            viewModel.purchaseRecords.collect { records ->
                if (records.isNotEmpty()) {
                    adapter.setItems(records)
                    binding.emptyView.hideView()
                } else {
                    binding.emptyView.showView()
                }
            }
        }
        viewModel.loadRecords()
    }
}
