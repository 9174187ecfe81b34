/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.ATBidRequestInfoListener. */
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onSuccess(ATBidRequestInfo info);

    void onFailed(String errorMsg);
}
