/*
 * Drives the AppsFlyer plugin through PluginManager. setAppUserId must answer an empty result and
 * leave the id in the SDK's properties, and trackEvent must answer an error when params is
 * missing.
 */
package com.telveto.pm.plugins.AppsFlyer;

import static org.junit.Assert.assertEquals;

import com.appsflyer.AppsFlyerProperties;
import com.telveto.pm.PluginTestBase;

import org.junit.Test;

public class AppsFlyerPluginTest extends PluginTestBase {

    @Test
    public void setAppUserIdReachesTheSdk() {
        assertEquals("result {}", call("AppsFlyer", "setAppUserId", "{\"userId\":\"u7\"}"));
        assertEquals("u7", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID));
    }

    @Test
    public void trackEventNeedsParams() {
        assertEquals("result {}", call("AppsFlyer", "trackEvent", "{\"event\":\"purchase\",\"params\":{\"price\":2,\"item\":\"sword\"}}"));
        // Without params the JSON lookup throws, and its message becomes the error.
        assertEquals("error {\"msg\":\"No value for params\"}", call("AppsFlyer", "trackEvent", "{\"event\":\"x\"}"));
    }
}
