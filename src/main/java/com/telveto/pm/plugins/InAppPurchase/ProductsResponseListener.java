/*
 * Answers getProducts. On status 0 with a non-null list it stores the list in the plugin's
 * _products, where buy searches later, and succeeds with a JSON array of serialized products.
 * Otherwise it fails with billingResult.a() and leaves the cached list unchanged.
 */
package com.telveto.pm.plugins.InAppPurchase;

import com.android.billingclient.api.A;
import com.android.billingclient.api.I;
import com.android.billingclient.api.L;
import com.telveto.pm.PluginResult;

import java.util.List;

import org.json.JSONArray;

class ProductsResponseListener implements L {

    final InAppPurchasePlugin plugin;
    final PluginResult result;

    ProductsResponseListener(InAppPurchasePlugin plugin, PluginResult result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void a(A billingResult, List<I> products) {
        if (billingResult.b() == 0 && products != null) {
            plugin._products = products;
            JSONArray jsonValue = new JSONArray();
            for (I product : plugin._products) {
                jsonValue.put(plugin.serializeProduct(product));
            }
            result.success(jsonValue);
        } else {
            result.error(billingResult.a());
        }
    }
}
