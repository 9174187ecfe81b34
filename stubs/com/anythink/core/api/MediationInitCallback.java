/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.api.MediationInitCallback. */
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
