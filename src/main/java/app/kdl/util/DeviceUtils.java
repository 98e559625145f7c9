/*
 * Reads device and app facts through the KDLApplication singleton: the package version, the build
 * maker and model, the current network, the UMENG_CHANNEL manifest meta-data value and the Android
 * ID. It also opens the phone dialer for a number. Version lookups fall back to fixed defaults
 * when the package manager cannot find the app's own package, and the channel falls back to debug
 * in the same case.
 */
package app.kdl.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.zenrevio.android.KDLApplication;

public class DeviceUtils {
    public static final String PLATFORM = "android";

    /**
     * Returns the installed versionName, or 0.0.0 when the package lookup throws
     * NameNotFoundException.
     */
    public static String getVersionName() {
        String versionName;
        try {
            versionName = getPackageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "0.0.0";
        }
        return versionName;
    }

    /**
     * Returns the installed versionCode, or 1 when the package lookup throws
     * NameNotFoundException.
     */
    public static int getVersionCode() {
        int versionCode;
        try {
            versionCode = getPackageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 1;
        }
        return versionCode;
    }

    /**
     * Shared by both version getters; it looks up the app's own package by name, and only the
     * version fields of the result are read.
     */
    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        final KDLApplication application = KDLApplication.getInstance();
        return application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Mobile is checked first, so a device connected over both mobile and Wi-Fi reports mobile;
     * the result is null when neither is connected.
     */
    public static String getNetworkType() {
        final ConnectivityManager cm = (ConnectivityManager) KDLApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        String networkType;
        final NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && NetworkInfo.State.CONNECTED.equals(mobileInfo.getState())) {
            networkType = "mobile";
        } else {
            final NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            networkType = wifiInfo != null && NetworkInfo.State.CONNECTED.equals(wifiInfo.getState()) ? "wifi" : null;
        }
        return networkType;
    }

    /**
     * Reads the UMENG_CHANNEL string from the application meta-data in the manifest; the debug
     * value is used only when the package lookup fails.
     */
    public static String getChannel() {
        String channelName;
        try {
            final KDLApplication application = KDLApplication.getInstance();
            PackageManager pm = application.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            channelName = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            channelName = "debug";
        }
        return channelName;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(KDLApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds an ACTION_DIAL intent for the number. If CALL_PHONE has not been granted, it only
     * requests the permission and returns without opening the dialer, so the caller has to call
     * again once the permission result arrives.
     */
    public static void dial(Activity context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is what the activity receives in its permission result callback.
            ActivityCompat.requestPermissions(context, new String[] {Manifest.permission.CALL_PHONE}, 100);
        } else {
            context.startActivity(intent);
        }
    }

}
