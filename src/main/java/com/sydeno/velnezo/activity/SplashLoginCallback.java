/*
 * Handles the reply to the splash login request. A valid response saves the returned User and a
 * hashed ticket, releases the API client interceptors, starts config loading and opens
 * MainActivity flagged as a new user. Errors retry the login while the activity's retryCount is
 * below 2, then show a network-fault toast. Other events go to ResponseCallbackDefaults.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.disposables.Disposable;
import android.content.Intent;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.User;
import com.sydeno.velnezo.network.api.ApiClient;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.api.ResponseCallbackDefaults;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.views.ToastUtils;

class SplashLoginCallback implements ResponseCallback {
    final SplashActivity activity;

    SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidResponse(BaseResponse response) {
        SettingProvider settingsProvider = SettingProvider.getInstance(activity);
        settingsProvider.saveUser((User) response.data);
        // The ticket is the user's Id, then a fixed string, then the activity's sessionKey. For
        // example, Id 42 and key "abc" give "42", the fixed text, then "abc"; a null sessionKey
        // would add "null".
        settingsProvider.setHashedTicket(((User) response.data).Id + "RuMcRuLuRTemRuLuRIKaRTafRuTMRuaeRTafRImu" + activity.sessionKey);
        ApiClient.releaseInterceptors();

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("IS_NEW_USER", true);
        // Config loading is subscribed with an observer that drops its result and is not waited
        // for, so MainActivity starts at once, possibly before the config has loaded.
        GameConfigHelper.Companion.getInstance().loadConfig(settingsProvider)
                .subscribe(GameConfigLoadObserver.INSTANCE);
        activity.startActivity(intent);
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
    public void onError(Throwable throwable) {
        // Trace: the first error sees 0 and retries, the second sees 1 and retries, and the third
        // sees 2 and shows the toast. Nothing here resets the count on success.
        if (activity.retryCount < 2) {
            activity.retryCount++;
            activity.loginUser();
        } else {
            ToastUtils.showLongToast(activity.getString(R.string.result_network_fault), activity);
        }
    }

    @Override
    public void onNotSuccessful(BaseResponse response) {
        ResponseCallbackDefaults.handleNotSuccessful(this, response);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ResponseCallbackDefaults.handleSubscribe(this, disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        // The raw Object overload is routed through handleValidResponse and not cast here.
        ResponseCallbackDefaults.handleValidResponse(this, obj);
    }
}
