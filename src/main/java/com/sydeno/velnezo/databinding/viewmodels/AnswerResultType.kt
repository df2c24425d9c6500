/*
 * Wraps the generic type BaseResponse<AnswerResult> in a Gson TypeToken so it survives type
 * erasure.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.google.gson.reflect.TypeToken
import com.sydeno.velnezo.models.AnswerResult
import com.sydeno.velnezo.models.BaseResponse

class AnswerResultType : TypeToken<BaseResponse<AnswerResult>>()
