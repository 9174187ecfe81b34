/*
 * Wraps an express ad view and, when one is present, adds the pattern label and the eCPM values
 * from its bound data to the inherited map. It also fills in a missing title and description from
 * that bound data.
 */
package ads.model;

import app.ad.resolve.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;

public class NativeExpressAdInfo extends AdInfo2 {

    public NativeExpressADView nativeExpressView;

    public NativeExpressAdInfo(NativeExpressADView nativeExpressView) {
        this.nativeExpressView = nativeExpressView;
    }

    @Override
    public HashMap toMap() {
        HashMap map = super.toMap();
        // With a null view, the result holds only the parent's entries and the title and
        // description stay as they are.
        if (nativeExpressView != null) {
            AdData adData = nativeExpressView.getBoundData();
            map.put(StringLookup.lookup("", ""), AdInfo2.patternTypeName(adData.getAdPatternType()));
            String ecpmLevel = adData.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) map.put(StringLookup.lookup("", ""), ecpmLevel);
            if (adData.getECPM() >= 0) map.put(StringLookup.lookup("", ""), adData.getECPM());
            // This side effect changes the record itself. It runs only when the fields are empty,
            // so values set by fillFromJson take priority.
            if (TextUtils.isEmpty(title3)) title3 = adData.getTitle();
            if (TextUtils.isEmpty(description3)) description3 = adData.getDesc();
        }
        return map;
    }

}
