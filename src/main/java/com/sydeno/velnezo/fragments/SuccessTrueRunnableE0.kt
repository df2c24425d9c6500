/*
 * A Runnable that completes the given Single emitter with true.
 */
package com.sydeno.velnezo.fragments

import io.reactivex.SingleEmitter


internal class SuccessTrueRunnableE0(val emitter: SingleEmitter<Boolean>) : Runnable {

    override fun run() {
        emitter.onSuccess(true)
    }
}
