/*
 * Holds five values the constructor is given, where Play billing parses product details from the
 * service's JSON.
 */
package com.android.billingclient.api;

/** Stand-in for Play billing's product details (no billing service here). */
public class I {

    private final String id;
    private final String title;
    private final String description;
    private final String currencyCode;
    private final String price;

    I(String id, String title, String description, String currencyCode, String price) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.currencyCode = currencyCode;
        this.price = price;
    }

    public String a() {
        return description;
    }

    public String b() {
        return price;
    }

    public String c() {
        return currencyCode;
    }

    public String d() {
        return id;
    }

    public String f() {
        return title;
    }
}
