package com.velnezo.customview.binding;

import android.util.Log;

import androidx.lifecycle.k;
import androidx.lifecycle.p;
import androidx.lifecycle.q;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends p<T> {
    // Set on each new value, cleared once a single observer has received it.
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void g(k owner, final q<? super T> observer) {
        if (f()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.g(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.d(t);
            }
        });
    }

    @Override
    public void l(T t) {
        pending.set(true);
        super.l(t);
    }

    public void call() {
        l(null);
    }
}
