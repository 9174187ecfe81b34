/* Stand-in for the CSJ / GroMore (Pangle) SDK class com.bytedance.sdk.openadsdk.AdSlot: an ad request (code id, sizes, count, options). */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    final String codeId;
    final int adCount;
    final int imageWidth;
    final int imageHeight;
    final float expressWidth;
    final float expressHeight;
    final int orientation;
    final String userId;
    final String userData;
    final MediationAdSlot mediationAdSlot;

    AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        orientation = b.orientation;
        userId = b.userId;
        userData = b.userData;
        mediationAdSlot = b.mediationAdSlot;
    }

    public String getCodeId() { return codeId; }

    public int getAdCount() { return adCount; }

    public static class Builder {
        String codeId;
        int adCount = 1;
        int imageWidth;
        int imageHeight;
        float expressWidth;
        float expressHeight;
        int orientation = TTAdConstant.VERTICAL;
        String userId;
        String userData;
        MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String id) { codeId = id; return this; }

        public Builder setAdCount(int n) { adCount = n; return this; }

        public Builder setImageAcceptedSize(int w, int h) { imageWidth = w; imageHeight = h; return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { expressWidth = w; expressHeight = h; return this; }

        public Builder setOrientation(int o) { orientation = o; return this; }

        public Builder setUserID(String id) { userId = id; return this; }

        public Builder setUserData(String data) { userData = data; return this; }

        public Builder setMediationAdSlot(MediationAdSlot slot) { mediationAdSlot = slot; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
