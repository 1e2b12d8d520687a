/*
 * Carries one call's callback id back to native code: each method sends one JSON string through
 * the native send, either as the error argument with result null, or as the result with error
 * null.
 */
package com.telveto.pm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginResult {

    private int _callbackId;

    public PluginResult(int callbackId) {
        _callbackId = callbackId;
    }

    private static native void send(String error, String result, int callback);

    public void error() {
        JSONObject json = new JSONObject();
        String jsonString = json.toString();
        send(jsonString, null, _callbackId);
    }

    public void error(Exception e) {
        Throwable cause = e.getCause();
        // The cause is preferred because reflective invocation wraps the plugin's own exception; a
        // cause without a message gives a null msg.
        String msg = (cause != null) ? cause.getMessage() : e.toString();
        error(msg);
    }

    public void error(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonString = json.toString();
        send(jsonString, null, _callbackId);
    }

    public void success() {
        JSONObject json = new JSONObject();
        String jsonString = json.toString();
        send(null, jsonString, _callbackId);
    }

    public void success(JSONArray json) {
        String jsonString = json.toString();
        send(null, jsonString, _callbackId);
    }

    public void success(JSONObject json) {
        String jsonString = json.toString();
        send(null, jsonString, _callbackId);
    }

}
