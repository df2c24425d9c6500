/*
 * Holds a callback and the error it received until an asynchronous yes/no retry decision arrives,
 * then hands all three to ResponseCallbackDefaults.handleErrorOrRetry.
 */
package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class RetryDecisionObserver implements SuccessSingleObserver<Boolean> {
  public final ResponseCallback owner;
  public final Throwable error;

  public RetryDecisionObserver(ResponseCallback owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void onSuccess(final Boolean shouldRetry) {
    ResponseCallbackDefaults.handleErrorOrRetry(this.owner, this.error, shouldRetry);
  }
}
