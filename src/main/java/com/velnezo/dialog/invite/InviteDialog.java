/*
 * Runs the invite dialog. The invite text arrives through fragment arguments and is read back in
 * initData. onCreate builds the InviteViewModel and observes its share, copy and close events.
 * onCreateView inflates the binding, sets an image and fills in the title with the reward. Share
 * sends the invite text and a media image through a chooser, copy puts the code on the clipboard
 * and shows a toast, and close pops the back stack and then notifies the optional done listener.
 * onCreate must run before onCreateView, because the binding is given the view model created
 * there.
 */
package com.velnezo.dialog.invite;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.network.logging.EventLogger;
import com.sydeno.velnezo.network.media.ImageRepository;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.binding.BaseDialogBinding;

public class InviteDialog extends BaseDialogFragment<InviteViewModel, BaseDialogBinding> {
  private String inviteString;
  private OnDoneListener doneListener;

  /**
   * Does nothing if the fragment has no activity or the clipboard service is unavailable; the
   * toast appears only after the clip has been set.
   */
  private void copyToClipboard(String copyText) {
    Activity parentActivity = getActivity();
    if (parentActivity == null) return;
    ClipboardManager clipboard = (ClipboardManager) parentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard == null) return;
    ClipData clip = ClipData.newPlainText("Copied Text", copyText);
    clipboard.setPrimaryClip(clip);
    ToastHelper toastHelper = ToastHelper.getInstance();
    toastHelper.show(GameMessage.getString(R.string.code_copied));
  }

  /**
   * Puts the invite text in the arguments under "invite_string", the key initData reads, so the
   * value is still there when the system re-creates the fragment.
   */
  public static InviteDialog newInstance(String inviteString) {
    InviteDialog fragment = new InviteDialog();
    Bundle bundle = new Bundle();
    bundle.putString("invite_string", inviteString);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Logs the share event first, then builds an ACTION_SEND intent carrying the invite text. The
   * bitmap is loaded from the repository's media URI and inserted again into MediaStore, and the
   * new entry's URI is attached as the stream. Any exception on this path is caught and printed,
   * so a failed share does not crash the dialog.
   */
  private void shareInvite() {
    EventLogger.log(new Log(4));

    try {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.setType("image/png");
      String title = getResources().getString(R.string.app_name);
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
      sendIntent.putExtra(Intent.EXTRA_TEXT, inviteString);
      Uri imageUri = ImageRepository.getInstance().getMediaUri(253);
      Context context = getContext();
      // Calling getClass throws a NullPointerException when getContext returned null, and the
      // catch below handles it.
      context.getClass();
      Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
      Context context1 = getContext();
      context1.getClass();

      sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(
          MediaStore.Images.Media.insertImage(context1.getContentResolver(), bitmap, null, null)));
      startActivity(Intent.createChooser(sendIntent, "Share via"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void updateCoinText() {
    SettingProvider provider = SettingProvider.getInstance(getContext());
    // The reward is the invitation coin value from the game config's default config, inserted into
    // the invite_text format string.
    int reward = provider.getGameConfig().getDefaultConfig().getInvitationCoin();
    binding.titleText.setText(String.format(getString(R.string.invite_text), reward));
  }

  /**
   * With no arguments, inviteString stays null; with arguments that lack the key, it becomes an
   * empty string.
   */
  @Override public void initData() {
    if (getArguments() == null) return;
    inviteString = getArguments().getString("invite_string", "");
  }

  public void setDoneListener(OnDoneListener doneListener) {
    this.doneListener = doneListener;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this, new InviteViewModelFactory(getContext())).get(InviteViewModel.class);
    viewModel.getShareEvent().observe(this, v -> shareInvite());
    viewModel.getCopyEvent().observe(this, copyingText -> copyToClipboard(copyingText));
    viewModel.getCloseEvent().observe(this, v -> {
      // popBackStack only schedules the removal, so onDone runs while the pop is still pending.
      getFragmentManager().popBackStack();
      if (doneListener != null) doneListener.onDone();
    });
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    initBinding(inflater, R.layout.invite_dialog);
    // Must come after initBinding, which creates the binding used here.
    binding.imgFourth.setImageURI(ImageRepository.getInstance().getMediaUri(63));
    binding.setViewModel(viewModel);

    setupWindowStyle();
    updateCoinText();
    return binding.getRoot();
  }
}
