/*
 * Settles the PluginResult passed to init once the billing client answers the setup call. A status
 * of 0 from billingResult.b() means success, and any other value fails with billingResult.a(). The
 * no-argument a() does nothing.
 */
package com.telveto.pm.plugins.InAppPurchase;

import com.android.billingclient.api.A;
import com.android.billingclient.api.w;
import com.telveto.pm.PluginResult;

class BillingSetupListener implements w {
    final InAppPurchasePlugin plugin;
    final PluginResult result;

    BillingSetupListener(InAppPurchasePlugin plugin, PluginResult result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(A billingResult) {
        if (billingResult.b() == 0) {
            result.success();
        } else {
            result.error(billingResult.a());
        }
    }
}
