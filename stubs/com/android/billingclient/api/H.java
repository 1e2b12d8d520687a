package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play billing's purchases listener (no billing service here). */
public interface H {
    void onPurchasesUpdated(A result, List<F> purchases);
}
