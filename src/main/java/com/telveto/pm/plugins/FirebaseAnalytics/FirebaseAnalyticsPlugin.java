/*
 * Forwards analytics calls to a FirebaseAnalytics instance that init obtains for the current
 * activity. Every other method uses that instance, so init must run first. Each method reads its
 * arguments from the PluginOption, makes one call on the instance and then reports success. None
 * of them reports a failure through the PluginResult.
 */
package com.telveto.pm.plugins.FirebaseAnalytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;

public class FirebaseAnalyticsPlugin extends Plugin {

    /**
     * Null until init runs, and every method except init dereferences it.
     */
    private FirebaseAnalytics _firebaseAnalytics;

    public void init(PluginOption options, PluginResult result) {
        _firebaseAnalytics = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity());
        result.success();
    }

    /**
     * Copies only String, Integer, Double and Float values from the optional params map into the
     * Bundle, so booleans, longs, nested objects and nulls are dropped without notice. For
     * example, {"level": 3, "won": true} yields a bundle holding only level=3.
     */
    public void logEvent(PluginOption options, PluginResult result) throws JSONException {
        String eventName = options.getString("event");
        Bundle params = new Bundle();
        if (options.has("params")) {
            Map<String, Object> customParams = options.getObject("params");
            // A null map leaves the bundle empty, and the event is still logged.
            if (customParams != null) {
                for (Map.Entry<String, Object> pair : customParams.entrySet()) {
                    String key = pair.getKey();
                    Object value = pair.getValue();
                    if (value instanceof String) {
                        params.putString(key, (String)value);
                    } else if (value instanceof Integer) {
                        params.putInt(key, (int)value);
                    } else if (value instanceof Double) {
                        params.putDouble(key, (double)value);
                    } else if (value instanceof Float) {
                        params.putFloat(key, (float)value);
                    }
                }
            }
        }

        _firebaseAnalytics.a(eventName, params);
        result.success();
    }

    public void setScreenName(PluginOption options, PluginResult result) throws JSONException {
        String screenName = options.getString("screenName");
        String screenClass = options.getString("screenClass");
        _firebaseAnalytics.setCurrentScreen(Cocos2dxHelper.getActivity(), screenName, screenClass);
        result.success();
    }

    public void setUserID(PluginOption options, PluginResult result) throws JSONException {
        String id = options.getString("id");
        _firebaseAnalytics.a(id);
        result.success();
    }

    public void setUserProperty(PluginOption options, PluginResult result) throws JSONException {
        String key = options.getString("key");
        String value = options.getString("value");
        _firebaseAnalytics.a(key, value);
        result.success();
    }
}
