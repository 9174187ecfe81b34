/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATCustomLoadListener: a custom adapter's load callbacks. */
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded(Object... baseAds);

    void onAdLoadError(String errorCode, String errorMsg);
}
