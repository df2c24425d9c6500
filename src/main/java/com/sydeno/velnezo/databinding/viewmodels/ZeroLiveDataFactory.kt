/*
 * Each call returns a new MutableLiveData already holding 0, usable wherever a no-argument
 * supplier of one is expected.
 */
package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.MutableLiveData

internal object ZeroLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        val lp = MutableLiveData<Int>()
        lp.setValue(0)
        return lp
    }

}
