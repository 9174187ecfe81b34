/*
 * Probes the device and its ROM through static helpers that keep no state: whether a package is
 * installed, a write-and-read-back test of external storage, Build fields, system properties read
 * by reflection, component lists in secure settings and whether an activity is exported. Most ROM
 * predicates read properties through getSystemProperty, using keys resolved by StringLookup, and
 * compare the values with other resolved strings. getRomNameAndVersion tries these predicates in a
 * fixed order, and the first one that returns true decides how the name and version are read. Most
 * failures become false, -1, null or empty strings instead of exceptions.
 */
package app.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import app.context.AppContext;
import logging.Logger;
import app.ad.resolve.StringLookup;

public class DeviceRomChecker {

    /**
     * A null or empty name returns false before the context is used. Otherwise the lookup throwing
     * NameNotFoundException is the only not-installed signal. GET_UNINSTALLED_PACKAGES also lets
     * apps that were uninstalled but kept their data count as installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isExternalStorageWritable() {
        boolean mExternalStorageWriteable = false;
        // The same string serves as the file name and the file content, so the read-back
        // comparison checks that the exact text written came back.
        String state = System.currentTimeMillis() + "";
        File test = new File(new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getPath()).append(File.separator).append(state).toString());
        // 若已存在,先删除
        if (test.exists()) {
            // The result of the delete is ignored. If the delete fails, createNewFile just returns
            // false and the writer still overwrites the file.
            test.delete();
        }
        OutputStreamWriter fw = null;
        BufferedReader br = null;
        try {
            test.createNewFile();
            // 再写入内容,检查是否真的可写
            fw = new OutputStreamWriter(new FileOutputStream(test));
            fw.write(state);
            // Closing here flushes the written text before the file is read again. The second
            // close in the finally block is a no-op on a closed stream.
            fw.close();
            // 再读出来看看是否正常
            br = new BufferedReader(new InputStreamReader(new FileInputStream(test)));
            // readLine returns null for an empty file, and equals(null) is false, so a failed
            // write gives false without throwing.
            String line = br.readLine();
            if (state.equals(line)) {
                mExternalStorageWriteable = true;
            }

        } catch (Exception e) {
            mExternalStorageWriteable = false;
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception e) {

                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {

                }
            }

        }
        // 删除测试文件
        if (test.exists()) {
            // The file is removed on both success and failure, so repeated calls do not leave
            // files behind unless the delete itself fails.
            test.delete();
        }

        return mExternalStorageWriteable;
    }

    /**
     * Returns -1 unless Build.DISPLAY, lowercased, contains a resolved marker. Otherwise it builds
     * a two-digit number: the last character of the first split part becomes the tens digit and
     * the first character of the second part becomes the units digit. For example, parts "abc5"
     * and "1xyz" give 5*10+1 = 51.
     */
    public static int getDisplayVersion() {
        String buildDisplay = Build.DISPLAY;
        if (TextUtils.isEmpty(buildDisplay) || !buildDisplay.toLowerCase().contains(StringLookup.lookup("", ""))) {
            return -1;
        }
        int version = -1;
        buildDisplay = buildDisplay.replaceAll(" ", "");
        try {
            // split treats the resolved separator as a regex. Spaces were already removed, so they
            // cannot shift the parts.
            String[] buildDisplayArr = buildDisplay.toLowerCase().split(StringLookup.lookup("", ""));
            if (buildDisplayArr.length < 2) {
                return -1;
            }
            String tmpBuildDisplayFisrtStartArr = buildDisplayArr[0];
            // An empty first part makes substring throw, and the catch then returns the -1 still
            // held. If this line succeeds but the next parse fails, the single digit already
            // stored is returned, for example 5 instead of -1.
            version = Integer.valueOf(tmpBuildDisplayFisrtStartArr.substring(tmpBuildDisplayFisrtStartArr.length() - 1));
            version = version * 10 + Integer.valueOf(buildDisplayArr[1].substring(0, 1));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Loads a class named by StringLookup and invokes its one-String-argument method with key. For
     * a static method, invoke ignores the clazz receiver. Any reflection failure or a non-String
     * result yields null, so every caller must handle null as well as empty.
     */
    public static String getSystemProperty(String key) {
        String line = null;
        try {
            Class<?> clazz = Class.forName(StringLookup.lookup("", ""));
            Method method = clazz.getMethod(StringLookup.lookup("", ""), String.class);
            Object object = method.invoke(clazz, key);
            // instanceof is already false for null, so the null test adds nothing to the outcome.
            if (object != null && object instanceof String) {
                line = (String) object;
            }
        } catch (Exception ex) {
        }
        return line;
    }

    public static boolean isSystemPropertyContains() {
        String property = getSystemProperty(StringLookup.lookup("", ""));
        // A missing property gives false instead of a NullPointerException. The match ignores case
        // because only the property value is lowercased.
        return property != null && property.toLowerCase().contains(StringLookup.lookup("", ""));
    }

    /**
     * This is a two-step test. The first property, lowercased, must equal a resolved value
     * exactly. Only then is the second property read, and it must start with a resolved prefix
     * after lowercasing.
     */
    public static boolean isPropertyStartsWithPrefix() {
        String mProperty = getSystemProperty(StringLookup.lookup("", ""));
        if (TextUtils.isEmpty(mProperty)) {
            return false;
        } else if (!StringLookup.lookup("", "").equals(mProperty.toLowerCase())) {
            return false;
        }
        mProperty = getSystemProperty(StringLookup.lookup("", ""));
        if (!TextUtils.isEmpty(mProperty) && mProperty.toLowerCase().startsWith(StringLookup.lookup("", ""))) {
            return true;
        }
        return false;
    }

    /**
     * Same two-step gate as isPropertyStartsWithPrefix: an exact lowercased match on one property,
     * then a prefix test on a second property.
     */
    public static boolean isPropertyStartsWithPrefixAlt() {
        String mProperty = getSystemProperty(StringLookup.lookup("", ""));
        if (TextUtils.isEmpty(mProperty)) {
            return false;
        } else if (!StringLookup.lookup("", "").equals(mProperty.toLowerCase())) {
            return false;
        }
        mProperty = getSystemProperty(StringLookup.lookup("", ""));
        if (!TextUtils.isEmpty(mProperty) && mProperty.toLowerCase().startsWith(StringLookup.lookup("", ""))) {
            return true;
        }
        return false;
    }

    public static boolean isPropertyContainsTag() {
        String property = getSystemProperty(StringLookup.lookup("", ""));
        return property != null && property.toLowerCase().contains(StringLookup.lookup("", ""));
    }

    /**
     * Unlike getDisplayVersion, this test is case-sensitive because Build.DISPLAY is not
     * lowercased.
     */
    public static boolean isDisplayContainsRomTagA() {
        return Build.DISPLAY.contains(StringLookup.lookup("", "")) || Build.DISPLAY.contains(StringLookup.lookup("", ""));
    }

    /**
     * The component is the app's own package name with serviceName appended, so serviceName must
     * carry the separator and class part used in the stored entries. For example,
     * "com.example.app" plus "/.Svc" gives "com.example.app/.Svc".
     */
    public static boolean isServiceEnabled(Context c, String serviceName) {
        if (!TextUtils.isEmpty(serviceName)) {
            String key = StringLookup.lookup("", "");
            String service = c.getPackageName() + serviceName;
            return containsSecureSettingComponent(c, key, service);
        }

        return false;
    }

    /**
     *
     * @param c 应用程序的上下文，用于获取ContentResolver。
     * @param key 存储安全设置的键，表示要查询的设置项目。
     * @param componentName 要查找的组件名称。
     * @return 如果找到指定的组件名称，返回 `true`，否则返回 `false`。
     */
    public static boolean containsSecureSettingComponent(Context c, String key, String componentName) {
        // Settings.Secure.getString returns null for an unset key, and TextUtils.isEmpty covers
        // both null and "".
        String enabledServicesNames = Settings.Secure.getString(c.getApplicationContext().getContentResolver(), key);
        if (!TextUtils.isEmpty(enabledServicesNames)) {
            String[] servicesArray = enabledServicesNames.split(StringLookup.lookup("", ""));
            for (String service : servicesArray) {
                // The comparison is exact and case-sensitive, so an entry stored in another form,
                // such as a full class name instead of a short one, does not match.
                if (service.equals(componentName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same case-sensitive shape as isDisplayContainsRomTagA. getRomNameAndVersion tests this one
     * first, so a display that matches both takes this branch.
     */
    public static boolean isDisplayContainsRomTagB() {
        return Build.DISPLAY.contains(StringLookup.lookup("", "")) || Build.DISPLAY.contains(StringLookup.lookup("", ""));
    }

    /**
     * Also serves as the gate for the third branch of getRomNameAndVersion.
     */
    public static boolean hasNonEmptySystemProperty() {
        String version = getSystemProperty(StringLookup.lookup("", ""));
        return !TextUtils.isEmpty(version);
    }

    /**
     * After the first property passes an exact lowercased equality gate, a non-empty second
     * property is enough for true. Otherwise a third property must contain a resolved substring,
     * tested case-sensitively.
     */
    public static boolean hasRomPropertyMatch() {
        String propertyKey = StringLookup.lookup("", "");
        String property = getSystemProperty(propertyKey);
        if (TextUtils.isEmpty(property)) {
            return false;
        } else if (!StringLookup.lookup("", "").equals(property.toLowerCase())) {
            return false;
        }
        propertyKey = StringLookup.lookup("", "");
        property = getSystemProperty(propertyKey);
        if (!TextUtils.isEmpty(property)) {
            return true;
        }
        propertyKey = StringLookup.lookup("", "");
        property = getSystemProperty(propertyKey);
        return property != null && property.contains(StringLookup.lookup("", ""));
    }

    public static boolean isVersionAtLeast5() {
        try {
            // Integer.valueOf(null) throws NumberFormatException, and so does a value like "5.1".
            // Both are caught and return false.
            int targetVersion = Integer.valueOf(getSystemProperty(StringLookup.lookup("", "")));
            if (targetVersion >= 5) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVersionAtLeast10() {
        try {
            // Same parsing rules as isVersionAtLeast5, but with a threshold of 10.
            int targetVersion = Integer.valueOf(getSystemProperty(StringLookup.lookup("", "")));
            if (targetVersion >= 10) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBrandOrManufacturerMatch() {
        // Brand and manufacturer must equal their values ignoring case, while the fingerprint only
        // has to contain its value after lowercasing.
        return (Build.BRAND
                .equalsIgnoreCase(StringLookup.lookup("", "")) || Build.MANUFACTURER
                .equalsIgnoreCase(StringLookup.lookup("", "")) || Build.FINGERPRINT
                .toLowerCase().contains(StringLookup.lookup("", "")));

    }

    public static boolean isBrandMatch() {
        return Build.BRAND.contains(StringLookup.lookup("", ""));
    }

    public static boolean isPropertyMismatch() {
        try {
            boolean mMatch = false;
            String property = getSystemProperty(StringLookup.lookup("", ""));
            String color = getSystemProperty(StringLookup.lookup("", ""));
            // True only when the first property equals its value exactly and the second property
            // is empty or holds anything other than its expected value.
            boolean mColor = !TextUtils.isEmpty(property) && property.equals(StringLookup.lookup("", ""));
            if (mColor && (TextUtils.isEmpty(color) || !color.equals(StringLookup.lookup("", "")))) {
                mMatch = true;
            }
            return mMatch;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPropertyEqualTo() {
        try {
            String version = getSystemProperty(StringLookup.lookup("", ""));
            return (!TextUtils.isEmpty(version) && version.equals(StringLookup.lookup("", "")));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVersionPrefixMatch() {
        String version = getSystemProperty(StringLookup.lookup("", ""));
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        // The prefix is everything before the first separator, or the whole value if there is
        // none. For example, "ab" + separator + "cd" gives "ab", which is then tested against two
        // suffixes.
        int separator = version.indexOf(StringLookup.lookup("", ""));
        String prefix = separator < 0 ? version : version.substring(0, separator);
        if (prefix.endsWith(StringLookup.lookup("", "")) || prefix.endsWith(StringLookup.lookup("", ""))) {
            return true;
        }
        return false;
    }

    public static boolean hasRomPropertyOrValue() {
        String version = getSystemProperty(StringLookup.lookup("", ""));
        String patchVersion = getSystemProperty(StringLookup.lookup("", ""));
        // && binds tighter than ||, so a non-empty second property gives true even when the first
        // property is null or lacks both substrings.
        return version != null && (version.contains(StringLookup.lookup("", "")) || version.contains(StringLookup.lookup("", "")))
                || patchVersion != null && patchVersion.length() > 0;
    }

    public static boolean isPropertyEqualAndMatchAlt() {
        try {
            String version = getSystemProperty(StringLookup.lookup("", ""));
            String compatible = getSystemProperty(StringLookup.lookup("", ""));
            return !TextUtils.isEmpty(version) &&
                    version.equals(StringLookup.lookup("", "")) &&
                    !TextUtils.isEmpty(compatible) &&
                    compatible.equals(StringLookup.lookup("", ""));
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 获取ROM信息
     */
    public static Pair<String, String> getRomNameAndVersion() {
        // Runs an ordered chain of predicates, and only the first one that is true sets name and
        // version. Reordering the branches changes the result on devices that match several. Each
        // branch catches its own read failures and leaves version empty, while the outer catch
        // blanks both fields.
        String name = "";
        String version = "";
        try {
            if (isFingerprintMatch()) {
                name = StringLookup.lookup("", "");
                try {
                    // substring(1) drops the first character, so "x12" gives "12". A null property
                    // throws here, and the catch leaves version as "".
                    version = getSystemProperty(StringLookup.lookup("", "")).substring(1);
                } catch (Exception ex) {

                }
            } else if (isSystemVersionEqual()) {
                name = StringLookup.lookup("", "");
                try {
                    version = getSystemProperty(StringLookup.lookup("", ""));
                } catch (Exception ex) {

                }
            } else if (hasNonEmptySystemProperty()) {
                String version1 = getSystemProperty(StringLookup.lookup("", ""));
                String version2 = getSystemProperty(StringLookup.lookup("", ""));
                // version2 is preferred. Otherwise version1 is split, with the first part as the
                // name and the second part, if any, as the version.
                if (!TextUtils.isEmpty(version2)) {
                    name = StringLookup.lookup("", "");
                    version = version2;
                } else if (!TextUtils.isEmpty(version1)) {
                    String[] displayArr = version1.split(StringLookup.lookup("", ""));
                    // If version1 consists only of separator matches, split returns an empty
                    // array. This index then throws, and the outer catch blanks both name and
                    // version.
                    name = displayArr[0];
                    try {
                        if (displayArr.length > 1) {
                            version = version1.split(StringLookup.lookup("", ""))[1];
                        }
                    } catch (Exception ex) {

                    }
                } else {
                    version = "";
                }

            } else if (isSystemPropertyContains()) {
                // name comes straight from a property and may be null. name.trim() then throws at
                // the end, and the result becomes ("", "").
                name = getSystemProperty(StringLookup.lookup("", ""));
                try {
                    version = getSystemProperty(StringLookup.lookup("", ""));
                    try {
                        if (!TextUtils.isEmpty(version)) {
                            // version is assigned before this split. If there is no separator,
                            // index 1 throws and the inner catch keeps the whole unsplit value.
                            version = version.split(StringLookup.lookup("", ""))[1];
                        } else {
                            version = getSystemProperty(StringLookup.lookup("", ""));
                        }
                    } catch (Exception ex) {

                    }
                } catch (Exception ex2) {

                }
            } else if (isBrandOrManufacturerMatch()) {
                // The resolved prefix is joined to Build.MODEL, so the name always ends with the
                // model.
                name = StringLookup.lookup("", "") + Build.MODEL;
                try {
                    String tmpVersion = getSystemProperty(StringLookup.lookup("", ""));
                    // Only values longer than 6 characters are used, and the first 5 are dropped:
                    // "abcde1.2" gives "1.2". A null value throws and is caught, leaving "".
                    if (tmpVersion.length() > 6) {
                        version = tmpVersion.substring(5);
                    }
                } catch (Exception ex3) {

                }
            } else if (hasRomPropertyMatch()) {
                name = StringLookup.lookup("", "");
                try {
                    String tmpVersion = getSystemProperty(StringLookup.lookup("", ""));
                    // Values of 3 or more characters lose their first character, so "v11" gives
                    // "11". Shorter values leave version empty.
                    if (tmpVersion.length() > 2) {
                        version = tmpVersion.substring(1);
                    }
                } catch (Exception ex3) {

                }
            } else if (isDisplayContainsRomTagB()) {
                name = StringLookup.lookup("", "");
                try {
                    String tmpVersion = getSystemProperty(StringLookup.lookup("", ""));
                    if (tmpVersion.contains(" ")) {
                        // The second space-separated token is taken, so "abc 1.0 x" gives "1.0". A
                        // double space yields an empty token there.
                        String[] detail_v = tmpVersion.split(" ");
                        if (detail_v.length >= 2) {
                            version = detail_v[1];
                        }
                    }
                } catch (Exception ex3) {

                }
            } else if (isDisplayContainsRomTagA()) {
                name = StringLookup.lookup("", "");
                try {
                    String tmpVersion = Build.DISPLAY;
                    if (tmpVersion.contains(StringLookup.lookup("", ""))) {
                        // Drops as many leading characters as the marker is long, which strips the
                        // marker only when Build.DISPLAY starts with it.
                        version = tmpVersion.substring(StringLookup.lookup("", "").length(), tmpVersion.length());
                    } else if (tmpVersion.contains(StringLookup.lookup("", ""))) {
                        version = tmpVersion.substring(StringLookup.lookup("", "").length(), tmpVersion.length());
                    }
                } catch (Exception ex2) {

                }
            } else if (hasRomPropertyOrValue()) {
                name = StringLookup.lookup("", "");
                try {
                    version = getSystemProperty(StringLookup.lookup("", ""));
                } catch (Exception ex3) {

                }
            } else if (isPropertyMismatch()) {
                name = StringLookup.lookup("", "");
                try {
                    version = getSystemProperty(StringLookup.lookup("", ""));
                } catch (Exception ex3) {

                }
            } else if (isPropertyEqualTo()) {
                name = StringLookup.lookup("", "");
                try {
                    String tmpVersion = getSystemProperty(StringLookup.lookup("", ""));
                    String[] tmpVersionAry;
                    // The split and its assignment run only after the value is known to be
                    // non-empty and to contain the separator, and at least two parts are needed.
                    if (!TextUtils.isEmpty(tmpVersion)
                            && tmpVersion.contains(StringLookup.lookup("", ""))
                            && (tmpVersionAry = tmpVersion.split(StringLookup.lookup("", ""))).length >= 2) {
                        version = tmpVersionAry[1];
                    }
                } catch (Exception ex4) {
                }
            } else if (isBrandMatch()) {
                name = StringLookup.lookup("", "");
                try {
                    version = getSystemProperty(StringLookup.lookup("", ""));
                } catch (Exception ex4) {
                }
            }
        } catch (Exception e) {
            // Any exception that escapes a branch resets both fields to empty.
            name = "";
            version = "";
        }
        try {
            // The log line shows the values before trimming.
            Logger.log(StringLookup.lookup("", "") + name + StringLookup.lookup("", "") + version);
            // A null version becomes "", but a null name makes trim throw, so this catch returns
            // an empty pair.
            return new Pair<>(name.trim(), version == null ? "" : version.trim());
        } catch (Exception ex) {
            return new Pair<>("", "");
        }
    }

    /**
     * -1 marks only a parse failure. A missing or empty property sets 0 and passes, while "x12"
     * parses to 12 and passes. "x1.2" or a one-character value throws and returns false. The
     * parsed number is not used after this gate.
     */
    public static boolean isFingerprintMatch() {
        int version = -1;
        try {
            String versionStr = getSystemProperty(StringLookup.lookup("", ""));
            if ((!TextUtils.isEmpty(versionStr))) {
                version = Integer.parseInt(
                        versionStr.substring(1));
            } else {
                version = 0;
            }
        } catch (Exception ex2) {
        }
        if (version == -1) {
            return false;
        }
        String fingerprint = Build.FINGERPRINT;
        // Lowercasing the fingerprint makes all three contains tests ignore case in the
        // fingerprint.
        return (fingerprint.toLowerCase().contains(StringLookup.lookup("", "")) ||
                fingerprint.toLowerCase().contains(StringLookup.lookup("", "")) ||
                fingerprint.toLowerCase().contains(StringLookup.lookup("", "")));

    }

    /**
     * Reflectively invokes a no-argument method of a resolved class and compares its toString
     * ignoring case. Catching Throwable turns a missing class or method, or a null result, into
     * false.
     */
    public static boolean isSystemVersionEqual() {
        try {
            Class clazz = Class.forName(StringLookup.lookup("", ""));
            Method get = clazz.getMethod(StringLookup.lookup("", ""));
            Object bts_version = get.invoke(clazz);
            return StringLookup.lookup("", "").equalsIgnoreCase(bts_version.toString());
        } catch (Throwable ex2) {

        }
        return false;
    }

    /**
     * Both strings are split into parts that are compared pairwise, and the first unequal pair
     * decides. When one part is longer than the other, the longer part counts as greater, so parts
     * [1,10] against [1,9] give true. Equal strings, or ones that differ only by extra trailing
     * parts, give false in both directions. Null arguments throw.
     */
    public static boolean isVersionGreater(String srcVer, String dstVer) {
        boolean res = false;
        String[] srcArray = srcVer.split(StringLookup.lookup("", ""));
        String[] dstArray = dstVer.split(StringLookup.lookup("", ""));
        int i = 0;
        while (i < srcArray.length && i < dstArray.length) {
            // A longer number is the greater one; numbers of one length compare digit by digit
            int cmp = srcArray[i].length() != dstArray[i].length()
                    ? srcArray[i].length() - dstArray[i].length() : srcArray[i].compareTo(dstArray[i]);
            if (cmp != 0) {
                res = cmp > 0;
                break;
            } else {
                i++;
            }
        }
        return res;
    }

    /**
     * Resolves an explicit intent through the AppContext singleton's PackageManager. A false
     * result covers an empty argument, an unresolvable activity or a failed export check.
     */
    public static boolean isActivityExported(String pkgName, String activityName) {
        if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(activityName)) {
            PackageManager packageManager = AppContext.Companion.getInstance().getContext().getPackageManager();
            Intent intent = new Intent();
            intent.setClassName(pkgName, activityName);
            ResolveInfo info = packageManager.resolveActivity(intent, 0);
            if (info != null) {
                ActivityInfo activityInfo = info.activityInfo;
                // 已导出且应用未声明访问权限
                if (activityInfo.exported && activityInfo.applicationInfo.permission == null) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns null when the file cannot be opened, because the array is not yet allocated. If a
     * later step throws, the allocated array is returned with zeros where nothing was read.
     */
    public static byte[] readFileBytes(File file) {
        byte[] data = null;
        FileChannel fc = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            fc = in.getChannel();
            // The long size is cast to int, which assumes the file fits in one Java array.
            data = new byte[(int) fc.size()];
            fc.read(ByteBuffer.wrap(data));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    // Closing the channel also closes its FileInputStream, so the later close has
                    // no further effect.
                    fc.close();
                } catch (IOException ex2) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex3) {
                }
            }
        }
        return data;
    }
}
