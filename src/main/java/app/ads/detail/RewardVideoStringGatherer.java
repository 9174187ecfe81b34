/*
 * Walks the same kind of named field chain inside a Baidu reward video ad to its response JSON,
 * but returns just one string value read from that JSON instead of a map. Null is returned when
 * the JSON is not reached or any step throws.
 */
package app.ads.detail;

import app.ad.resolve.StringLookup;
import ads.base.DetailGatherer;
import ads.base.FieldWrapper;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import org.json.JSONObject;

public class RewardVideoStringGatherer implements DetailGatherer<RewardVideoAd> {
    @Override
    public String gather(RewardVideoAd wrapperAd) {
        // Stays null on every failure path.
        String out = null;
        try {
            // follows a chain of inner fields down to the ad's response JSON
            Object jo = FieldWrapper.wrap(wrapperAd)
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .castTo(JSONObject.class);
            if (jo != null) {
                // optString yields an empty string rather than null when the key is absent, so a
                // reached JSON always gives a non-null result.
                out = ((JSONObject) jo).optString(StringLookup.lookup("", ""));
            }
        } catch (Exception ignored) {}
        return out;
    }
}
