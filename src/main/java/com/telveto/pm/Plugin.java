/*
 * Looks up, by name via reflection, a method declared directly on the runtime subclass that takes
 * PluginOption and PluginResult, then invokes it.
 */
package com.telveto.pm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Plugin {
    public void exec(String method, PluginOption options, PluginResult callbackContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method m = this.getClass().getDeclaredMethod(method, PluginOption.class, PluginResult.class);
        m.invoke(this, options, callbackContext);
    }
}
