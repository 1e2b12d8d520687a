/*
 * Settles the PluginResult captured by gameRequest. An SDK error or a cancellation fails it, and a
 * completed request succeeds with requestId and a recipients array.
 */
package com.telveto.pm.plugins.Facebook;

import com.facebook.n;
import com.facebook.s;
import com.telveto.pm.PluginResult;

import org.json.JSONArray;
import org.json.JSONObject;

class GameRequestCallback implements n<com.facebook.share.c.c_2.b_2> {
    final FacebookPlugin plugin;
    final PluginResult result;

    GameRequestCallback(FacebookPlugin plugin, PluginResult result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void a(s error) {
        result.error(error);
    }

    @Override
    public void a(com.facebook.share.c.c_2.b_2 gameRequestResult) {
        // An exception while building the JSON fails the result instead of escaping into the SDK
        // callback.
        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put("requestId", gameRequestResult.a());
            jsonValue.put("recipients", new JSONArray(gameRequestResult.b()));
            result.success(jsonValue);
        } catch (Exception ex) {
            result.error(ex);
        }
    }

    @Override
    public void onCancel() {
        // Cancellation fails with no detail attached.
        result.error();
    }
}
