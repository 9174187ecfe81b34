/*
 * A full-window, undimmed dialog that plays one pass of an animation in its binding's animView. It
 * dismisses itself when that pass ends or when loading fails. The view is pushed down by the top
 * bar height plus the status bar height, so the animation starts below both. Each time the dialog
 * resumes, it calls StatusBarUtils.setLightStatusBar with true on the host activity.
 */
package com.b.w.mob.ui.home

import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.b.w.mob.ui.home.databinding.DialogCoinAnimBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R

class CoinAnimDialog: BaseDialog<DialogCoinAnimBinding>() {
    
    override fun getTrackingName(): String {
        return StringLookup.decode("", "")
    }
    
    override fun getDimAmount(): Float = 0f
    
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    override fun setupViews() {
        val params = binding.animView.layoutParams as FrameLayout.LayoutParams
        val statusHeight = StatusBarUtils.getStatusBarHeight(requireContext())
        // getDimension returns pixels as a float, and the sum is truncated. For example, 48.5 px
        // plus a 63 px status bar gives a 111 px top margin.
        params.setMargins(0, (resources.getDimension(R.dimen.top_bar_height) + statusHeight).toInt(), 0, 0)
        // An animation that fails to load (its asset name is a hidden string) ends the dialog as the animation's end does.
        binding.animView.setFailureListener { dismissAllowingStateLoss() }
        binding.animView.setAnimation(StringLookup.decode("", ""))
        binding.animView.setImageAssetsFolder(StringLookup.decode("", ""))
        // A repeatCount of 0 plays the animation once with no repeat, so onAnimationEnd fires once
        // and closes the dialog.
        binding.animView.repeatCount = 0
        binding.animView.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            
            override fun onAnimationEnd(animation: Animator) {
                // dismissAllowingStateLoss does not throw if the animation ends after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
            
            override fun onAnimationCancel(animation: Animator) {}
            
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.animView.playAnimation()
    }
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCoinAnimBinding {
        return DialogCoinAnimBinding.inflate(inflater, container, false)
    }
    
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
