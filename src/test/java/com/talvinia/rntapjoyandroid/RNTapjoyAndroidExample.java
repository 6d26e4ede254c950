/*
 * Runs the module's three bridge methods once under Robolectric, in the order a game would use
 * them: connect with a key, request the example placement, then show it. Showing fires callbacks
 * only for a placement already requested while connected, so reordering these calls changes what
 * prints.
 */
package com.talvinia.rntapjoyandroid;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays React Native's part and prints each callback that fires.
@RunWith(RobolectricTestRunner.class)
public class RNTapjoyAndroidExample {

  private static Callback print(String name) {
    // Ignores the callback's arguments and prints only the fixed name.
    return args -> System.out.println(name);
  }

  @Test
  public void run() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplication());
    // Gives the context a current activity, as React Native does when the app resumes.
    reactContext.onResume(activity);
    RNTapjoyAndroidModule module = (RNTapjoyAndroidModule) new RNTapjoyAndroidPackage().createNativeModules(reactContext).get(0);

    module.initialize("example-key", print("initialize: onSuccess"), print("initialize: onFailure"));
    module.requestPlacement("example", print("requestPlacement: onReady"), print("requestPlacement: onCannotLoad"));
    module.showPlacement("example", print("showPlacement: onShown"), print("showPlacement: onDismissed"));
  }
}
