/*
 * When the SignalRService single succeeds, it calls reconnect on the delivered service. It does
 * nothing else on success.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.logic.signal.SignalRService
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver

internal class SignalRStartObserver : SuccessSingleObserver<SignalRService> {
    override fun onSuccess(service: SignalRService) {
        service.reconnect()
    }
}
