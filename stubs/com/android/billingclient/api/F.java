package com.android.billingclient.api;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Stand-in for Play billing's purchase (no billing service here); the stand-in signs nothing. */
public class F {

    private final String orderId;
    private final String purchaseToken;
    private final String productId;

    F(String orderId, String purchaseToken, String productId) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
    }

    public String a() {
        return orderId;
    }

    public String b() {
        return new JSONObject(Map.of("orderId", orderId, "productId", productId,
            "purchaseToken", purchaseToken, "purchaseState", c())).toString();
    }

    /** Every purchase of the stand-in store is purchased (1). */
    public int c() {
        return 1;
    }

    public String d() {
        return purchaseToken;
    }

    /**
     * Always empty in this stub, whereas a real Play purchase carries Play's signature of its
     * purchase data.
     */
    public String e() {
        return "";
    }

    public String f() {
        return productId;
    }

    /** The owned purchases of a query. */
    public static class a_2 {

        private final A result;
        private final List<F> purchases;

        a_2(A result, List<F> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public A a() {
            return result;
        }

        public List<F> b() {
            return purchases;
        }

        public int c() {
            return result.b();
        }
    }
}
