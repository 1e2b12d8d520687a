/*
 * Forwards attribution calls to the AppsFlyer SDK. The constructor initialises and starts the SDK
 * when the plugin registry instantiates this class, reading the key from a string resource named
 * AppsFlyerId. The call methods set the customer user id or log a named event with parameters,
 * each replying with an empty success object.
 */
package com.telveto.pm.plugins.AppsFlyer;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;

public class AppsFlyerPlugin extends Plugin {
    public AppsFlyerPlugin() {
        AppsFlyerConversionListener listener = new AppsFlyerListener(this);
        Activity activity = Cocos2dxHelper.getActivity();
        // getIdentifier returns 0 when the resource is missing, and getString(0) then throws, so
        // the plugin is only logged as not loaded.
        int appsFlyerIdResource = activity.getResources().getIdentifier("AppsFlyerId", "string", activity.getPackageName());
        AppsFlyerLib.getInstance().init(activity.getString(appsFlyerIdResource), listener, activity);
        AppsFlyerLib.getInstance().start(activity);
    }

    public void setAppUserId(PluginOption options, PluginResult callbackContext) throws JSONException {
        String userId = options.getString("userId");
        AppsFlyerLib.getInstance().setCustomerUserId(userId);
        callbackContext.success();
    }

    public void trackEvent(PluginOption options, PluginResult callbackContext) throws JSONException {
        Context context = Cocos2dxHelper.getActivity();

        String event = options.getString("event");
        // params is required; if it is missing, getObject throws before the event is logged.
        AppsFlyerLib.getInstance().logEvent(context, event, options.getObject("params"));

        callbackContext.success();
    }
}
