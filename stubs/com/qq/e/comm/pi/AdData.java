/* Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.comm.pi.AdData: what an express ad view is bound to. */
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();

    String getDesc();

    /** The price level the request carried, or null when it carried none. */
    String getECPMLevel();

    /** The price the request carried, -1 when it carried none. */
    int getECPM();

    /** 1 stands for a single image here. */
    int getAdPatternType();
}
