package com.sydeno.velnezo.logic.signal;

import com.microsoft.signalr.HubConnectionState;

import java.util.TimerTask;

/**
 * Emitter for signalR connection states
 *
 */
class ConnectionStatePollTask extends TimerTask {
    final SignalRService service;
    final f.a.k emitter;

    ConnectionStatePollTask(final SignalRService service,
                            final f.a.k emitter) {
        this.service = service;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        final HubConnectionState connectionState;
        if (service.hubConnection != null) {
            connectionState = service.hubConnection.getConnectionState();
        } else {
            connectionState = HubConnectionState.DISCONNECTED;
        }
        emitter.onNext(connectionState);
    }
}
