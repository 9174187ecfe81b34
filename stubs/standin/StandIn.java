/*
 * Stand-in helper shared by the ad-SDK stand-ins in stubs/ (GDT, Kuaishou, CSJ/GroMore, Baidu, TopOn; not part of
 * any real SDK): the SDKs themselves are not served, so their ads are plain placeholders.
 * Loads answer on the main thread; a placeholder is a
 * solid block with the ad format's name as text: a tap on the block is a click, a tap on its
 * "×" corner (tag "stand-in-close") closes it. Nothing is fetched from the network.
 */
package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class StandIn {
    public static final String AD_TAG = "stand-in-ad";
    public static final String CLOSE_TAG = "stand-in-close";

    private static Handler main;
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static WeakReference<Application> tracking = new WeakReference<>(null);

    private StandIn() {}

    /** Runs r on the main thread, after the current call returns. */
    public static void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Reads a price carried by the request (a number in the bid payload); -1 when it carries none. */
    public static double priceOf(String payload) {
        if (isEmpty(payload)) return -1;
        try {
            return Double.parseDouble(payload.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The placeholder: a solid block with the format's name; a tap on it runs onTap. */
    public static TextView block(Context context, String format, Runnable onTap) {
        TextView v = new TextView(context);
        v.setText(format);
        v.setTag(AD_TAG);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF546E7A);
        v.setMinimumHeight(120);
        v.setOnClickListener(x -> { if (onTap != null) onTap.run(); });
        return v;
    }

    /** The placeholder with a "×" in its corner: a tap on the "×" removes it and runs onClose. */
    public static FrameLayout closableBlock(Context context, String format, Runnable onTap, Runnable onClose) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(block(context, format, onTap), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTag(CLOSE_TAG);
        close.setContentDescription("close");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(x -> {
            if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
            if (onClose != null) onClose.run();
        });
        frame.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Puts a closable placeholder into the container, filling it. */
    public static View intoContainer(ViewGroup container, String format, Runnable onTap, Runnable onClose) {
        FrameLayout v = closableBlock(container.getContext(), format, onTap, onClose);
        container.addView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /** Puts a closable placeholder over the whole activity (its content frame). */
    public static View overActivity(Activity activity, String format, Runnable onTap, Runnable onClose) {
        return intoContainer((ViewGroup) activity.findViewById(android.R.id.content), format, onTap, onClose);
    }

    /** Runs r once, when v is first attached to a window (its impression). */
    public static void onFirstAttach(View v, Runnable r) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                r.run();
            }
            @Override public void onViewDetachedFromWindow(View view) {}
        });
    }

    /** Starts following the resumed activity (for show calls that are given none). */
    public static void trackActivities(Context context) {
        if (context == null || !(context.getApplicationContext() instanceof Application)
                || tracking.get() == context.getApplicationContext()) return;
        tracking = new WeakReference<>((Application) context.getApplicationContext());
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, Bundle b) {}
                    @Override public void onActivityStarted(Activity a) {}
                    @Override public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
                    @Override public void onActivityPaused(Activity a) {}
                    @Override public void onActivityStopped(Activity a) {}
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                    @Override public void onActivityDestroyed(Activity a) {
                        if (top.get() == a) top = new WeakReference<>(null);
                    }
                });
    }

    /** The last resumed activity, or the context itself when it is one. */
    public static Activity topActivity(Context context) {
        if (context instanceof Activity) return (Activity) context;
        return top.get();
    }
}
