// Stand-in for a Tapjoy placement: content requested while connected is ready until it shows; shown, it closes at once.
package com.tapjoy;

public class TJPlacement {

    private final String m_name;
    private final TJPlacementListener m_listener;
    private boolean m_ready;

    TJPlacement(String name, TJPlacementListener listener) {
        m_name = name;
        m_listener = listener;
    }

    /**
     * Answers at once on the caller's thread, where the Tapjoy SDK answers later, after a network
     * round trip.
     */
    public void requestContent() {
        if (!Tapjoy.isConnected() || m_name.isEmpty()) {
            m_listener.onRequestFailure(this, new TJError());
        } else {
            m_ready = !Tapjoy.s_shown.contains(m_name);
            m_listener.onRequestSuccess(this);
            if (m_ready) {
                m_listener.onContentReady(this);
            }
        }
    }

    public boolean isContentAvailable() {
        return m_ready;
    }

    public void showContent() {
        if (!m_ready) {
            return;
        }
        m_ready = false;
        Tapjoy.s_shown.add(m_name);
        m_listener.onContentShow(this);
        m_listener.onContentDismiss(this);
    }
}
