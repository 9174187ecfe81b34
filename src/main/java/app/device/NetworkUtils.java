/*
 * Static helpers that report the device's network state: the active connection and its kind, the
 * Wi-Fi SSID, BSSID, signal and scan list, the operator, local IP and MAC addresses, and VPN or
 * proxy use. The shared state is the stored appContext, set once by init. getActiveNetworkInfo2,
 * getMobileOperatorType, getWifiSsid, getWifiSignalLevel and getWifiScanResults use it, so init
 * must run before them. The null-checking ones return null, 0 or false if it hasn't; the others
 * dereference appContext directly. The remaining methods take a Context argument or use java.net
 * interface enumeration only.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.resolve.StringLookup;
import logging.Logger;

public class NetworkUtils {
    /**
     * Context stored by the first successful init call and read by every method that takes no
     * Context of its own.
     */
    public static Context appContext;
    /**
     * Set once a non-null context is stored; afterwards init ignores further calls.
     */
    public static boolean initialized = false;

    /**
     * Instantiation always throws, so the class is used only through its static members.
     */
    public NetworkUtils() {
        throw new UnsupportedOperationException(StringLookup.lookup("", ""));
    }

    /**
     * Returns the host address of the first non-loopback address found, walking interfaces and
     * then their addresses in enumeration order. It may be IPv4 or IPv6, and the SocketException
     * from enumeration reaches the caller.
     */
    @Nullable
    public static String getLocalIpAddress() throws SocketException {
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
            NetworkInterface networkInterface = en.nextElement();
            for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                InetAddress inetAddress = enumIpAddr.nextElement();
                if (!inetAddress.isLoopbackAddress()) {
                    return inetAddress.getHostAddress();
                }
            }
        }
        return null;

    }

    /**
     * Builds a formatted hardware address for each interface but returns only the one whose name
     * equals a looked-up string. It returns null if none matches or a SocketException occurs.
     */
    @Nullable
    public static String getMacAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();

                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null || macBytes.length == 0) {
                    continue; // Skip interfaces with no MAC address
                }

                StringBuilder macAddress = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte goes through a looked-up format pattern, and the last character of
                    // the result is then removed.
                    macAddress.append(String.format(StringLookup.lookup("", ""), b));
                }
                if (macAddress.length() > 0) {
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }

                String macAddressString = macAddress.toString();

                if (networkInterface.getName().equals(StringLookup.lookup("", ""))) {
                    return macAddressString;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 when nothing is connected or the subtype is not listed, and 1 for connection type
     * 1 regardless of subtype. Other connected types map by subtype: 20 gives 5, 13 gives 4, and
     * the two case groups give 2 and 3. For example, type 0 with subtype 8 returns 3.
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static final int getNetworkType() {

        int ret = 0;

        NetworkInfo networkInfo = getActiveNetworkInfo2();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == 1) {
                ret = 1;
            } else {
                int subType = networkInfo.getSubtype();
                // Subtype 20 is tested before the switch, so it never reaches the default branch.
                if (subType == 20) {
                    ret = 5;
                } else {
                    switch (subType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            ret = 2;
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            ret = 3;
                            break;
                        case 13:
                            ret = 4;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Returns null before init or when the system service lookup yields null; otherwise it returns
     * whatever the ConnectivityManager reports as the active network.
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static final NetworkInfo getActiveNetworkInfo2() {

        if (appContext != null) {
            ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(StringLookup.lookup("", ""));
            return manager != null ? manager.getActiveNetworkInfo() : null;
        }

        return null;
    }

    /**
     * Classifies the subscriber ID by prefix, and the first matching test wins. Either of two
     * prefixes gives 1, then further prefixes give 2 or 3. It returns 0 before init, when the ID
     * is null, or when no prefix matches.
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static int getMobileOperatorType() {

        if (appContext != null) {
            TelephonyManager telManager = (TelephonyManager) appContext.getSystemService(StringLookup.lookup("", ""));
            String mIMSI = telManager.getSubscriberId();
            if (mIMSI != null) {
                if (mIMSI.startsWith(StringLookup.lookup("", "")) || mIMSI.startsWith(StringLookup.lookup("", ""))) {
                    return 1;
                }

                if (mIMSI.startsWith(StringLookup.lookup("", ""))) {
                    return 2;
                }

                if (mIMSI.startsWith(StringLookup.lookup("", ""))) {
                    return 3;
                }

            }
        }

        return 0;
    }

    /**
     * Returns the BSSID of the scan result that matches the current connection's BSSID, or null.
     * That covers a missing WifiManager, neither looked-up permission being granted, null scan or
     * connection data, and no match.
     */
    @SuppressLint("MissingPermission")
    public static String getConnectedBssid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringLookup.lookup("", ""));
        String bssid = null;
        if (wifiManager != null) {
            if (ContextCompat.checkSelfPermission(context, StringLookup.lookup("", "")) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, StringLookup.lookup("", "")) == PackageManager.PERMISSION_GRANTED) {
                List<ScanResult> scanResults = wifiManager.getScanResults();
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (scanResults != null && connectionInfo != null) {
                    // The loop doesn't stop at a match, but every match holds the same BSSID
                    // value, so the result is the same.
                    for (int i = 0; i < scanResults.size(); i++) {
                        ScanResult result = scanResults.get(i);
                        if (ObjectsCompat.equals(connectionInfo.getBSSID(), result.BSSID)) {
                            bssid = result.BSSID;
                        }
                    }
                }
            }
        }
        return bssid;
    }

    /**
     * Picks the SSID source by SDK level: WifiInfo up to O, the active network's extra info on
     * O_MR1, and the configured network whose networkId equals the current one after that. Each
     * branch removes a looked-up substring, and the looked-up default is returned when no branch
     * yields a value.
     */
    public static String getWifiSsid() {
        String ssid = StringLookup.lookup("", "");

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            WifiManager mWifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(StringLookup.lookup("", ""));
            if (mWifiManager != null) {
                ssid = mWifiManager.getConnectionInfo().getSSID().replace(StringLookup.lookup("", ""), "");
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ConnectivityManager connManager = (ConnectivityManager) appContext.getApplicationContext().getSystemService(StringLookup.lookup("", ""));
            if (connManager != null) {
                android.net.NetworkInfo mWifi = connManager.getActiveNetworkInfo();
                if (mWifi != null && mWifi.isConnected() && mWifi.getExtraInfo() != null) {
                    ssid = mWifi.getExtraInfo().replace(StringLookup.lookup("", ""), "");
                }
            }
        } else {
            WifiManager mWifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(StringLookup.lookup("", ""));
            if (mWifiManager != null) {
                WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                int networkId = wifiInfo.getNetworkId();

                List<android.net.wifi.WifiConfiguration> configuredNetWorks = mWifiManager.getConfiguredNetworks();
                for (android.net.wifi.WifiConfiguration connWifiConfig : configuredNetWorks) {
                    if (connWifiConfig.networkId == networkId) {
                        ssid = connWifiConfig.SSID.replace(StringLookup.lookup("", ""), "");
                        break;
                    }
                }
            }
        }
        return ssid;
    }

    /**
     * Maps the current RSSI into five levels, so the result is 0 to 4, or -1 when there is no
     * connection info.
     */
    public static int getWifiSignalLevel() {
        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(StringLookup.lookup("", ""));
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) {
            return -1;
        }
        return WifiManager.calculateSignalLevel(info.getRssi(), 5);
    }

    /**
     * Returns scan results with empty SSIDs dropped and duplicates removed. The key is SSID plus a
     * space plus capabilities, and the first occurrence in scan order is kept. For example, the
     * same SSID and capabilities at indexes 0 and 3 keep only index 0. The result is an empty list
     * when the scan returns nothing.
     */
    public static List<ScanResult> getWifiScanResults() {

        List<ScanResult> scanResults;
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(StringLookup.lookup("", ""));
        scanResults = wifiManager.getScanResults();

        ArrayList<ScanResult> results = new ArrayList<>();

        if (scanResults != null && scanResults.size() > 0) {
            if (scanResults.size() > 20) {
                scanResults.subList(0, 20);
            }
            // Only the keys of this map are used, as a seen-set; the stored index is never read.
            Map<String, Integer> series = new HashMap<>();
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult data = scanResults.get(i);
                Logger.debug(StringLookup.lookup("", "") + data.toString());
                if (!data.SSID.isEmpty()) {
                    String key = data.SSID + " " + data.capabilities;
                    if (!series.containsKey(key)) {
                        series.put(key, i);
                        results.add(data);
                    }
                }
            }
        } else {
            Logger.debug(StringLookup.lookup("", ""));
        }

        return results;
    }

    /**
     * Only the first call with a non-null context takes effect, and later calls are ignored even
     * if they pass a different context. A null context before initialization throws
     * NullPointerException.
     */
    public static final void init(Context context) {
        if (!initialized) {
            if (context != null) {
                appContext = context;
                initialized = true;
            } else {
                throw new NullPointerException(StringLookup.lookup("", ""));
            }
        }
    }

    /**
     * These checks all return false before init, because getActiveNetworkInfo2 then returns null.
     */
    public static final boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo2();
        return info != null && info.isConnected();
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static final boolean isFastNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo2();
        // The connection type and subtype are delegated to isFastNetworkType, so the two stay
        // consistent by construction.
        return info != null && info.isConnected() && isFastNetworkType(info.getType(), info.getSubtype());
    }

    public static final boolean isMobileDataConnected() {
        NetworkInfo info = getActiveNetworkInfo2();
        // Type 0 is the connection type that isFastNetworkType judges by subtype.
        return info != null && info.isConnected() && info.getType() == 0;
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static final boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo2();
        return info != null && info.isConnected() && info.getType() == 1;
    }

    /**
     * Type 1 is always fast. Type 0 is fast only for the listed subtypes, and every other type is
     * not. For example, (0, 13) returns true and (0, 2) returns false.
     */
    public static final boolean isFastNetworkType(int type, int subType) {
        switch (type) {
            case 0:
                switch (subType) {
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        return true;
                    default:
                        return false;
                }
            case 1:
                return true;
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return false;
        }
    }

    /**
     * Returns true as soon as an up interface's name contains any of three looked-up substrings.
     * It returns false if none does or enumeration throws.
     */
    public static boolean isVpnConnected() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down are tested with this empty name in place of their own.
                String name = "";
                if (networkInterface.isUp())
                    name = networkInterface.getName();

                if (name.contains(StringLookup.lookup("", "")) || name.contains(StringLookup.lookup("", "")) || name.contains(StringLookup.lookup("", ""))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isWifiEnabled2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringLookup.lookup("", ""));
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Reads two system properties, and a looked-up fallback replaces a missing port.
     * Integer.parseInt throws NumberFormatException if the port text is not a decimal integer. The
     * result is true only with a non-empty host and a port other than -1.
     */
    public static boolean isProxyEnabled() {
        String host = System.getProperty(StringLookup.lookup("", ""));
        String portStr = System.getProperty(StringLookup.lookup("", ""));
        int port = Integer.parseInt(portStr != null ? portStr : StringLookup.lookup("", ""));
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Returns false when the WifiManager is unavailable; otherwise it returns the result of
     * setWifiEnabled.
     */
    public static boolean setWifiEnabled2(Context context, boolean enabled) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringLookup.lookup("", ""));
        return wifiManager != null && wifiManager.setWifiEnabled(enabled);
    }
}
