package org.cocos2dx.lib;

import android.app.Activity;
import android.preference.PreferenceManager.OnActivityResultListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the cocos2d-x engine's helper (not the engine): it holds the engine's activity and
 * the listeners of its activity results.
 */
public class Cocos2dxHelper {

    private static Activity activity;
    static final Set<OnActivityResultListener> onActivityResultListeners = new CopyOnWriteArraySet<>();

    static void init(Activity engineActivity) {
        activity = engineActivity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void addOnActivityResultListener(OnActivityResultListener listener) {
        onActivityResultListeners.add(listener);
    }
}
