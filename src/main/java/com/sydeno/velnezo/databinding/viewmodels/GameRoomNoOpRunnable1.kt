/*
 * Singleton Runnable whose run does nothing, for places that require a Runnable.
 */
package com.sydeno.velnezo.databinding.viewmodels

internal object GameRoomNoOpRunnable1 : Runnable {
    override fun run() {
    }
}
