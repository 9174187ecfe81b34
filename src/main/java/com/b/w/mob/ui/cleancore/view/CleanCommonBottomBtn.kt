/*
 * A button that uses a LoadingDrawable as its background and keeps the drawable's style in step
 * with the view's state: style 1 when enabled, style 2 while pressed and style 3 when disabled.
 * Callers start and stop the drawable's animation with startLoading and stopLoading. Disabling the
 * button always stops the animation, and hiding the button stops it only if it is running.
 */
package com.b.w.mob.ui.cleancore.view

import drawable.LoadingDrawable
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class CleanCommonBottomBtn: AppCompatButton {
    // Styles: 1 enabled, 2 pressed, 3 disabled
    @JvmField
    var loadingDrawable = LoadingDrawable()
    
    constructor(context: Context): super(context) {
        setupStyle()
    }
    
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setupStyle()
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
        setupStyle()
    }
    
    /**
     * Each constructor calls this after super returns, so the drawable already exists here. The
     * initial style follows whatever enabled state the super constructor left.
     */
    fun setupStyle() {
        setBackground(loadingDrawable)
        val initState = if (this.isEnabled) {
            1
        } else {
            3
        }
        loadingDrawable.setStyle(initState)
        this.setTextColor(Color.WHITE)
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
    
    fun startLoading() {
        loadingDrawable.start()
    }
    
    fun stopLoading() {
        loadingDrawable.stop()
    }
    
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (this.isEnabled) {
            // Any action other than ACTION_UP shows style 2, including ACTION_MOVE, ACTION_CANCEL
            // and a null event. So a cancelled gesture keeps the pressed style until the next up
            // event or setEnabled call.
            if (event?.action == MotionEvent.ACTION_UP) {
                loadingDrawable.setStyle(1)
            } else {
                loadingDrawable.setStyle(2)
            }
        }
        return super.onTouchEvent(event)
    }
    
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Called from the super constructor before the drawable is created
        if (loadingDrawable == null) {
            return
        }
        
        if (enabled) {
            loadingDrawable.setStyle(1)
        } else {
            loadingDrawable.setStyle(3)
            loadingDrawable.stop()
        }
    }
    
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        
        if (loadingDrawable == null) {
            return
        }
        
        // Only a running animation is stopped here, and the style is left as it was, so showing
        // the button again does not restart loading.
        if (loadingDrawable.isRunning && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            loadingDrawable.stop()
        }
    }
}
