package com.android.billingclient.api;

/** Stand-in for Play billing's connection listener (no billing service here). */
public interface w {
    void a();

    void a(A result);
}
