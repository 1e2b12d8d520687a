package com.telveto.pm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The game's native side under Robolectric: it prints each reply that reaches the native
 * PluginResult.send and keeps it. Robolectric does not reset it between tests.
 */
@Implements(PluginResult.class)
public class ShadowPluginResult {

    public static final List<String> replies = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void send(String error, String result, int callback) {
        String reply = "#" + callback + (error != null ? " error " + error : " result " + result);
        replies.add(reply);
        System.out.println(reply);
    }
}
