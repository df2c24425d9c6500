/*
 * Builds Android data-binding objects for this module's layouts. A static SparseIntArray, filled
 * once when the class loads, turns a generated layout resource id into a small local index.
 * getDataBinder switches on that index, checks the root view's tag against the exact tag expected
 * for that layout, and constructs the binding class chosen for it. Layout ids missing from the
 * table yield null, leaving them to the four mappers from collectDependencies. The array overload
 * of getDataBinder checks only the first view's tag and then returns null, and the tag and BR-id
 * lookups report nothing.
 */
package com.sydeno.velnezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.sydeno.velnezo.binding.AchievementItemBinding;
import com.sydeno.velnezo.binding.ActionItemBinding;
import com.sydeno.velnezo.binding.AvatarPanelBinding;
import com.sydeno.velnezo.binding.ButtonBarBinding;
import com.sydeno.velnezo.binding.ClickableCardBinding;
import com.sydeno.velnezo.binding.CoinSellBinding;
import com.sydeno.velnezo.binding.CoinSellItemBindingImpl;
import com.sydeno.velnezo.binding.CompactAvatarPanelBinding;
import com.sydeno.velnezo.binding.DetailHeaderBindingImpl;
import com.sydeno.velnezo.binding.GameItemBindingImpl;
import com.sydeno.velnezo.binding.GameViewModelBinding;
import com.sydeno.velnezo.binding.IconGroupBindingImpl;
import com.sydeno.velnezo.binding.ImageItemBinding;
import com.sydeno.velnezo.binding.BaseItemBindingImpl;
import com.sydeno.velnezo.binding.ItemActionBinding;
import com.sydeno.velnezo.binding.AchievementItemBinding2;
import com.sydeno.velnezo.binding.ResultScreenBindingImpl;
import com.sydeno.velnezo.binding.FormLayoutBinding;
import com.sydeno.velnezo.binding.ProfileEditBinding;
import com.sydeno.velnezo.binding.EnterPhoneBindingImpl;
import com.sydeno.velnezo.binding.ProfileHeaderBinding;
import com.sydeno.velnezo.binding.MainFragmentBindingImpl;
import com.sydeno.velnezo.binding.ProgressListBindingImpl;
import com.sydeno.velnezo.binding.PeriodSelectorBinding;
import com.sydeno.velnezo.binding.RecyclerListBinding;
import com.sydeno.velnezo.binding.QuestDetailBinding;
import com.sydeno.velnezo.binding.RecordFragmentBinding;
import com.sydeno.velnezo.binding.QuestionCardBinding;
import com.sydeno.velnezo.binding.RecordDetailBinding;
import com.sydeno.velnezo.binding.HeaderSectionBindingImpl;
import com.sydeno.velnezo.binding.SearchBinding;
import com.sydeno.velnezo.binding.ProfileBindingImpl;
import com.sydeno.velnezo.binding.UserAssetsBinding;
import com.sydeno.velnezo.binding.PinEntryBindingImpl;
import com.sydeno.velnezo.binding.SwipeListBinding;
import com.sydeno.velnezo.binding.MatchDetailBinding;
import com.sydeno.velnezo.binding.QuestItemBinding;
import com.sydeno.velnezo.binding.PlayerItemBinding;
import com.sydeno.velnezo.binding.SplashBinding;
import com.sydeno.velnezo.binding.ProfileHeaderBindingImpl;
import com.sydeno.velnezo.binding.MediaItemBinding;
import com.sydeno.velnezo.binding.QuestionHeaderBinding;
import com.sydeno.velnezo.binding.UserAssetItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static table, so all instances behave the same
 * and share one copy of it.
 */
public class VelnezoDataBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder reads 0 as "not one of this module's layouts", so no layout may be given
     * 0 or a negative local id.
     */
    private static final int LAYOUT_ACHIEVEMENTROW = 1;

    private static final int LAYOUT_BACKHEADER = 2;

    private static final int LAYOUT_BACKHEADERVIEWMODEL = 3;

    private static final int LAYOUT_FRAGMENTABOUT = 4;

    private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 5;

    private static final int LAYOUT_FRAGMENTCATEGORY = 6;

    private static final int LAYOUT_FRAGMENTCREATEQUESTION = 7;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 8;

    private static final int LAYOUT_FRAGMENTENTERPHONE = 9;

    private static final int LAYOUT_FRAGMENTGAMEVIEWMODEL = 10;

    private static final int LAYOUT_FRAGMENTINTRODUCTIONOPPONENT = 11;

    private static final int LAYOUT_FRAGMENTMAIN = 12;

    private static final int LAYOUT_FRAGMENTMATCHESDETAILS = 13;

    private static final int LAYOUT_FRAGMENTQUESTIONFACTORY = 14;

    private static final int LAYOUT_FRAGMENTQUESTIONSCORE = 15;

    private static final int LAYOUT_FRAGMENTQUESTS = 16;

    private static final int LAYOUT_FRAGMENTRANK = 17;

    private static final int LAYOUT_FRAGMENTRECORD = 18;

    private static final int LAYOUT_FRAGMENTRECORDGAME = 19;

    private static final int LAYOUT_FRAGMENTRECORDPRESTART = 20;

    private static final int LAYOUT_FRAGMENTRECORDRESULT = 21;

    private static final int LAYOUT_FRAGMENTSEARCHUSER = 22;

    private static final int LAYOUT_FRAGMENTSTATISTIC = 23;

    private static final int LAYOUT_FRAGMENTSTORE = 24;

    private static final int LAYOUT_FRAGMENTUSERASSETS = 25;

    private static final int LAYOUT_FRAGMENTVERIFY = 26;

    private static final int LAYOUT_FRAGMENTVERIFYQUESTION = 27;

    private static final int LAYOUT_FRAGMENTWINNER = 28;

    private static final int LAYOUT_LAYOUTDETAILHEADER = 29;

    private static final int LAYOUT_MAN = 30;

    private static final int LAYOUT_QUESTROW = 31;

    private static final int LAYOUT_QUIZCHALLENGEROW = 32;

    private static final int LAYOUT_ROWCOINSELL = 33;

    private static final int LAYOUT_ROWINGAMECHATRV = 34;

    private static final int LAYOUT_ROWMATACHDETAIL = 35;

    private static final int LAYOUT_ROWPROFILEAVATAR = 36;

    private static final int LAYOUT_ROWPROFILECOLORAVATAR = 37;

    private static final int LAYOUT_ROWPROFILETYPEAVATAR = 38;

    private static final int LAYOUT_ROWSEARCHUSERRV = 39;

    private static final int LAYOUT_ROWSTATISTICRV = 40;

    private static final int LAYOUT_ROWVERIFYQUESTION = 41;

    private static final int LAYOUT_USERASSETROW = 42;

    /**
     * Highest local id. It equals the table's initial size, 43, and the number of cases in
     * getDataBinder. A new layout would take 44 and needs its own put below and its own case, or
     * the lookup finds no case for it and falls through to null.
     */
    private static final int LAYOUT_WOMAN = 43;

    // Maps layout resource ids to the local layout indices above
    private static final SparseIntArray layoutIds = new SparseIntArray(43);

    static {
        // Each put runs once, at class load, before any lookup can read the table, so later calls
        // only read it. SparseIntArray.put replaces the value of a key it already holds, so a
        // resource id listed twice keeps only its last local id. Two layouts must not share a
        // local id, because the switch could then build only one of their bindings.
        layoutIds.put(com.sydeno.velnezo.R.layout.achievement_row, LAYOUT_ACHIEVEMENTROW);
        layoutIds.put(com.sydeno.velnezo.R.layout.back_header, LAYOUT_BACKHEADER);
        layoutIds.put(com.sydeno.velnezo.R.layout.back_header_view_model, LAYOUT_BACKHEADERVIEWMODEL);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_create_question, LAYOUT_FRAGMENTCREATEQUESTION);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_enter_phone, LAYOUT_FRAGMENTENTERPHONE);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_game_view_model, LAYOUT_FRAGMENTGAMEVIEWMODEL);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_introduction_opponent, LAYOUT_FRAGMENTINTRODUCTIONOPPONENT);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_matches_details, LAYOUT_FRAGMENTMATCHESDETAILS);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_question_factory, LAYOUT_FRAGMENTQUESTIONFACTORY);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_question_score, LAYOUT_FRAGMENTQUESTIONSCORE);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_quests, LAYOUT_FRAGMENTQUESTS);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_record_game, LAYOUT_FRAGMENTRECORDGAME);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_record_pre_start, LAYOUT_FRAGMENTRECORDPRESTART);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_record_result, LAYOUT_FRAGMENTRECORDRESULT);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_user_assets, LAYOUT_FRAGMENTUSERASSETS);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_verify_question, LAYOUT_FRAGMENTVERIFYQUESTION);
        layoutIds.put(com.sydeno.velnezo.R.layout.fragment_winner, LAYOUT_FRAGMENTWINNER);
        layoutIds.put(com.sydeno.velnezo.R.layout.layout_detail_header, LAYOUT_LAYOUTDETAILHEADER);
        layoutIds.put(com.sydeno.velnezo.R.layout.man, LAYOUT_MAN);
        layoutIds.put(com.sydeno.velnezo.R.layout.quest_row, LAYOUT_QUESTROW);
        layoutIds.put(com.sydeno.velnezo.R.layout.quiz_challenge_row, LAYOUT_QUIZCHALLENGEROW);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_coin_sell, LAYOUT_ROWCOINSELL);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_in_game_chat_rv, LAYOUT_ROWINGAMECHATRV);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_matach_detail, LAYOUT_ROWMATACHDETAIL);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_profile_avatar, LAYOUT_ROWPROFILEAVATAR);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_profile_color_avatar, LAYOUT_ROWPROFILECOLORAVATAR);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_profile_type_avatar, LAYOUT_ROWPROFILETYPEAVATAR);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_search_user_rv, LAYOUT_ROWSEARCHUSERRV);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_statistic_rv, LAYOUT_ROWSTATISTICRV);
        layoutIds.put(com.sydeno.velnezo.R.layout.row_verify_question, LAYOUT_ROWVERIFYQUESTION);
        layoutIds.put(com.sydeno.velnezo.R.layout.user_asset_row, LAYOUT_USERASSETROW);
        // After this last put the table holds 43 keys, the size it was created with, so loading
        // never has to grow the arrays.
        layoutIds.put(com.sydeno.velnezo.R.layout.woman, LAYOUT_WOMAN);
    }

    /**
     * Names the mappers of other modules whose layouts this module can also inflate. This mapper
     * returns null for their ids, so they are the ones that must resolve those layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 4 matches the four adds below. A fifth dependency still works,
        // because ArrayList grows, but the sizing hint would then be stale.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base-adapters mapper from the androidx data-binding library. It is listed alongside
        // the app's own module mappers.
        result.add(new DataBinderMapperImpl());
        result.add(new com.sydeno.spinner.SpinnerDataBinderMapper());
        result.add(new com.velnezo.customview.BindingMapper());
        // The list is rebuilt on every call, with new mapper objects each time and always in this
        // order: base adapters, spinner, custom view, dialog.
        result.add(new com.velnezo.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single inflated root view to its binding in three steps. It looks up the local
     * id, rejects a view with no tag, and then matches the tag to the one layout that local id
     * stands for. The result is a binding, null for a layout outside the table, or an exception
     * for a missing or unexpected tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_main maps to 12. A layout id that was never put, such as
        // one from a dependency module, gives 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only ids from the table pass this test. Any other id skips tag checks entirely and
        // reaches the final return null, so a foreign view with no tag does not throw here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag test runs before the switch, so a view of this module's layout that lacks a
            // tag fails with a RuntimeException. No case is ever reached for it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch, and none is needed while the table and the cases list
            // the same 43 local ids. Each case either returns a new binding or throws, so control
            // never leaves the switch normally.
            switch(localizedLayoutId) {
                case  LAYOUT_ACHIEVEMENTROW: {
                    // Calling equals on the literal, not on the tag, means any tag object can be
                    // compared. A tag that is not a String, such as an Integer, simply fails the
                    // test and goes on to the throw below.
                    if("layout/achievement_row_0".equals(tag)) {
                        return new AchievementItemBinding(bindingComponent, view);
                    }
                    // String concatenation calls the tag's toString, so the message shows whatever
                    // object was found, for example another layout's tag when a view was inflated
                    // from a different layout.
                    throw new IllegalArgumentException("The tag for achievement_row is invalid. Received: " + tag);
                }
                // The class built for each layout is fixed by this switch, not by the layout's
                // name. back_header yields a ClickableCardBinding, so code that casts the returned
                // binding must use that type.
                case  LAYOUT_BACKHEADER: {
                    if("layout/back_header_0".equals(tag)) {
                        return new ClickableCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for back_header is invalid. Received: " + tag);
                }
                case  LAYOUT_BACKHEADERVIEWMODEL: {
                    if("layout/back_header_view_model_0".equals(tag)) {
                        return new ActionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for back_header_view_model is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if("layout/fragment_about_0".equals(tag)) {
                        return new ItemActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACHIEVEMENTS: {
                    if("layout/fragment_achievements_0".equals(tag)) {
                        return new AchievementItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
                }
                // Some cases construct an Impl class and others do not. The declared return type
                // is ViewDataBinding in every case, so callers see no difference until they cast.
                case  LAYOUT_FRAGMENTCATEGORY: {
                    if("layout/fragment_category_0".equals(tag)) {
                        return new ResultScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATEQUESTION: {
                    if("layout/fragment_create_question_0".equals(tag)) {
                        return new FormLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    if("layout/fragment_edit_profile_0".equals(tag)) {
                        return new ProfileEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENTERPHONE: {
                    if("layout/fragment_enter_phone_0".equals(tag)) {
                        return new EnterPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEVIEWMODEL: {
                    if("layout/fragment_game_view_model_0".equals(tag)) {
                        return new GameViewModelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_view_model is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRODUCTIONOPPONENT: {
                    if("layout/fragment_introduction_opponent_0".equals(tag)) {
                        return new ProfileHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduction_opponent is invalid. Received: " + tag);
                }
                // Trace: fragment_main has local id 12 and lands here. A view tagged
                // "layout/fragment_main_0" gets a MainFragmentBindingImpl. A view tagged
                // "layout/fragment_about_0", passed with fragment_main's id, throws
                // IllegalArgumentException rather than building the wrong binding.
                case  LAYOUT_FRAGMENTMAIN: {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new MainFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATCHESDETAILS: {
                    if("layout/fragment_matches_details_0".equals(tag)) {
                        return new ProgressListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_matches_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUESTIONFACTORY: {
                    if("layout/fragment_question_factory_0".equals(tag)) {
                        return new ButtonBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question_factory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUESTIONSCORE: {
                    if("layout/fragment_question_score_0".equals(tag)) {
                        return new RecyclerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question_score is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUESTS: {
                    if("layout/fragment_quests_0".equals(tag)) {
                        return new QuestDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quests is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRANK: {
                    if("layout/fragment_rank_0".equals(tag)) {
                        return new PeriodSelectorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORD: {
                    if("layout/fragment_record_0".equals(tag)) {
                        return new RecordFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDGAME: {
                    if("layout/fragment_record_game_0".equals(tag)) {
                        return new QuestionCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDPRESTART: {
                    if("layout/fragment_record_pre_start_0".equals(tag)) {
                        return new RecordDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_pre_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDRESULT: {
                    if("layout/fragment_record_result_0".equals(tag)) {
                        return new HeaderSectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHUSER: {
                    if("layout/fragment_search_user_0".equals(tag)) {
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATISTIC: {
                    if("layout/fragment_statistic_0".equals(tag)) {
                        return new ProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORE: {
                    if("layout/fragment_store_0".equals(tag)) {
                        return new CoinSellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERASSETS: {
                    if("layout/fragment_user_assets_0".equals(tag)) {
                        return new UserAssetsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_assets is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERIFY: {
                    if("layout/fragment_verify_0".equals(tag)) {
                        return new PinEntryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERIFYQUESTION: {
                    if("layout/fragment_verify_question_0".equals(tag)) {
                        return new SwipeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWINNER: {
                    if("layout/fragment_winner_0".equals(tag)) {
                        return new MatchDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_winner is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDETAILHEADER: {
                    if("layout/layout_detail_header_0".equals(tag)) {
                        return new DetailHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_detail_header is invalid. Received: " + tag);
                }
                // man and woman are separate layouts with separate local ids, 30 and 43, and
                // separate binding classes. A change to one case does not affect the other.
                case  LAYOUT_MAN: {
                    if("layout/man_0".equals(tag)) {
                        return new AvatarPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for man is invalid. Received: " + tag);
                }
                case  LAYOUT_QUESTROW: {
                    if("layout/quest_row_0".equals(tag)) {
                        return new QuestItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for quest_row is invalid. Received: " + tag);
                }
                case  LAYOUT_QUIZCHALLENGEROW: {
                    if("layout/quiz_challenge_row_0".equals(tag)) {
                        return new GameItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_challenge_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCOINSELL: {
                    if("layout/row_coin_sell_0".equals(tag)) {
                        return new CoinSellItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_coin_sell is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWINGAMECHATRV: {
                    if("layout/row_in_game_chat_rv_0".equals(tag)) {
                        return new BaseItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_in_game_chat_rv is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMATACHDETAIL: {
                    if("layout/row_matach_detail_0".equals(tag)) {
                        return new PlayerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_matach_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPROFILEAVATAR: {
                    if("layout/row_profile_avatar_0".equals(tag)) {
                        return new IconGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_profile_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPROFILECOLORAVATAR: {
                    if("layout/row_profile_color_avatar_0".equals(tag)) {
                        return new SplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_profile_color_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPROFILETYPEAVATAR: {
                    if("layout/row_profile_type_avatar_0".equals(tag)) {
                        return new ImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_profile_type_avatar is invalid. Received: " + tag);
                }
                // row_search_user_rv builds ProfileHeaderBindingImpl, while
                // fragment_introduction_opponent builds ProfileHeaderBinding. These are two
                // distinct imported classes, so keep them apart when editing either case.
                case  LAYOUT_ROWSEARCHUSERRV: {
                    if("layout/row_search_user_rv_0".equals(tag)) {
                        return new ProfileHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_search_user_rv is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWSTATISTICRV: {
                    if("layout/row_statistic_rv_0".equals(tag)) {
                        return new MediaItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_statistic_rv is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWVERIFYQUESTION: {
                    if("layout/row_verify_question_0".equals(tag)) {
                        return new QuestionHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_verify_question is invalid. Received: " + tag);
                }
                case  LAYOUT_USERASSETROW: {
                    if("layout/user_asset_row_0".equals(tag)) {
                        return new UserAssetItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_asset_row is invalid. Received: " + tag);
                }
                // This is the last case, local id 43. Like every case above, it returns only for
                // its exact tag, "layout/woman_0", and throws for any other tag.
                case  LAYOUT_WOMAN: {
                    if("layout/woman_0".equals(tag)) {
                        return new CompactAvatarPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for woman is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local id is 0 or below, that is, for a layout id missing from the
        // table. Every mapped id returns or throws inside the switch.
        return null;
    }

    /**
     * Overload for a layout whose inflation gives several root views. Only the first view's tag is
     * read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, so views[0] below is never
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload. An unmapped id gives 0 and skips the tag
        // check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a mapped layout, a first view without a tag throws, matching the single-view
            // rule. The other views' tags are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload builds no binding for any
        // layout, mapped or not.
        return null;
    }

    // No tag or BR-name lookup is kept for the app (nothing binds by tag alone): report "not found".
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every localId, so this mapper never turns a BR id into a name.
        return null;
    }
}
