/*
 * Turns a server lookup by id into an RxJava Single of the response's string data, and packs
 * strings into a Long. The request runs only on subscription, and a callback completes the Single
 * from a valid response.
 */
package com.sydeno.velnezo.logic.signal

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import kotlin.math.pow

object SignalRepository {

   /**
    * Each subscription to the returned Single sends its own request.
    */
   fun fetchData(id: Long): Single<String> {
      return Single.create(SignalSubscriber(id))
   }

   private class SignalSubscriber(private val id: Long) : SingleOnSubscribe<String> {

      override fun subscribe(emitter: SingleEmitter<String>) {
         val observable = CallServer.invokeApi.getTempGame(id)
         observable.subscribe(DataCallback(emitter))
      }

      private class DataCallback(private val emitter: SingleEmitter<String>) : ResponseCallback<BaseResponse<String>> {

         override fun onValidResponse(response: BaseResponse<String>) {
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
            // For "AB", 'B' adds 66 and 'A' adds 65×256, giving 16706; an empty string gives 0.
            value += chars[i].code.toLong() * 256.0.pow(chars.size - 1 - i).toLong()
            i--
         }
      }

      return value
   }

}
