package com.b.w.mobile.ui.core.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Plays a frame animation kept in the assets (an animation file and its images folder) and tells
 * its listeners when it starts and ends. The files are named by hidden strings, so none is drawn here.
 */
class AssetAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var imagesFolder = ""
    private var animationFile = ""
    private val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000L)

    fun setImagesFolder(folder: String) { imagesFolder = folder }

    fun setAnimationFile(file: String) { animationFile = file }

    fun addAnimListener(listener: Animator.AnimatorListener) { animator.addListener(listener) }

    fun play() { animator.start() }

    fun release() {
        animator.removeAllListeners()
        animator.cancel()
    }
}
