/*
 * Runnable for one queued plugin call: it builds the result handle and the parsed options, looks
 * up the plugin by key, and invokes the named method, reporting any failure through the same
 * callback id.
 */
package com.telveto.pm;

final class PluginCallTask implements Runnable {

    final int callbackId;
    final String optionJson;
    final String pluginKey;
    final String methodName;

    PluginCallTask(int callbackId, String optionJson, String pluginKey, String methodName) {
        this.callbackId = callbackId;
        this.optionJson = optionJson;
        this.pluginKey = pluginKey;
        this.methodName = methodName;
    }

    @Override
    public void run() {

        PluginManager plugins = PluginManager.getInstance();
        PluginResult result = new PluginResult(callbackId);
        PluginOption options = new PluginOption(optionJson);

        Plugin plugin = plugins.getPlugin(pluginKey);

        if (plugin != null) {
            try {
                plugin.exec(methodName, options, result);
            } catch (Exception e) {
                // Exceptions thrown inside the invoked method arrive wrapped by reflection, so
                // error(Exception) reports their cause's message.
                result.error(e);
            }
        } else {
            result.error("Plugin not found with: " + pluginKey);
        }
    }
}
