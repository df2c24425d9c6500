package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

/**
 * TEMPORARY build placeholder: src/main/java/.../fragments/CompletionObserver.java reaches
 * GameFragment.completeEmitter, and GameFragment is written by the game work of issue 8; this only lets
 * RecyclerListFragment name the observer, and is deleted together with the real file's exclusion line.
 */
public final class CompletionObserver implements SuccessSingleObserver {
    final static public CompletionObserver INSTANCE = new CompletionObserver();

    private CompletionObserver() {
    }

    @Override
    public final void onSuccess(Object data) {
    }
}
