package com.telveto.pm.plugins.FirebaseCloudMessaging;

import static org.junit.Assert.assertTrue;

import com.telveto.pm.PluginTestBase;

import org.junit.Test;

public class FirebaseCloudMessagingPluginTest extends PluginTestBase {

    /** The only test of this class, so that the plugins load during it. */
    @Test
    public void theTokenIsLoggedWhenThePluginLoads() {
        exec("Device", "getNetworkStatus", "{}");
        String log = logged("FirebaseCloudMessagingPlugin");
        assertTrue(log, log.matches("[0-9a-f-]{36}\n"));
    }
}
