package com.b.w.mobile.ui.core.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/** A page's title bar: a back arrow that closes the page and the title. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val backView = ImageView(context)
    val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backView.setImageResource(android.R.drawable.ic_media_previous)
        addView(backView)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** The plain style: the arrow closes the page. */
    fun reset() {
        backView.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: CharSequence) { titleView.text = title }

    fun setTitle(@StringRes title: Int) { titleView.setText(title) }
}
