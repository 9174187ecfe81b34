/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATBiddingListener. */
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object baseAd);
}
