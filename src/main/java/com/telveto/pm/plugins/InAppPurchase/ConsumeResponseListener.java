/*
 * Completes a consume call. It keeps the purchase found before consuming, so that when
 * billingResult.b() is 0 the result can succeed with that purchase serialized by the plugin. Other
 * statuses fail with billingResult.a(), and purchaseToken goes unused.
 */
package com.telveto.pm.plugins.InAppPurchase;

import com.android.billingclient.api.A;
import com.android.billingclient.api.E;
import com.android.billingclient.api.F;
import com.telveto.pm.PluginResult;

class ConsumeResponseListener implements E {

    final InAppPurchasePlugin plugin;
    final PluginResult result;
    final F purchase;

    ConsumeResponseListener(InAppPurchasePlugin plugin, PluginResult result, F purchase) {
        this.plugin = plugin;
        this.result = result;
        this.purchase = purchase;
    }

    @Override
    public void a(A billingResult, String purchaseToken) {
        if (billingResult.b() == 0) {
            result.success(plugin.serializePurchase(purchase));
        } else {
            result.error(billingResult.a());
        }
    }
}
