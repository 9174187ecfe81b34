/*
 * Extracts the response JSON of a Baidu interstitial ad by walking five named inner fields, then
 * hands it to AdConfig, which parses it and produces the returned map.
 */
package app.ads.detail;

import app.ad.config.AdConfig;
import app.ad.resolve.StringLookup;
import ads.base.FieldWrapper;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.InterstitialAd;

import java.util.Map;

import org.json.JSONObject;

/** Gathers details of a Baidu {@code InterstitialAd} from its response JSON. */
public class InterstitialDetailGatherer implements IAdsDetailGather<InterstitialAd> {
    @Override
    public Map gather(InterstitialAd wrapperAd) {
        // Null is the result when the JSON is missing or an exception occurs.
        Map out = null;
        try {
            // Field names come from StringLookup; any exception along the walk is swallowed by the
            // catch below.
            Object jo = FieldWrapper.wrap(wrapperAd)
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .fieldNamed(StringLookup.lookup("", ""))
                    .castTo(JSONObject.class);
            // Parsing runs only on a non-null result, and conversion to a map follows the parse.
            if (jo != null) {
                AdConfig cfgObj = new AdConfig();
                cfgObj.parseJson((JSONObject) jo);
                out = cfgObj.toMap();
            }
        } catch (Exception ignored) {}
        return out;
    }
}
