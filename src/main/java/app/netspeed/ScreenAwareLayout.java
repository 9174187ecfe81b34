/*
 * Tracks whether the view fills the display's full physical height. On each size change after the
 * first layout, it compares the new height with the display's real size and stores the result,
 * which isFullScreen returns.
 */
package app.netspeed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.ad.resolve.StringLookup;

/**
 * RelativeLayout subclass that detects fullscreen state by comparing layout height with real screen height.
 */
public class ScreenAwareLayout extends RelativeLayout {

    /** Whether the last layout height matched the real screen height. */
    public boolean deviceScreenIsFullscreen;

    public ScreenAwareLayout(Context context) {
        super(context);
    }

    public ScreenAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public final Point getDeviceScreenSize() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(
                StringLookup.lookup("",
                        ""));
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point(0, 0);
        display.getRealSize(size);
        return size;
    }

    public boolean isFullScreen() {
        return deviceScreenIsFullscreen;
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Skip initial measure pass (oldHeight == 0)
        if (oldHeight == 0) {
            return;
        }
        Point screenSize = getDeviceScreenSize();
        // Only an exact height match counts: a layout one pixel shorter reads as not fullscreen,
        // and the flag stays false until a later resize.
        deviceScreenIsFullscreen = (newHeight == screenSize.y);
    }
}
