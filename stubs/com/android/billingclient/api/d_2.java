package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play billing's client (no billing service here). Its store holds a small catalog
 * of "inapp" products and the purchases owned in this process. A purchase answers unpaid unless a
 * test's own call to setPaying(true) switches it to pay.
 */
public class d_2 {

    private static final List<I> catalog = List.of(
        new I("coins_100", "100 coins", "A bag of 100 coins", "USD", "$0.99"),
        new I("gems_10", "10 gems", "A box of 10 gems", "USD", "$1.99"),
        new I("no_ads", "No ads", "Removes the ads", "USD", "$2.99"));
    private static final List<F> owned = new ArrayList<>();
    private static boolean paying;
    private static int lastOrder;

    private final H purchasesListener;

    private d_2(H purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Only tests call this; the store answers unpaid until they do. */
    public static void setPaying(boolean pays) {
        paying = pays;
    }

    public static a_2 a(Context context) {
        return new a_2();
    }

    public void a(w listener) {
        listener.a(new A(0, ""));
    }

    public F.a_2 a(String productType) {
        return new F.a_2(new A(0, ""), new ArrayList<>(owned));
    }

    public void a(K query, L listener) {
        List<I> products = new ArrayList<>();
        for (String id : query.productIds) {
            for (I product : catalog) {
                if (product.d().equals(id)) {
                    products.add(product);
                }
            }
        }
        listener.a(new A(0, ""), products);
    }

    public A a(Activity activity, y request) {
        if (!paying) {
            purchasesListener.onPurchasesUpdated(new A(1, "The purchase was not paid"), null);
            return new A(0, "");
        }
        lastOrder++;
        F purchase = new F("GPA.standin." + lastOrder, "token-" + lastOrder, request.product.d());
        owned.add(purchase);
        purchasesListener.onPurchasesUpdated(new A(0, ""), List.of(purchase));
        return new A(0, "");
    }

    public void a(D request, E listener) {
        boolean removed = owned.removeIf(purchase -> purchase.d().equals(request.purchaseToken));
        listener.a(removed ? new A(0, "") : new A(8, "Item not owned"), request.purchaseToken);
    }

    /** The builder of a billing client. */
    public static class a_2 {

        private H purchasesListener;

        public void a(H listener) {
            purchasesListener = listener;
        }

        /** Pending purchases are always on here. */
        public void b() {
        }

        public d_2 a() {
            return new d_2(purchasesListener);
        }
    }
}
