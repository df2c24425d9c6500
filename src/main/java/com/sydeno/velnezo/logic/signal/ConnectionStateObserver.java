/*
 * Forwards each HubConnectionState that a subscribed stream emits to onConnectionStateChanged on
 * the SignalRService passed in, so the service can react to every state update.
 */
package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.OnNextObserve;
import com.microsoft.signalr.HubConnectionState;

public final class ConnectionStateObserver implements OnNextObserve<HubConnectionState> {
    public final SignalRService service;

    @Override
    public final void onNext(HubConnectionState state) {
        service.onConnectionStateChanged(state);
    }

    public ConnectionStateObserver(SignalRService service) {
        this.service = service;
    }
}
