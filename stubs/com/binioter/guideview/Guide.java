/*
 * Stand-in for GuideView (com.binioter:guideview, not on the registries this build reaches): the guide over an
 * activity: a dimmed mask (tag "stand-in-guide") with the components' views; a tap on it dismisses the guide.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout mask;

    Guide(GuideBuilder builder) { this.builder = builder; }

    /**
     * Unlike the real GuideView, no hole is cut around the target view; the corner, padding,
     * overlay flag and each component's anchor, fit and offsets are ignored, and the views just
     * stack in one column.
     */
    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || mask != null) return;
        mask = new FrameLayout(activity);
        mask.setTag("stand-in-guide");
        mask.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : builder.components) {
            View v = c.getView(inflater);
            if (v != null) column.addView(v);
        }
        mask.addView(column);
        mask.setOnClickListener(v -> dismiss());
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }
}
