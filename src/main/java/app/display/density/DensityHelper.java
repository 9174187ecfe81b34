/*
 * Returns the int result of w.b called with p.a().f() and a float.
 */
package app.display.density;

import com.anythink.core.common.b.p;
import com.anythink.expressad.foundation.h.w;

public final class DensityHelper {
    public static int dipToPx(float dip) {
        return w.b(p.a().f(), dip);
    }
}
