/*
 * Forwards each activity result it receives to the owning FacebookPlugin's callbackManager, which
 * init must already have set.
 */
package com.telveto.pm.plugins.Facebook;

import android.content.Intent;
import android.preference.PreferenceManager;

class ActivityResultListener implements PreferenceManager.OnActivityResultListener {

    final FacebookPlugin plugin;

    ActivityResultListener(FacebookPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        plugin.callbackManager.onActivityResult(requestCode, resultCode, data);
        // Reports the result as handled every time, whatever the request code.
        return true;
    }
}
