/*
 * Completes the wrapped subject when invoked, unless it has already completed.
 */
package com.sydeno.velnezo.fragments

import io.reactivex.subjects.Subject

internal class CompleteIfActiveAction(private val emitter: Subject<*>) : () -> Unit {
    override fun invoke() {
        if (!emitter.hasComplete()) {

            emitter.onComplete()
        }
    }
}
