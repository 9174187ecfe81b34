package app.holders;

import android.content.Context;

import app.ad.resolve.StringLookup;

import java.lang.reflect.Method;

/**
 * 获取SystemService util
 */
public class SystemServiceHelper {
    /**
     * 通过反射在系统服务上调用一个无参方法
     * @param context
     */
    public static void invokeHiddenMethod(Context context) {
        Object systemService = context.getSystemService(StringLookup.lookup("",
                    ""));
        if (systemService == null) {
            return;
        }

        try {
            Method method = Class.forName(StringLookup.lookup("", ""))
                    .getMethod(StringLookup.lookup("", ""));
            method.setAccessible(true);
            method.invoke(systemService);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
