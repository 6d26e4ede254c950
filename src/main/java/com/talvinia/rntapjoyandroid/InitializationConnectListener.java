/*
 * Passes the Tapjoy connect result to JavaScript: on success it first hands the stored activity to
 * Tapjoy and then fires the success callback, while on failure it fires only the failure callback.
 */
package com.talvinia.rntapjoyandroid;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

class InitializationConnectListener implements TJConnectListener {

    private Callback m_onSuccess;
    private Callback m_onFailure;
    Activity m_currentActivity;

    InitializationConnectListener(Activity currentActivity, Callback onSuccess, Callback onFailure) {
        m_currentActivity = currentActivity;
        m_onSuccess = onSuccess;
        m_onFailure = onFailure;
    }

    @Override
    public void onConnectSuccess() {
        // Runs before the success callback, so the activity is already set when JavaScript hears
        // of the connection.
        Tapjoy.setActivity(m_currentActivity);
        m_onSuccess.invoke();
    }

    @Override
    public void onConnectFailure() {
        m_onFailure.invoke();
    }
}
