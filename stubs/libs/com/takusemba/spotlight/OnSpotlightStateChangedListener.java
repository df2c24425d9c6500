/* STAND-IN for Spotlight 1.x (see Spotlight.java): told when a spotlight starts and ends. */
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {
    void onStarted();

    void onEnded();
}
