/*
 * Answers the PluginResult from login once the login flow ends. Success carries the same userId
 * and permissions JSON as an existing-token login, while errors and cancellation fail it.
 */
package com.telveto.pm.plugins.Facebook;

import com.facebook.login.M;
import com.facebook.n;
import com.facebook.s;
import com.telveto.pm.PluginResult;

class LoginCallback implements n<M> {
    final FacebookPlugin plugin;
    final PluginResult result;

    LoginCallback(FacebookPlugin plugin, PluginResult result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void a(M loginResult) {
        // serializeAccessToken can throw JSONException, which is caught here so that it fails the
        // result.
        try {
            result.success(plugin.serializeAccessToken(loginResult.a()));
        } catch (Exception ex) {
            result.error(ex);
        }
    }

    @Override
    public void a(s error) {
        result.error(error);
    }

    @Override
    public void onCancel() {
        result.error();
    }
}
