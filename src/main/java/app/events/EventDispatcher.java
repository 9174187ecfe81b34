/*
 * Keeps a list of listeners and delivers each posted event to every one of them on the main
 * thread; the list is guarded by synchronizing on itself.
 */
package app.events;

import app.ad.resolve.StringLookup;
import app.config2.AppConfig;

import logging.Logger;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    // event observer pattern
    public interface Listener {
        public void onEvent(int id, Bundle data);
    }

    public List<Listener> listeners = new ArrayList<>();

    private void notifyListeners(int id, Object[] options) {
        synchronized (listeners) {
            for (Listener listener : listeners) {
                try {
                    // options[0] must be a Bundle or null; an empty options array or another type
                    // throws here and is logged once per listener.
                    listener.onEvent(id, (Bundle) options[0]);
                } catch (Exception e) {
                    Logger.getLogger(AppConfig.logTagName).error(e);
                }
            }
        }
    }

    // Listeners
    public void addListener(Listener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            if (listeners.indexOf(listener) >= 0) {
                listeners.remove(listener);
            }
        }
    }

    // Event Posting
    public void postEvent(final int id, final Object... options) {
        // The Thread is used only as a Runnable: the Handler calls its run method on the main
        // looper, so no new thread starts.
        new Handler(Looper.getMainLooper()).post(new Thread(() -> notifyListeners(id, options), StringLookup.lookup("", "")));
    }
}
