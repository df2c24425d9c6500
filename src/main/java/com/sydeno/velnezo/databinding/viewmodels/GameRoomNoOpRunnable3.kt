/*
 * Stateless singleton Runnable; calling run has no effect and returns at once.
 */
package com.sydeno.velnezo.databinding.viewmodels

internal object GameRoomNoOpRunnable3 : Runnable {
    override fun run() {
    }
}
