/*
 * Checks Android permissions, app-ops modes and vendor-specific settings, and reads the device's
 * ROM name by running shell commands. checkOpStatus picks between a reflected app-ops check
 * (checkOpInternal) and a reflected runtime-permission check (checkSelfPermissionCompat),
 * depending on the op code, the manufacturer and the API level. The settings checks first resolve
 * an intent to confirm that the settings screen exists, then call a static method by reflection.
 * checkOpInternal and getEnabledOpNames depend on the shared static appOpsManager and on
 * AppConfig.appContext being set first.
 */
package app.permission.util;

import app.ad.resolve.StringLookup;

import logging.Logger;

import ads.feed.StringAppender;

import app.config2.AppConfig;



import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PermissionUtils {
	/**
	 * These values match PackageManager's PERMISSION_GRANTED (0) and PERMISSION_DENIED (-1), which
	 * checkSelfPermissionCompat returns.
	 */
	public static final int modeAllowed = 0;
	public static final int modeDenied = -1;

	// On API 23+ an unusable op check (3) falls back to the runtime permission check.
	public static int checkOpStatus(Context context, int i, String str) {
		if (!isLegacyOpRequired(i)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				return checkSelfPermissionCompat(context, str);
			}
			int checkOpInternal = checkOpInternal(context, i);
			// Before API 23, AppOpsManager modes 1 (ignored) and 2 (errored) both become -1. Mode
			// 0, mode 3 and the -2 reflection-failure code pass through unchanged.
			return (checkOpInternal == 1 || checkOpInternal == 2) ? -1 : checkOpInternal;
		}
		int checkOpInternal2 = checkOpInternal(context, i);
		// Example: op 24 on API 23+ whose raw mode is 3 (MODE_DEFAULT) is decided by the runtime
		// permission str. Any other mode, or any older API, returns the raw mode.
		return (checkOpInternal2 != 3 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? checkOpInternal2 : checkSelfPermissionCompat(context, str);
	}

	// Runs the command with the given argument and returns the first line of its output.
	public static String execCommand(String str) {
		String str2 = null;
		try {
			// The decoded prefix is joined to str, and Runtime.exec(String) splits the result on
			// whitespace into the program and its arguments.
			Process exec = Runtime.getRuntime().exec(StringLookup.decode("", "") + str);
			InputStreamReader inputStreamReader = new InputStreamReader(exec.getInputStream());
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			// Only the first line is read, and it is null when the command prints nothing.
			String readLine = bufferedReader.readLine();
			try {
				inputStreamReader.close();
				bufferedReader.close();
				return readLine;
			} catch (IOException e) {
				// A failure while closing still returns the line that was already read.
				str2 = readLine;
				e.printStackTrace();
				return str2;
			}
		} catch (IOException e2) {
			e2.printStackTrace();
			// If exec or the first read fails, null is returned.
			return str2;
		}
	}

	// Returns 1 when the op is allowed, 2 when it is not, 3 when the check failed.
	public static int checkOpPublic(Context context, int i) {
		AppOpsManager systemService = (AppOpsManager) context.getSystemService(StringLookup.decode("", ""));
		int intValue;
		try {
			// This uses Binder.getCallingUid, so outside a binder call it is the app's own uid.
			// checkOpInternal uses Process.myUid instead.
			intValue = (Integer) AppOpsManager.class.getDeclaredMethod(StringLookup.decode("", ""), Integer.TYPE, Integer.TYPE, String.class).invoke(systemService, Integer.valueOf(i), Integer.valueOf(Binder.getCallingUid()), context.getPackageName());
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
			return 3;
		}
		// Only raw mode 0 counts as allowed. Every other mode, including 3 (default), maps to 2.
		return intValue == 0 ? 1 : 2;
	}

	/**
	 * This must be assigned before checkOpInternal runs, because it is the receiver for the
	 * reflected call and the source of its class.
	 */
	public static AppOpsManager appOpsManager = null;

	/**
	 * There are 16 op codes, keyed by integer. Both maps take autoboxed keys, so put(3, ...) and
	 * put(Integer.valueOf(3), ...) hit the same key.
	 */
	public static HashMap<Integer, String> opCodeNames = new HashMap();

	static {
		opCodeNames.put(Integer.valueOf(0), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(1), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(4), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(6), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(10), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(13), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(14), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(16), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(18), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(19), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(20), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(23), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(24), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(26), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(27), StringLookup.decode("", ""));
		opCodeNames.put(Integer.valueOf(51), StringLookup.decode("", ""));
	}

	/**
	 * There are 15 op codes, and getEnabledOpNames iterates over them. Being a HashMap, iteration
	 * order is not insertion order.
	 */
	public static HashMap<Integer, String> opCodeDescriptions = new HashMap();

	static {
		opCodeDescriptions.put(Integer.valueOf(41), StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(42), StringLookup.decode("", ""));
		opCodeDescriptions.put(3, StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(29), StringLookup.decode("", ""));
		opCodeDescriptions.put(4, StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(34), StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(33), StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(43), StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(44), StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(28), StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(27), StringLookup.decode("", ""));
		opCodeDescriptions.put(5, StringLookup.decode("", ""));
		opCodeDescriptions.put(Integer.valueOf(24), StringLookup.decode("", ""));
		opCodeDescriptions.put(8, StringLookup.decode("", ""));
		opCodeDescriptions.put(6, StringLookup.decode("", ""));
	}

	public static boolean isLegacyOpRequired(int i) {
		if (i == 24) {
			return true;
		}
		// Any op other than 24 takes the legacy path only when the lowercased manufacturer
		// contains the decoded marker. A null manufacturer gives false.
		return getManufacturer() != null && getManufacturer().contains(StringLookup.decode("", ""));
	}

	public static String getManufacturer() {
		String str = Build.MANUFACTURER;
		// Locale.ENGLISH keeps lowercasing independent of the default locale, so contains() checks
		// against lowercase markers behave the same on every device.
		return str != null ? str.toLowerCase(Locale.ENGLISH) : str;
	}

	public static boolean hasPermission(Context context, String str) {
		// Unlike checkSelfPermissionCompat, this needs no reflection and treats only
		// PERMISSION_GRANTED (0) as true.
		return ContextCompat.checkSelfPermission(context, str) == 0;
	}

	public static int getAppUid(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), 1).uid;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
			// An unknown package gives 0, the same value as uid 0.
			return 0;
		}
	}

	// Returns -2 when the op could not be checked through reflection.
	public static int checkOpInternal(Context context, int i) {
		Class<?> cls = appOpsManager.getClass();
		Class cls2 = Integer.TYPE;
		int i2 = -2;
		try {
			// getMethod finds only public methods, but it also finds inherited ones, unlike the
			// getDeclaredMethod lookups elsewhere.
			Method method = cls.getMethod(StringLookup.decode("", ""), cls2, cls2, String.class);
			i2 = (Integer) method.invoke(appOpsManager, Integer.valueOf(i), Integer.valueOf(android.os.Process.myUid()), context.getPackageName());
			StringBuilder sb = new StringBuilder();
			sb.append(StringLookup.decode("", ""));
			sb.append(i);
			sb.append(StringLookup.decode("", ""));
			sb.append(i2);
			// Logs the op code and the raw mode it returned for each successful check.
			Logger.getLogger(AppConfig.logTagName).logMessage(sb.toString());
			return i2;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return i2;
		} catch (IllegalAccessException e2) {
			e2.printStackTrace();
			return i2;
		} catch (InvocationTargetException e3) {
			e3.printStackTrace();
			return i2;
		}
	}

	public static int checkSelfPermissionCompat(Context context, String str) {
		int i;
		Context applicationContext = context.getApplicationContext();
		try {
			// The call is made on the application context. Any failure becomes -1, so a failed
			// lookup reads as denied in isPermissionGranted and checkOpStatus.
			i = (Integer) ContextWrapper.class.getDeclaredMethod(StringLookup.decode("", ""), String.class).invoke(applicationContext, str);
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
			i = -1;
		}
		return i;
	}

	public static void requestPermissionsCompat(Activity activity, String[] strArr, int i) {
		try {
			// Failures are only logged, so the caller cannot tell whether the request went out.
			// The request code i is passed through unchanged.
			Activity.class.getDeclaredMethod(StringLookup.decode("", ""), String[].class, Integer.TYPE).invoke(activity, strArr, Integer.valueOf(i));
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
		}
	}

	public static boolean isPermissionGranted(Context context, String str) {
		return checkSelfPermissionCompat(context, str) == 0;
	}

	public static boolean isPackageAvailable(Context context, String str) {
		try {
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			Method declaredMethod = packageManager.getClass().getDeclaredMethod(StringLookup.decode("", ""), String.class);
			if (declaredMethod != null) {
				// setAccessible lets a non-public declared method be invoked. A non-Boolean
				// result, a missing method or any thrown exception all end in false.
				declaredMethod.setAccessible(true);
				Object invoke = declaredMethod.invoke(packageManager, str);
				if (invoke instanceof Boolean) {
					return ((Boolean) invoke).booleanValue();
				}
			}
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
		}
		return false;
	}

	public static boolean isAppDetailsAvailable() {
		PackageManager packageManager = AppConfig.appContext.getPackageManager();
		// Relies on AppConfig.appContext being set. The intent's data is the decoded prefix
		// followed by this app's package name.
		Intent intent = new Intent(StringLookup.decode("", ""));
		StringBuilder sb = new StringBuilder();
		sb.append(StringLookup.decode("", ""));
		sb.append(AppConfig.appContext.getPackageName());
		intent.setData(Uri.parse(sb.toString()));
		// resolveActivity returns null when no activity handles the intent, so true means only
		// that the screen exists.
		return packageManager.resolveActivity(intent, 0) != null;
	}

	public static boolean isAutoStartSettingAvailable() {
		PackageManager packageManager = AppConfig.appContext.getPackageManager();
		// Same check as isAppDetailsAvailable, but with a different decoded action and URI prefix.
		Intent intent = new Intent(StringLookup.decode("", ""));
		StringBuilder sb = new StringBuilder();
		sb.append(StringLookup.decode("", ""));
		sb.append(AppConfig.appContext.getPackageName());
		intent.setData(Uri.parse(sb.toString()));
		return packageManager.resolveActivity(intent, 0) != null;
	}

	public static boolean isAutostartPermitted(Context context) {
		Intent intent = new Intent(StringLookup.decode("", ""));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		StringBuilder sb = new StringBuilder();
		sb.append(StringLookup.decode("", ""));
		sb.append(context.getPackageName());
		intent.setData(Uri.parse(sb.toString()));
		// If the settings screen does not resolve, the result is false without any reflection.
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			return false;
		}
		try {
			// The method is static, so the receiver is null. A non-Boolean or null result throws,
			// and the catch turns that into false.
			return ((Boolean) Class.forName(StringLookup.decode("", "")).getMethod(StringLookup.decode("", ""), Context.class).invoke(null, context)).booleanValue();
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
			return false;
		}
	}

	// Resolves the settings intent, then asks the given class's static method for the state.
	public static boolean isSpecialPermissionGranted(Context context, String str, String str2, String str3) {
		Intent intent = new Intent(str);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		StringBuilder sb = new StringBuilder();
		sb.append(StringLookup.decode("", ""));
		sb.append(context.getPackageName());
		intent.setData(Uri.parse(sb.toString()));
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			return false;
		}
		try {
			return ((Boolean) Class.forName(str2).getMethod(str3, Context.class).invoke(null, context)).booleanValue();
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
			return false;
		}
	}

	public static boolean isBackgroundStartPermitted(Context context) {
		// Follows the same two steps as isAutostartPermitted (resolve the intent, then call the
		// static method), with different decoded names.
		Intent intent = new Intent(StringLookup.decode("", ""));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		StringBuilder sb = new StringBuilder();
		sb.append(StringLookup.decode("", ""));
		sb.append(context.getPackageName());
		intent.setData(Uri.parse(sb.toString()));
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			return false;
		}
		try {
			return ((Boolean) Class.forName(StringLookup.decode("", "")).getMethod(StringLookup.decode("", ""), Context.class).invoke(null, context)).booleanValue();
		} catch (Exception e) {
			Logger.getLogger(AppConfig.logTagName).logException(e);
			return false;
		}
	}

	// Picks the lookup to run by manufacturer; returns null when the manufacturer is unknown.
	public static String getRomName() {
		String str = Build.MANUFACTURER;
		if (str != null) {
			str = str.toLowerCase(Locale.ENGLISH);
			if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
			} else if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
			} else if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
				// If the first command prints nothing, a second command is tried.
				if (str == null) {
					str = execCommand(StringLookup.decode("", ""));
				}
			} else if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
				String execCommand2 = execCommand(StringLookup.decode("", ""));
				// Both outputs are joined with a separator only when both are non-empty. Otherwise
				// str keeps the first output, even if the second is empty.
				if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(execCommand2)) {
					StringBuilder sb = new StringBuilder(str);
					sb.append(StringLookup.decode("", ""));
					sb.append(execCommand2);
					str = sb.toString();
				}
				// The third command runs only when the first printed nothing at all. An empty
				// string is kept.
				if (str == null) {
					str = execCommand(StringLookup.decode("", ""));
				}
			} else if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
			} else if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
				// For a non-empty first line, the part before the first separator match is kept. A
				// null or empty line falls through to another command.
				if (!TextUtils.isEmpty(str)) {
					String[] split = str.split(StringLookup.decode("", ""));
					if (split != null) {
						str = split[0];
					} else {
						str = execCommand(StringLookup.decode("", ""));
					}
				} else {
					str = execCommand(StringLookup.decode("", ""));
				}
			} else if (str.contains(StringLookup.decode("", ""))) {
				str = execCommand(StringLookup.decode("", ""));
			}
			// When no manufacturer branch matches, str still holds the lowercased manufacturer,
			// and that value is returned. Null comes back only for a null Build.MANUFACTURER or a
			// command that printed nothing.
			return str;
		}
		return str;
	}

	public static String getEnabledOpNames() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<Integer, String> entry : opCodeDescriptions.entrySet()) {
			int intValue = entry.getKey().intValue();
			String str = entry.getValue();
			// Only raw mode 0 appends the description. Modes 1 to 3 and the -2 reflection failure
			// are skipped, so with no allowed ops the result is empty.
			if (checkOpInternal(AppConfig.appContext, intValue) == AppOpsManager.MODE_ALLOWED) {
				StringAppender.appendStringResolved(sb, str, "", "");
			}
		}
		return sb.toString();
	}
}
