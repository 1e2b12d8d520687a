/*
 * Checks the Crashlytics plugin against what it writes under the FirebaseCrashlytics log tag. log
 * and the four custom-key setters each answer an empty result and leave one line, a value of the
 * wrong type answers an error, and testCrash logs a crash carrying the keys set so far but never
 * replies.
 */
package com.telveto.pm.plugins.Crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telveto.pm.PluginTestBase;

import org.junit.Test;

public class CrashlyticsPluginTest extends PluginTestBase {

    @Test
    public void logAndCustomKeysAreKept() {
        assertEquals("result {}", call("Crashlytics", "log", "{\"event\":\"boot\"}"));
        // The string "TRUE" is read as the boolean true, which the log shows as "true".
        assertEquals("result {}", call("Crashlytics", "setBool", "{\"key\":\"sound\",\"value\":\"TRUE\"}"));
        assertEquals("result {}", call("Crashlytics", "setFloat", "{\"key\":\"speed\",\"value\":1.5}"));
        assertEquals("result {}", call("Crashlytics", "setInt", "{\"key\":\"lives\",\"value\":3}"));
        assertEquals("result {}", call("Crashlytics", "setString", "{\"key\":\"mode\",\"value\":\"hard\"}"));
        assertTrue(call("Crashlytics", "setInt", "{\"key\":\"lives\",\"value\":\"three\"}").startsWith("error"));
        // The failed setInt with "three" adds no line, so lives stays 3.
        assertEquals("log boot\nkey sound=true\nkey speed=1.5\nkey lives=3\nkey mode=hard\n", logged("FirebaseCrashlytics"));
    }

    @Test
    public void testCrashIsReportedWithoutAReply() throws InterruptedException {
        call("Crashlytics", "setInt", "{\"key\":\"level\",\"value\":4}");
        int crash = exec("Crashlytics", "testCrash", "{}");
        // The crash line may reach the log later, so the test polls up to 50 times, 100 ms apart,
        // about five seconds in all.
        for (int wait = 0; wait < 50 && !logged("FirebaseCrashlytics").contains("crash"); wait++) {
            Thread.sleep(100);
        }
        String log = logged("FirebaseCrashlytics");
        assertTrue(log, log.contains(": Test Crash keys {") && log.contains("level=4"));
        assertTrue(replies(crash).isEmpty());
    }
}
