/*
 * Accepts a successful BaseResponse<Void> and discards it: onSuccess has an empty body, so success
 * causes no effect here.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver

internal class EmptyResponseObserver : SuccessSingleObserver<BaseResponse<Void>> {
    override fun onSuccess(response: BaseResponse<Void>) {
    }
}
