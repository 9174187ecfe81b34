/*
 * Turns screen, user-presence, background, connection-state, data-carrying and two extra-checked
 * broadcasts into typed events posted to the application-scope FlowBusCore. register attaches
 * several intent filters to one shared singleton receiver, then starts a lifecycle observer, the
 * screen subscriptions and the screen state monitor. The first two filter groups are attached only
 * when the device checks pass. onReceive maps each action to one post method. Each post method
 * reads the elapsed-realtime clock, drops the event if its own last timestamp is within
 * debounceMillis, and otherwise stores the new time and posts an event keyed by the holder class
 * name.
 */
package app.recall;

import app.ad.resolve.StringLookup;
import app.analytics.AnalyticsHub;
import app.analytics.facade.AnalyticsFacade;
import app.holders.ConnectionState;
import app.holders.ContentText;
import app.holders.LabelText;
import app.holders.Marker;
import app.holders.PayloadText;
import app.holders.Placeholder;
import app.holders.PresenceState;
import app.holders.ToggleState;
import logging.LogFactory;
import app.media.DeviceInfoHolder;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.ApplicationLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider;
import com.b.w.mobile.ui.core.bus.FlowBusCore;

import java.util.Objects;

/**
 * Receives screen, user presence and related broadcasts and posts debounced events to the flow bus.
 */
public class ScreenEventReceiver extends BroadcastReceiver {

    /**
     * Lazily created by getInstance with double-checked locking. The field is volatile, so a
     * thread that sees it as non-null also sees a fully constructed receiver.
     */
    public static volatile ScreenEventReceiver instance = null;

    /**
     * Minimum time between duplicate events (milliseconds).
     * Events within this window are considered duplicates and will be filtered out.
     */
    public static final long debounceMillis = 350L;

    /**
     * Computed once when the class loads, and used both in filter f1 and in the comparisons in
     * onReceive, so the registered action and the dispatched action are the same value.
     */
    public static final String pairedAction = StringLookup.get("", "");
    public static final String extraAction = StringLookup.get("", "");


    /**
     * Set to true only inside the innermost device-check branch of register, and reset by
     * unregister. While it stays false, every call to register repeats the steps after that
     * branch.
     */
    public static boolean registered = false;

    /**
     * One timestamp per event path, in elapsed-realtime milliseconds. Each starts at 0, so the
     * first event passes unless it arrives within 350 ms of boot. The post methods do not always
     * use the field whose name matches their event, so check which field each method reads before
     * changing one.
     */
    public long lastUserPresentMs = 0;
    public long lastUserAbsentMs = 0;
    public long lastScreenOnMs = 0;
    public long lastScreenOffMs = 0;
    public long lastPackageMs = 0;
    public long lastFileMs = 0;
    public long lastDataMs = 0;
    public long lastPowerMs = 0;
    public long lastBatteryMs = 0;
    public long lastShutdownMs = 0;
    public long lastBackgroundMs = 0;

    /**
     * Every registration and dispatch goes through this one object, which is what makes the
     * per-event timestamps shared across all filters.
     */
    public static ScreenEventReceiver getInstance() {
        if (null == instance) {
            synchronized (ScreenEventReceiver.class) {
                if (null == instance) {
                    instance = new ScreenEventReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * The registered guard stops a second full registration only once the device checks have
     * passed. Filters f4 and f5, the lifecycle observer, the subscriptions and the monitor are
     * added whether or not those checks pass.
     */
    public static void register(final Application app) {
        if (!registered) {
            AnalyticsFacade.getSdkConfig().refresh();
            // Three device checks are made in sequence, each preceded by a config refresh. Only
            // the path supported, not blocked and not restricted leads to the screen and presence
            // filters. Each failing check just logs.
            if (DeviceInfoHolder.isSupported()) {
                AnalyticsFacade.getSdkConfig().refresh();
                if (!DeviceInfoHolder.isBlocked()) {
                    AnalyticsFacade.getSdkConfig().refresh();
                    if (!DeviceInfoHolder.isRestricted()) {
                        LogFactory.forTag(StringLookup.get("", "")).d(StringLookup.get("", ""));
                        // The flag is set before any registerReceiver call, so an exception thrown
                        // while registering still leaves it true.
                        registered = true;
                        //context register
                        final IntentFilter f = new IntentFilter();
                        f.addAction(StringLookup.get("", ""));
                        f.addAction(StringLookup.get("", ""));
                        f.addAction(StringLookup.get("", ""));
                        f.addAction(AdSpecBase.ACTION_SCREEN_ON.getRealAction(app));
                        f.addAction(AdSpecBase.ACTION_SCREEN_OFF.getRealAction(app));
                        f.addAction(AdSpecBase.ACTION_USER_PRESENT.getRealAction(app));
                        f.addAction(AdSpecBase.ACTION_USER_ABSENT.getRealAction(app));
                        f.addAction(AdSpecBase.BACKGROUND_SHOW.getRealAction(app));
                        // Priority 1000 places this receiver early among receivers of ordered
                        // broadcasts that match the filter.
                        f.setPriority(1000);
                        // Calling registerReceiver without a Handler delivers onReceive on the
                        // main thread, so the timestamp fields are read and written there.
                        app.registerReceiver(getInstance(), f);
                        LogFactory.forTag(StringLookup.get("", "")).d(
                                StringLookup.get("", "") + f + StringLookup.get("", "") + getInstance());

                        //extra register
                        final IntentFilter f1 = new IntentFilter();
                        // This second filter carries only the two static actions, which onReceive
                        // handles by checking their string extras.
                        f1.addAction(extraAction);
                        f1.addAction(pairedAction);
                        f1.setPriority(1000);
                        app.registerReceiver(getInstance(), f1);
                    } else {
                        LogFactory.forTag(StringLookup.get("", "")).d(StringLookup.get("", ""));
                    }
                } else {
                    LogFactory.forTag(StringLookup.get("", "")).d(StringLookup.get("", ""));
                }
            } else {
                LogFactory.forTag(StringLookup.get("", "")).d(StringLookup.get("", ""));
            }

            // f4 is registered outside the device checks, so its two actions are received on every
            // device.
            final IntentFilter f4 = new IntentFilter();
            f4.addAction(StringLookup.get("", ""));
            f4.addAction(StringLookup.get("", ""));
            f4.setPriority(1000);
            app.registerReceiver(getInstance(), f4);
            LogFactory.forTag(StringLookup.get("", "")).d(
                    StringLookup.get("", "") + f4 + StringLookup.get("", "") + getInstance());

            final IntentFilter f5 = new IntentFilter();
            f5.addAction(StringLookup.get("", ""));
            f5.addAction(StringLookup.get("", ""));
            f5.addAction(StringLookup.get("", ""));
            // Once a data scheme is added, an intent matches this filter only if it carries a data
            // URI with that scheme. Intents of these three actions that have no data are not
            // delivered here.
            f5.addDataScheme(StringLookup.get("", ""));
            f5.setPriority(1000);
            app.registerReceiver(getInstance(), f5);
            LogFactory.forTag(StringLookup.get("", "")).d(
                    StringLookup.get("", "") + f5 + StringLookup.get("", "") + getInstance());

            // Registers the shared lifecycle observer on the process lifecycle. It runs outside
            // the registered branch, so it is added on each call that reaches this point.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationLifecycleObserver.SINGLETON);

            // Runs after every filter is attached, so subscribers are in place before the monitor
            // starts.
            ScreenSubscriptions.shared.registerSubscriptions();

            //ScreenState Monitor
            ScreenStateMonitor.monitor.getInstanceLazy().start(app);
        }
    }

    /**
     * Does nothing unless the flag is true. A receiver attached only through f4 and f5 on a device
     * that failed the checks is not unregistered here.
     */
    public static void unregister(final Application app) {
        if (registered) {
            registered = false;

            // A single unregisterReceiver call removes every filter registered for this receiver
            // instance.
            app.unregisterReceiver(getInstance());
        }

    }

    /**
     * Besides posting a Placeholder event, logs an ad impression through AnalyticsHub. Both happen
     * only when the debounce passes. Dropped calls log a separate message.
     */
    public final void postBackgroundEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        // Debounce check, shared in shape by every post method. The comparison is strict. For
        // example, with the last time at 10000, a call at 10200 gives 200 and is dropped, a call
        // at 10350 gives exactly 350 and is also dropped, and a call at 10351 passes and stores
        // 10351.
        if (now - lastBackgroundMs > debounceMillis) {
            LogFactory.forTag(StringLookup.get("", "")).d(StringLookup.get("", ""));
            lastBackgroundMs = now;
            AnalyticsHub.INSTANCE.logAdImpression(StringLookup.get("", ""), 0L, null, false);
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(Placeholder.class.getName(), new Placeholder(), 0L);
        } else {
            LogFactory.forTag(StringLookup.get("", "")).d(StringLookup.get("", ""));
        }
    }

    /**
     * Both the paired and the extra action end here, so they share one lastShutdownMs window. A
     * match from each within 350 ms posts a single Marker event.
     */
    public final void postShutdownEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        if (now - lastShutdownMs > debounceMillis) {
            lastShutdownMs = now;
            AnalyticsHub.INSTANCE.logShare(StringLookup.get("", ""), 0L, null, true);
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(Marker.class.getName(), new Marker(), 0L);
        }
    }

    /**
     * Posts the intent's data string as a PayloadText. getDataString returns null when the intent
     * has no data, so the holder can receive null.
     */
    public final void postDataEvent(final Intent intent) {
        final long now = SystemClock.elapsedRealtime();
        if (now - lastDataMs > debounceMillis) {
            lastDataMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(PayloadText.class.getName(), new PayloadText(intent.getDataString()), 0L);
        }
    }

    /**
     * Gated by lastPowerMs, not lastPackageMs. Its window is independent of the other events, and
     * it posts the data string as a LabelText.
     */
    public final void postPackageEvent(final Intent intent) {
        final long now = SystemClock.elapsedRealtime();
        if (now - lastPowerMs > debounceMillis) {
            lastPowerMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(LabelText.class.getName(), new LabelText(intent.getDataString()), 0L);
        }
    }

    /**
     * Gated by lastBatteryMs. It posts the data string as a ContentText.
     */
    public final void postFileEvent(final Intent intent) {
        final long now = SystemClock.elapsedRealtime();
        if (now - lastBatteryMs > debounceMillis) {
            lastBatteryMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(ContentText.class.getName(), new ContentText(intent.getDataString()), 0L);
        }
    }

    /**
     * Posts ConnectionState(true) and is gated by lastPackageMs. Its counterpart below posts
     * ConnectionState(false) through a separate field, so a true event and a false event close
     * together are both posted.
     */
    public final void postAirplaneModeEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        if (now - lastPackageMs > debounceMillis) {
            lastPackageMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(ConnectionState.class.getName(), new ConnectionState(true), 0L);
        }
    }

    /**
     * Gated by lastFileMs, independently of the method above.
     */
    public final void postNetworkErrorEvent(final Context context) {
        final long now = SystemClock.elapsedRealtime();
        if (now - lastFileMs > debounceMillis) {
            lastFileMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(ConnectionState.class.getName(), new ConnectionState(false), 0L);
        }
    }

    /**
     * Screen-off and screen-on share the ToggleState type but keep separate timestamps. An off
     * event followed quickly by an on event posts both.
     */
    public final void postScreenOffEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        if (now - lastScreenOffMs > debounceMillis) {
            lastScreenOffMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(ToggleState.class.getName(), new ToggleState(false), 0L);
        }
    }

    public final void postScreenOnEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        if (now - lastScreenOnMs > debounceMillis) {
            lastScreenOnMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(ToggleState.class.getName(), new ToggleState(true), 0L);
        }
    }

    /**
     * Posts PresenceState(false) with its own timestamp. Unlike the present event, it logs no
     * analytics.
     */
    public final void postUserAbsentEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        if (now - lastUserAbsentMs > debounceMillis) {
            lastUserAbsentMs = now;
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(PresenceState.class.getName(), new PresenceState(false), 0L);
        }
    }

    /**
     * Logs an ad impression and then posts PresenceState(true), both only when the debounce
     * passes.
     */
    public final void postUserPresentEvent(final Context context) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", ""));
        final long now = SystemClock.elapsedRealtime();
        if (now - lastUserPresentMs > debounceMillis) {
            lastUserPresentMs = now;
            AnalyticsHub.INSTANCE.logAdImpression(StringLookup.get("", ""), 0L, null, false);
            ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class).postEvent(PresenceState.class.getName(), new PresenceState(true), 0L);
        }
    }


    /**
     * Dispatches on the action with Objects.equals, so a null action matches none of the branches
     * and the intent is ignored. The first matching branch wins.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogFactory.forTag(StringLookup.get("", "")).d(
                StringLookup.get("", "") + intent.getAction());

        // Screen-on, screen-off and user-present each have two routes: a looked-up action used
        // when Build.BRAND does not match a looked-up name, and the AdSpecBase action used when it
        // does. The brand check sends each device to one route.
        if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            if (!Build.BRAND.equalsIgnoreCase(StringLookup.get("", ""))) {
                postScreenOnEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), AdSpecBase.ACTION_SCREEN_ON.getRealAction(context))) {
            if (Build.BRAND.equalsIgnoreCase(StringLookup.get("", ""))) {
                postScreenOnEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            if (!Build.BRAND.equalsIgnoreCase(StringLookup.get("", ""))) {
                postScreenOffEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), AdSpecBase.ACTION_SCREEN_OFF.getRealAction(context))) {
            if (Build.BRAND.equalsIgnoreCase(StringLookup.get("", ""))) {
                postScreenOffEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            if (!Build.BRAND.equalsIgnoreCase(StringLookup.get("", ""))) {
                postUserPresentEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), AdSpecBase.ACTION_USER_PRESENT.getRealAction(context))) {
            if (Build.BRAND.equalsIgnoreCase(StringLookup.get("", ""))) {
                postUserPresentEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), AdSpecBase.ACTION_USER_ABSENT.getRealAction(context))) {
            // User-absent and background have no brand split, so they post on every device.
            postUserAbsentEvent(context);
        } else if (Objects.equals(intent.getAction(), AdSpecBase.BACKGROUND_SHOW.getRealAction(context))) {
            postBackgroundEvent(context);
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            postAirplaneModeEvent(context);
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            postNetworkErrorEvent(context);
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            // These three paths pass the intent itself, because the post methods need its data
            // string.
            postDataEvent(intent);
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            postPackageEvent(intent);
        } else if (Objects.equals(intent.getAction(), StringLookup.get("", ""))) {
            postFileEvent(intent);
        } else if (Objects.equals(intent.getAction(), pairedAction)) {
            // Both extras are read by key, and getStringExtra returns null when a key is absent.
            String appIntentPkg = intent.getStringExtra(StringLookup.get("", ""));
            String appPermission = intent.getStringExtra(StringLookup.get("", ""));

            // Calling equalsIgnoreCase on the lookup result returns false for a null extra, so a
            // missing extra never posts. Both extras must match for the shutdown event.
            if (StringLookup.get("", "").equalsIgnoreCase(appIntentPkg) && StringLookup.get(
                    "", "").equalsIgnoreCase(
                    appPermission)) {
                postShutdownEvent(context);
            }
        } else if (Objects.equals(intent.getAction(), extraAction)) {
            String appIntentPkg = intent.getStringExtra(StringLookup.get("", ""));

            // For the extra action, any one of three looked-up values matching the single extra,
            // ignoring case, posts the shutdown event.
            if (StringLookup.get("", "").equalsIgnoreCase(appIntentPkg)
                    || StringLookup.get("", "").equalsIgnoreCase(appIntentPkg)
                    || StringLookup.get(
                    "", "").equalsIgnoreCase(appIntentPkg)) {
                postShutdownEvent(context);
            }
        }


    }


}
