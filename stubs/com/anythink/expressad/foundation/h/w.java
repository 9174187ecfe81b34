/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.expressad.foundation.h.w (obfuscated SDK internal): screen-unit helpers; b(context, dip) is dip to px. */
package com.anythink.expressad.foundation.h;

import android.content.Context;

public final class w {
    private w() {}

    public static int b(Context context, float dip) {
        if (context == null) return (int) dip;
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
