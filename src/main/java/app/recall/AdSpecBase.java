package app.recall;

import android.content.Context;

/**
 * The app's own broadcast actions that ScreenEventReceiver listens for beside the system ones: the screen
 * and user-presence events on brands whose system broadcasts it ignores, the user leaving, and the app
 * going to the background (ActivityTracker sends packageName + the background suffix). An action is
 * scoped to the app: its package name and its suffix.
 */
public enum AdSpecBase {
    ACTION_SCREEN_ON(".action.SCREEN_ON"),
    ACTION_SCREEN_OFF(".action.SCREEN_OFF"),
    ACTION_USER_PRESENT(".action.USER_PRESENT"),
    ACTION_USER_ABSENT(".action.USER_ABSENT"),
    BACKGROUND_SHOW(".action.BACKGROUND_SHOW");

    private final String suffix;

    AdSpecBase(String suffix) {
        this.suffix = suffix;
    }

    /** The action as broadcast inside this app. */
    public String getRealAction(Context context) {
        return context.getPackageName() + suffix;
    }
}
