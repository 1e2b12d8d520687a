/*
 * The context passed in is ignored and every caller shares one instance; an event is logged as one
 * line, such as "event name key=value key=value".
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (no analytics server here): the sink writes each call to the
 * Android log with all its values.
 */
public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void a(String name, Bundle params) {
        StringBuilder line = new StringBuilder("event " + name);
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, line.toString());
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Log.i(TAG, "screen " + screenName + " class " + screenClass);
    }

    public void a(String id) {
        Log.i(TAG, "user id " + id);
    }

    public void a(String key, String value) {
        Log.i(TAG, "user property " + key + "=" + value);
    }
}
