/* Stand-in for the TopOn (AnyThink) SDK class com.anythink.core.common.b.p (obfuscated SDK internal): the SDK's holder of the app context; a() is the holder, f() the context. */
package com.anythink.core.common.b;

import android.app.Application;
import android.content.Context;

public class p {
    private static final p INSTANCE = new p();
    private Context context;

    public static p a() { return INSTANCE; }

    /** The application context (taken from the running application when none was set). */
    public Context f() {
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context;
    }

    public void a(Context c) { context = c == null ? null : c.getApplicationContext(); }
}
