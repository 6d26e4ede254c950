// Stand-in for the Tapjoy SDK, an ad service that no registry serves: it shows no ads.
package com.tapjoy;

import android.app.Activity;

import java.util.HashSet;
import java.util.Hashtable;

public class Tapjoy {

    private static boolean s_connected;
    // Names shown since connect: no more content for them.
    static final HashSet<String> s_shown = new HashSet<>();

    // The service refuses an empty SDK key.
    public static void connect(Activity activity, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        // Decides from the key alone and answers at once, where the Tapjoy SDK checks with its
        // service and answers later.
        s_connected = sdkKey != null && !sdkKey.isEmpty();
        s_shown.clear();
        if (s_connected) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
    }

    // The stand-in shows nothing in the activity.
    public static void setActivity(Activity activity) { }

    public static boolean isConnected() {
        return s_connected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
