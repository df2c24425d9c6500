package com.sydeno.velnezo.fragments

import f.a.q

internal class SuccessTrueRunnableD0(val emitter: q<Boolean>) : Runnable {
    override fun run() {

        emitter.onSuccess(true)
    }
}
