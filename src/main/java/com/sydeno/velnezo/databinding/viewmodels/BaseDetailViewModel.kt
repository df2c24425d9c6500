/*
 * Adds two lazily created one-shot events to the base screen model, one carrying an Int and one
 * carrying nothing.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.velnezo.customview.binding.SingleLiveEvent

open class BaseDetailViewModel : BaseViewModel()
{
    val integerEvents by lazy { SingleLiveEvent<Int>() }
    val noLifeEvent by lazy { SingleLiveEvent<Void>() }
}
