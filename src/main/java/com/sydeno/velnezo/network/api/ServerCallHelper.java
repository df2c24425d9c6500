/*
 * Reports an error event to the server in the background: sendRequest builds the addError call,
 * runs it on the IO scheduler and lets the shared BaseResponseObserver send the reply to
 * handleResponse.
 */
package com.sydeno.velnezo.network.api;

import io.reactivex.schedulers.Schedulers;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.invoke.CallServer;


public class ServerCallHelper {

  public static void sendRequest(String status, String uuId, String pageName) {
    CallServer.getDefaultClient()
      .addError(status, uuId, pageName)
      .subscribeOn(Schedulers.io())
      .subscribe(BaseResponseObserver.INSTANCE);

  }

  // The response is ignored
  static void handleResponse(BaseResponse response) {
  }
}
