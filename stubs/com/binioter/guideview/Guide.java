/*
 * Stand-in for the GuideView library (com.binioter:guideview, served on JitPack only, not on the registries this
 * build reaches): the members the rewards home tab calls. A guide is a dimmed layer over the activity holding the
 * components' views; a tap on it closes it. The target is not cut out of the dim (no highlight drawing).
 */
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.List;

public class Guide {
    private final int alpha;
    private final GuideBuilder.OnVisibilityChangedListener listener;
    private final List<Component> components;

    Guide(int alpha, GuideBuilder.OnVisibilityChangedListener listener, List<Component> components) {
        this.alpha = alpha;
        this.listener = listener;
        this.components = components;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        for (Component component : components) layer.addView(component.getView(LayoutInflater.from(activity)));
        layer.setOnClickListener(v -> {
            content.removeView(layer);
            if (listener != null) listener.onDismiss();
        });
        content.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) listener.onShown();
    }
}
