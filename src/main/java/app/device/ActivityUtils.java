package app.device;

import android.app.Activity;
import android.content.res.TypedArray;

public final class ActivityUtils {

    /** True when the activity's theme makes its window translucent, floating or swipe-to-dismiss. */
    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[] {
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating, android.R.attr.windowSwipeToDismiss});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false) || a.getBoolean(2, false);
        } finally {
            a.recycle();
        }
    }
}
