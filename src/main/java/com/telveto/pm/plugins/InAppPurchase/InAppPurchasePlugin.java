/*
 * Drives a billing client for "inapp" products and reports each step through PluginResult. init
 * builds the client, giving its builder this plugin, which implements onPurchasesUpdated, and
 * answers through BillingSetupListener. getProducts caches the fetched products in _products,
 * which buy then searches by id. consume and getPurchases query the client's current purchases.
 * Only one buy is tracked at a time: its product id and result wait in _buyPluginResult until
 * onPurchasesUpdated settles and clears them.
 */
package com.telveto.pm.plugins.InAppPurchase;

import android.util.Pair;

import androidx.annotation.Keep;

import com.android.billingclient.api.A;
import com.android.billingclient.api.D;
import com.android.billingclient.api.F;
import com.android.billingclient.api.H;
import com.android.billingclient.api.I;
import com.android.billingclient.api.K;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.y;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class InAppPurchasePlugin extends Plugin implements H {

    private d_2 _billingClient;
    /**
     * Filled only by ProductsResponseListener after a successful getProducts, so buy finds no
     * product that was not fetched first.
     */
    List<I> _products;
    /**
     * Product id and PluginResult of the pending buy; null when no purchase is in flight.
     */
    private Pair<String, PluginResult> _buyPluginResult;


    /**
     * Linear search on product.d(); returns null when the list is unset or nothing matches.
     */
    private I getProductById(String productId) {
        if (_products != null) {
            for (I product : _products) {
                if (product.d().equals(productId)) {
                    return product;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first current "inapp" purchase whose f() equals productId, or null when none
     * does.
     */
    private F getPurchaseByProductId(String productId) {
        F.a_2 purchasesResult = _billingClient.a("inapp");
        for (F purchase : purchasesResult.b()) {
            if (purchase.f().equals(productId)) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Both title and name receive product.f(). A JSONException is only printed, and the partly
     * filled object is still returned.
     */
    final JSONObject serializeProduct(I product) {
        JSONObject jsonValue = new JSONObject();
        try {
            jsonValue.put("productId", product.d());
            jsonValue.put("title", product.f());
            jsonValue.put("name", product.f());
            jsonValue.put("description", product.a());
            jsonValue.put("currencyCode", product.c());
            jsonValue.put("price", product.b());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonValue;
    }

    /**
     * Handles errors the same way as serializeProduct.
     */
    final JSONObject serializePurchase(F purchase) {
        JSONObject jsonValue = new JSONObject();
        try {
            jsonValue.put("transactionId", purchase.a());
            jsonValue.put("productId", purchase.f());
            jsonValue.put("signature", purchase.e());
            jsonValue.put("receipt", purchase.b());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonValue;
    }

    public void buy(PluginOption options, PluginResult result) throws JSONException {
        String productId = options.getString("productId");

        y.a_2 builder = y.k();
        builder.a(getProductById(productId));
        y params = builder.a();

        // A new buy replaces any pending one, first failing the earlier caller's result so that it
        // is not left waiting.
        if (_buyPluginResult != null) { _buyPluginResult.second.error(); }
        // Stored before the launch call so that onPurchasesUpdated can find it when the client
        // answers.
        _buyPluginResult = new Pair<>(productId, result);
        _billingClient.a(Cocos2dxHelper.getActivity(), params);
    }

    public void consume(PluginOption options, PluginResult result) throws JSONException {
        // consume fails at once before init has run, and also when no current purchase matches the
        // product id.
        if (_billingClient == null) {
            result.error();
            return;
        }

        F purchase = getPurchaseByProductId(options.getString("productId"));
        if (purchase == null) {
            result.error();
            return;
        }

        D.a_2 builder = D.c();
        // The parameters come from purchase.d(), and the purchase itself goes to the listener for
        // the success reply.
        builder.a(purchase.d());
        D params = builder.a();

        _billingClient.a(params, new ConsumeResponseListener(this, result, purchase));
    }

    public void getProducts(PluginOption options, PluginResult result) throws JSONException {
        K.a_2 builder = K.c();
        builder.a(options.getArrayString("productIds"));
        builder.a("inapp");

        if (_billingClient != null) {
            _billingClient.a(builder.a(), new ProductsResponseListener(this, result));
        } else {
            result.error();
        }
    }

    public void getPurchases(PluginOption options, PluginResult result) {
        if (_billingClient != null) {
            F.a_2 purchasesResult = _billingClient.a("inapp");
            // On status 0 only purchases whose c() is 1 are returned; for example, three purchases
            // with states 1, 2 and 1 yield a two-element array. Any other status fails with
            // purchasesResult.a().a().
            if (purchasesResult.c() == 0) {
                JSONArray jsonValue = new JSONArray();
                for (F purchase : purchasesResult.b()) {
                    if (purchase.c() == 1) {
                        jsonValue.put(serializePurchase(purchase));
                    }
                }
                result.success(jsonValue);
            } else {
                result.error(purchasesResult.a().a());
            }
        } else {
            result.error();
        }
    }

    /**
     * Must run before the other methods. Its result is answered not here but by
     * BillingSetupListener when the client's setup call responds.
     */
    public void init(PluginOption options, PluginResult result) {
        d_2.a_2 builder = d_2.a(Cocos2dxHelper.getActivity());
        builder.a(this);
        builder.b();

        _billingClient = builder.a();
        _billingClient.a(new BillingSetupListener(this, result));
    }

    @Override
    public void onPurchasesUpdated(A result, List<F> purchases) {
        // Updates that arrive with no buy pending are ignored.
        if (_buyPluginResult != null) {
            String productId = _buyPluginResult.first;
            PluginResult pluginResult = _buyPluginResult.second;
            // With status 0 and a list present, each purchase matching the pending product id with
            // c() equal to 1 succeeds the result.
            if (result.b() == 0 && purchases != null) {
                for (F purchase : purchases) {
                    if (purchase.f().equals(productId) && purchase.c() == 1) {
                        pluginResult.success(serializePurchase(purchase));
                    }
                }
            } else {
                pluginResult.error(result.a());
            }
            // Cleared whatever the outcome, so the next buy does not fail a result that was
            // already answered.
            _buyPluginResult = null;
        }
    }
}
