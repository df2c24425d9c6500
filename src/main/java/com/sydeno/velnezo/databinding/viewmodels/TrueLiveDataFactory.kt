/*
 * Each call returns a new MutableLiveData already holding true, usable wherever a no-argument
 * supplier of one is expected.
 */
package com.sydeno.velnezo.databinding.viewmodels

import androidx.lifecycle.MutableLiveData

internal object TrueLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        val lp = MutableLiveData<Boolean>()
        lp.setValue(true)
        return lp
    }

}
