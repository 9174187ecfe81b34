/* Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.nativ.NativeUnifiedADData: the data of a self-rendered native ad. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    void setNativeAdEventListener(NativeADEventListener listener);

    String getTitle();

    String getDesc();

    /** 1 stands for a single image here. */
    int getAdPatternType();

    /** The price level the request carried, or null when it carried none. */
    String getECPMLevel();

    int getPictureWidth();

    int getPictureHeight();

    void resume();

    void destroy();
}
