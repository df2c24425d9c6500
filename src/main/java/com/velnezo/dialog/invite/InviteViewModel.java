/*
 * Exposes the user's invitation code and whether the user has already used one. Both are read
 * lazily from SettingProvider's user and cached. Share, copy and close clicks are turned into
 * events that InviteDialog observes. Each click handler first calls disableClickTemporarily; share
 * and close also bounce the view.
 */
package com.velnezo.dialog.invite;

import android.view.View;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.binding.SingleLiveEvent;
import com.velnezo.dialog.base.BaseViewModel;

public class InviteViewModel extends BaseViewModel {
  private SettingProvider repository;
  private String invitationCode;
  private String displayCode;
  private SingleLiveEvent<Void> shareEvent;
  private SingleLiveEvent<Void> closeEvent;
  private SingleLiveEvent<String> copyEvent;
  /**
   * Boxed so that null can mean "not loaded yet"; isUsedInvitationCode fills it on its first call.
   */
  private Boolean usedInvitationCode;

  InviteViewModel(SettingProvider repository) {
    this.repository = repository;
  }

  public void onCopyClicked(View view) {
    disableClickTemporarily(view);
    // The copy event carries the code string itself, which the dialog puts on the clipboard.
    getCopyEvent().setValue(getInvitationCode());
  }

  public SingleLiveEvent<String> getCopyEvent() {
    if (copyEvent == null) copyEvent = new SingleLiveEvent<>();
    return copyEvent;
  }

  /**
   * Null also marks the cache as empty, so if the user has no code, the user is read again on
   * every call.
   */
  public String getInvitationCode() {
    if (invitationCode == null) invitationCode = repository.getUser().InvitationCode;
    return invitationCode;
  }
  /**
   * Equals the invitation code; it is cached in its own field once it is first read.
   */
  public String getDisplayCode() {
    if (displayCode == null) displayCode = getInvitationCode();
    return displayCode;
  }

  public SingleLiveEvent<Void> getShareEvent() {
    if (shareEvent == null) shareEvent = new SingleLiveEvent<>();
    return shareEvent;
  }

  public SingleLiveEvent<Void> getCloseEvent() {
    if (closeEvent == null) closeEvent = new SingleLiveEvent<>();
    return closeEvent;
  }

  public boolean isUsedInvitationCode() {
    if (usedInvitationCode == null)
      usedInvitationCode = repository.getUser().UsedInvitationCode;
    return usedInvitationCode;
  }

  public void onShareClicked(View view) {
    disableClickTemporarily(view);
    bounceView(view);
    getShareEvent().call();
  }

  public void onCloseClicked(View view) {
    disableClickTemporarily(view);
    bounceView(view);
    getCloseEvent().call();
  }
}
