/*
 * Answers device queries from script: a device id, the current network type and the display cutout
 * insets. Each call method wraps a plain helper's value in a JSON object and replies through
 * success. The device id is cached in the app's user_preferences store after the first read, so
 * later calls return the stored value.
 */
package com.telveto.pm.plugins.Device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;

import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class DevicePlugin extends Plugin {

    /**
     * Codes sent as status: 0 for no or unrecognised connection, 1 for Wi-Fi, 2 for mobile.
     */
    private static int CONNECTION_TYPE_MOBILE = 2;
    private static int CONNECTION_TYPE_NOT_CONNECTED = 0;
    private static int CONNECTION_TYPE_WIFI = 1;

    public String getDeviceId() {
        Activity activity = Cocos2dxHelper.getActivity();
        SharedPreferences pref = activity.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // A stored value takes precedence, so the id stays fixed for this install even if the
        // secure setting later differs.
        String deviceID = pref.getString("android_id", null);

        if (deviceID != null) {
            return deviceID;
        }

        ContentResolver contentResolver = Cocos2dxHelper.getActivity().getContentResolver();
        deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);

        pref.edit()
            .putString("android_id", deviceID)
            .apply();

        return deviceID;
    }

    public void getDeviceId(PluginOption options, PluginResult callbackContext) throws JSONException {
        String deviceId = getDeviceId();
        JSONObject r = new JSONObject();
        // Replies with {"id": ...}; a null id makes put remove the key, so the reply is {}.
        r.put("id", deviceId);
        callbackContext.success(r);
    }

    public int getNetworkStatus() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)Cocos2dxHelper.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // Only Wi-Fi and mobile are mapped; any other active type, such as Ethernet, falls
            // through and reports 0.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return CONNECTION_TYPE_WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return CONNECTION_TYPE_MOBILE;
            }
        }

        return CONNECTION_TYPE_NOT_CONNECTED;
    }

    public void getNetworkStatus(PluginOption options, PluginResult callbackContext) throws JSONException {
        int status = getNetworkStatus();
        JSONObject r = new JSONObject();
        r.put("status", status);
        callbackContext.success(r);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void getWindowSafeArea(PluginOption options, PluginResult callbackContext) throws JSONException {
        View rootView = Cocos2dxHelper.getActivity().getWindow().getDecorView().getRootView();
        // Cutout insets are only queried from API 28 (P); below that all four values stay 0.
        DisplayCutout displayCutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? rootView.getRootWindowInsets().getDisplayCutout() : null;

        JSONObject r = new JSONObject();
        // The defaults make the reply carry all four keys, in pixels, with 0 when there is no
        // cutout.
        r.put("bottom", 0);
        r.put("top", 0);
        r.put("left", 0);
        r.put("right", 0);

        if (displayCutout != null) {
            r.put("bottom", displayCutout.getSafeInsetBottom());
            r.put("top", displayCutout.getSafeInsetTop());
            r.put("left", displayCutout.getSafeInsetLeft());
            r.put("right", displayCutout.getSafeInsetRight());
        }

        callbackContext.success(r);
    }
}
