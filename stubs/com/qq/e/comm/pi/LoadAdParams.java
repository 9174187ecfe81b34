/* Stand-in for the GDT (Tencent Ads) SDK class LoadAdParams: extra load parameters handed to an ad (kept, not sent anywhere). */
package com.qq.e.comm.pi;

import java.util.HashMap;
import java.util.Map;

public class LoadAdParams {
    private final Map<String, Object> extra = new HashMap<>();

    public Map<String, Object> getExtra() { return extra; }
}
