/*
 * Settles the PluginResult from shareLink: a completed share succeeds with no payload, a
 * cancellation fails with no detail, and an SDK error fails with that error.
 */
package com.telveto.pm.plugins.Facebook;

import com.facebook.n;
import com.facebook.s;
import com.telveto.pm.PluginResult;

class ShareLinkCallback implements n<com.facebook.share.b_2.a_2> {
    final FacebookPlugin plugin;
    final PluginResult result;

    ShareLinkCallback(FacebookPlugin plugin, PluginResult result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void a(s error) {
        result.error(error);
    }

    @Override
    public void a(com.facebook.share.b_2.a_2 shareResult) {
        result.success();
    }

    @Override
    public void onCancel() {
        result.error();
    }
}
