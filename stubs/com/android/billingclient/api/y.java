package com.android.billingclient.api;

/** Stand-in for Play billing's purchase request (no billing service here). */
public class y {

    I product;

    public static a_2 k() {
        return new a_2();
    }

    /** The builder of a purchase request. */
    public static class a_2 {

        private final y request = new y();

        public void a(I product) {
            request.product = product;
        }

        public y a() {
            return request;
        }
    }
}
