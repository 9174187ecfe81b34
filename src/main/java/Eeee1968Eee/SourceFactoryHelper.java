/*
 * Static helper that returns the result of calling b on the given factory.
 */
package Eeee1968Eee;

import com.anythink.expressad.exoplayer.j.h;
import com.anythink.expressad.exoplayer.j.s;

public final class SourceFactoryHelper {
    public static h getDataSource(s.b factory) {
        return factory.b();
    }
}
