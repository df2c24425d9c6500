/*
 * Stateless singleton observer that passes each successful server reply to
 * ServerCallHelper.handleResponse, so fire-and-forget requests need no observer of their own.
 */
package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class BaseResponseObserver implements SuccessSingleObserver<BaseResponse> {
  public static final BaseResponseObserver INSTANCE = new BaseResponseObserver();

  /**
   * Private, so INSTANCE is the only instance and is shared by every request.
   */
  private BaseResponseObserver() {
  }

  @Override
  public final void onSuccess(final BaseResponse t) {
    ServerCallHelper.handleResponse(t);
  }
}
