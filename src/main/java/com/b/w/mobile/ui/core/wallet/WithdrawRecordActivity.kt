/*
 * Shows the user's withdrawal records in a list. initViews colours the status bar and pushes the
 * title bar below it, then attaches the adapter to the recycler view. It then starts collecting
 * the view model's records and asks the view model to load them. Null emissions are skipped, and
 * non-null lists replace the adapter's items.
 */
package com.b.w.mobile.ui.core.wallet

import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.databinding.ActivityWithdrawRecordBinding
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup

public class WithdrawRecordActivity : BaseActivity() {

    override val viewModel: WithdrawRecordViewModel by viewModels()

    override val binding: ActivityWithdrawRecordBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWithdrawRecordBinding.inflate(layoutInflater)
    }

    private val adapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter(context = this) }
    /**
     * Passed to loadRecords, and nothing in this class changes it, so it is always 1.
     */
    private var filterType: Int = 1

    override val pageName: String get() = StringLookup.lookup("", "")

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(activity = this, -1, true)
        (binding.titleBar.layoutParams as LinearLayout.LayoutParams).setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.titleBar.reset()
        binding.titleBar.setTitle(StringLookup.lookup("", ""))
        binding.recyclerView.adapter = adapter

        lifecycleScope.launchWhenCreated {
            // Collection runs only while the activity is at least RESUMED. It is cancelled below
            // that state and restarted on each resume, so the adapter is updated only while the
            // page is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.records.collect {
                    if (it != null) {
                        adapter.updateItems(it, true)
                    }
                }
            }
        }
        // Called after the collector is launched. Records that arrive before the activity resumes
        // are picked up once collection starts.
        viewModel.loadRecords(filterType)
    }
}
