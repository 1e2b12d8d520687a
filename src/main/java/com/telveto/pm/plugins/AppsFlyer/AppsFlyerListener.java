/*
 * Receives the AppsFlyer SDK's conversion-data and app-open attribution callbacks. Each of the
 * four callbacks writes its map or error text to the debug log under the shared tag and answers
 * nothing to the game.
 */
package com.telveto.pm.plugins.AppsFlyer;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * The conversion data and attribution outcomes only reach the log.
 */
class AppsFlyerListener implements AppsFlyerConversionListener {
    static String TAG = "AppsFlyerPlugin";

    final AppsFlyerPlugin plugin;

    AppsFlyerListener(AppsFlyerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // String concatenation prints the map through its toString, and a null map shows as "null"
        // rather than throwing.
        Log.d(TAG, "conversion data: " + conversionData);
    }

    @Override
    public void onConversionDataFail(String error) {
        Log.d(TAG, "conversion data failed: " + error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Log.d(TAG, "app open attribution: " + attributionData);
    }

    @Override
    public void onAttributionFailure(String error) {
        Log.d(TAG, "attribution failed: " + error);
    }
}
