/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.expressad.foundation.g.d.b (obfuscated SDK internal): a per-context config holder; a(context) gives it. */
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b {
    private static b instance;
    private final Context context;

    private b(Context context) { this.context = context; }

    public static synchronized b a(Context context) {
        if (instance == null || instance.context != context) instance = new b(context);
        return instance;
    }
}
