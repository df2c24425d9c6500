package com.sydeno.velnezo.fragments

import f.a.b0.c_2

internal class CompleteIfActiveAction(private val emitter: c_2<*>) : () -> Unit {
    override fun invoke() {
        if (!emitter.D()) {

            emitter.onComplete()
        }
    }
}
