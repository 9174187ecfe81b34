/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.SdkConfig: the init settings, kept as given. */
package com.kwad.sdk.api;

public class SdkConfig {
    public final String appId;
    public final String appName;
    public final boolean showNotification;
    public final boolean debug;

    SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        showNotification = b.showNotification;
        debug = b.debug;
    }

    public static class Builder {
        String appId;
        String appName;
        boolean showNotification;
        boolean debug;

        public Builder appId(String id) { appId = id; return this; }

        public Builder appName(String name) { appName = name; return this; }

        public Builder showNotification(boolean show) { showNotification = show; return this; }

        public Builder debug(boolean on) { debug = on; return this; }

        public SdkConfig build() { return new SdkConfig(this); }
    }
}
