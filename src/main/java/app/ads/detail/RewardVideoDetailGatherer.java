/*
 * Walks five named inner fields of a Baidu reward video ad to its response JSON, then parses it
 * with AdConfig and returns the resulting map.
 */
package app.ads.detail;

import app.ad.config.AdConfig;
import app.ad.resolve.StringLookup;
import ads.base.FieldWrapper;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Map;

import org.json.JSONObject;

/** Gathers details of a Baidu {@code RewardVideoAd} from its response JSON. */
public class RewardVideoDetailGatherer implements IAdsDetailGather<RewardVideoAd> {
    @Override
    public Map gather(RewardVideoAd wrapperAd) {
        // Remains null if the JSON is not reached or anything throws.
        Map out = null;
        try {
            // Each field name is resolved through StringLookup; exceptions here or in parsing fall
            // to the catch below and leave the result null.
            Object jo = FieldWrapper.wrap(wrapperAd)
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .castTo(JSONObject.class);
            // AdConfig is built, filled and converted only when the walk produced an object.
            if (jo != null) {
                AdConfig cfgObj = new AdConfig();
                cfgObj.parseJson((JSONObject) jo);
                out = cfgObj.toMap();
            }
        } catch (Exception ignored) {}
        return out;
    }
}
