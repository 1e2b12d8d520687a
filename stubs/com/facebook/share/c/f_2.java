package com.facebook.share.c;

import android.app.Activity;

import com.facebook.j;
import com.facebook.n;
import com.facebook.share.b.m;
import com.facebook.share.b_2.a_2;

/**
 * Stand-in for the Facebook SDK's share dialog (no screen or server here): it can show a link
 * whose URL is http or https, and answers success, through the callback manager, when shown.
 */
public class f_2 {

    static final int REQUEST_CODE = 1003;

    private j callbackManager;

    public f_2(Activity activity) {
    }

    public void a(j callbackManager, n<a_2> callback) {
        this.callbackManager = callbackManager;
        callbackManager.register(REQUEST_CODE, callback, data -> new a_2());
    }

    public boolean a(m content) {
        String scheme = content.url.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    public void b(m content) {
        callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
    }
}
