// Stand-in for a Tapjoy placement: content requested while connected is ready; shown, it closes at once.
package com.tapjoy;

public class TJPlacement {

    private final String m_name;
    private final TJPlacementListener m_listener;
    private boolean m_ready;

    TJPlacement(String name, TJPlacementListener listener) {
        m_name = name;
        m_listener = listener;
    }

    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            m_listener.onRequestFailure(this, new TJError("not connected"));
        } else if (m_name.isEmpty()) {
            m_listener.onRequestFailure(this, new TJError("the placement has no name"));
        } else {
            m_ready = true;
            m_listener.onRequestSuccess(this);
            m_listener.onContentReady(this);
        }
    }

    public void showContent() {
        if (!m_ready) {
            return;
        }
        m_ready = false;
        m_listener.onContentShow(this);
        m_listener.onContentDismiss(this);
    }
}
