/*
 * Single-line text view that reads the NumberTextView styleable and picks a typeface asset from
 * numberFontStyle, split the same four ways as NumberTextView.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.b.w.mobile.ui.core.R
import app.ad.resolve.StringLookup

class SingleLineNumberTextView : SingleLineTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.NumberTextView)
        val numberFontStyleValue =
            obtainStyledAttributes.getInt(R.styleable.NumberTextView_numberFontStyle, 0)
        // No runCatching wraps these calls, so an exception from createFromAsset leaves the
        // constructor before recycle is reached.
        if (numberFontStyleValue == 1) {
            this.typeface = Typeface.createFromAsset(
                context.assets,
                StringLookup.decode("", "")
            )
        } else if (numberFontStyleValue == 2) {
            this.typeface = Typeface.createFromAsset(
                context.assets,
                StringLookup.decode("", ""),
            )
        } else if (numberFontStyleValue != 3) {
            this.typeface = Typeface.createFromAsset(
                context.assets,
                StringLookup.decode("", ""),

            )
        } else {
            this.typeface = Typeface.createFromAsset(
                context.assets,
                StringLookup.decode("", ""),

            )
        }
        obtainStyledAttributes.recycle()
    }

}
