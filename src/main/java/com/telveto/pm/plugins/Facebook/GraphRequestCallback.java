/*
 * Completes a graphRequest call: when response.a() is null the result succeeds with response.b(),
 * otherwise it fails with the string form of response.a().
 */
package com.telveto.pm.plugins.Facebook;

import com.facebook.K;
import com.facebook.O;
import com.telveto.pm.PluginResult;

class GraphRequestCallback implements K.b_2 {
    final FacebookPlugin plugin;
    final PluginResult result;

    GraphRequestCallback(FacebookPlugin plugin, PluginResult result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void a(O response) {
        if (response.a() == null) {
            result.success(response.b());
        } else {
            result.error(response.a().toString());
        }
    }
}
