package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play billing's product details listener (no billing service here). */
public interface L {
    void a(A result, List<I> products);
}
