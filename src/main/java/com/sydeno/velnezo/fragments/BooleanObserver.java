/*
 * Stateless singleton observer that forwards each Boolean success value to
 * BaseFragment.ignoreResult, so callers can share INSTANCE instead of allocating observers.
 */
package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BooleanObserver implements SuccessSingleObserver<Boolean> {
    public static final BooleanObserver INSTANCE = new BooleanObserver();

    private BooleanObserver() {
    }

    @Override
    public final void onSuccess(Boolean it) {
        BaseFragment.ignoreResult(it);
    }
}
