/*
 * Stand-in for the GuideView library (com.binioter:guideview, served on JitPack only, not on the registries this
 * build reaches): the members the rewards home tab calls. A guide is a dimmed layer over the activity holding the
 * components' views; a tap on it closes it. The target is not cut out of the dim (no highlight drawing).
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** A view shown with a guide, placed by its anchor and fit (read by the real library; kept here). */
public interface Component {
    int FIT_START = 32;
    int FIT_END = 48;
    int FIT_CENTER = 16;
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);
    int getAnchor();
    int getFitPosition();
    int getXOffset();
    int getYOffset();
}
