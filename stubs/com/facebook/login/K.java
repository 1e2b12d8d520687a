package com.facebook.login;

import android.app.Activity;

import com.facebook.b_2;
import com.facebook.j;
import com.facebook.n;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's login manager (no sign-in service here): log in signs one
 * stand-in user in at once with exactly the permissions asked, through the callback manager.
 */
public class K {

    public static final int REQUEST_CODE = 1001;
    private static final String USER_ID = "stand-in-user";
    private static final K instance = new K();

    private j callbackManager;

    public static K a() {
        return instance;
    }

    public void a(j callbackManager, n<M> callback) {
        this.callbackManager = callbackManager;
        callbackManager.register(REQUEST_CODE, callback, data -> new M(b_2.c()));
    }

    public void b(Activity activity, Collection<String> permissions) {
        b_2.setCurrent(new b_2(USER_ID, permissions));
        callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
    }

    public void b() {
        b_2.setCurrent(null);
    }
}
