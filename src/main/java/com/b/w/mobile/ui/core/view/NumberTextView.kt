/*
 * Text view that sets its typeface from the numberFontStyle attribute, loading one of four font
 * assets chosen by the values 1, 2, 3, or anything else.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.b.w.mobile.ui.core.R
import app.ad.resolve.StringLookup

class NumberTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The attributes are read from the NumberTextView styleable and recycled after the
        // typeface step, and recycle runs even when loading fails because runCatching swallows the
        // exception.
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.NumberTextView)
        val numberFontStyleValue =
            obtainStyledAttributes.getInt(R.styleable.NumberTextView_numberFontStyle, 0)
        // The font assets are named by hidden strings ("" here): a font that is not there is skipped, not thrown.
        runCatching {
        if (numberFontStyleValue == 1) {
            this.typeface = Typeface.createFromAsset(
                context.assets, StringLookup.decode("", "")
            )
        } else if (numberFontStyleValue == 2) {
            this.typeface = Typeface.createFromAsset(
                context.assets, StringLookup.decode("", "")
            )
        } else if (numberFontStyleValue != 3) {
            this.typeface = Typeface.createFromAsset(
                context.assets, StringLookup.decode("", "")
            )
        } else {
            this.typeface = Typeface.createFromAsset(
                context.assets, StringLookup.decode("", "")
            )
        }
        }
        obtainStyledAttributes.recycle()
    }
}
