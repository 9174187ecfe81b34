/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsScene: an ad request (position id, count, bid response, size). */
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

public class KsScene {
    final long posId;
    final int adNum;
    final int orientation;
    final String bidResponse;
    final int width;
    final int height;

    KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
        orientation = b.orientation;
        bidResponse = b.bidResponse;
        width = b.width;
        height = b.height;
    }

    public long getPosId() { return posId; }

    public static class Builder {
        final long posId;
        int adNum = 1;
        int orientation = 1;
        String bidResponse;
        int width;
        int height;

        public Builder(long posId) { this.posId = posId; }

        public Builder adNum(int n) { adNum = n; return this; }

        public Builder screenOrientation(int o) { orientation = o; return this; }

        /** The bid response; the stand-in reads a plain number in it as the ad's price. */
        public Builder setBidResponseV2(String response) { bidResponse = response; return this; }

        public Builder rewardCallbackExtraData(Map<String, String> extra) { return this; }

        public Builder width(int w) { width = w; return this; }

        public Builder height(int h) { height = h; return this; }

        public Builder setNativeAdExtraData(NativeAdExtraData data) { return this; }

        public KsScene build() { return new KsScene(this); }
    }
}
