/* Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.BDAdConfig: init succeeds; it starts following the resumed activity (for show() calls without one). */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.StandIn;

public class BDAdConfig {
    private final Context context;
    private final String appsid;

    BDAdConfig(Context context, String appsid) {
        this.context = context;
        this.appsid = appsid;
    }

    public String getAppsid() { return appsid; }

    public void init() { StandIn.trackActivities(context); }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String id) { appsid = id; return this; }

        public BDAdConfig build(Context context) { return new BDAdConfig(context, appsid); }
    }
}
