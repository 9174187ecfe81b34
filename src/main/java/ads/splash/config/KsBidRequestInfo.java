/*
 * Builds a Kuaishou bid request for AnyThink header bidding. The server params supply the
 * placement and position ids, orientation and a native extra flag, and the local params supply
 * reward user data, reward extra data and size. A KsScene is assembled from these, the bid token
 * is taken from KsAdSDK, and the ids and token are stored in requestJson. All of this runs in the
 * constructor under one catch-all, so a failure at any step leaves later fields unset. isValid
 * then reports whether a token was obtained, and toRequestJSONObject returns the JSON, which may
 * be partial.
 */
package ads.splash.config;

import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad.resolve.StringLookup;

public class KsBidRequestInfo extends ATBidRequestInfo {
    public int orientation;
    public String rewardUserId, rewardExtraData;
    public String bidToken;
    /**
     * Created with the object, so toRequestJSONObject never returns null even when construction
     * fails early.
     */
    public JSONObject requestJson = new JSONObject();

    public KsBidRequestInfo(Map<String, Object> serverParam, Map<String, Object> localParam) {
        try {
            String placementId = (String) serverParam.get(StringLookup.lookup("", ""));
            String posId = (String) serverParam.get(StringLookup.lookup("", ""));

            if (serverParam.containsKey(StringLookup.lookup("", ""))) {
                String strOrientation = serverParam.get(StringLookup.lookup("", "")).toString();
                // A non-numeric value throws, the outer catch abandons construction, and bidToken
                // stays null.
                orientation = Integer.parseInt(strOrientation);
            }

            // With a null localParam the reward fields stay null, which TextUtils.isEmpty treats
            // as empty. The width lookup below then throws, and construction ends with no token.
            if (localParam != null) {
                rewardUserId = localParam.get(StringLookup.lookup("", "")) != null ? localParam.get(StringLookup.lookup("", "")).toString() : "";
                rewardExtraData = localParam.get(StringLookup.lookup("", "")) != null ? localParam.get(StringLookup.lookup("", "")).toString() : "";
            }

            if (!TextUtils.isEmpty(rewardExtraData) && rewardExtraData.contains(StringLookup.lookup("", ""))) {
                // A placeholder inside the extra data is replaced by posId. String.valueOf turns a
                // null posId into the text null.
                rewardExtraData = rewardExtraData.replace(StringLookup.lookup("", ""), String.valueOf(posId));
            }

            Map<String, String> info = new HashMap<>();

            // Only non-empty values go into info, and an empty map leaves rewardCallbackExtraData
            // unset on the builder.
            if (!TextUtils.isEmpty(rewardUserId)) {
                info.put(StringLookup.lookup("", ""), rewardUserId);
            }

            if (!TextUtils.isEmpty(rewardExtraData)) {
                info.put(StringLookup.lookup("", ""), rewardExtraData);
            }

            // A null or non-numeric posId aborts the whole request. Orientation 2 is kept and
            // every other value becomes 1, for example the default 0 gives 1.
            KsScene.Builder builder = new KsScene.Builder(Long.parseLong(posId)).adNum(1).screenOrientation(orientation == 2 ? 2 : 1);
            if (!info.isEmpty()) {
                builder = builder.rewardCallbackExtraData(info);
            }

            Object object_width = localParam.containsKey(StringLookup.lookup("", "")) ? localParam.get(StringLookup.lookup("", "")) : null;
            Object object_height = localParam.containsKey(StringLookup.lookup("", "")) ? localParam.get(StringLookup.lookup("", "")) : null;
            if (object_width != null) {
                try {
                    // Parsing through double accepts decimals, so "320.5" gives 320. Non-positive
                    // sizes are ignored, and a parse failure is printed without stopping the other
                    // steps.
                    int width = (int) Double.parseDouble(object_width.toString());
                    if (width > 0) {
                        builder.width(width);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            if (object_height != null) {
                try {
                    int height = (int) Double.parseDouble(object_height.toString());
                    if (height > 0) {
                        builder.height(height);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            try {
                Map<String, Object> nativeExtraInfo = (Map<String, Object>) serverParam.get(StringLookup.lookup("", ""));
                if (nativeExtraInfo != null) {
                    int eyeShakeAD = Integer.parseInt(nativeExtraInfo.toString());
                    // Only a parsed value of 1 enables shake. Any failure in this block is printed
                    // and the request continues without native extras.
                    if (eyeShakeAD == 1) {
                        NativeAdExtraData mNativeAdExtraData = new NativeAdExtraData();
                        mNativeAdExtraData.setEnableShake(true);
                        builder.setNativeAdExtraData(mNativeAdExtraData);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The token is requested only after the builder is complete. If the SDK returns an
            // empty token, isValid is false while requestJson still gets its entries.
            bidToken = KsAdSDK.getLoadManager().getBidRequestTokenV2(builder.build());
            requestJson.put(StringLookup.lookup("", ""), placementId);
            requestJson.put(StringLookup.lookup("", ""), posId);
            requestJson.put(StringLookup.lookup("", ""), bidToken);
        } catch (Throwable e) {
        }

    }

    public boolean isValid() {
        // True only when the SDK returned a non-null, non-empty token.
        return !TextUtils.isEmpty(bidToken);
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return requestJson;
    }
}
