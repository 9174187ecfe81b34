/*
 * Shows a three-column grid of nine cards that flop one at a time, with a toggle and a counter
 * backed by a view model and two ads loaded through AdManager. initView fills the grid, starts the
 * adapter's sequence after a short delay, and binds the toggle and count both ways. A tap reaches
 * onIndexSelected, which spends one count and shows a reward dialog. Only if a reward arrives
 * before the dialog closes does selectItem run, flopping the next unflopped card or resetting all
 * nine, and only while the toggle is checked.
 */
package com.b.w.mobile.ui.flop

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.ad.resolve.StringLookup
import app.ads.common.RewardListener
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.showView
import listener.OnDialogDismissListener
import app.api.ActivityTracker
import app.api.createProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.flop.databinding.FragmentFlopBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.flop.AnimState
import ui.flop.FlopState
import ui.flop.OnIndexSelectListener

/**
 * The adapter gets this fragment as its listener, so taps on cards arrive in onIndexSelected.
 */
class FlopFragment : BaseFragment<FragmentFlopBinding>(), OnIndexSelectListener {

    private val flopViewModel: FlopFragmentViewModel by viewModels()
    /**
     * Lazy because requireContext() needs an attached fragment; the adapter is first built in
     * initView.
     */
    private val flopAdapter: FlopAdapter by lazy { FlopAdapter(requireContext(), this) }

    override val pageName: String
        get() = StringLookup.get("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFlopBinding {
        return FragmentFlopBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // start load ad
        if (AdManager.instance.hasCachedAdForSize(1020, 0, 0)) {
            // Loading runs only when hasCachedAdForSize reports true, and the loaded ad is shown
            // over rootLayout only if ActivityTracker has a current activity, after which
            // refreshSlot(1020) is called.
            AdManager.instance.loadAd(1020, adFallOutCallback = object : AdListener {
                override fun onAdLoaded(ad: AdAdapter) {
                    if (ActivityTracker.instance.currentActivity != null) {
                        ad.show2(requireActivity(), binding.rootLayout, null)
                        AdManager.instance.refreshSlot(1020)
                    }
                }

                override fun onAdFailed() {}
            }, coroutineScope = lifecycleScope)
        }

        // init rv
        binding.recyclerView.adapter = flopAdapter
        val spacing = resources.getDimension(R.dimen.flop_item_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(3, spacing, spacing, false)
        )
        // Nine unflopped STILLNESS states; the reset in selectItem builds the same list, so both
        // sizes must stay equal.
        flopAdapter.updateItems(
            List<FlopState>(9) {
                FlopState(false, AnimState.STILLNESS)
            }, true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null

        // start flop
        lifecycleScope.launch {
            // Waits 100 ms before starting the sequence; the coroutine is cancelled with the
            // fragment's lifecycle.
            delay(100)
            flopAdapter.startSequence()
        }

        // set up enable toggle
        lifecycleScope.launchWhenResumed {
            // The toggle follows enabledFlow only while resumed; collection pauses outside that
            // state.
            flopViewModel.enabledFlow.collect {
                binding.toggle.isChecked = it
            }
        }

        // set up count
        lifecycleScope.launchWhenCreated {
            // The count is rendered as plain text from the created state onward.
            flopViewModel.countFlow.collect {
                binding.countText.text = "$it"
            }
        }

        // set current state
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            flopViewModel.setEnabled(isChecked)
        }

        // banner ad
        AdManager.instance.loadAd(
            1040,
            resources.getDimension(R.dimen.flop_banner_height).toInt(),
            0,
            object : AdListener {
                // The container is made visible before showing, and hidden again on an error or
                // once onAdReported fires.
                override fun onAdLoaded(ad: AdAdapter) {
                    binding.adContainer.showView()
                    ad.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdShown() {}

                        override fun onAdClosed() {}

                        override fun onAdError(adError: AppError) {
                            binding.adContainer.hideView()
                        }

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            AdParamChecker.checkParams("", "", uuid, "",
                                "", adId, "",
                                "", requestId)
                            binding.adContainer.hideView()
                        }
                    })
                }

                override fun onAdFailed() {}
            },
            lifecycleScope
        )
    }

    override fun onIndexSelected(index: Int) {
        // With the current count at zero a toast is shown instead of the dialog.
        if (flopViewModel.countFlow.value != 0) {
            lifecycleScope.launchWhenResumed {

                // change count
                flopViewModel.decrement()

                // show reward dialog, flop the next item once rewarded
                val dialog = createProgressDialog(StringLookup.get("", ""))
                // Set by onReward and read on dismissal; closing without a reward flops nothing,
                // though the count was already decremented.
                var isRewarded = false
                dialog.assignRewardListener(object : RewardListener {
                    override fun onReward() {
                        isRewarded = true
                    }
                })
                dialog.dismissListener = OnDialogDismissListener {
                        if (isRewarded) {
                            lifecycleScope.launchWhenResumed {
                                // Waits 700 ms after the dialog closes, and launchWhenResumed
                                // holds the flop until the fragment is resumed.
                                delay(700)
                                selectItem(index)
                            }
                        }
                }
                dialog.show(childFragmentManager, StringLookup.get("", ""))
            }
        } else {
            ToastHelper.showText(StringLookup.lookup("", ""))
        }
    }

    private fun selectItem(index: Int) {
        if (binding.toggle.isChecked) {
            // This check guarantees the do-while below finds an unflopped card; without it the
            // loop would never end.
            if (flopAdapter.items.any { !it.flopped }) {
                // update the first item after index that is not flopped yet
                var newIndex = index
                do {
                    // Steps forward and wraps after the last card; with nine cards, index 8 and
                    // cards 0 and 1 flopped, it tries 0, then 1, then picks 2. The tapped index is
                    // checked last.
                    newIndex = if (newIndex != flopAdapter.items.size - 1) newIndex + 1 else 0
                } while (flopAdapter.items[newIndex].flopped)
                // The state is changed in place, so only that row is rebound.
                flopAdapter.items[newIndex].flopAnimStatus = AnimState.FLOP
                flopAdapter.notifyItemChanged(newIndex)
            } else {
                // all items flopped: reset every item
                flopAdapter.updateItems(
                    List<FlopState>(9) {
                        // When every card is already flopped, this tap resets the grid instead of
                        // flopping a card.
                        FlopState(false, AnimState.STILLNESS)
                    }, true)
            }
        }
    }
}
