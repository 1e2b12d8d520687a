/*
 * Logs a finished FirebaseInstanceId task for FirebaseCloudMessagingPlugin. When task.e() is false
 * it warns with task.a() as the cause; otherwise it logs the token string read from task.b() at
 * debug level.
 */
package com.telveto.pm.plugins.FirebaseCloudMessaging;

import android.util.Log;

import c.b.a.d.h.c_2;
import c.b.a.d.h.h_2;

class TokenCompleteListener implements c_2<com.google.firebase.iid.a_2> {
    final FirebaseCloudMessagingPlugin plugin;

    TokenCompleteListener(FirebaseCloudMessagingPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void a(h_2<com.google.firebase.iid.a_2> task) {
        if (!task.e()) {
            Log.w(FirebaseCloudMessagingPlugin.TAG, "getInstanceId failed", task.a());
            return;
        }

        try {
            String token = task.b().a();
            Log.d(FirebaseCloudMessagingPlugin.TAG, token);
        } catch (Exception exception) {
            Log.d(FirebaseCloudMessagingPlugin.TAG, exception.getMessage());
        }
    }
}
