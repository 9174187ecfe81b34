/*
 * Stand-in for GuideView (com.binioter:guideview, not on the registries this build reaches): builds a guide
 * that dims the screen around a target view and shows components beside it. Only the members the app calls.
 */
package com.binioter.guideview;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int corner;
    int padding;
    boolean overlayTarget;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) { targetView = view; return this; }

    /** The dim of the mask, 0 (clear) to 255. */
    public GuideBuilder setAlpha(int alpha) { this.alpha = alpha; return this; }

    public GuideBuilder setHighTargetCorner(int corner) { this.corner = corner; return this; }

    public GuideBuilder setHighTargetPadding(int padding) { this.padding = padding; return this; }

    /** Whether a tap on the highlighted target goes to the mask (true) rather than through. */
    public GuideBuilder setOverlayTarget(boolean overlay) { overlayTarget = overlay; return this; }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }

    public GuideBuilder addComponent(Component component) { components.add(component); return this; }

    public Guide createGuide() { return new Guide(this); }
}
