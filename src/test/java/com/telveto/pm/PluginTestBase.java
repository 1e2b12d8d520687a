package com.telveto.pm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Builds the engine's activity and calls plugins through PluginManager.exec as the game does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPluginResult.class)
public abstract class PluginTestBase {

    private static int lastCallbackId = 1000;

    protected Cocos2dxActivity activity;

    @Before
    public void buildActivity() {
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
    }

    /** Makes the call under a new callback id, lets the main looper run and returns that id. */
    protected int exec(String plugin, String method, String optionsJson) {
        int callbackId = ++lastCallbackId;
        PluginManager.exec(plugin, method, optionsJson, callbackId);
        shadowOf(Looper.getMainLooper()).idle();
        return callbackId;
    }

    /** Each reply under the callback id, as "error JSON" or "result JSON". */
    protected static List<String> replies(int callbackId) {
        List<String> found = new ArrayList<>();
        for (String reply : ShadowPluginResult.replies) {
            if (reply.startsWith("#" + callbackId + " ")) {
                found.add(reply.substring(reply.indexOf(' ') + 1));
            }
        }
        return found;
    }

    /** The messages that the tag has written to the Android log, one a line. */
    protected static String logged(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    /** Makes the call and returns its one reply. */
    protected String call(String plugin, String method, String optionsJson) {
        List<String> found = replies(exec(plugin, method, optionsJson));
        assertEquals(found.toString(), 1, found.size());
        return found.get(0);
    }
}
