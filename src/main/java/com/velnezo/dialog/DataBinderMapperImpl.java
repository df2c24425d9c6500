/*
 * Turns this module's data-binding layout ids into binding objects. A static table maps each
 * R.layout id to a small local constant from 1 to 33. getDataBinder looks the id up, checks that
 * the root view carries the exact tag expected for that layout, and builds the matching binding
 * class for the given component and view. Ids missing from the table give null.
 * collectDependencies names the two mappers this one works alongside, so their layouts can be
 * resolved too. The multi-view variant, getLayoutId and convertBrIdToString resolve nothing and
 * return null or 0.
 */
package com.velnezo.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.binding.AssetItemBinding;
import com.velnezo.dialog.binding.AvatarDialogBindingImpl;
import com.velnezo.dialog.binding.BackgroundBinding;
import com.velnezo.dialog.binding.BonusBindingImpl;
import com.velnezo.dialog.binding.BonusCardBindingImpl;
import com.velnezo.dialog.binding.BonusInfoBindingImpl;
import com.velnezo.dialog.binding.BonusItemBinding;
import com.velnezo.dialog.binding.BuyAssetLottieBinding;
import com.velnezo.dialog.binding.BuyAssetsContentBinding;
import com.velnezo.dialog.binding.ConfirmDialogBinding;
import com.velnezo.dialog.binding.ContentBinding;
import com.velnezo.dialog.binding.DefaultDialogBinding;
import com.velnezo.dialog.binding.DialogItemBindingImpl;
import com.velnezo.dialog.binding.EditDialogBindingImpl;
import com.velnezo.dialog.binding.EditDialogBindingImpl2;
import com.velnezo.dialog.binding.HeaderTabBinding;
import com.velnezo.dialog.binding.IconBindingImpl;
import com.velnezo.dialog.binding.ImageDialogBinding;
import com.velnezo.dialog.binding.LifeSellBinding;
import com.velnezo.dialog.binding.LinearLayoutBindingImpl;
import com.velnezo.dialog.binding.PlayerProfileBinding;
import com.velnezo.dialog.binding.ProfileDialogBindingImpl;
import com.velnezo.dialog.binding.QuestionDialogBinding;
import com.velnezo.dialog.binding.QuizListDialogBinding;
import com.velnezo.dialog.binding.RewardItemBinding;
import com.velnezo.dialog.binding.RowBounceBinding;
import com.velnezo.dialog.binding.SettingsDialogBindingImpl;
import com.velnezo.dialog.binding.TimerDialogBinding;
import com.velnezo.dialog.binding.TopRankUserBindingImpl;
import com.velnezo.dialog.binding.RankUserBindingImpl;
import com.velnezo.dialog.binding.UserCardBinding;
import com.velnezo.dialog.binding.VerifyQuestionDialogBinding;
import com.velnezo.dialog.binding.ActionDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is the static layoutIds table. It is filled once when the class loads and is only read
 * afterwards, so instances carry no fields of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 free to mean "not one of this module's layouts". Each value must be unique and must
   * match a case in getDataBinder.
   */
  private static final int LAYOUT_BUYASSETSDIALOG = 1;

  private static final int LAYOUT_BUYASSETSROW = 2;

  private static final int LAYOUT_BUYAVATARDIALOG = 3;

  private static final int LAYOUT_BUYLIFEDIALOG = 4;

  private static final int LAYOUT_CHALLENGECOUNTDEFAULTDIALOG = 5;

  private static final int LAYOUT_CONFIRMDIALOG = 6;

  private static final int LAYOUT_DAILYBOUNCEDIALOG = 7;

  private static final int LAYOUT_ENTERINVITEDIALOG = 8;

  private static final int LAYOUT_ENTERNAMEDIALOG = 9;

  private static final int LAYOUT_FRIENDRVAV = 10;

  private static final int LAYOUT_FRIENDSDIALOG = 11;

  private static final int LAYOUT_INVITEDIALOG = 12;

  private static final int LAYOUT_LIFESELLITEM = 13;

  private static final int LAYOUT_LOADINGDIALOG = 14;

  private static final int LAYOUT_PROFILEDIALOG = 15;

  private static final int LAYOUT_QUESTIONFACTORYDIALOG = 16;

  private static final int LAYOUT_QUIZCHALLENGECOUNTDIALOG = 17;

  private static final int LAYOUT_QUIZLISTDIALOG = 18;

  private static final int LAYOUT_QUIZLISTROW = 19;

  private static final int LAYOUT_RANKDIALOG = 20;

  private static final int LAYOUT_RANKRVAV = 21;

  private static final int LAYOUT_RANKRVSEPRATOR = 22;

  private static final int LAYOUT_RANKRVSEPRATORV2 = 23;

  private static final int LAYOUT_RATEAPPDIALOG = 24;

  private static final int LAYOUT_REWARDDIALOG = 25;

  private static final int LAYOUT_ROWBOUNCEITEM = 26;

  private static final int LAYOUT_ROWBOUNCELASTITEM = 27;

  private static final int LAYOUT_SAVEMEDIALOG = 28;

  private static final int LAYOUT_SETTINGDIALOG = 29;

  private static final int LAYOUT_STARTGAMEDIALOG = 30;

  private static final int LAYOUT_VERIFYQUESTIONDIALOG = 31;

  private static final int LAYOUT_VERIFYQUESTIONDIALOGNEW = 32;

  /**
   * Highest local constant. The table below is presized to this same count of 33 entries.
   */
  private static final int LAYOUT_WARNINGDIALOG = 33;

  /**
   * Maps R.layout resource ids, which are neither small nor contiguous, to the dense constants
   * above. The initial capacity of 33 equals the number of entries put in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(33);

  static {
    // Each layout is registered once. A new layout needs a constant, an entry here and a matching
    // switch case. If the case is missing, getDataBinder still finds the id and checks the tag,
    // then leaves the switch and returns null.
    layoutIds.put(R.layout.buy_assets_dialog, LAYOUT_BUYASSETSDIALOG);
    layoutIds.put(R.layout.buy_assets_row, LAYOUT_BUYASSETSROW);
    layoutIds.put(R.layout.buy_avatar_dialog, LAYOUT_BUYAVATARDIALOG);
    layoutIds.put(R.layout.buy_life_dialog, LAYOUT_BUYLIFEDIALOG);
    layoutIds.put(R.layout.challenge_count_default_dialog, LAYOUT_CHALLENGECOUNTDEFAULTDIALOG);
    layoutIds.put(R.layout.confirm_dialog, LAYOUT_CONFIRMDIALOG);
    layoutIds.put(R.layout.daily_bounce_dialog, LAYOUT_DAILYBOUNCEDIALOG);
    layoutIds.put(R.layout.enter_invite_dialog, LAYOUT_ENTERINVITEDIALOG);
    layoutIds.put(R.layout.enter_name_dialog, LAYOUT_ENTERNAMEDIALOG);
    layoutIds.put(R.layout.friend_rv_av, LAYOUT_FRIENDRVAV);
    layoutIds.put(R.layout.friends_dialog, LAYOUT_FRIENDSDIALOG);
    layoutIds.put(R.layout.invite_dialog, LAYOUT_INVITEDIALOG);
    layoutIds.put(R.layout.life_sell_item, LAYOUT_LIFESELLITEM);
    layoutIds.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    layoutIds.put(R.layout.profile_dialog, LAYOUT_PROFILEDIALOG);
    layoutIds.put(R.layout.question_factory_dialog, LAYOUT_QUESTIONFACTORYDIALOG);
    layoutIds.put(R.layout.quiz_challenge_count_dialog, LAYOUT_QUIZCHALLENGECOUNTDIALOG);
    layoutIds.put(R.layout.quiz_list_dialog, LAYOUT_QUIZLISTDIALOG);
    layoutIds.put(R.layout.quiz_list_row, LAYOUT_QUIZLISTROW);
    layoutIds.put(R.layout.rank_dialog, LAYOUT_RANKDIALOG);
    layoutIds.put(R.layout.rank_rv_av, LAYOUT_RANKRVAV);
    layoutIds.put(R.layout.rank_rv_seprator, LAYOUT_RANKRVSEPRATOR);
    layoutIds.put(R.layout.rank_rv_seprator_v2, LAYOUT_RANKRVSEPRATORV2);
    layoutIds.put(R.layout.rate_app_dialog, LAYOUT_RATEAPPDIALOG);
    layoutIds.put(R.layout.reward_dialog, LAYOUT_REWARDDIALOG);
    layoutIds.put(R.layout.row_bounce_item, LAYOUT_ROWBOUNCEITEM);
    layoutIds.put(R.layout.row_bounce_last_item, LAYOUT_ROWBOUNCELASTITEM);
    layoutIds.put(R.layout.save_me_dialog, LAYOUT_SAVEMEDIALOG);
    layoutIds.put(R.layout.setting_dialog, LAYOUT_SETTINGDIALOG);
    layoutIds.put(R.layout.start_game_dialog, LAYOUT_STARTGAMEDIALOG);
    layoutIds.put(R.layout.verify_question_dialog, LAYOUT_VERIFYQUESTIONDIALOG);
    layoutIds.put(R.layout.verify_question_dialog_new, LAYOUT_VERIFYQUESTIONDIALOGNEW);
    layoutIds.put(R.layout.warning_dialog, LAYOUT_WARNINGDIALOG);
  }

  /**
   * Returns a new list on every call, holding the androidx base-adapters mapper and the customview
   * module's BindingMapper. The capacity of 2 matches the two entries added. Layouts owned by
   * those modules are resolved by them, not by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnezo.customview.BindingMapper());
    return result;
  }

  /**
   * Resolves one inflated root view. Worked case: layoutId R.layout.confirm_dialog gives local id
   * 6. The view's tag must then equal the string "layout/confirm_dialog_0", and a
   * ConfirmDialogBinding is built from component and view. An unknown layoutId gives 0 from the
   * table, so the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.warning_dialog becomes 33, while any id from another module becomes 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is read only after this check, so views from layouts this mapper does not own never
    // need a tag.
    if(localizedLayoutId > 0) {
      // Read once and reused by every case, both for the comparison and in the error message.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so this is reported as a
      // RuntimeException rather than as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal with equals, so the tag's own equals is never called. Any
      // other tag value throws IllegalArgumentException, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_BUYASSETSDIALOG: {
          // Every case block either returns or throws, so no case falls through into the next one.
          if ("layout/buy_assets_dialog_0".equals(tag)) {
            return new BuyAssetsContentBinding(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a view bound
          // against the wrong layout id can be traced.
          throw new IllegalArgumentException("The tag for buy_assets_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYASSETSROW: {
          if ("layout/buy_assets_row_0".equals(tag)) {
            return new AssetItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_assets_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYAVATARDIALOG: {
          if ("layout/buy_avatar_dialog_0".equals(tag)) {
            return new AvatarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_avatar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYLIFEDIALOG: {
          if ("layout/buy_life_dialog_0".equals(tag)) {
            return new LifeSellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_life_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECOUNTDEFAULTDIALOG: {
          if ("layout/challenge_count_default_dialog_0".equals(tag)) {
            return new DefaultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_count_default_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDIALOG: {
          if ("layout/confirm_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYBOUNCEDIALOG: {
          if ("layout/daily_bounce_dialog_0".equals(tag)) {
            return new BonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_bounce_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERINVITEDIALOG: {
          if ("layout/enter_invite_dialog_0".equals(tag)) {
            return new EditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERNAMEDIALOG: {
          if ("layout/enter_name_dialog_0".equals(tag)) {
            return new EditDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDRVAV: {
          if ("layout/friend_rv_av_0".equals(tag)) {
            return new RankUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_rv_av is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSDIALOG: {
          if ("layout/friends_dialog_0".equals(tag)) {
            return new HeaderTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEDIALOG: {
          if ("layout/invite_dialog_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFESELLITEM: {
          if ("layout/life_sell_item_0".equals(tag)) {
            return new BonusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_sell_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new BuyAssetLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOG: {
          if ("layout/profile_dialog_0".equals(tag)) {
            return new UserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONFACTORYDIALOG: {
          if ("layout/question_factory_dialog_0".equals(tag)) {
            return new ProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_factory_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZCHALLENGECOUNTDIALOG: {
          if ("layout/quiz_challenge_count_dialog_0".equals(tag)) {
            return new ActionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_challenge_count_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZLISTDIALOG: {
          if ("layout/quiz_list_dialog_0".equals(tag)) {
            return new QuizListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZLISTROW: {
          if ("layout/quiz_list_row_0".equals(tag)) {
            return new PlayerProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKDIALOG: {
          if ("layout/rank_dialog_0".equals(tag)) {
            return new RowBounceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKRVAV: {
          if ("layout/rank_rv_av_0".equals(tag)) {
            return new TopRankUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_rv_av is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKRVSEPRATOR: {
          if ("layout/rank_rv_seprator_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_rv_seprator is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKRVSEPRATORV2: {
          if ("layout/rank_rv_seprator_v2_0".equals(tag)) {
            return new IconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_rv_seprator_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEAPPDIALOG: {
          if ("layout/rate_app_dialog_0".equals(tag)) {
            return new BackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDDIALOG: {
          if ("layout/reward_dialog_0".equals(tag)) {
            return new RewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOUNCEITEM: {
          if ("layout/row_bounce_item_0".equals(tag)) {
            return new BonusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bounce_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOUNCELASTITEM: {
          if ("layout/row_bounce_last_item_0".equals(tag)) {
            return new BonusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bounce_last_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEMEDIALOG: {
          if ("layout/save_me_dialog_0".equals(tag)) {
            return new TimerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for save_me_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDIALOG: {
          if ("layout/setting_dialog_0".equals(tag)) {
            return new SettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTGAMEDIALOG: {
          if ("layout/start_game_dialog_0".equals(tag)) {
            return new ImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for start_game_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYQUESTIONDIALOG: {
          if ("layout/verify_question_dialog_0".equals(tag)) {
            return new VerifyQuestionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_question_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYQUESTIONDIALOGNEW: {
          if ("layout/verify_question_dialog_new_0".equals(tag)) {
            return new QuestionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_question_dialog_new is invalid. Received: " + tag);
        }
        // The binding class chosen for a layout is fixed here, and its name need not echo the
        // layout name. warning_dialog builds DialogItemBindingImpl, which WarningDialog receives
        // through DataBindingUtil.inflate as its DialogItemBinding.
        case  LAYOUT_WARNINGDIALOG: {
          if ("layout/warning_dialog_0".equals(tag)) {
            return new DialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table or has no matching case. Null signals that this
    // mapper does not resolve the layout.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. A null or empty array gives null. For a
   * known layout, a null tag on the first view still throws, but no case builds a binding, so
   * every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // No tag lookup is kept for this module: report "not found".
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * This mapper names no BR ids, so every local id maps to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
