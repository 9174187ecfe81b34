/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.nativead.api.ATNativeDislikeListener: told when the close mark is tapped. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
