package com.telveto.pm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The example host: it stands for the game, calling PluginManager.exec for each line of the calls
 * file named by -Dcalls ("key method options-JSON"), with the line number as the callback id.
 * Each reply is printed by ShadowPluginResult, and the Android log goes to standard output.
 */
public class ExampleHost extends PluginTestBase {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Robolectric's device has no ANDROID_ID; the host gives it one, as a device has.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID,
            Long.toHexString(new Random().nextLong()));
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("calls")));
        for (int n = 1; n <= lines.size(); n++) {
            String[] call = lines.get(n - 1).trim().split(" ", 3);
            if (call.length >= 2) {
                PluginManager.exec(call[0], call[1], call.length > 2 ? call[2] : "{}", n);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Gives what other threads report, such as a test crash, a moment to reach the log.
        Thread.sleep(500);
    }
}
