/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.model.NativeAdExtraData. */
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    private boolean enableShake;

    public NativeAdExtraData setEnableShake(boolean enable) { enableShake = enable; return this; }

    public boolean isEnableShake() { return enableShake; }
}
