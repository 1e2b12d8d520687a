/*
 * Builds, once, a registry of plugin instances from the string-array resource plugins, each entry
 * being a key, a pipe and a class name, and queues calls onto the activity's UI thread. The static
 * exec wraps each call in a PluginCallTask, which later fetches this singleton and looks up the
 * plugin by key.
 */
package com.telveto.pm;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;

public class PluginManager {

    private static String TAG = "PluginManager";
    private static PluginManager _instance = new PluginManager();

    HashMap<String, Plugin> _plugins;

    private PluginManager() {
        _plugins = new HashMap<String, Plugin>();

        ClassLoader loader = PluginManager.class.getClassLoader();

        String[] pluginsDef = Cocos2dxHelper.getActivity().getResources().getStringArray(R.array.plugins);

        for(String pluginId : pluginsDef) {
            // An entry without a pipe gives one part, so parts[1] throws and the entry is only
            // logged as not loaded.
            String[] parts = pluginId.split("[|]", 2);

            try {
                Class<?> pluginClass = loader.loadClass(parts[1]);
                Object pluginInstance = pluginClass.newInstance();

                ((HashMap) _plugins).put(parts[0], pluginInstance);
            } catch (Exception e) {
                Log.i(TAG, "Plugin by key " + parts[0] + " didn't load. It can be missed");
            }
        }
    }

    public static void exec(String pluginId, String method, String options, int callbackContextKey) {
        Activity activity = Cocos2dxHelper.getActivity();
        Runnable task = new PluginCallTask(callbackContextKey, options, pluginId, method);
        activity.runOnUiThread(task);
    }

    public static PluginManager getInstance() {
        return _instance;
    }

    public Plugin getPlugin(String pluginId) {
        return _plugins.get(pluginId);
    }
}
