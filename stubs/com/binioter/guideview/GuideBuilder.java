/*
 * Stand-in for the GuideView library (com.binioter:guideview, served on JitPack only, not on the registries this
 * build reaches): the members the rewards home tab calls. A guide is a dimmed layer over the activity holding the
 * components' views; a tap on it closes it. The target is not cut out of the dim (no highlight drawing).
 */
package com.binioter.guideview;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();
        void onDismiss();
    }

    private int alpha = 150;
    private OnVisibilityChangedListener listener;
    private final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) { return this; }
    public GuideBuilder setAlpha(int alpha) { this.alpha = alpha; return this; }
    public GuideBuilder setHighTargetCorner(int corner) { return this; }
    public GuideBuilder setHighTargetPadding(int padding) { return this; }
    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) { this.listener = listener; return this; }
    public GuideBuilder addComponent(Component component) { components.add(component); return this; }
    public Guide createGuide() { return new Guide(alpha, listener, new ArrayList<>(components)); }
}
