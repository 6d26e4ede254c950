/*
 * Checks which module callbacks fire, and in what order, against the Tapjoy classes under stubs.
 * Those classes answer synchronously, so every callback is already recorded in fired by the time a
 * call returns. JUnit builds a fresh instance per test, and the constructor wires a new module to
 * a resumed context. Tapjoy's connection state is static and outlives a test, so each test that
 * touches it connects first, which also clears the set of shown placements.
 */
package com.talvinia.rntapjoyandroid;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RNTapjoyAndroidModuleTest {

  private final List<String> fired = new ArrayList<>();
  private final List<NativeModule> modules;
  private final RNTapjoyAndroidModule module;

  public RNTapjoyAndroidModuleTest() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplication());
    reactContext.onResume(activity);
    modules = new RNTapjoyAndroidPackage().createNativeModules(reactContext);
    module = (RNTapjoyAndroidModule) modules.get(0);
  }

  private Callback fire(String name) {
    // Ignores the callback's arguments and records only its name.
    return args -> fired.add(name);
  }

  private void initialize(String tapjoyId) {
    module.initialize(tapjoyId, fire("onSuccess"), fire("onFailure"));
  }

  private void request(String placementId) {
    module.requestPlacement(placementId, fire("onReady"), fire("onCannotLoad"));
  }

  private void show(String placementId) {
    module.showPlacement(placementId, fire("onShown"), fire("onDismissed"));
  }

  @Test
  public void registersTheModuleAndItsMethods() {
    assertEquals(1, modules.size());
    assertEquals("RNTapjoyAndroid", module.getName());
    assertTrue(module.getMethods().keySet().containsAll(asList("initialize", "requestPlacement", "showPlacement")));
  }

  @Test
  public void initializeFailsOnAnEmptyKey() {
    initialize("key");
    initialize("");
    // The empty key fails even after a successful connect, since each connect decides afresh from
    // its own key.
    assertEquals(asList("onSuccess", "onFailure"), fired);
  }

  @Test
  public void requestPlacementCannotLoadWithoutContentOrWhileNotConnected() {
    initialize("key");
    request("level");
    show("level");
    request("level");
    initialize("");
    request("level");
    // Showing level marks it as shown, so its second request gives onCannotLoad, and after the
    // failed connect the third request does too.
    assertEquals(asList("onSuccess", "onReady", "onShown", "onDismissed", "onCannotLoad", "onFailure", "onCannotLoad"), fired);
  }

  @Test
  public void showPlacementShowsOnlyARequestedIdWhileConnected() {
    initialize("key");
    show("never");
    request("level");
    show("level");
    request("bonus");
    initialize("");
    show("bonus");
    // Nothing fires for the never-requested id, nor for bonus once the failed connect leaves the
    // module disconnected, even though bonus was ready.
    assertEquals(asList("onSuccess", "onReady", "onShown", "onDismissed", "onReady", "onFailure"), fired);
  }
}
