/*
 * Shows a full-screen, undimmed dialog that the user cannot cancel. It first scales its button in,
 * then starts an endlessly repeating animation on ivRotating. Tapping the button logs an event,
 * opens NoviceAwardGuide2Dialog through the activity's fragment manager and then dismisses this
 * dialog.
 */
package com.b.w.mob.ui.noviceaward

import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup
import statusbar.StatusBarUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import com.b.w.mob.ui.noviceaward.databinding.DialogNoviceAwardGuide1Binding
import com.b.w.mobile.ui.core.BaseDialog

class NoviceAwardGuide1Dialog : BaseDialog<DialogNoviceAwardGuide1Binding>() {
    
    override fun getTrackingName(): String = StringLookup.decode("", "")
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceAwardGuide1Binding {
        return DialogNoviceAwardGuide1Binding.inflate(inflater, container, false)
    }
    
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    override fun getDimAmount(): Float = 0f
    
    override fun setupViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), false)
        // Outside touches and back presses are both blocked, so the button's click handler is the
        // only way out shown here.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        
        // 弹出动画
        ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.btn.scaleX = value
                binding.btn.scaleY = value
            }
            // With an overshoot tension of 1.3, the scale goes from 0.2 past 1 and then settles at
            // 1 within the 400 ms.
            interpolator = OvershootInterpolator(1.3f)
            duration = 400L
            
            addListener(object : AnimatorListenerAdapter() {
                // Because it starts only when the pop-in ends, the rotation never overlaps the
                // scale animation.
                override fun onAnimationEnd(animation: Animator) {
                    // 循环旋转动画
                    ObjectAnimator.ofFloat(binding.ivRotating, StringLookup.decode("", ""), 360f).apply {
                        // Each cycle runs from the view's starting value to 360 in 7 seconds.
                        // RESTART jumps back to the start value on every repeat.
                        duration = 7000
                        interpolator = LinearInterpolator()
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }
                }
            })
            start()
        }
        
        // 按钮点击：打开下一步引导
        binding.btn.setOnClickListener {
            AnalyticsHub.logEvent(StringLookup.decode("", ""))
            
            // The next guide is added before this dialog is dismissed, so one dialog is always
            // showing.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(NoviceAwardGuide2Dialog(), StringLookup.decode("", ""))
                .commitAllowingStateLoss()

            dismissAllowingStateLoss()
        }
    }
}
