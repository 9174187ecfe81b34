/*
 * Keeps the device's display metrics in static fields and uses them to convert between dip, sp and
 * pixel values. loadDisplayMetrics must run before any conversion or getter; until then density,
 * scaledDensity and both sizes stay 0, so conversions give 0 and px2dip divides by zero. The
 * integer conversions add 0.5 and then truncate, which rounds non-negative values to the nearest
 * pixel. The class also checks by reflection whether an activity's theme is translucent, and can
 * set the translucent-navigation window flag.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.Window;

import android.view.WindowManager;
import app.ad.resolve.StringLookup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ScreenUtils {
    public static float density;
    public static float scaledDensity;
    public static int screenWidth;
    public static int screenHeight;

    //静态方法，无需生成实例即可调用
    public static void loadDisplayMetrics(Context context) {
        // Width and height are captured at call time and stay fixed until this is called again.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenUtils.screenWidth = dm.widthPixels;
        ScreenUtils.screenHeight = dm.heightPixels;
        ScreenUtils.density = dm.density;
        ScreenUtils.scaledDensity = dm.scaledDensity;
    }

    public static final int dip2px(float dipValue) {
        final float scale = density;
        // Example: 10 dip at density 2.75 gives 27.5 + 0.5 = 28; for negative inputs the offset
        // pulls the value toward zero.
        return (int) (dipValue * scale + 0.5f);
    }

    public static float dip2pxFloat(float dipValue) {
        final float scale = density;
        // Keeps the 0.5 offset but does not truncate, so 10 dip at density 1.5 returns 15.5.
        return dipValue * scale + 0.5f;
    }

    public static final float dip2pxFloatValue(float dipValue) {
        final float scale = density;
        return dipValue * scale + 0.5f;
    }

    public static final int getScreenHeight() {
        return screenHeight;
    }

    public static final int getScreenWidth() {
        return screenWidth;
    }

    // Reads a styleable attribute array and a static ActivityInfo method by reflection
    public static boolean isActivityTranslucent(Activity activity) {
        // Stays false if any reflective step throws, so a failed lookup reads as not translucent.
        boolean result = false;
        try {
            Class r_styleable = Class.forName(StringLookup.lookup("", ""));
            Field windowField = r_styleable.getField(StringLookup.lookup("", ""));
            // The field is static, so get is passed null.
            int[] r_styleable_window = (int[]) windowField.get(null);
            TypedArray ta = activity.obtainStyledAttributes(r_styleable_window);

            Method getActivityOptions = ActivityInfo.class.getMethod(
                    StringLookup.lookup("", ""), new Class[]{TypedArray.class});
            getActivityOptions.setAccessible(true);
            // Invoked with a null receiver because the method is static; the Boolean result is
            // unboxed into result.
            result = (Boolean) getActivityOptions.invoke(null, ta);
            getActivityOptions.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int px2dip(float pxValue) {
        final float scale = density;
        // Inverse of dip2px: 28 px at density 2.75 gives about 10.18 + 0.5, which truncates to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public static float px2dipFloat(float pxValue) {
        final float scale = density;
        return pxValue / scale + 0.5f;
    }

    public static void setTranslucentNavigation(Window window) {
        try {
            // Any exception from setFlags is swallowed, so callers get no signal that it failed.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            //no action
        }
    }

    public static int sp2px(float spValue) {
        // Uses scaledDensity, which includes the user's font scale: 14 sp at 3.0 gives 42 + 0.5,
        // truncated to 42.
        final float scale = scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static float sp2pxFloat(float spValue) {
        final float scale = scaledDensity;
        return spValue * scale + 0.5f;
    }
}
