package com.facebook;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph request (no Graph server here): path "me" answers the
 * token's user id with the parameters sent; any other path answers an error.
 */
public class K {

    private final com.facebook.b_2 token;
    private final String path;
    private final b_2 callback;
    private Bundle parameters = new Bundle();

    private K(com.facebook.b_2 token, String path, b_2 callback) {
        this.token = token;
        this.path = path;
        this.callback = callback;
    }

    public static K a(com.facebook.b_2 token, String path, b_2 callback) {
        return new K(token, path, callback);
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    public void c() {
        if (!"me".equals(path)) {
            callback.a(new O("Unknown Graph path: " + path, null));
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("id", token.m());
        for (String key : parameters.keySet()) {
            fields.put(key, parameters.get(key));
        }
        callback.a(new O(null, new JSONObject(fields)));
    }

    /** The callback of a Graph request. */
    public interface b_2 {
        void a(O response);
    }
}
