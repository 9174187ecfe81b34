package app.recall;

import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

/**
 * Watches the screen's on/off state for ScreenEventReceiver (started once at registration): it keeps the
 * last state it read, for brands whose screen broadcasts come late.
 */
public final class ScreenStateMonitor {
    public static final Holder monitor = new Holder();

    private Application app;
    private boolean screenOn = true;

    public void start(Application app) {
        this.app = app;
        refresh();
    }

    /** Reads the screen's state now and returns it. */
    public boolean refresh() {
        if (app != null) {
            PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
            if (power != null) screenOn = power.isInteractive();
        }
        return screenOn;
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    public static final class Holder {
        private ScreenStateMonitor instance;

        public synchronized ScreenStateMonitor getInstanceLazy() {
            if (instance == null) instance = new ScreenStateMonitor();
            return instance;
        }
    }
}
