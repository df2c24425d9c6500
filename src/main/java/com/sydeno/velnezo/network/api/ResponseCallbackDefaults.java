/*
 * Static default behaviour behind ResponseCallback: a delivered BaseResponse is routed by its
 * success flag, its data and its status code, and each failure branch shows a toast through
 * ToastHelper. Errors also start an AuthSignalChecker check whose outcome goes to
 * RetryDecisionObserver.
 */
package com.sydeno.velnezo.network.api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.network.signal.AuthSignalChecker;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.ToastHelper;


public final class ResponseCallbackDefaults {
    public static void handleValidResponse(ResponseCallback callback, Object value) {
        callback.onSuccess((BaseResponse) value);
    }

    public static void handleNegativeResult(ResponseCallback callback, BaseResponse value) {
        ToastHelper.getInstance().show(GameMessage.of("under zero ---> \r\n" + value.resultStatusCode));
    }

    public static void handleNotSuccessful(ResponseCallback callback, BaseResponse value) {
        ToastHelper.getInstance().show(GameMessage.of("onNotSuccessful ---> \r\n" + value.resultStatusCode));
        // Codes 10 and 11 get a second toast with the status message on top of the generic one.
        if (value.resultStatusCode == 10 || value.resultStatusCode == 11)
            ToastHelper.getInstance().show(GameMessage.getStatusMessage());

    }

    public static void handleErrorOrRetry(ResponseCallback callback, Throwable value, Boolean displayToast) {
        if (displayToast)
            ToastHelper.getInstance().show(GameMessage.of(("CLIENT ---> \r\n" + value.toString())));
        else
            callback.onNoResponse();
    }

    /**
     * The signal check runs on the io scheduler and reports on the main thread, while the toast
     * below is shown right away, before that check finishes.
     */
    public static void handleError(ResponseCallback callback, Throwable value) {
        AuthSignalChecker
                .getInstance()
                .checkSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetryDecisionObserver(callback, value));


        // displayToast is true here, so the error toast is shown and onNoResponse is never called
        // from this path.
        handleErrorOrRetry(callback, value, true);


    }

    public static void handleNoInternet(ResponseCallback callback) {
        ToastHelper.getInstance().show(GameMessage.of("No Internet Connection"));
    }

    /**
     * Example: a reply with status 5 that is not successful goes to onNotSuccessful, and one with
     * status -1 goes to onNegativeStatus; a successful reply with null data also lands in one of
     * those two.
     */
    public static void handleResponse(ResponseCallback callback, BaseResponse value) {
        if (value.isSuccessful() && value.data != null) callback.onValidResponse(value);
        else if (value.resultStatusCode < 0) callback.onNegativeStatus(value);
        else callback.onNotSuccessful(value);
    }

    public static void handleSubscribe(ResponseCallback callback, Disposable d) {
    }
}
