/*
 * Thread whose run throws an uncaught RuntimeException, producing a deliberate crash off the
 * calling thread.
 */
package com.telveto.pm.plugins.Crashlytics;

class CrashTestThread extends Thread {

    final CrashlyticsPlugin plugin;
    
    CrashTestThread(CrashlyticsPlugin plugin) {
        super();
        
        this.plugin = plugin;
    }
    
    @Override
    public void run() {
        throw new RuntimeException("Test Crash");
    }
}
