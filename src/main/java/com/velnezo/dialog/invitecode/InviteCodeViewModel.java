package com.velnezo.dialog.invitecode;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.network.logging.EventLogger;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.views.ViewRefresher;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;

public class InviteCodeViewModel extends BaseViewModel {
  private SettingProvider repository;
  private OnRewardListener rewardListener;
  private String code;
  private TextView.OnEditorActionListener editorActionListener;
  private MutableLiveData<Integer> errorMessage;

  InviteCodeViewModel(SettingProvider repository, OnRewardListener rewardListener) {
    this.repository = repository;
    this.rewardListener = rewardListener;
  }

  public String getCode() {
    return code;
  }

  public MutableLiveData<Integer> getErrorMessage() {
    if (errorMessage == null) errorMessage = new MutableLiveData<>();
    return errorMessage;
  }

  public TextView.OnEditorActionListener getEditorActionListener() {
    if (editorActionListener == null) {
      editorActionListener = (textView, actionId, keyEvent) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          submitCode(null);
          return true;
        }
        return false;
      };
    }
    return editorActionListener;
  }

  public void submitCode(View view) {
    if (view != null) ViewRefresher.refresh(view, null);

    if (TextUtils.isEmpty(code)) {
      errorMessage.setValue(R.string.non_empty_field);
      return;
    }

    EventLogger.log(new Log(3));
    CallServer.getDefaultClient().enterInvitationCode(code)
        .subscribe(new ResponseCallback() {
          @Override public void onValidResponse(BaseResponse response) {
            EventLogger.log(new Log(25));
            repository.setUserUsedInvitation(true);
            fireConfirm();
            if (rewardListener != null) rewardListener.onReward((Reward) response.data);
          }

          @Override public void onNotSuccessful(BaseResponse response) {
            int resultStatus = response.resultStatusCode;
            if (resultStatus == 9) {
            repository.setUserUsedInvitation(true);
            getErrorMessage().setValue(R.string.invite_used);
            } else  if (resultStatus == 7)
              errorMessage.setValue(R.string.invalid_code);
          }
        });
  }

  public void setRewardListener(OnRewardListener rewardListener) {
    this.rewardListener = rewardListener;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
