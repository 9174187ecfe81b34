/*
 * Reads the response JSON of a Baidu full-screen video ad through a chain of named inner fields
 * and converts it to a map with AdConfig. Null comes back when the JSON is not reached or any step
 * throws.
 */
package app.ads.detail;

import app.ad.config.AdConfig;
import app.ad.resolve.StringLookup;
import ads.base.FieldWrapper;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.Map;

import org.json.JSONObject;

public class FullScreenVideoDetailGatherer implements IAdsDetailGather<FullScreenVideoAd> {
    @Override
    public Map gather(FullScreenVideoAd wrapperAd) {
        // Left null on every path except a successful parse and conversion.
        Map out = null;
        // Any exception from the walk, cast, parsing or conversion is caught below, so the method
        // never throws one.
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
                AdConfig cfgObj = new AdConfig();
                cfgObj.parseJson((JSONObject) jo);
                out = cfgObj.toMap();
            }
        } catch (Exception ignored) {}
        return out;
    }
}
