/*
 * Adapts a no-argument Kotlin function to Runnable, calling it on run.
 */
package com.sydeno.velnezo.fragments

internal class FunctionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
