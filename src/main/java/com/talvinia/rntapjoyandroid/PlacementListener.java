/*
 * Turns Tapjoy events for one placement into React Native callbacks. The load callbacks are fixed
 * when the listener is built. The show and dismiss callbacks start as null and are set later by
 * addShowListeners, so show or dismiss events that arrive before that call are dropped. A request
 * that succeeds but has no content is reported through the same cannot-load callback as a failed
 * request.
 */
package com.talvinia.rntapjoyandroid;

import com.facebook.react.bridge.Callback;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

class PlacementListener implements TJPlacementListener {

    private Callback m_onReady;
    private Callback m_onCannotLoad;
    private Callback m_onShown;
    private Callback m_onDismissed;

    PlacementListener(Callback onReady, Callback onCannotLoad) {

        m_onReady = onReady;
        m_onCannotLoad = onCannotLoad;

        // Null means no show has been asked for yet, and the show and dismiss handlers check for
        // it.
        m_onShown = null;
        m_onDismissed = null;
    }

    /**
     * Replaces any earlier pair, so only the most recent show's callbacks fire.
     */
    public void addShowListeners(Callback onShown, Callback onDismissed) {

        m_onShown = onShown;
        m_onDismissed = onDismissed;
    }

    // TJPlacementListener methods

    @Override
    public void onContentDismiss(TJPlacement p) {
        if(m_onDismissed != null) {
            m_onDismissed.invoke();
        }
    }

    @Override
    public void onContentReady(TJPlacement p) {
        m_onReady.invoke();
    }

    @Override
    public void onContentShow(TJPlacement p) {
        if(m_onShown != null) {
            m_onShown.invoke();
        }
    }

    @Override
    public void onRequestFailure(TJPlacement p, TJError error) {
        m_onCannotLoad.invoke();
    }

    @Override
    public void onRequestSuccess(TJPlacement p) {
        // When content is available nothing fires here, because readiness is reported later by
        // onContentReady.
        if(!p.isContentAvailable()) {
            m_onCannotLoad.invoke();
        }
    }

    @Override
    public void onClick(TJPlacement tjPlacement) { }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) { }

    @Override
    public void  onPurchaseRequest (TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) { }
}
