/*
 * Checks a server-reported connection id against the SignalRService's current connectionId once a
 * single-result call succeeds, reports null or mismatched ids through ServerCallHelper, and shows
 * a debug toast that carries message.
 */
package com.sydeno.velnezo.logic.signal;

import com.sydeno.velnezo.network.api.ServerCallHelper;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.Logger;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

class ConnectionIdObserver implements SuccessSingleObserver<String> {
    final SignalRService service;
    final String message;

    ConnectionIdObserver(SignalRService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void onSuccess(String result) {
        // A null result sends the local id, while a mismatch sends both ids joined by two spaces.
        if (result == null) {
            ServerCallHelper.sendRequest("Server Connection Id is null", "GetConnectionId_Server", service.connectionId);
        } else if (!result.equals(service.connectionId)) {
            ServerCallHelper.sendRequest("Connection Id is not equal", "GetConnectionId_Server", result + "  " + service.connectionId);
        }
        // Posted in every success case, including matching and null results.
        ToastHelper.getInstance().post(GameMessage.debug("SERVER --->  " + result + "\r\n"+service.connectionId+"\r\n" + message));
    }

    @Override
    public void onError(Throwable e) {
        // Only message is logged, and the throwable e is not passed on.
        Logger.log("error_Client", message);
    }
}
