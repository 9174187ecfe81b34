package app.shortcut;

import app.ad.resolve.StringLookup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class ShortcutHelper{
    public static String shortcutKey = StringLookup.lookup("",
            "");
    public Intent pendingIntent;
    public ShortcutListener clickListener;

    public static String extraShortcutId = StringLookup.lookup("", "");
    public static ShortcutHelper instance;

    public static ShortcutHelper getInstance(){
        if (instance == null){
            synchronized (ShortcutHelper.class) {
                if (instance == null) {
                    instance = new ShortcutHelper();
                }
            }
        }
        return instance;
    }
    /**
     * 注册Listener接收shortcut事件
     * @param listener
     */
    public void setClickListener(ShortcutListener listener) {
        this.clickListener = listener;
    }

    /**
     * 如果pendingIntent不为null且带有shortcut id, 则发送给ShortcutListener
     */
    public void handlePendingIntent(){
        if (pendingIntent != null){
            String shordcutId = pendingIntent.getStringExtra(extraShortcutId);
            pendingIntent = null;
            if (shordcutId != null && !TextUtils.isEmpty(shordcutId)){
                if (clickListener != null){
                    clickListener.onShortcutClick(shordcutId);
                }
            }
        }
    }

    /**
     * 仅Android7.1及以上支持
     * @param shortcuts
     */
    public void setDynamicShortcuts2(Context context, List<ShortcutInfo> shortcuts){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
                ShortcutManager shortcutManager = (ShortcutManager)context.getSystemService(StringLookup.lookup("",""));
                shortcutManager.setDynamicShortcuts(shortcuts);
            }
        }catch (Exception e){}
    }

    public void removeDynamicShortcuts(Context context){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
                ShortcutManager shortcutManager = (ShortcutManager)context.getSystemService(StringLookup.lookup("",""));
                shortcutManager.removeAllDynamicShortcuts();
            }
        }catch (Exception e){}
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public boolean hasPendingIntent(){
        return pendingIntent != null && !TextUtils.isEmpty(pendingIntent.getStringExtra(extraShortcutId));
    }

    public Intent createLaunchIntent(Context context, String id){
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setAction(StringLookup.lookup("", ""));
        intent.addCategory(StringLookup.lookup("", ""));
        intent.putExtra(StringLookup.lookup("", ""), StringLookup.lookup("", "")+ id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(extraShortcutId, id);
        return intent;
    }

    public Intent createUninstallIntent(Class uninstallLauncerClass, Context context){
        Intent intent = new Intent();
        intent.setAction(StringLookup.lookup("", ""));
        intent.setClass(context, uninstallLauncerClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        return intent;
    }
}
