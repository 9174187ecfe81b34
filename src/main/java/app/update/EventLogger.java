package app.update;

import app.ad.resolve.StringLookup;

import app.config2.AppConfig;

import app.events.EventDispatcher;

import logging.Logger;

import app.prefs.AppPrefs;

import android.os.Bundle;

public class EventLogger {

    public static final long hourMillis = 3600000L;
    public static final long dayMillis = 86400000L;
    public static final long monthMillis = 2592000000L;
    public static final long twoHoursMillis = 7200000L;

    public static final String logTag = AppConfig.logTagName;

    public EventLogger() { }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Stores the current time for the given event unless its stored flag is 7;
     * logs a message either way.
     *
     * @param flag index of the event
     */
    public static void recordEvent(int flag) {
        long now = System.currentTimeMillis();

        if (AppPrefs.getEventFlag(flag) == 7) {
            Logger.getLogger(logTag).log(StringLookup.lookup("", ""));
            return;
        }

        AppPrefs.setEventTime(flag, now);
        Logger.getLogger(logTag).log(StringLookup.lookup("", ""));
    }

    /**
     * Registers this logger as an event bus listener.
     *
     * @param bus the event bus to register on
     */
    public void registerListener(EventDispatcher bus) {
        bus.addListener(new ResultHandler());
    }

    /**
     * Receives the boolean extra of event 50; does nothing with it.
     *
     * @param result the boolean extra of the event
     */
    public void onResult(boolean result) {
    }

    /**
     * Handles event 50 and passes its boolean extra to {@link #onResult(boolean)}.
     */
    public class ResultHandler implements EventDispatcher.Listener {

        @Override
        public void onEvent(int eventId, Bundle payload) {
            if (eventId != 50) {
                return;
            }

            try {
                boolean result = payload.getBoolean(StringLookup.lookup("", ""));
                onResult(result);
            } catch (Exception e) {
                Logger.getLogger(EventLogger.getLogTag()).logError(e);
            }
        }
    }
}
