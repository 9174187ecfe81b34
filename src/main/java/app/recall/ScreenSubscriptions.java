package app.recall;

import android.os.PowerManager;
import android.content.Context;

import app.android.util.AppContextHolder;
import app.holders.ToggleState;
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider;
import com.b.w.mobile.ui.core.bus.FlowBusCore;

/**
 * The screen-state subscriptions ScreenEventReceiver.register sets up once: the screen's state at
 * registration is posted to the event bus (ToggleState), so observers know it before the first broadcast.
 */
public final class ScreenSubscriptions {
    public static final ScreenSubscriptions shared = new ScreenSubscriptions();

    private boolean registered = false;

    public synchronized void registerSubscriptions() {
        if (registered) return;
        registered = true;
        Context context = AppContextHolder.context;
        if (context == null) return;
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean on = power == null || power.isInteractive();
        ApplicationScopeViewModelProvider.Companion.getApplicationScopeViewModel(FlowBusCore.class)
                .postEvent(ToggleState.class.getName(), new ToggleState(on), 0L);
    }
}
