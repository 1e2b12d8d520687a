package com.facebook.share.c;

import android.app.Activity;
import android.content.Intent;

import com.facebook.j;
import com.facebook.n;
import com.facebook.share.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request dialog (no screen or server here): sending
 * answers a new request id and the content's recipients, through the callback manager.
 */
public class c_2 {

    static final int REQUEST_CODE = 1002;
    private static int lastRequestId;

    private j callbackManager;

    public c_2(Activity activity) {
    }

    public void a(j callbackManager, n<b_2> callback) {
        this.callbackManager = callbackManager;
        callbackManager.register(REQUEST_CODE, callback,
            data -> new b_2(data.getStringExtra("request"), data.getStringArrayListExtra("to")));
    }

    public void b(f_2 content) {
        Intent data = new Intent()
            .putExtra("request", String.valueOf(++lastRequestId))
            .putStringArrayListExtra("to", new ArrayList<>(content.recipients));
        callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data);
    }

    /** The result of a game request. */
    public static class b_2 {

        private final String requestId;
        private final List<String> recipients;

        b_2(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String a() {
            return requestId;
        }

        public List<String> b() {
            return recipients;
        }
    }
}
