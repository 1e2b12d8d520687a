/*
 * Bridges script calls to the Facebook SDK. Each public method reads its arguments from a
 * PluginOption and answers a PluginResult, either at once or later through a callback object that
 * holds it. init must run first, because it creates callbackManager and registers an
 * ActivityResultListener that feeds activity results into it. gameRequest, login and shareLink
 * pass callbackManager along with their callback. The token from b_2.c(), when non-null, makes
 * login answer at once and is required by graphRequest.
 */
package com.telveto.pm.plugins.Facebook;

import android.net.Uri;

import com.facebook.K;
import com.facebook.j;
import com.facebook.share.b.f_2;
import com.facebook.share.b.m;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookPlugin extends Plugin {

    j callbackManager;

    /**
     * Builds the login reply from the token: userId plus a permissions array. It serves both an
     * existing token and LoginCallback after a fresh login.
     */
    final JSONObject serializeAccessToken(com.facebook.b_2 accessToken) throws JSONException {
        JSONObject jsonValue = new JSONObject();
        jsonValue.put("userId", accessToken.m());
        jsonValue.put("permissions", new JSONArray(accessToken.j()));
        return jsonValue;
    }

    /**
     * The dialog's outcome reaches GameRequestCallback. recipients defaults to an empty list, and
     * actionType and objectId are set only when their keys are present.
     */
    public void gameRequest(PluginOption options, PluginResult result) throws JSONException {
        com.facebook.share.c.c_2 dialog = new com.facebook.share.c.c_2(Cocos2dxHelper.getActivity());
        dialog.a(callbackManager, new GameRequestCallback(this, result));

        f_2.b_2 builder = new f_2.b_2();
        builder.a(options.getString("message"));
        builder.a(options.getArrayString("recipients", new ArrayList<>()));
        if (options.has("actionType")) {
            // actionType must match an enum constant name exactly, since valueOf is case-sensitive
            // and throws IllegalArgumentException on a mismatch.
            builder.a(f_2.a_2.valueOf(options.getString("actionType", null)));
        }
        if (options.has("objectId")) {
            builder.b(options.getString("objectId"));
        }

        f_2 request = builder.a();
        dialog.b(request);
    }

    public void graphRequest(PluginOption options, PluginResult result) throws JSONException {
        // Without a token the call fails at once with no detail. Otherwise a request is built from
        // the token, the path option and a GraphRequestCallback, it is given the params bundle,
        // and the reply comes later through that callback.
        if (com.facebook.b_2.c() != null) {
            K request = K.a(
                com.facebook.b_2.c(),
                options.getString("path"),
                new GraphRequestCallback(this, result));
            request.a(options.getBundle("params"));
            request.c();
        } else {
            result.error();
        }
    }

    public void init(PluginOption options, PluginResult result) {
        callbackManager = j.a_2.a();
        Cocos2dxHelper.addOnActivityResultListener(new ActivityResultListener(this));
        result.success();
    }

    public void login(PluginOption options, PluginResult result) throws JSONException {
        com.facebook.b_2 accessToken = com.facebook.b_2.c();
        // An existing token answers immediately and no login is started. Otherwise the permissions
        // go to the login call as a set (empty if absent, duplicates collapsed), and LoginCallback
        // answers later.
        if (accessToken != null) {
            result.success(serializeAccessToken(accessToken));
        } else {
            Set<String> permissions = new HashSet<String>(options.getArrayString("permissions", new ArrayList<>()));
            com.facebook.login.K.a().a(callbackManager, new LoginCallback(this, result));
            com.facebook.login.K.a().b(Cocos2dxHelper.getActivity(), permissions);
        }
    }

    public void logout(PluginOption options, PluginResult result) {
        if (com.facebook.b_2.c() != null) {
            com.facebook.login.K.a().b();
        }
        result.success();
    }

    public void shareLink(PluginOption options, PluginResult result) throws JSONException {
        com.facebook.share.c.f_2 dialog = new com.facebook.share.c.f_2(Cocos2dxHelper.getActivity());
        dialog.a(callbackManager, new ShareLinkCallback(this, result));

        m.a_2 builder = new m.a_2();
        builder.a(Uri.parse(options.getString("url")));

        m content = builder.a();
        // When dialog.a(content) returns false, the result fails at once and the content is never
        // passed to dialog.b.
        if (dialog.a(content)) {
            dialog.b(content);
        } else {
            result.error();
        }
    }
}
