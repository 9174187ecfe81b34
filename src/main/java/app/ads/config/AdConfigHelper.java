/*
 * Static helper returning b.a applied to the value of p.a().f().
 */
package app.ads.config;

import com.anythink.core.common.b.p;
import com.anythink.expressad.foundation.g.d.b;

public final class AdConfigHelper {
    public static b getAdConfig() {
        return b.a(p.a().f());
    }
}
