/*
 * Shows a list of ActivityRecord steps, each with its description and a loading icon that an
 * ObjectAnimator drives from 0f to 360f. When a step's animator ends, its row switches to desc2,
 * the done text color and the done icon. When that row is the list's last item, the listener given
 * to setFinishListener is told the sequence is over.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ItemConnectWifiProgressBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import app.card.ActivityRecord
import app.ad.resolve.StringLookup

class ConnectWifiProgressAdapter(context: Context) : BaseRecyclerViewAdapter<ActivityRecord, ItemConnectWifiProgressBinding>(context) {
    /**
     * Optional receiver of the end-of-sequence call; while it is null, the last step's end goes
     * unreported.
     */
    private var finishListener: LoadableAd? = null
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemConnectWifiProgressBinding {
        return ItemConnectWifiProgressBinding.inflate(
            LayoutInflater.from(
                getContext()
            ), parent, false
        )
    }

    override fun bindItem(viewBinding: ItemConnectWifiProgressBinding, data: ActivityRecord) {
        viewBinding.connectWifiDesc.setText(data.desc)
        viewBinding.connectWifiStatus.setImageResource(R.drawable.ic_connect_loading)
        val animator = ObjectAnimator.ofFloat(viewBinding.connectWifiStatus, StringLookup.decode("", ""), 0f, 360f)
        animator.setDuration(data.duration)
        animator.setRepeatMode(ValueAnimator.RESTART)
        // RESTART with a repeat count gives count + 1 spins in all: count 2 with duration 800 ends
        // after about 2400 ms, while ValueAnimator.INFINITE (-1) never ends, so that row never
        // turns done.
        animator.setRepeatCount(data.count)
        animator.start()
        // The listener is attached after start(), and a cancelled animator still reaches
        // onAnimationEnd after onAnimationCancel, so cancelling also shows the done state.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.connectWifiDesc.setText(data.desc2)
                viewBinding.connectWifiDesc.setTextColor(getContext().getResources().getColor(R.color.connect_done_text))
                viewBinding.connectWifiStatus.setImageResource(R.drawable.ic_connect_done)
                // Only the last step reports that the whole sequence is done
                if (items.indexOf(data) == items.size - 1) {
                    // indexOf returns the first record equal to data, so a step equal to an
                    // earlier one never counts as last.
                    if (finishListener != null) {
                        finishListener!!.onAnimationsFinished()
                    }
                }
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    interface LoadableAd {
        fun onAnimationsFinished()
    }

    fun setFinishListener(onAnimationFinishListener: LoadableAd?) {
        finishListener = onAnimationFinishListener
    }
}
