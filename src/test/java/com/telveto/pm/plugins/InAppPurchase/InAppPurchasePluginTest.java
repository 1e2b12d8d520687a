/*
 * Checks the purchase plugin against the stub billing client. Its catalog holds coins_100, gems_10
 * and no_ads, and a purchase stays unpaid until d_2.setPaying(true). Before each test the plugin
 * is initialised and asked for coins_100 and gems_10.
 */
package com.telveto.pm.plugins.InAppPurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.d_2;
import com.telveto.pm.PluginTestBase;

import org.junit.Before;
import org.junit.Test;

public class InAppPurchasePluginTest extends PluginTestBase {

    @Before
    public void initAndLoadProducts() {
        assertEquals("result {}", call("InAppPurchase", "init", "{}"));
        call("InAppPurchase", "getProducts", "{\"productIds\":[\"coins_100\",\"gems_10\"]}");
    }

    @Test
    public void getProductsAnswersKnownProductsInTheOrderAsked() {
        String products = call("InAppPurchase", "getProducts", "{\"productIds\":[\"gems_10\",\"nope\",\"coins_100\"]}");
        // The unknown id nope is dropped and the requested order, gems_10 then coins_100, is kept,
        // since the stub walks the ids in the order asked.
        assertTrue(products, products.matches("result \\[\\{\"productId\":\"gems_10\",.*\\},\\{\"productId\":\"coins_100\",.*\\}\\]"));
    }

    @Test
    public void buyAnswersUnpaidByDefault() {
        // Unpaid, the stub reports code 1 with this message, which reaches the game as the error,
        // and nothing becomes owned.
        assertEquals("error {\"msg\":\"The purchase was not paid\"}", call("InAppPurchase", "buy", "{\"productId\":\"coins_100\"}"));
        assertEquals("result []", call("InAppPurchase", "getPurchases", "{}"));
    }

    @Test
    public void aPaidPurchaseIsListedUntilConsumed() {
        String bought;
        // The paying flag is static, so finally resets it to keep the other tests unpaid.
        d_2.setPaying(true);
        try {
            bought = call("InAppPurchase", "buy", "{\"productId\":\"gems_10\"}");
        } finally {
            d_2.setPaying(false);
        }
        assertTrue(bought, bought.startsWith("result {\"transactionId\":") && bought.contains("\"productId\":\"gems_10\""));
        String purchase = bought.substring("result ".length());

        assertEquals("result [" + purchase + "]", call("InAppPurchase", "getPurchases", "{}"));
        // Consuming answers the purchase and removes its token from the stub's owned list; the
        // second consume finds no token and answers an error.
        assertEquals("result " + purchase, call("InAppPurchase", "consume", "{\"productId\":\"gems_10\"}"));
        assertEquals("result []", call("InAppPurchase", "getPurchases", "{}"));
        assertEquals("error {}", call("InAppPurchase", "consume", "{\"productId\":\"gems_10\"}"));
    }
}
