/*
 * Receives update information for MainActivity. A successful response with data is stored in the
 * activity's updateInfo and shown in the update dialog. An unsuccessful response, missing data or
 * an error calls checkForUpdates again, and other events use ResponseCallbackDefaults.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.UpdateInfo;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.api.ResponseCallbackDefaults;

class UpdateInfoCallback implements ResponseCallback<BaseResponse<UpdateInfo>> {

    final MainActivity activity;

    UpdateInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<UpdateInfo> info) {
        // A false isSuccessful and null data both count as failure, so only a response passing
        // both checks reaches onValidResponse.
        if (!info.isSuccessful() || info.data == null)
            activity.checkForUpdates();
        else
            onValidResponse(info);
    }

    @Override
    public void onValidResponse(BaseResponse<UpdateInfo> info) {
        // Stored before the dialog is shown, so the activity's updateInfo already holds the data
        // while showUpdateDialog runs.
        activity.updateInfo = info.data;
        activity.showUpdateDialog(activity.updateInfo);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are handled like a failed response by calling checkForUpdates again, not through
        // ResponseCallbackDefaults.
        activity.checkForUpdates();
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
    public void onNotSuccessful(BaseResponse response) {
        ResponseCallbackDefaults.handleNotSuccessful(this, response);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ResponseCallbackDefaults.handleSubscribe(this, disposable);
    }
}
