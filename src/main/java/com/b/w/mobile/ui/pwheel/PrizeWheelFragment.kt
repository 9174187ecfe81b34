/*
 * Builds the prize-wheel screen: it places the wheel below the status bar, shows treasure boxes in
 * a four-column grid, and collects view-model state while the screen is visible. A bouncing idle
 * animation runs on the spin button until a spin starts. A spin tap with tickets left plays a
 * short pulse and hands off to PrizeWheelSpinListener. When animationView finishes, the view model
 * spins and a progress dialog opens; its reward and dismiss callbacks share one flag. Tapping a
 * slot opens a similar dialog whose reward unlocks that slot.
 */
package com.b.w.mobile.ui.pwheel

import admanager.AdManager
import app.analytics.AnalyticsHub
import app.api.createProgressDialog
import audio.PrizeWheelViewModel
import app.sound.SoundPlayer
import app.ads.common.RewardListener
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import treasure.TreasureBoxesCallback
import prize.BitmapResourceGetter
import app.android.util.ToastHelper
import app.android.util.hideView

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.pwheel.databinding.FragmentPrizeWheelBinding

import kotlin.jvm.internal.Ref

class PrizeWheelFragment :
    BaseFragment<FragmentPrizeWheelBinding>(),
    TreasureBoxesCallback,
    BitmapResourceGetter {
    override val pageName: String
        get() = StringLookup.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrizeWheelBinding =
        FragmentPrizeWheelBinding.inflate(inflater, container, false)

    val viewModel by viewModels<PrizeWheelFragmentViewModel>()
    var currentAngle = -45f

    override fun initView() {
        (binding.wheelLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.prize_wheel_side_margin).toInt(),
            (resources.getDimension(R.dimen.prize_wheel_top_margin) + StatusBarUtils.getStatusBarHeight(requireContext())).toInt(),
            resources.getDimension(R.dimen.prize_wheel_side_margin).toInt(),
            0
        )
        val context = requireContext()
        // The column count of 4 must match the count passed to TreasureBoxesItemDecoration below,
        // or the spacing will not line up with the grid.
        binding.treasureList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)

        binding.treasureList.adapter = treasureAdapter
        binding.treasureList.addItemDecoration(TreasureBoxesItemDecoration(context, 4, this))

        // repeatOnLifecycle cancels the collection when the fragment stops and starts it again on
        // each STARTED. The two observers get separate coroutines so that neither has to wait for
        // the other to finish.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCountText()
            }
        }
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeList()
            }
        }
        // launchWhenResumed suspends this collector whenever the fragment drops below RESUMED
        // rather than cancelling it.
        lifecycleScope.launchWhenResumed {
            viewModel.enabled.collect(PrizeWheelCheckedCollector(this@PrizeWheelFragment))
        }

        idleAnimator.start()
        viewModel.createSampleList()
        binding.spinButton.setOnClickListener {
            AnalyticsHub.logEvent(StringLookup.decode("", ""))
            // With zero tickets it returns before any animation or state change, so the idle pulse
            // keeps running and the button stays clickable.
            if (viewModel.ticketCount.value == 0) {
                ToastHelper.showText(StringLookup.lookup("", ""))
                return@setOnClickListener
            }
            idleAnimator.cancel()
            isIdle = false
            // The button scales from 1 to 1.2 and back over 400 ms at a linear rate, so it peaks
            // at 20% larger at about 200 ms.
            val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f)
            animator.duration = 400
            animator.interpolator = LinearInterpolator()
            // This blocks a second tap while a spin is under way.
            binding.spinButton.isClickable = false
            animator.addUpdateListener { animation: ValueAnimator ->
                binding.spinButton.scaleX = animation.animatedValue as Float
                binding.spinButton.scaleY = animation.animatedValue as Float
            }
            animator.addListener(PrizeWheelSpinListener(this@PrizeWheelFragment))
            animator.start()
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The view model spins only after the wheel animation has ended, and the dialog is
            // shown last.
            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.hideView()
                viewModel.spin()
                SoundPlayer.play(R.raw.prize_wheel_spin_end)
                val adDialog = createProgressDialog(StringLookup.decode("", ""))
                // Shared by the reward and close callbacks of the dialog
                val rewarded = Ref.BooleanRef()
                adDialog.rewardListener = PrizeWheelRewardListener(this@PrizeWheelFragment, rewarded)
                // The lambda reads rewarded.element when the dialog is dismissed, not when it is
                // created, so it sees whatever PrizeWheelRewardListener set during the dialog.
                adDialog.dismissListener = ActivityReadyCallback(this@PrizeWheelFragment) { rewarded.element }
                adDialog.show(childFragmentManager, StringLookup.decode("", ""))
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEnabled(isChecked)
        }
        lifecycleScope.launchWhenResumed {
            AdManager.instance.loadAd(
                1040,
                resources.getDimension(R.dimen.prize_wheel_ad_height).toInt(),
                0,
                AdShowListener(this@PrizeWheelFragment),
                lifecycleScope
            )
        }
    }

    val treasureAdapter: PrizeWheelTreasureBoxesAdapter by lazy {
        PrizeWheelTreasureBoxesAdapter(requireContext(), this)
    }

    /**
     * The index is first mapped to the item's id and then to its span. An index outside items
     * throws.
     */
    override fun resourceIdAt(index: Int): Int = treasureAdapter.spanFor(treasureAdapter.items[index].id)

    /**
     * The slot is captured by the reward callback, so only that slot is unlocked. Nothing happens
     * if the dialog closes without a reward.
     */
    override fun onSlotClick(slot: Int) {
        AnalyticsHub.logEvent(StringLookup.decode("", ""))
        val adDialog = createProgressDialog(StringLookup.decode("", ""))
        adDialog.rewardListener = object : RewardListener {
            override fun onReward() {
                viewModel.unlockSlot(slot)
            }
        }
        adDialog.show(childFragmentManager, StringLookup.decode("", ""))
    }

    val prizeWheelViewModel: PrizeWheelViewModel by lazy { PrizeWheelViewModel() }
    /**
     * This releases the lazily created audio view model together with the fragment. Its pause in
     * onPause is never undone here.
     */
    override fun onDestroy() {
        super.onDestroy()
        prizeWheelViewModel.release()
    }

    override fun onPause() {
        super.onPause()
        prizeWheelViewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar style is applied again after returning from
        // other screens.
        StatusBarUtils.setLightStatusBar(requireActivity(), false)
    }

    var isIdle = true

    /**
     * The animator is lazy so that binding already exists when initView first starts it. It
     * bounces 1 to 1.2 to 1 over 1300 ms, and SpinAnimatorListener receives both the fragment and
     * this animator.
     */
    val idleAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                binding.spinButton.scaleX = it.animatedValue as Float
                binding.spinButton.scaleY = it.animatedValue as Float
            }
            addListener(SpinAnimatorListener(this@PrizeWheelFragment, this))
        }
    }
}
