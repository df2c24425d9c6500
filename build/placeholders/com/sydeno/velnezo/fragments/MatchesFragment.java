package com.sydeno.velnezo.fragments;

import androidx.fragment.app.Fragment;

import com.sydeno.velnezo.utils.GameTypes.PlayMode;

/**
 * TEMPORARY build placeholder: fragments/MatchesFragment.java (the game-history tabs of a profile) is
 * written by another slice. It only lets LevelModel name the class; it is deleted when the real one lands.
 */
public class MatchesFragment extends Fragment {
    public static MatchesFragment newInstance(PlayMode playMode) {
        return new MatchesFragment();
    }
}
