/*
 * Shows a row of closed cards whose idle pulse passes from one card to the next, and plays an
 * opening sequence when a card is tapped. startSequence puts the first item into STANDBY. Binding
 * a STANDBY item starts its pulse, and when that pulse ends or is cancelled, StillnessListener
 * hands standby to the next unflopped item through activateNext. A tap runs startFlop, which
 * cancels the pulse and marks the item RUNNING; when the sequence ends, FlopEndListener marks the
 * item flopped and reports its index to flopListener. Status, flopped flag and pulse animator are
 * kept on each FlopState rather than in the binding.
 */
package com.b.w.mobile.ui.flop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.animation.createPulseShake
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.flop.databinding.ItemFlopRpBinding
import ui.flop.AnimState
import ui.flop.FlopState
import ui.flop.OnIndexSelectListener
import app.ad.resolve.StringLookup

class FlopAdapter(
    context: Context,
    private val flopListener: OnIndexSelectListener
) : BaseRecyclerViewAdapter<FlopState, ItemFlopRpBinding>(context) {
    /**
     * Makes startSequence put the first item into standby at most once for this adapter.
     */
    private var started: Boolean = false
    override fun bindItem(viewBinding: ItemFlopRpBinding, data: FlopState) {
        if (data.flopped) {
            viewBinding.image.setImageResource(R.drawable.ic_flop_opened)
        } else {
            viewBinding.image.setImageResource(R.drawable.ic_flop_closed)
        }

        // A flopped card stays disabled, so its opening sequence cannot be started again.
        viewBinding.image.isEnabled = !data.flopped
        viewBinding.image.setOnClickListener {
            startFlop(viewBinding, data, this, it)
        }

        when (data.flopAnimStatus) {
            AnimState.STILLNESS -> {
                // The pulse is built only once per FlopState, so its listener is added once; it
                // stays tied to the image of the bind that created it.
                if (data.flopAnim == null) {
                    data.flopAnim = viewBinding.image.createPulseShake(
                        0.9f, 1.1f, 10f, 1000L
                    )
                    data.flopAnim!!.addListener(StillnessListener(data, this))
                }
            }

            // STANDBY can only start a pulse that an earlier STILLNESS bind created; if none
            // exists, the safe call does nothing.
            AnimState.STANDBY -> {
                if (data.flopped.not()) {
                    data.flopAnim?.start()
                }
            }

            AnimState.FLOP -> {
                // After this bind: the click cancels a running pulse, whose listener notifies the list again.
                viewBinding.image.post { viewBinding.image.performClick() }
            }

            else -> {

            }
        }
    }

    /**
     * Items must be loaded first: on an empty list, started still becomes true and later calls do
     * nothing.
     */
    fun startSequence() {
        if (started.not()) {
            started = true
            if (items.isNotEmpty()) {
                items[0].flopAnimStatus = AnimState.STANDBY
                notifyItemChanged(0)
            }
        }
    }

    // Puts the next item that is neither flopped nor running into standby, wrapping around to the first.
    private fun activateNext(currentData: FlopState) {
        // Stops once every item is flopped, because the recursion below would otherwise find
        // nothing to activate.
        if (items.all { it.flopped }) return

        // Wraps around: with three items and the current one at index 2, next is 0; at index 0,
        // next is 1.
        val next = if (items.indexOf(currentData) == items.size - 1) 0
        else items.indexOf(currentData) + 1

        // Flopped or running items are skipped by continuing the search from them.
        if (items[next].flopped || items[next].flopAnimStatus == AnimState.RUNNING) {
            activateNext(items[next])
        } else {
            items[next].flopAnimStatus = AnimState.STANDBY
            notifyItemChanged(next)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemFlopRpBinding {
        return ItemFlopRpBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

    private companion object {
        fun FlopAdapter.startFlop(
            binding: ItemFlopRpBinding,
            flop: FlopState,
            adapter: FlopAdapter,
            view: View,
        ) {
            // The four phases play in order: 0 to 720 over 1100 ms, swell 1 to 1.12 over 500 ms, 0
            // to -360 over 550 ms, then back to scale 1 over 500 ms, for 2650 ms in total.
            val spinUp = ObjectAnimator.ofFloat(binding.image, StringLookup.decode("", ""), 0f, 720f).apply {
                duration = 1100L
            }
            val swellUp = ValueAnimator.ofFloat(1f, 1.12f).apply {
                duration = 500L
                addUpdateListener { animator -> binding.applyScaleUp(animator) }
            }
            val spinDown = ObjectAnimator.ofFloat(binding.image, StringLookup.decode("", ""), 0f, -360f).apply {
                duration = 550L
                // The drawable switches to opened when the third phase ends, so the final shrink
                // already shows the open card.
                addListener(ImageResetListener(binding))
            }
            val swellDown = ValueAnimator.ofFloat(1.12f, 1f).apply {
                duration = 500L
                addUpdateListener { animator -> binding.applyScaleDown(animator) }
            }
            val sequence = AnimatorSet().apply {
                playSequentially(spinUp, swellUp, spinDown, swellDown)
            }
            sequence.start()
            // Cancelling the pulse fires StillnessListener, which sets STILLNESS and activates the
            // next item. The RUNNING assignment below then overrides that status, so activateNext
            // skips this item. The resets clear any scale or rotation the pulse left.
            flop.flopAnim?.cancel()
            binding.image.scaleX = 1f
            binding.image.scaleY = 1f
            binding.image.rotation = 0f
            flop.flopAnimStatus = AnimState.RUNNING
            sequence.addListener(
                FlopEndListener(flop, binding, adapter)
            )
        }

        private fun ItemFlopRpBinding.applyScaleDown(animator: ValueAnimator) {
            val scale = animator.animatedValue as Float
            image.scaleX = scale
            image.scaleY = scale
        }

        private fun ItemFlopRpBinding.applyScaleUp(animator: ValueAnimator) {
            val scale = animator.animatedValue as Float
            image.scaleX = scale
            image.scaleY = scale
        }

        private class FlopEndListener(
            private val flop: FlopState,
            private val binding: ItemFlopRpBinding,
            private val adapter: FlopAdapter
        ) : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            /**
             * flopped = true keeps a later STANDBY bind from restarting the pulse, and STILLNESS
             * with an existing pulse stops a new one from being built.
             */
            override fun onAnimationEnd(animation: Animator) {
                flop.apply {
                    flopped = true
                    flopAnimStatus = AnimState.STILLNESS
                }
                binding.image.isEnabled = false
                // The index comes from indexOf, so it is -1 if the list no longer holds this
                // FlopState.
                adapter.flopListener.onIndexSelected(adapter.items.indexOf(flop))
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }

        private class ImageResetListener(
            private val binding: ItemFlopRpBinding
        ) : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                binding.image.setImageResource(R.drawable.ic_flop_opened)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        }

        private class StillnessListener(
            private val flop: FlopState,
            private val adapter: FlopAdapter
        ) : Animator.AnimatorListener {
            /**
             * A finished or a cancelled pulse both pass standby on, so the idle chain continues
             * even when a tap interrupts it.
             */
            override fun onAnimationEnd(animation: Animator) {
                flop.flopAnimStatus = AnimState.STILLNESS
                adapter.activateNext(flop)
            }

            override fun onAnimationCancel(animation: Animator) {
                flop.flopAnimStatus = AnimState.STILLNESS
                adapter.activateNext(flop)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
    }
}
