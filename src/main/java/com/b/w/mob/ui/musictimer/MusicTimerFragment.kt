/*
 * Shows a list of song timers. The fragment inflates its binding, places the toolbar below the
 * status bar and styles it, and feeds the view model's timer flow into the adapter. Collection
 * starts in lifecycleScope before loadTimers is called. Because the flow is a state flow, the
 * collector also gets whatever value was set most recently.
 */
package com.b.w.mob.ui.musictimer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import com.b.w.mob.ui.musictimer.databinding.FragmentMusicTimerBinding
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.SpacingItemDecoration
import statusbar.StatusBarUtils
import kotlinx.coroutines.launch

class MusicTimerFragment : BaseFragment<FragmentMusicTimerBinding>() {

    override val pageName: String
        get() = StringLookup.lookup("", "")

    private val viewModel: MusicTimerViewModel by viewModels()

    /**
     * Created lazily because requireContext only works once the fragment is attached, and the
     * first use comes in initView.
     */
    private val adapter: MusicTimerAdapter by lazy {
        MusicTimerAdapter(requireContext())
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentMusicTimerBinding {
        return FragmentMusicTimerBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        val params = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        // Setting the top margin to the status bar height keeps the toolbar from overlapping the
        // status bar.
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        binding.toolbar.setTitle(R.string.title)
        binding.toolbar.enableBackButton()

        binding.toolbar.setBackgroundColor(android.graphics.Color.WHITE)
        // The colour is a hidden string: until it is there the title keeps its default colour.
        runCatching { android.graphics.Color.parseColor(StringLookup.lookup("", "")) }.onSuccess(binding.toolbar::setTitleColor)

        lifecycleScope.launch {
            // A null value, meaning nothing loaded yet or a failed load, is skipped, so the
            // adapter keeps the items it already has.
            viewModel.timersFlow.collect { items ->
                items?.let {
                    adapter.updateItems(it, true)
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                2,
                resources.getDimension(com.b.w.mobile.ui.core.R.dimen.spacing).toInt()
            )
        )

        // The result comes back through timersFlow, which the collector above is already watching.
        viewModel.loadTimers()
    }
}
