package com.sydeno.velnezo.fragments

import f.a.q

internal class SuccessTrueRunnableE0(val emitter: q<Boolean>) : Runnable {

    override fun run() {
        emitter.onSuccess(true)
    }
}
