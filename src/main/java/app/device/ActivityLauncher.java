/*
 * Gates screen launches behind VIP status, builds intents carrying three int extras, and starts
 * them with launch exceptions swallowed. launchActivity and launchWithConfig both call
 * checkVipAndRedirect first, so non-VIP users only reach the VIP page. launchWithConfig then uses
 * isThrottled, which reads a per-code timestamp from PrefsStore, to choose between starting the
 * given intent and showing a result screen through CleanResultLauncher. The shared debugMode flag
 * makes the start helpers rethrow failures instead of ignoring them.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsHub;
import DormeNix.CleanResultLauncher;
import IxroLix.RequestCodes;
import prefs.PrefsStore;
import app.ad.resolve.StringLookup;
import app.vip.VipManager;
import wallpaper.WallPaperHelper;

import com.b.w.mob.ui.cleancore.base.CleanBaseActivity;
import com.b.w.mobile.ui.core.BaseActivity;
import com.b.w.mobile.ui.core.web.WebActivity;
import com.bw.ui_pay.OpenVipPageActivity;

import java.util.List;

public class ActivityLauncher {

    /**
     * When true, the start helpers rethrow any launch failure as a SecurityException carrying the
     * original message.
     */
    public  static boolean debugMode = false;
    /**
     * Codes passed as key to the launch methods; CODE_6007 appears in launchWithConfig's switch
     * but not in isThrottled's.
     */
    public  static final int CODE_60001 = 60001;
    public  static final int CODE_60002 = 60002;
    public  static final int CODE_60003 = 60003;
    public  static final int CODE_60004 = 60004;
    public  static final int CODE_60005 = 60005;
    public  static final int CODE_60006 = 60006;
    public static final int CODE_6007 = 6007;
    public  static final int CODE_60008 = 60008;
    public  static final int CODE_60009 = 60009;
    public  static final int CODE_60010 = 60010;
    public  static final int CODE_60011 = 60011;
    public  static final int CODE_60012 = 60012;
    public  static final int CODE_60013 = 60013;
    public  static final int CODE_60014 = 60014;
    public  static final int CODE_60015 = 60015;
    /**
     * Ten minutes (600000 ms); a stored timestamp at most this old makes isThrottled return false.
     */
    public static final long THROTTLE_INTERVAL_MS = 600000L;
    public static void prepareView(View view, int i , int i1){

    }
    public static void layoutView(View view, int  w, int h, int pl, int pr ) {

    }
    /**
     * Non-VIP users get only the VIP page and no intent is built; unlike launchWithConfig, no
     * throttle check is made.
     */
    public static void launchActivity(Context context, Class<? extends CleanBaseActivity> activityClass,
                                      int param, int key, int suffixId) {
        if (checkVipAndRedirect(context, key)) {
            return;
        }
        if (context != null) startContextActivitySafely(context, createIntent(context, activityClass, param, key, suffixId));
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) activity.finish();
    }
    /**
     * Stores param, suffixId and key as int extras, each under a key from StringLookup;
     * openWebPage maps its own arguments onto these three.
     */
    public static final Intent createIntent(Context context, Class<? extends BaseActivity> activityClass,
                                             int param, int key, int suffixId) {
        Intent i = new Intent(context, activityClass);
        i.putExtra(StringLookup.lookup("", ""), param);
        i.putExtra(StringLookup.lookup( "", ""), suffixId);
        i.putExtra(StringLookup.lookup( "", ""), key);
        return i;
    }
    public static boolean isActivityTop(Activity a) {
        return isTopActivity(a.getClass(), a);
    }

    /**
     * getRunningTasks(1) asks for only the front task, so this compares the class name of that
     * task's top activity; an empty list gives false.
     */
    public static boolean isTopActivity(Class<? extends Activity> cls, Context ctx) {
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) ctx.getSystemService(StringLookup.lookup("", ""))).getRunningTasks(1);
        return tasks.size() > 0 && tasks.get(0).topActivity.getClassName().equals(cls.getName());
    }

    // True when the code has no timestamp key or its last recorded time is older than the interval.
    public static boolean isThrottled(int key) {
        String prefKey;
        // Codes with no case here, including CODE_6007, fall to the empty default key and so make
        // the method return true.
        switch (key) {
            case CODE_60001:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60002:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60003:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60004:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60005:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60006:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60008:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60009:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60010:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60011:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60012:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60013:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60014:
                prefKey = StringLookup.lookup("", "");
                break;
            case CODE_60015:
                prefKey = StringLookup.lookup("", "");
                break;
            default:
                prefKey = "";
                break;
        }
        // Example: a timestamp written five minutes ago gives 300000, at most 600000, so false; a
        // missing key reads as -1, giving a difference above the interval, so true.
        if (!TextUtils.isEmpty(prefKey)) {
            StringLookup.lookup("", "");
            long lastTs = PrefsStore.getInstance().getLong(prefKey, -1);
            if (System.currentTimeMillis() - lastTs <= THROTTLE_INTERVAL_MS) {
                return false;
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * Returns true for non-VIP users after logging an event and opening the VIP page with the key;
     * callers must stop on true.
     */
    public static boolean checkVipAndRedirect(Context context, int key) {
        if (!VipManager.isVipNow()) {
            AnalyticsHub.INSTANCE.logShare(StringLookup.lookup("", ""), 0, null, false);
            OpenVipPageActivity.start(context, key);
            return true;
        }
        return false;
    }
    /**
     * Does nothing on a null activity; exceptions from startActivity are dropped unless debugMode
     * is set.
     */
    public static void startActivitySafely(Activity context, Intent i) {
        if (context != null) {
            try {
                context.startActivity(i);
            } catch (Exception e) {
                if (debugMode) {
                    throw new SecurityException(StringLookup.lookup("", "") + e.getMessage());
                }
            }
        }
    }
    /**
     * Same contract as startActivitySafely but for any Context; used by launchActivity and
     * openWebPage.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        if (context != null) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                if (debugMode) {
                    throw new SecurityException(StringLookup.lookup("", "") + e.getMessage());
                }
            }
        }
    }

    /**
     * Passes fromSec as false, so the wallpaper guide check in launchWithConfig can apply.
     */
    public static void startActivityWithCode(BaseActivity a, Intent i, int key) {
        launchWithConfig(a, i, key, false);
    }


    /**
     * After the VIP gate, a true isThrottled result starts the intent with fromSec as a boolean
     * extra; otherwise the intent is never started and a result screen is shown for the key
     * instead.
     */
    public static void launchWithConfig(BaseActivity a, Intent i, int key, boolean fromSec) {
        if (checkVipAndRedirect(a, key)) {
            return;
        }

        if (isThrottled(key)) {
            i.putExtra(StringLookup.lookup( "", ""), fromSec);
            startActivitySafely(a, i);
        } else {
            // Defaults kept for keys with no case below, such as CODE_60011 to CODE_60014: t 111,
            // fl null, c 0.
            int t = 111;
            String fl = null;
            int c = 0;

            // Each case sets a label fl, a value t for the result screen, and c, read only by the
            // guide check; CODE_60002 gives t 1300 and c 1399.
            switch (key) {
                case 60001:
                    fl = StringLookup.lookup("", "");
                    t = 1100;
                    c = 1199;
                    break;
                case CODE_60002:
                    fl = StringLookup.lookup("", "");
                    t = 1300;
                    c = 1399;
                    break;
                case CODE_60003:
                    fl = StringLookup.lookup("", "");
                    t = 1200;
                    c = 1299;
                    break;
                case CODE_60004:
                    fl = StringLookup.lookup("", "");
                    t = 1600;
                    c = 1699;
                    break;
                case CODE_60005:
                    fl = StringLookup.lookup("", "");
                    t = 3100;
                    c = 3199;
                    break;
                case CODE_60006:
                    fl = StringLookup.lookup("", "");
                    t = 3200;
                    c = 3299;
                    break;
                case CODE_6007:
                    fl = StringLookup.lookup("", "");
                    t = 1400;
                    c = 1499;
                    break;
                case CODE_60008:
                    fl = StringLookup.lookup("", "");
                    t = 3300;
                    c = 3399;
                    break;
                case CODE_60009:
                    fl = StringLookup.lookup("", "");
                    t = 3400;
                    c = 3499;
                    break;
                case CODE_60010:
                    fl = StringLookup.lookup("", "");
                    t = 1500;
                    c = 1599;
                    break;
                case CODE_60015:
                    fl = StringLookup.lookup("", "");
                    t = 3600;
                    c = 3699;
                    break;
            }

            CleanResultLauncher res = CleanResultLauncher.INSTANCE;
            res.reportFunctionUsage(fl);
            // flag becomes true only for CODE_60002 (c of 1399) when fromSec is false, the stored
            // preference reads true (default true) and no live wallpaper is active.
            boolean flag = false;
            if (!fromSec && c == 1399) {
                StringLookup.lookup("", "");
                if (PrefsStore.getInstance().getBoolean(StringLookup.lookup("", ""), true)&&!WallPaperHelper.isLiveWallpaperActive(a)) {
                    flag = true;
                }
            }
            res.showResultWithGuide(a, t, key, RequestCodes.CODE_302,  "", "", "", "", StringLookup.lookup( "", ""), StringLookup.lookup( "", ""), true, flag);
        }
    }

    /**
     * Like startActivitySafely but with a request code; the debug message uses e.toString(), so it
     * includes the exception class name.
     */
    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        if (activity != null) {
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                if (debugMode) {
                    throw new SecurityException(StringLookup.lookup("", "") + e.toString());
                }
            }
        }
    }
    /**
     * Uses createIntent with b as param, e as key and l as suffixId, then merges u, title and s
     * from a Bundle into the same extras.
     */
    @Deprecated
    public static void openWebPage(Context a, String u, String title, int b, int  s, int e, int  l) {
        Intent i = createIntent(a, WebActivity.class, b, e, l);
        Bundle bundle = new Bundle();
        bundle.putString(StringLookup.lookup( "", ""), u);
        bundle.putString(StringLookup.lookup( "", ""), title);
        bundle.putInt(StringLookup.lookup( "", ""), s);
        i.putExtras(bundle);
        startContextActivitySafely(a, i);
    }
}
