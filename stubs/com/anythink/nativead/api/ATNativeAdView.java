/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.ATNativeAdView: the container a native ad renders into. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) { super(context); }
}
