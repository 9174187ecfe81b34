/*
 * Binds ActivityRecord items into ItemFcwOptBinding rows in one of two modes, chosen by
 * animationEnabled when each row is bound. With the flag off, each row gets fixed point and
 * warning images. With it on, bindItem starts a 0 to 360 ObjectAnimator on the warning icon and
 * attaches an AnimationEndListener. When the animation ends, that listener sets the final point
 * image and shows either a warning text (record id 3) or a final warning image.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.showView
import app.card.ActivityRecord
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ItemFcwOptBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class WifiFcwOptAdapter(context: Context)
    : BaseRecyclerViewAdapter<ActivityRecord, ItemFcwOptBinding>(context) {

    /**
     * Read on each bindItem call, so a change affects only rows bound afterwards; it starts false
     * and nothing here sets it back.
     */
    @JvmField
    var animationEnabled = false

    /**
     * Sets the flag without rebinding, so rows already on screen keep their static images until
     * the list binds them again.
     */
    fun enableAnimation() {
        this.animationEnabled = true
    }

    override fun bindItem(viewBinding: ItemFcwOptBinding, data: ActivityRecord) {
        viewBinding.descText.setText(data.desc)
        if (animationEnabled) {
            viewBinding.warningIcon.setImageResource(R.drawable.Bz9zzBz755z)
            // Animates the warning icon's float property whose name StringLookup.decode returns,
            // from 0 to 360.
            val animator = ObjectAnimator.ofFloat(
                viewBinding.warningIcon,
                StringLookup.decode(
                    "",
                    ""
                ),
                0f,
                360f
            )
            // duration applies to each pass; repeatCount counts extra passes, so count 2 gives
            // three passes, and ValueAnimator.INFINITE (-1) would never reach onAnimationEnd.
            animator.duration = data.duration
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = data.count
            animator.start()
            animator.addListener(AnimationEndListener(viewBinding, data))
        } else {
            // Static mode sets both images directly and attaches no listener.
            viewBinding.pointIcon.setImageResource(R.drawable.Bzzz2zzB339)
            viewBinding.warningIcon.setImageResource(R.drawable.D243vvDvv1v)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemFcwOptBinding {
        return ItemFcwOptBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

    class AnimationEndListener(private val binding: ItemFcwOptBinding, private val data: ActivityRecord) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * Runs after the last repeat; warningIcon and warningText swap visibility so that only one
         * of them shows.
         */
        override fun onAnimationEnd(animation: Animator) {
            binding.pointIcon.setImageResource(R.drawable.Bzz9z478Bzz)
            if (data.id == 3) {
                binding.warningIcon.hideView()
                binding.warningText.showView()
                binding.warningText.setText(
                    StringLookup.decode(
                        "",
                        ""
                    )
                )
            } else {
                binding.warningIcon.showView()
                binding.warningText.hideView()
                binding.warningIcon.setImageResource(R.drawable.Bzzzzz7176B)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

}
