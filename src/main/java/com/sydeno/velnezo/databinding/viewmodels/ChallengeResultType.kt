/*
 * Gives Gson the full generic type BaseResponse<ChallengeResult> through a TypeToken subclass, so
 * deserialization keeps the type argument.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.google.gson.reflect.TypeToken
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.ChallengeResult

class ChallengeResultType : TypeToken<BaseResponse<ChallengeResult>>()
