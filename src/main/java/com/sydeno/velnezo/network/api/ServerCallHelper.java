package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.invoke.CallServer;

import f.a.a0.a;

public class ServerCallHelper {

  public static void sendRequest(String status, String uuId, String pageName) {
    CallServer.getDefaultClient()
      .postRequest(status, uuId, pageName)
      .y(a.b())
      .a(BaseResponseObserver.INSTANCE);

  }

  // The response is ignored
  static void handleResponse(BaseResponse response) {
  }
}
