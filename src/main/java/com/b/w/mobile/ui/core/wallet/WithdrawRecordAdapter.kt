/*
 * Binds each WithdrawalRecord to a list row. inflateBinding creates the row view, and bindItem
 * fills in the amount, time and status text from the record's fields.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWithdrawRecordBinding
import app.ad.resolve.StringLookup
import app.android.util.formatDate
import app.android.util.roundFloat

public class WithdrawRecordAdapter(context: Context): BaseRecyclerViewAdapter<WithdrawalRecord, ItemWithdrawRecordBinding>(context) {


    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemWithdrawRecordBinding {
        // Passing parent with attachToParent false lets the row's layout params resolve, while the
        // RecyclerView adds the view itself.
        val binding = ItemWithdrawRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        return binding
    }
    override fun bindItem(viewBinding: ItemWithdrawRecordBinding, data: WithdrawalRecord) {
        // The amount is stored in ten-thousandths and shown with one decimal place
        viewBinding.amount.text = getContext().getString(R.string.withdraw_record_amount, (data.amount/10000f).roundFloat(1).toString())
        // The time is stored in seconds
        viewBinding.time.text = (data.time * 1000).formatDate(StringLookup.lookup("", ""))

        // Status 1 is shown as success, and -1 and 0 as pending. Every other value, including
        // codes not listed here, falls to the failed text.
        when (data.status) {
            1 -> {
                viewBinding.status.text = getContext().getString(R.string.withdraw_status_success)
            }
            -1, 0 -> {
                viewBinding.status.text = getContext().getString(R.string.withdraw_status_pending)
            }
            else -> {
                viewBinding.status.text = getContext().getString(R.string.withdraw_status_failed)
            }
        }
    }
}
