/*
 * A timer task that, on each run, pushes the current hub connection state of a SignalRService into
 * an RxJava emitter, turning periodic polling into a stream of states.
 */
package com.sydeno.velnezo.logic.signal;

import com.microsoft.signalr.HubConnectionState;

import io.reactivex.ObservableEmitter;

import java.util.TimerTask;

class ConnectionStatePollTask extends TimerTask {
    final SignalRService service;
    final ObservableEmitter<HubConnectionState> emitter;

    @Override
    public void run() {
        // When there is no hubConnection, the task emits DISCONNECTED, so subscribers still get a
        // value on every tick.
        if (this.service.hubConnection != null) {
            this.emitter.onNext(this.service.hubConnection.getConnectionState());
        } else {
            this.emitter.onNext(HubConnectionState.DISCONNECTED);
        }
    }

    ConnectionStatePollTask(SignalRService service, ObservableEmitter<HubConnectionState> emitter) {
        this.service = service;
        this.emitter = emitter;
    }
}
