/*
 * Adds nothing to AppCompatTextView: its three constructors pass their arguments straight to the
 * superclass. That lets both layout inflation (which uses the context-and-attributes form) and
 * code create it.
 */
package com.b.w.mob.ui.cleancore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The clean screens' common text view (ActivityCommonFinishBinding, the wifiopt ItemWifiChildBinding).
 */
public class CleanCommonTextView extends AppCompatTextView {

    public CleanCommonTextView(Context context) {
        super(context);
    }

    public CleanCommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanCommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
