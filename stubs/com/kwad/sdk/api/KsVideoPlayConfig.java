/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.KsVideoPlayConfig: playback options, kept as given. */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public final boolean landscape;
    public final boolean skipThirtySecond;
    public final boolean soundEnable;

    KsVideoPlayConfig(Builder b) {
        landscape = b.landscape;
        skipThirtySecond = b.skipThirtySecond;
        soundEnable = b.soundEnable;
    }

    public static class Builder {
        boolean landscape;
        boolean skipThirtySecond;
        boolean soundEnable = true;

        public Builder showLandscape(boolean b) { landscape = b; return this; }

        public Builder skipThirtySecond(boolean b) { skipThirtySecond = b; return this; }

        public Builder videoSoundEnable(boolean b) { soundEnable = b; return this; }

        public KsVideoPlayConfig build() { return new KsVideoPlayConfig(this); }
    }
}
