/* Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.comm.managers.GDTAdSdk: init succeeds and only records the app id. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {}

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getAppId() { return appId; }
}
