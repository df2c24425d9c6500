/*
 * Turns an Android service binding into a Single emission. On connect, the SignalRService taken
 * from the local binder is emitted and the activity's serviceBound flag is set, while a disconnect
 * only clears the flag.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.SingleEmitter;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sydeno.velnezo.logic.signal.SignalRService;


class MainServiceConnection implements ServiceConnection {

    final MainActivity activity;
    final SingleEmitter subscriber;

    MainServiceConnection(MainActivity activity, SingleEmitter subscriber) {
        this.activity = activity;
        this.subscriber = subscriber;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The bound service must return a SignalRService.LocalBinder, because any other binder
        // throws ClassCastException.
        SignalRService.LocalBinder binder = (SignalRService.LocalBinder) service;
        // A Single emitter delivers only its first value, so a later reconnection sets the flag
        // but sends the new service to no subscriber.
        subscriber.onSuccess(binder.getService());
        // This is set after emitting, so code run synchronously inside the success handler still
        // sees serviceBound as false.
        activity.serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.serviceBound = false;
    }
}
