package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.utils.observers.OnNextObserve;
import com.microsoft.signalr.HubConnectionState;

public final class ConnectionStateObserver implements OnNextObserve<HubConnectionState> {
    public final SignalRService service;

    public ConnectionStateObserver(final SignalRService service) {
        this.service = service;
    }

    @Override
    public final void onNext(final HubConnectionState connectionState) {
        service.onConnectionState(connectionState);
    }
}
