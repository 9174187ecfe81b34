/*
 * Resolves text from an XML resource bundled with the class and substitutes the label of the
 * running app into it. findXmlValue streams the resource through a pull parser and picks the entry
 * whose first attribute matches the key. It then hands that text to applyAppName, which gets the
 * label of the current package through getAppLabel and replaces a pattern with it. The resource
 * path is fixed once, at construction, in resourceName. Failures become a null or unchanged result
 * unless AppConfig.debugFlagA is set.
 */
package app.base;

import app.ad.resolve.StringLookup;
import app.config2.AppConfig;
import app.android.util.AppContextHolder;

import logging.Logger;

import android.text.TextUtils;

import java.io.IOException;

public class AppNameResolver {

    /**
     * Path of the resource read by findXmlValue, resolved once through StringLookup when the
     * instance is built.
     */
    public final String resourceName;

    public AppNameResolver() {
        this.resourceName = StringLookup.lookup("","");
    }

    /**
     * Returns the user-visible label of the installed package, or null when the package is not
     * installed, the lookup throws, or the label cannot be read.
     */
    public String getAppLabel(String packageName) {
        String result = null;
        try {
            android.content.pm.PackageManager packageManager = AppConfig.appContext.getPackageManager();
            android.content.pm.PackageInfo packageInfo = null;
            try {
                // A package that is not installed throws here; swallowing it leaves packageInfo
                // null, so the method returns null without logging.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (Throwable ignored) {
            }
            if (packageInfo != null) {
                result = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
            }
        } catch (Throwable e) {
            // Other failures only print a stack trace when AppConfig.debugFlagA is set, and the
            // result stays null.
            if (AppConfig.debugFlagA) {
                e.printStackTrace();
            }
        }
        return result;
    }

    // Reads the bundled XML resource and returns the text of the entry whose first attribute equals the key.
    public String findXmlValue(String key) {
        String value = null;
        java.io.InputStream inputStream = null;
        try {
            inputStream = AppNameResolver.class.getResourceAsStream(resourceName);
            org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(inputStream, StringLookup.lookup("",""));
            int event = parser.getEventType();
            // This flag is set once the enclosing tag is seen and is never reset, so matching
            // entry tags anywhere after that point are all checked.
            boolean isValueTag = false;
            while (event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                if (event == org.xmlpull.v1.XmlPullParser.START_TAG) {
                    if (StringLookup.lookup("","").equals(parser.getName())) {
                        isValueTag = true;
                    }
                    if (isValueTag && StringLookup.lookup("","").equals(parser.getName())) {
                        // Only the attribute at index 0 is compared, so an entry whose key sits in
                        // a later attribute is skipped.
                        String attr = parser.getAttributeValue(0);
                        if (attr != null && attr.equals(key)) {
                            // nextText reads the element's text and the loop stops at the first
                            // match, so a duplicate key later in the resource is ignored.
                            value = parser.nextText();
                            break;
                        }
                    }
                }
                event = parser.next();
            }
        } catch (Throwable e) {
            // With the debug flag set, a parse or I/O failure propagates as a RuntimeException;
            // otherwise it is logged and value stays null. In both cases the finally block still
            // closes the stream.
            if (AppConfig.debugFlagA) {
                throw new RuntimeException(e);
            }
            Logger.getLogger(AppConfig.logTagName).error(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger.getLogger(AppConfig.logTagName).error(e);
            }
        }
        // A null value passes through applyAppName unchanged because of its empty check.
        return applyAppName(value);
    }

    // Substitutes the installed app's label into the value.
    public final String applyAppName(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // The package name comes from AppContextHolder, while getAppLabel reads through
        // AppConfig.appContext, so two separate context sources are consulted.
        String appName = getAppLabel(AppContextHolder.INSTANCE.requireContext().getPackageName());
        if (!TextUtils.isEmpty(appName)) {
            // replaceAll treats the looked-up pattern as a regular expression and the label as a
            // replacement template, so '$' and '\' in the label carry special meaning.
            return value.replaceAll(StringLookup.lookup("",""), appName);
        }
        // When no label is found, the text is returned exactly as read.
        return value;
    }
}
