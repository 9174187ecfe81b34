/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot: mediation options, kept as given. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    public final boolean muted;
    public final float volume;
    public final boolean bidNotify;
    public final Map<String, Object> extra;
    public final MediationSplashRequestInfo splashRequestInfo;

    MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
        extra = b.extra;
        splashRequestInfo = b.splashRequestInfo;
    }

    public static class Builder {
        boolean muted;
        float volume = 1f;
        boolean bidNotify;
        final Map<String, Object> extra = new HashMap<>();
        MediationSplashRequestInfo splashRequestInfo;

        public Builder setMuted(boolean m) { muted = m; return this; }

        public Builder setVolume(float v) { volume = v; return this; }

        public Builder setBidNotify(boolean b) { bidNotify = b; return this; }

        public Builder setExtraObject(String key, Object value) { extra.put(key, value); return this; }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) { splashRequestInfo = info; return this; }

        public MediationAdSlot build() { return new MediationAdSlot(this); }
    }
}
