/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.RequestParameters: request options, kept as given. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    public final int width;
    public final int height;
    public final int downloadAppConfirmPolicy;
    public final Map<String, String> extras;

    RequestParameters(Builder b) {
        width = b.width;
        height = b.height;
        downloadAppConfirmPolicy = b.policy;
        extras = b.extras;
    }

    public static class Builder {
        int width;
        int height;
        int policy;
        final Map<String, String> extras = new HashMap<>();

        public Builder setWidth(int w) { width = w; return this; }

        public Builder setHeight(int h) { height = h; return this; }

        public Builder downloadAppConfirmPolicy(int p) { policy = p; return this; }

        public Builder addExtra(String key, String value) { extras.put(key, value); return this; }

        public RequestParameters build() { return new RequestParameters(this); }
    }
}
