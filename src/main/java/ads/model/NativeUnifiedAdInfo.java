/*
 * Wraps a native ad data object and adds its pattern label, its eCPM level and its picture size to
 * the inherited map. The wrapped object must be non-null, because every toMap call reads it.
 */
package ads.model;

import app.ad.resolve.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashMap;

public class NativeUnifiedAdInfo extends AdInfo2 {

    public NativeUnifiedADData nativeUnifiedData;

    public NativeUnifiedAdInfo(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedData = nativeUnifiedADData;
    }

    @Override
    public HashMap toMap() {
        HashMap map = super.toMap();
        map.put(StringLookup.lookup("", ""), AdInfo2.patternTypeName(nativeUnifiedData.getAdPatternType()));
        String ecpmLevel = nativeUnifiedData.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) map.put(StringLookup.lookup("", ""), ecpmLevel);
        // The width and height are added on every call, whatever their values, unlike the eCPM
        // level, which is skipped when empty.
        map.put(StringLookup.lookup("", ""), nativeUnifiedData.getPictureWidth());
        map.put(StringLookup.lookup("", ""), nativeUnifiedData.getPictureHeight());

        return map;
    }

}
