/*
 * Checks PluginManager's dispatch: a reply arrives under the caller's callback id, an unknown
 * plugin, an unknown method or a missing option each answer an error JSON with a message, and each
 * entry of the plugins array resolves to the class it names.
 */
package com.telveto.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class PluginManagerTest extends PluginTestBase {

    @Test
    public void execAnswersUnderTheCallbackIdAndNamesEachError() {
        // Callback ids rise across all tests and the shadow keeps every reply, so filtering by
        // this id sees only this call's replies.
        int callbackId = exec("Device", "getNetworkStatus", "{}");
        assertEquals(List.of("result {\"status\":2}"), replies(callbackId));

        assertEquals("error {\"msg\":\"Plugin not found with: Nope\"}", call("Nope", "x", "{}"));
        String unknownMethod = call("Device", "nope", "{}");
        // The message begins with the exception's class name, so only its start and the method
        // name are checked.
        assertTrue(unknownMethod, unknownMethod.startsWith("error {\"msg\":\"java.lang.NoSuchMethodException") && unknownMethod.contains("nope"));
        assertEquals("error {\"msg\":\"No value for event\"}", call("Crashlytics", "log", "{}"));
    }

    @Test
    public void everyListedPluginIsRegistered() {
        for (String entry : activity.getResources().getStringArray(R.array.plugins)) {
            // Entries read "name|class"; the bar sits in a character class because split takes a
            // regular expression.
            String[] parts = entry.split("[|]");
            assertEquals(parts[1], PluginManager.getInstance().getPlugin(parts[0]).getClass().getName());
        }
    }
}
