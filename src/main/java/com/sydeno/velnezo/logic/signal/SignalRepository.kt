package com.sydeno.velnezo.logic.signal

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.callback.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import f.a.p
import f.a.q
import f.a.s
import kotlin.math.pow

object SignalRepository {

   fun fetchData(id: Long): p<String> {
      return p.i(SignalSubscriber(id))
   }

   private class SignalSubscriber(private val id: Long) : s<String> {

      override fun a(emitter: q<String>) {
         val observable = CallServer.invokeApi.getSignal(id)
         observable.a(DataCallback(emitter))
      }

      private class DataCallback(private val emitter: q<String>) : ResponseCallback<BaseResponse<String>> {

         override fun onResponse(response: BaseResponse<String>) {
            return emitter.onSuccess(response.data)
         }
      }

   }

   // Reads the characters as base-256 digits, most significant first
   fun packToLong(str: String): Long {
      val chars = str.toCharArray()
      var value: Long = 0
      run {
         var i: Int = chars.size - 1
         while (i >= 0) {
            value += chars[i].code * 256.0.pow(chars.size - 1 - i).toInt()
            i--
         }
      }

      return value
   }

}
