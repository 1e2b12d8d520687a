package com.android.billingclient.api;

/** Stand-in for Play billing's consume listener (no billing service here). */
public interface E {
    void a(A result, String purchaseToken);
}
