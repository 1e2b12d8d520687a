package com.android.billingclient.api;

/** Stand-in for Play billing's consume request (no billing service here). */
public class D {

    String purchaseToken;

    public static a_2 c() {
        return new a_2();
    }

    /** The builder of a consume request. */
    public static class a_2 {

        private final D request = new D();

        public void a(String purchaseToken) {
            request.purchaseToken = purchaseToken;
        }

        public D a() {
            return request;
        }
    }
}
