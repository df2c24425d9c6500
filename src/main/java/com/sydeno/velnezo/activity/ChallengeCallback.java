/*
 * Reacts to the server's reply to a challenge request on behalf of MainActivity. A valid reply
 * starts a new game in the activity's shared state and shows the result, while a rejected one
 * shows a warning. Both paths close the loading dialog. The remaining callbacks hand the call to
 * ResponseCallbackDefaults unchanged.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.api.ResponseCallbackDefaults;
import com.velnezo.dialog.util.WarningDialog;

class ChallengeCallback implements ResponseCallback {
    final MainActivity activity;

    ChallengeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidResponse(BaseResponse response) {
        // The picker flag and match id are written after reset, so they belong to the new match.
        activity.gameData.reset();
        activity.gameData.setUserIsPicker(false);
        // response.data is cast to ChallengeResult here and again below, so any other payload type
        // throws ClassCastException.
        activity.gameData.setMatchId(((ChallengeResult) response.data).getMatchId());
        activity.gameState = 5;
        activity.showChallengeResult(102, (ChallengeResult) response.data);
        // The loading dialog may be null, so each dismiss is guarded.
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onNotSuccessful(BaseResponse response) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        // Status 9 puts the enough_coins text first; every other status uses something_went_wrong
        // for both texts.
        if (response.resultStatusCode == 9) {
            WarningDialog.createWithText(activity,
                    activity.getString(R.string.enough_coins),
                    activity.getString(R.string.something_went_wrong));
        } else {
            WarningDialog.createWithText(activity,
                    activity.getString(R.string.something_went_wrong),
                    activity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ResponseCallbackDefaults.handleResponse(this, response);
    }

    @Override
    public void onNoResponse() {
        ResponseCallbackDefaults.handleNoInternet(this);
    }

    @Override
    public void onNegativeStatus(BaseResponse response) {
        ResponseCallbackDefaults.handleNegativeResult(this, response);
    }

    @Override
    public void onError(Throwable e) {
        ResponseCallbackDefaults.handleError(this, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ResponseCallbackDefaults.handleSubscribe(this, disposable);
    }

    /**
     * This overload takes the untyped result and passes it to the shared handler.
     */
    @Override
    public void onSuccess(Object obj) {
        ResponseCallbackDefaults.handleValidResponse(this, obj);
    }

}
