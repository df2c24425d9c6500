/*
 * Passes each success value straight to GameFragment.completeEmitter, keeping no state.
 */
package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class CompletionObserver implements SuccessSingleObserver {
    final static public CompletionObserver INSTANCE = new CompletionObserver();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CompletionObserver() {
    }

    @Override
    public final void onSuccess(Object data) {
        GameFragment.completeEmitter(data);
    }
}
