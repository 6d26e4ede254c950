/*
 * Exposes Tapjoy to JavaScript as RNTapjoyAndroid. initialize connects with logging enabled,
 * requestPlacement builds and loads a placement, and showPlacement displays it. The calls share
 * two tables keyed by placement id, one for placements and one for their listeners. This means
 * showPlacement can act only on ids that were passed earlier to requestPlacement, and a repeated
 * request for the same id replaces both entries.
 */
package com.talvinia.rntapjoyandroid;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class RNTapjoyAndroidModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;
  private Hashtable<String, PlacementListener> m_placementListeners;
  private Hashtable<String, TJPlacement> m_placements;

  public RNTapjoyAndroidModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;

    m_placementListeners = new Hashtable<>();
    m_placements = new Hashtable<>();
  }

  @Override
  public String getName() {
    return "RNTapjoyAndroid";
  }

  @ReactMethod
  public void initialize(String tapjoyId, Callback onSuccess, Callback onFailure) {

	  Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
	  connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

    Activity currentActivity = getCurrentActivity();

    // The listener keeps the activity so it can give it to Tapjoy once the connection succeeds.
    Tapjoy.connect(currentActivity, tapjoyId, connectFlags, new InitializationConnectListener(currentActivity, onSuccess, onFailure));
  }

  @ReactMethod
  public void requestPlacement(String placementId, Callback onReady, Callback onCannotLoad) {

    PlacementListener placementListener = new PlacementListener(onReady, onCannotLoad);

    // Stored so that showPlacement can later attach show callbacks to this same listener.
    m_placementListeners.put(placementId, placementListener);

    TJPlacement placement = Tapjoy.getPlacement(placementId, placementListener);

    m_placements.put(placementId, placement);

    placement.requestContent();
  }

  @ReactMethod
  public void showPlacement(String placementId, Callback onShown, Callback onDismissed) {

      PlacementListener listener = m_placementListeners.get(placementId);
      // An unknown id, a missing placement or a lost connection each return silently, and no
      // callback is invoked.
      if (listener == null) {
          return;
      }

      TJPlacement placement = m_placements.get(placementId);
      if (placement == null) {
          return;
      }

      if (!Tapjoy.isConnected()) {
        return;
      }

      // Attached before showContent so the show and dismiss events find these callbacks.
      listener.addShowListeners(onShown, onDismissed);

      placement.showContent();
  }
}
