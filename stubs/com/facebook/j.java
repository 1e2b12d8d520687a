package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager.OnActivityResultListener;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the Facebook SDK's callback manager (no SDK here): it hands an activity result to
 * the callback registered under its request code.
 */
public class j {

    private final Map<Integer, OnActivityResultListener> handlers = new HashMap<>();

    /**
     * A later registration under the same code replaces the earlier one. RESULT_OK hands the
     * callback what result makes of the data; any other result code cancels.
     */
    public <T> void register(int requestCode, n<T> callback, Function<Intent, T> result) {
        handlers.put(requestCode, (code, resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.a(result.apply(data));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityResultListener handler = handlers.get(requestCode);
        return handler != null && handler.onActivityResult(requestCode, resultCode, data);
    }

    /** The factory of callback managers. */
    public static class a_2 {
        public static j a() {
            return new j();
        }
    }
}
