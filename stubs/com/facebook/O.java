package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Graph response (no Graph server here). */
public class O {

    private final String error;
    private final JSONObject json;

    O(String error, JSONObject json) {
        this.error = error;
        this.json = json;
    }

    /** Null on success. */
    public String a() {
        return error;
    }

    public JSONObject b() {
        return json;
    }
}
