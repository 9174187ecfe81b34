package app.display.cutout;

import android.view.WindowManager;

/** Window layout parameters — display cutout mode. */
public final class CutoutModeHelper {
    public static void setLayoutCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
