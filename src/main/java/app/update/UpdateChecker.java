package app.update;

import app.ad.resolve.StringLookup;

import app.config2.AppConfig;

import app.events.EventDispatcher;

import logging.Logger;

import app.prefs.AppPrefs;

import android.os.Bundle;

public class UpdateChecker {

    public static final long weekIntervalMillis = 604800000L;

    public UpdateChecker() { }

    /**
     * Refreshes the stored timestamp with the current time once it is more than a week old,
     * unless checks are disabled in the configuration.
     *
     * @param forceUpdate if true, skip the check entirely
     */
    public void checkForUpdate(boolean forceUpdate) {
        if (AppConfig.skipUpdateFlag || forceUpdate) {
            return;
        }

        long now = System.currentTimeMillis();
        long lastChecked = AppPrefs.getTrackingTime();

        if (Math.abs(now - lastChecked) > weekIntervalMillis) {
            AppPrefs.setLastSeenTime(now);
        }
    }

    /**
     * Registers a listener for events on the given bus.
     *
     * @param bus the app-wide event bus
     */
    public void registerListener(EventDispatcher bus) {
        bus.addListener(new CheckResultListener());
    }

    /**
     * Handles event 50 and passes its boolean extra to {@link #checkForUpdate(boolean)}.
     */
    public class CheckResultListener implements EventDispatcher.Listener {

        @Override
        public void onEvent(int eventId, Bundle payload) {
            if (eventId != 50) {
                return;
            }

            try {
                boolean upToDate = payload.getBoolean(StringLookup.lookup("", ""));
                checkForUpdate(upToDate);
            } catch (Exception e) {
                Logger.getLogger(AppConfig.logTagName).logError(e);
            }
        }
    }
}
