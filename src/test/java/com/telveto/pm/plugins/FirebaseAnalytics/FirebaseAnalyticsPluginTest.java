/*
 * Checks that the analytics plugin, once initialised, answers each call with an empty result and
 * writes one line under the FirebaseAnalytics log tag. logEvent without an event answers the JSON
 * lookup error instead.
 */
package com.telveto.pm.plugins.FirebaseAnalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telveto.pm.PluginTestBase;

import org.junit.Before;
import org.junit.Test;

public class FirebaseAnalyticsPluginTest extends PluginTestBase {

    @Before
    public void init() {
        assertEquals("result {}", call("FirebaseAnalytics", "init", "{}"));
    }

    @Test
    public void logEventLogsEachParam() {
        assertEquals("result {}", call("FirebaseAnalytics", "logEvent",
            "{\"event\":\"level_up\",\"params\":{\"level\":3,\"hero\":\"cat\",\"score\":1.5}}"));
        assertEquals("result {}", call("FirebaseAnalytics", "logEvent", "{\"event\":\"start\"}"));
        // This failing call writes nothing, as the log ends up with just two event lines.
        assertEquals("error {\"msg\":\"No value for event\"}", call("FirebaseAnalytics", "logEvent", "{\"params\":{}}"));

        String log = logged("FirebaseAnalytics");
        // The params may be logged in any order, so the pattern repeats the three alternatives
        // three times; an event without params logs its name alone.
        assertTrue(log, log.matches("event level_up( level=3| hero=cat| score=1.5){3}\nevent start\n"));
    }

    @Test
    public void screenUserIdAndUserPropertyAreLogged() {
        assertEquals("result {}", call("FirebaseAnalytics", "setScreenName", "{\"screenName\":\"menu\",\"screenClass\":\"Menu\"}"));
        assertEquals("result {}", call("FirebaseAnalytics", "setUserID", "{\"id\":\"u7\"}"));
        assertEquals("result {}", call("FirebaseAnalytics", "setUserProperty", "{\"key\":\"tier\",\"value\":\"gold\"}"));
        assertEquals("screen menu class Menu\nuser id u7\nuser property tier=gold\n", logged("FirebaseAnalytics"));
    }
}
