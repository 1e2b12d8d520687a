package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (no crash server here): it keeps the log lines and custom keys,
 * writing each to the Android log, and while collection is on reports an uncaught exception on any
 * thread to the Android log before handing it to the handler that was there before.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final List<String> lines = new ArrayList<>();
    private final Map<String, Object> keys = new LinkedHashMap<>();
    private volatile boolean collecting;
    private Thread.UncaughtExceptionHandler previous;
    private boolean installed;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collecting = enabled;
        if (!installed) {
            installed = true;
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this::report);
        }
    }

    private void report(Thread thread, Throwable error) {
        if (collecting) {
            synchronized (this) {
                Log.e(TAG, "crash on " + thread.getName() + ": " + error.getMessage()
                    + " keys " + keys + " log " + lines, error);
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public synchronized void log(String line) {
        lines.add(line);
        Log.i(TAG, "log " + line);
    }

    private synchronized void setKey(String key, Object value) {
        keys.put(key, value);
        Log.i(TAG, "key " + key + "=" + value);
    }

    public void setCustomKey(String key, boolean value) {
        setKey(key, value);
    }

    public void setCustomKey(String key, float value) {
        setKey(key, value);
    }

    public void setCustomKey(String key, int value) {
        setKey(key, value);
    }

    public void setCustomKey(String key, String value) {
        setKey(key, value);
    }
}
