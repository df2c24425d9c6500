/*
 * Singleton observer that casts each successful single-value result to Boolean and passes it to
 * DetailHeaderViewModel's static onScoreUpdated.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BooleanResultObserver implements SuccessSingleObserver {
    public static final BooleanResultObserver INSTANCE = new BooleanResultObserver();

    private BooleanResultObserver() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-Boolean value makes this cast throw, but null passes through.
        DetailHeaderViewModel.onScoreUpdated((Boolean) obj);
    }
}
