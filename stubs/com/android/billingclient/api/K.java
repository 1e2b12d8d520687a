package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play billing's product details query (no billing service here). */
public class K {

    List<String> productIds;

    public static a_2 c() {
        return new a_2();
    }

    /** The builder of a product query. */
    public static class a_2 {

        private final K query = new K();

        public void a(List<String> productIds) {
            query.productIds = productIds;
        }

        /** Every product of the stand-in catalog is of type "inapp". */
        public void a(String productType) {
        }

        public K a() {
            return query;
        }
    }
}
