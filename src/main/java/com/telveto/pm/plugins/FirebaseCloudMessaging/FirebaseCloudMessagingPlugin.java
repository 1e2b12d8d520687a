/*
 * Constructing the plugin registers a TokenCompleteListener on a FirebaseInstanceId task, and that
 * listener only logs the outcome under TAG.
 */
package com.telveto.pm.plugins.FirebaseCloudMessaging;

import com.google.firebase.iid.FirebaseInstanceId;
import com.telveto.pm.Plugin;

public class FirebaseCloudMessagingPlugin extends Plugin {

    static String TAG = "FirebaseCloudMessagingPlugin";

    public FirebaseCloudMessagingPlugin() {
        FirebaseInstanceId.a().b().a(new TokenCompleteListener(this));
    }
}
