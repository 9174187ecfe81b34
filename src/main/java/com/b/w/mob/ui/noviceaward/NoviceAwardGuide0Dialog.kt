/*
 * Shows a full-screen guide dialog with three list items and moves on to NoviceAwardGuide1Dialog
 * when any item's button is tapped. setupViews builds the list and four ValueAnimators. One entry
 * animator fades in the title and description and grows every item. When it ends, it starts three
 * pulse animators in a staggered order. Each pulse restarts through lifecycleScope after it ends.
 * The update listeners write scale values straight onto the layout manager's children at child
 * indexes 0, 1 and 2.
 */
package com.b.w.mob.ui.noviceaward

import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.noviceaward.databinding.DialogNoviceAwardGuide0Binding
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardGuide0Binding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceAwardGuide0Dialog: BaseDialog<DialogNoviceAwardGuide0Binding>() {

    override fun getTrackingName(): String {
        return StringLookup.lookup(
            "",
            "")
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }
    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }


    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        //decor_view修改成全屏适配效果
        StatusBarUtils.setFullScreen(requireActivity(), false)
        // Outside taps and the back key cannot close the dialog, so onNextClick is the only way
        // out shown here.
        setCanceledOnTouchOutside(false)
        setCancelable(false)



        // The adapter fills itself with three placeholder items in its init block.
        binding.recyclerView.adapter = NoviceAwardGuide0ListAdapter(requireContext())
        // Both spacing arguments use the same item_spacing dimension, truncated to Int.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(3,resources.getDimension(R.dimen.item_spacing).toInt(),
                resources.getDimension(R.dimen.item_spacing).toInt(),false))
        // The value runs from 0.1 to 1 over 400 ms. With overshoot tension 1.25 it briefly passes
        // 1 before it settles. The same value drives the text alpha and the item scale.
        val scaleAllItemAnimator = ValueAnimator.ofFloat(0.1f,1f).apply {
            addUpdateListener { scaleAllItems(it) }
            interpolator = OvershootInterpolator(1.25f)
            duration = 400
        }
        // Each item pulse repeats itself 400 ms after it ends
        val scaleFirstItem =  ValueAnimator.ofFloat(1f,1.05f,1f).apply {
            duration = 500
            addUpdateListener { scaleFirstItem(it) }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    // The restart runs in lifecycleScope, so a pending delay is cancelled when
                    // that lifecycle is destroyed.
                    lifecycleScope.launch{
                        delay(400)
                        animation.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        // This works like the first pulse but drives child index 1.
        val scaleSecondItem =  ValueAnimator.ofFloat(1f,1.05f,1f).apply {
            duration = 500
            addUpdateListener { scaleSecondItem(it) }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch{
                        delay(400)
                        animation.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        // This works like the first pulse but drives child index 2.
        val scaleThirdItem =  ValueAnimator.ofFloat(1f,1.05f,1f).apply {
            duration = 500
            addUpdateListener { scaleThirdItem(it) }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch{
                        delay(400)
                        animation.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        scaleAllItemAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                // Start the item pulses one after another
                lifecycleScope.launch{
                    // The delays add up, so the pulses start 70, 240 and 410 ms after the entry
                    // animation ends.
                    delay(70)
                    scaleFirstItem.start()
                    delay(170)
                    scaleSecondItem.start()
                    delay(170)
                    scaleThirdItem.start()
                }
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        scaleAllItemAnimator.start()

    }

    /**
     * The `!!` requires a layout manager on the recycler view, or this throws. Only attached
     * children are scaled. If nothing is laid out yet, childCount is 0 and only the alpha changes.
     */
    private fun scaleAllItems(valueAnimator: ValueAnimator) {
        val scale = valueAnimator.animatedValue as Float
        binding.titleView.alpha = scale
        binding.descView.alpha = scale
        for (i in 0 until binding.recyclerView.layoutManager!!.childCount){
            binding.recyclerView.layoutManager?.getChildAt(i)?.scaleX = scale
            binding.recyclerView.layoutManager?.getChildAt(i)?.scaleY = scale
        }
    }
    /**
     * getChildAt takes an index among attached child views, not an adapter position. If fewer
     * children exist, the safe calls make this a no-op.
     */
    private fun scaleFirstItem(valueAnimator: ValueAnimator) {
        val scale = valueAnimator.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(0)?.scaleX = scale
        binding.recyclerView.layoutManager?.getChildAt(0)?.scaleY = scale
    }
    private fun scaleSecondItem(valueAnimator: ValueAnimator) {
        val scale = valueAnimator.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(1)?.scaleX = scale
        binding.recyclerView.layoutManager?.getChildAt(1)?.scaleY = scale
    }
    private fun scaleThirdItem(valueAnimator: ValueAnimator) {
        val scale = valueAnimator.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(2)?.scaleX = scale
        binding.recyclerView.layoutManager?.getChildAt(2)?.scaleY = scale
    }

    /**
     * This is an inner class so that onNextClick can reach the dialog's activity and the dialog
     * itself.
     */
    inner class NoviceAwardGuide0ListAdapter(context: Context) :
        BaseRecyclerViewAdapter<Any, ItemNoviceAwardGuide0Binding>(context) {
        init {
            // The data values are never read, because bindItem ignores them. The list size of
            // three is what matters.
            updateItems(listOf("","",""))
        }
        fun onNextClick(view: View) {
            AnalyticsHub.logShare(StringLookup.lookup("", ""))
            // The remove and the add share one transaction, so guide 1 replaces this dialog.
            // commitAllowingStateLoss lets it proceed even after the activity state has been
            // saved.
            requireActivity().supportFragmentManager.beginTransaction().remove(this@NoviceAwardGuide0Dialog).add(NoviceAwardGuide1Dialog(), StringLookup.lookup("","")).commitAllowingStateLoss()
            this@NoviceAwardGuide0Dialog.dismissAllowingStateLoss()
        }

        override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardGuide0Binding {
            return ItemNoviceAwardGuide0Binding.inflate(LayoutInflater.from(getContext()), parent, false)
        }
        override fun bindItem(viewBinding: ItemNoviceAwardGuide0Binding, data: Any) {
            // Every item's button goes to the same handler, whatever its position.
            viewBinding.nextButton.setOnClickListener(this::onNextClick)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogNoviceAwardGuide0Binding {
        // The layout is inflated without being attached to the container.
        return DialogNoviceAwardGuide0Binding.inflate(inflater, container, false)
    }

}
