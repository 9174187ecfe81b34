package wallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.ad.resolve.StringLookup;
import app.android.util.TimeUtilsKtKt;
import app.wallpaper.WallpaperCacheService;
import prefs.PrefsStore;

/** The live-wallpaper helpers WallPaperReminder calls (written from that caller). */
public final class WallPaperHelper {
    private WallPaperHelper() {
    }

    /** Not prompted yet today: the reminder stores its prompt time under a hidden key. */
    public static boolean shouldPromptToday() {
        long last = PrefsStore.getInstance().getLong(StringLookup.lookup("", ""), 0L);
        return last < TimeUtilsKtKt.startOfDay(System.currentTimeMillis());
    }

    /** Whether the app's own live wallpaper (WallpaperCacheService) is the one set. */
    public static boolean isLiveWallpaperActive(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && WallpaperCacheService.class.getName().equals(info.getServiceName())
                && context.getPackageName().equals(info.getPackageName());
    }

    /** Opens the system preview of the app's live wallpaper. */
    public static void startLiveWallpaperPreview(Activity activity) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, WallpaperCacheService.class));
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            logging.Logger.error(e);
        }
    }
}
