package com.android.billingclient.api;

/** Stand-in for Play billing's result (no billing service here). */
public class A {

    private final int responseCode;
    private final String debugMessage;

    A(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public String a() {
        return debugMessage;
    }

    public int b() {
        return responseCode;
    }
}
