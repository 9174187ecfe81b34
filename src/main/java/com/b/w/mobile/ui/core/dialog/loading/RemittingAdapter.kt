/*
 * Binds StatusResult items to rows with a title and a status icon, and runs the items as a chain
 * of steps. Status 1 and unknown codes show the pending icon, 3 shows the done icon, and 2 shows
 * the progress icon with a rotation. When a rotation ends, its item becomes 3 and the next item
 * becomes 2. A full rebind then starts the next rotation, so the adapter changes its own items as
 * the chain advances.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.ad.resolve.StringLookup
import app.ads.callback.StatusResult
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemRemittingDialogBinding

class RemittingAdapter(
    context: Context
) : BaseRecyclerViewAdapter<StatusResult, ItemRemittingDialogBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemRemittingDialogBinding {
        return ItemRemittingDialogBinding.inflate(
            LayoutInflater.from(getContext()),
            parent,
            false
        )
    }

    override fun bindItem(viewBinding: ItemRemittingDialogBinding, data: StatusResult) {
        viewBinding.tvTitle.also {
            it.text = data.title
        }
        when (data.status) {
            1 -> {
                viewBinding.ivStatus.also {
                    it.setImageDrawable(getContext().getDrawable(R.drawable.ic_remitting_pending))
                }
            }
            2 -> {
                viewBinding.ivStatus.also {
                    it.setImageDrawable(getContext().getDrawable(R.drawable.ic_remitting_progress))
                }
                animateRotation(
                    viewBinding.ivStatus,
                    items.indexOf(data)
                )
            }
            3 -> {
                viewBinding.ivStatus.also {
                    it.setImageDrawable(getContext().getDrawable(R.drawable.ic_remitting_done))
                }
            }
            else -> viewBinding.ivStatus.also {
                it.setImageDrawable(getContext().getDrawable(R.drawable.ic_remitting_pending))
            }
        }
    }

    fun animateRotation(image: ImageView, position: Int) {
        ObjectAnimator.ofFloat(
            image,
            StringLookup.lookup("", ""),
            0.0f,
            360.0f
        ).apply {
            // Each turn is a linear 1000 ms. With repeatCount 5 the animation plays six times, so
            // a step spins for about 6 s before onAnimationEnd fires.
            duration = 1000

            interpolator = LinearInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Mark this step done and start the next one.
                    items[position].status = 3
                    // Only positions 0 and 1 advance a successor, so item 2 ends the chain. For
                    // example, finishing position 0 sets item 0 to 3 and item 1 to 2, and
                    // finishing position 1 needs at least three items.
                    if (position < 2) {
                        items[position + 1].status = 2
                    }
                    // Rebinding every row lets bindItem see the new status 2 and start that row's
                    // rotation.
                    notifyDataSetChanged()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })

        }.also {
            it.repeatCount = 5
            it.start()
        }
    }
}
