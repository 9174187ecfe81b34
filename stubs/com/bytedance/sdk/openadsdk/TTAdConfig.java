/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.TTAdConfig: the init settings (the stand-in reads none). */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {}

    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder useMediation(boolean useMediation) { return this; }

        public Builder debug(boolean debug) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
