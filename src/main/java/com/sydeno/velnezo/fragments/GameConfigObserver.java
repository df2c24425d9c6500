/*
 * Success observer that hands each received GameConfig to applyGameConfig on the MainFragment
 * given at construction, which the final field keeps fixed.
 */
package com.sydeno.velnezo.fragments;

import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class GameConfigObserver implements SuccessSingleObserver<GameConfig> {
    public final MainFragment fragment;

    public GameConfigObserver(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(GameConfig it) {
        fragment.applyGameConfig(it);
    }
}
