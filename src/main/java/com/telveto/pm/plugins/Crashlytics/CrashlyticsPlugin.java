/*
 * Exposes Firebase Crashlytics to script calls: collection is enabled on construction, and methods
 * add log lines, set typed custom keys from the key and value options, or start a deliberate test
 * crash.
 */
package com.telveto.pm.plugins.Crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import org.json.JSONException;

public class CrashlyticsPlugin extends Plugin {
    public CrashlyticsPlugin(){
        // turn on crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void log(PluginOption options, PluginResult callbackContext) throws JSONException {
        String event = options.getString("event");
        FirebaseCrashlytics.getInstance().log(event);

        callbackContext.success();
    }
    public void setBool(PluginOption options, PluginResult callbackContext) throws JSONException {
        String key   = options.getString("key");
        String value = options.getString("value");
        // value is read as text; parseBoolean gives true only for "true" in any letter case, so
        // other text such as "yes" records false.
        FirebaseCrashlytics.getInstance().setCustomKey(key, Boolean.parseBoolean(value));

        callbackContext.success();
    }
    public void setFloat(PluginOption options, PluginResult callbackContext) throws JSONException {
        String key = options.getString("key");
        Double value = options.getDouble("value");

        // Narrowed to float, so very large or very precise values are rounded.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value.floatValue());

        callbackContext.success();
    }
    public void setInt(PluginOption options, PluginResult callbackContext) throws JSONException {
        String key = options.getString("key");
        Integer value = options.getInteger("value");

        FirebaseCrashlytics.getInstance().setCustomKey(key, value.intValue());

        callbackContext.success();
    }
    public void setString(PluginOption options, PluginResult callbackContext) throws JSONException {
        String key = options.getString("key");
        String value = options.getString("value");

        FirebaseCrashlytics.getInstance().setCustomKey(key, value);

        callbackContext.success();
    }
    /**
     * No result is sent here; the uncaught exception on the new thread ends the process instead.
     */
    public void testCrash(PluginOption options, PluginResult callbackContext) {
        Thread thread = new CrashTestThread(this);
        thread.start();
    }
}
