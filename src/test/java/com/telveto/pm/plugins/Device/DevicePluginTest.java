/*
 * Checks the Device plugin against Robolectric's Android. getDeviceId keeps the first ANDROID_ID
 * it sees, and getNetworkStatus maps the active network to 1 for Wi-Fi, 2 for mobile and 0 for
 * none. getWindowSafeArea gives the display cutout's insets, or zeros before API 28. Each test
 * sets the device state through Robolectric shadows, then calls the plugin through the base class.
 */
package com.telveto.pm.plugins.Device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.InsetsState;
import android.view.ViewRootImpl;

import com.telveto.pm.PluginTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

public class DevicePluginTest extends PluginTestBase {

    @Test
    public void getDeviceIdKeepsTheFirstIdInPreferences() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("result {\"id\":\"a1b2c3\"}", call("Device", "getDeviceId", "{}"));

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff");
        // The answer is still a1b2c3 after the system id changed to ffff, so the plugin must
        // answer the id it stored on the first call instead of reading it again.
        assertEquals("result {\"id\":\"a1b2c3\"}", call("Device", "getDeviceId", "{}"));
    }

    @Test
    public void getNetworkStatusTellsWifiMobileAndNone() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertEquals("result {\"status\":1}", call("Device", "getNetworkStatus", "{}"));

        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertEquals("result {\"status\":2}", call("Device", "getNetworkStatus", "{}"));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("result {\"status\":0}", call("Device", "getNetworkStatus", "{}"));
    }

    private static NetworkInfo network(int type) {
        // Connected and available, so the plugin sees a live network and only the type differs
        // between the cases.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void getWindowSafeAreaGivesTheCutoutInsets() {
        // Robolectric's window starts with no cutout, so every inset is 0.
        assertEquals("result {\"bottom\":0,\"top\":0,\"left\":0,\"right\":0}", call("Device", "getWindowSafeArea", "{}"));

        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // Copies the controller's current insets state, adds a cutout 80 px deep at the top and 20
        // at the bottom, and feeds it back as if the system had sent it; idling the main looper
        // lets the view dispatch the change before the plugin asks.
        InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 20), null, new Rect(0, 0, 100, 80), null, new Rect(0, 1900, 100, 1920)));
        root.getInsetsController().onStateChanged(state);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("result {\"bottom\":20,\"top\":80,\"left\":0,\"right\":0}", call("Device", "getWindowSafeArea", "{}"));

        // Before API 28 there is no cutout to ask for: all four insets stay 0.
        int sdk = Build.VERSION.SDK_INT;
        // O_MR1 is API 27, one level below the cutout API.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        try {
            assertEquals("result {\"bottom\":0,\"top\":0,\"left\":0,\"right\":0}", call("Device", "getWindowSafeArea", "{}"));
        } finally {
            // Restored in finally so that later tests run at the configured API level even when
            // the assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
