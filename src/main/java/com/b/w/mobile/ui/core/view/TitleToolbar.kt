package com.b.w.mobile.ui.core.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * The title bar of the music timer and prevent-uninstall screens (their layouts name it `toolbar`): a centred
 * title and a back arrow that closes the screen.
 */
class TitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply { textSize = 17f }
    private val backView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_previous)
        visibility = GONE
        setOnClickListener { hostActivity()?.finish() }
    }

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(@StringRes resId: Int) = titleView.setText(resId)

    fun setTitleColor(color: Int) = titleView.setTextColor(color)

    fun enableBackButton() {
        backView.visibility = VISIBLE
    }

    /** The screen's bar as most screens have it: the back arrow shown. */
    fun setupToolbar() = enableBackButton()

    private fun hostActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
