/*
 * Singleton Runnable with an empty run, usable wherever a Runnable is expected.
 */
package com.sydeno.velnezo.databinding.viewmodels

internal object GameViewModelNoOpRunnable5 : Runnable {
    override fun run() {
    }
}
