/*
 * Defines 430 named int constants in a final class that cannot be instantiated from outside,
 * forming a flat table of codes read by name. Every value shares the high half 0x7f0a, which
 * differs from the 0x7f09 and 0x7f0b of the other two classes, so no value here equals one there.
 * Values rise strictly in the order the names sort by character code, with uppercase before
 * lowercase and digits compared as characters, and the sequence has gaps. Each field is a constant
 * expression, so it can serve as a switch case label, and other classes compile its value in,
 * seeing a change only after they are recompiled.
 */
package com.velnezo.dialog;

public final class R$id {
        private R$id() {}

        /**
         * Uppercase names come first because 'B' and 'T' sort below every lowercase letter, so
         * BOTTOM_END gets 0x7f0a0002 while the first lowercase name,
         * accessibility_action_clickable_span, gets 0x7f0a002b. The lowest value here is
         * 0x7f0a0002, which is 2131361794 in decimal, and no field uses 0x7f0a0000 or 0x7f0a0001.
         */
        public static final int BOTTOM_END = 0x7f0a0002;

        public static final int BOTTOM_START = 0x7f0a0003;

        /**
         * TOP_END at 0x7f0a0026 follows BOTTOM_START at 0x7f0a0003, a jump of 35, so neighbouring
         * fields cannot be assumed to be one apart.
         */
        public static final int TOP_END = 0x7f0a0026;

        public static final int TOP_START = 0x7f0a0027;

        public static final int accessibility_action_clickable_span = 0x7f0a002b;

        /**
         * The 32 names accessibility_custom_action_0 to _31 fill 0x7f0a002c to 0x7f0a004b with no
         * gap, but in text order rather than numeric order: _10 lands between _1 and _2. The value
         * for suffix n therefore cannot be computed as 0x7f0a002c + n, because for n = 2 that
         * gives 0x7f0a002e, which is _10, while _2 is 0x7f0a0038.
         */
        public static final int accessibility_custom_action_0 = 0x7f0a002c;

        public static final int accessibility_custom_action_1 = 0x7f0a002d;

        public static final int accessibility_custom_action_10 = 0x7f0a002e;

        public static final int accessibility_custom_action_11 = 0x7f0a002f;

        public static final int accessibility_custom_action_12 = 0x7f0a0030;

        public static final int accessibility_custom_action_13 = 0x7f0a0031;

        public static final int accessibility_custom_action_14 = 0x7f0a0032;

        public static final int accessibility_custom_action_15 = 0x7f0a0033;

        public static final int accessibility_custom_action_16 = 0x7f0a0034;

        public static final int accessibility_custom_action_17 = 0x7f0a0035;

        public static final int accessibility_custom_action_18 = 0x7f0a0036;

        public static final int accessibility_custom_action_19 = 0x7f0a0037;

        /**
         * _2 at 0x7f0a0038 comes right after _19 at 0x7f0a0037, because the ten names _10 to _19
         * take the slots between _1 and _2.
         */
        public static final int accessibility_custom_action_2 = 0x7f0a0038;

        public static final int accessibility_custom_action_20 = 0x7f0a0039;

        public static final int accessibility_custom_action_21 = 0x7f0a003a;

        public static final int accessibility_custom_action_22 = 0x7f0a003b;

        public static final int accessibility_custom_action_23 = 0x7f0a003c;

        public static final int accessibility_custom_action_24 = 0x7f0a003d;

        public static final int accessibility_custom_action_25 = 0x7f0a003e;

        public static final int accessibility_custom_action_26 = 0x7f0a003f;

        public static final int accessibility_custom_action_27 = 0x7f0a0040;

        public static final int accessibility_custom_action_28 = 0x7f0a0041;

        public static final int accessibility_custom_action_29 = 0x7f0a0042;

        /**
         * _3 at 0x7f0a0043 comes after _20 through _29, and _30 and _31 follow it at 0x7f0a0044
         * and 0x7f0a0045, ahead of _4.
         */
        public static final int accessibility_custom_action_3 = 0x7f0a0043;

        public static final int accessibility_custom_action_30 = 0x7f0a0044;

        public static final int accessibility_custom_action_31 = 0x7f0a0045;

        public static final int accessibility_custom_action_4 = 0x7f0a0046;

        public static final int accessibility_custom_action_5 = 0x7f0a0047;

        public static final int accessibility_custom_action_6 = 0x7f0a0048;

        public static final int accessibility_custom_action_7 = 0x7f0a0049;

        public static final int accessibility_custom_action_8 = 0x7f0a004a;

        /**
         * _9 at 0x7f0a004b closes the block, and the next field, action_bar, is 0x7f0a004d, so
         * 0x7f0a004c is skipped.
         */
        public static final int accessibility_custom_action_9 = 0x7f0a004b;

        public static final int action_bar = 0x7f0a004d;

        public static final int action_bar_activity_content = 0x7f0a004e;

        public static final int action_bar_container = 0x7f0a004f;

        public static final int action_bar_root = 0x7f0a0050;

        public static final int action_bar_spinner = 0x7f0a0051;

        public static final int action_bar_subtitle = 0x7f0a0052;

        public static final int action_bar_title = 0x7f0a0053;

        /**
         * action_container at 0x7f0a0055 follows action_bar_title at 0x7f0a0053 because 'b'
         * precedes 'c' after the shared "action_" prefix, and 0x7f0a0054 is unused.
         */
        public static final int action_container = 0x7f0a0055;

        public static final int action_context_bar = 0x7f0a0056;

        public static final int action_divider = 0x7f0a0057;

        public static final int action_image = 0x7f0a0058;

        public static final int action_menu_divider = 0x7f0a0059;

        public static final int action_menu_presenter = 0x7f0a005a;

        public static final int action_mode_bar = 0x7f0a005b;

        public static final int action_mode_bar_stub = 0x7f0a005c;

        public static final int action_mode_close_button = 0x7f0a005d;

        public static final int action_text = 0x7f0a005e;

        public static final int actions = 0x7f0a005f;

        public static final int activity_chooser_view_content = 0x7f0a0060;

        /**
         * The five values between add at 0x7f0a0062 and alertTitle at 0x7f0a0068 are unused, so
         * the values are distinct but not dense.
         */
        public static final int add = 0x7f0a0062;

        public static final int alertTitle = 0x7f0a0068;

        /**
         * answerFm1 to answerFm4 occupy the unbroken run 0x7f0a0071 to 0x7f0a0074, so here, unlike
         * the accessibility block, the suffix matches the offset from answerFm1, but only while no
         * other name sorts inside the run.
         */
        public static final int answerFm1 = 0x7f0a0071;

        public static final int answerFm2 = 0x7f0a0072;

        public static final int answerFm3 = 0x7f0a0073;

        public static final int answerFm4 = 0x7f0a0074;

        public static final int async = 0x7f0a0076;

        public static final int auto = 0x7f0a0077;

        public static final int automatic = 0x7f0a0078;

        public static final int avatar_iv = 0x7f0a007a;

        public static final int back_img = 0x7f0a007b;

        public static final int bevel = 0x7f0a008a;

        public static final int blocking = 0x7f0a008f;

        public static final int bottom = 0x7f0a0090;

        public static final int bottomLineAnswer = 0x7f0a0091;

        public static final int browser_actions_header_text = 0x7f0a0093;

        public static final int browser_actions_menu_item_icon = 0x7f0a0094;

        public static final int browser_actions_menu_item_text = 0x7f0a0095;

        public static final int browser_actions_menu_items = 0x7f0a0096;

        public static final int browser_actions_menu_view = 0x7f0a0097;

        /**
         * btn1 at 0x7f0a0099 precedes btn_container at 0x7f0a00a2 because '1' sorts before '_', so
         * a digit suffix places a name ahead of an underscore form that shares its prefix.
         */
        public static final int btn1 = 0x7f0a0099;

        public static final int btn_container = 0x7f0a00a2;

        public static final int button = 0x7f0a00a5;

        public static final int buttonPanel = 0x7f0a00a7;

        public static final int button_container = 0x7f0a00a8;

        public static final int cancel_button = 0x7f0a00ac;

        public static final int capsuleButton = 0x7f0a00ad;

        public static final int card = 0x7f0a00b1;

        public static final int center = 0x7f0a00b7;

        public static final int challenge = 0x7f0a00bb;

        public static final int challenge_iv = 0x7f0a00bc;

        public static final int checkbox = 0x7f0a00bf;

        public static final int checked = 0x7f0a00c0;

        /**
         * chip, chip1, chip2, chip3 and chip_group take the unbroken run 0x7f0a00c3 to 0x7f0a00c7,
         * with the bare name first, then the digit names, then the underscore form.
         */
        public static final int chip = 0x7f0a00c3;

        public static final int chip1 = 0x7f0a00c4;

        public static final int chip2 = 0x7f0a00c5;

        public static final int chip3 = 0x7f0a00c6;

        public static final int chip_group = 0x7f0a00c7;

        public static final int chronometer = 0x7f0a00c8;

        public static final int clamp = 0x7f0a00c9;

        public static final int clear_text = 0x7f0a00cc;

        /**
         * The digit strings after cns sort as text: cns001 to cns004 are 0x7f0a00d0 to 0x7f0a00d3,
         * then cns01 is 0x7f0a00d4, cns011 is 0x7f0a00d6 and cns02 is 0x7f0a00d8. Names are
         * compared character by character, and a name that is a prefix of another sorts first.
         */
        public static final int cns001 = 0x7f0a00d0;

        public static final int cns002 = 0x7f0a00d1;

        public static final int cns003 = 0x7f0a00d2;

        public static final int cns004 = 0x7f0a00d3;

        public static final int cns01 = 0x7f0a00d4;

        public static final int cns011 = 0x7f0a00d6;

        public static final int cns012 = 0x7f0a00d7;

        public static final int cns02 = 0x7f0a00d8;

        public static final int cns03 = 0x7f0a00d9;

        /**
         * cns10 at 0x7f0a00dc follows cns1 at 0x7f0a00db directly, while cns2 comes only at
         * 0x7f0a00e3; reading the digits as a number would wrongly put cns10 after cns5.
         */
        public static final int cns1 = 0x7f0a00db;

        public static final int cns10 = 0x7f0a00dc;

        public static final int cns2 = 0x7f0a00e3;

        public static final int cns3 = 0x7f0a00e5;

        public static final int cns4 = 0x7f0a00e6;

        public static final int cns5 = 0x7f0a00e7;

        /**
         * cnsMain at 0x7f0a00f0 follows cns5 at 0x7f0a00e7 because 'M' (77) is above every digit
         * in character code.
         */
        public static final int cnsMain = 0x7f0a00f0;

        public static final int cnsProfile = 0x7f0a00f7;

        public static final int cnsTimer = 0x7f0a0100;

        /**
         * confirm_button at 0x7f0a0114 is 20 above cnsTimer at 0x7f0a0100 because "cns" sorts
         * before "con" ('n' is below 'o'), and the values between are unused here.
         */
        public static final int confirm_button = 0x7f0a0114;

        public static final int constraintLayout = 0x7f0a0115;

        /**
         * container, container_1 to container_3 and content run unbroken from 0x7f0a0119 to
         * 0x7f0a011d, with "contai" sorting before "conte" because 'a' precedes 'e'.
         */
        public static final int container = 0x7f0a0119;

        public static final int container_1 = 0x7f0a011a;

        public static final int container_2 = 0x7f0a011b;

        public static final int container_3 = 0x7f0a011c;

        public static final int content = 0x7f0a011d;

        public static final int contentPanel = 0x7f0a011e;

        public static final int coordinator = 0x7f0a0121;

        public static final int custom = 0x7f0a0126;

        public static final int customPanel = 0x7f0a0127;

        public static final int cut = 0x7f0a0128;

        public static final int dataBinding = 0x7f0a012c;

        public static final int date_picker_actions = 0x7f0a012d;

        public static final int decor_content_parent = 0x7f0a012e;

        public static final int default_activity_button = 0x7f0a012f;

        public static final int description = 0x7f0a0131;

        public static final int design_bottom_sheet = 0x7f0a0132;

        public static final int design_menu_item_action_area = 0x7f0a0133;

        public static final int design_menu_item_action_area_stub = 0x7f0a0134;

        public static final int design_menu_item_text = 0x7f0a0135;

        public static final int design_navigation_view = 0x7f0a0136;

        /**
         * dialogParent at 0x7f0a013c, dialog_button at 0x7f0a013d and dialog_parent at 0x7f0a013f
         * are three separate values. dialogParent and dialog_parent differ only in case and
         * underscore, and dialogParent comes first because uppercase 'P' (80) sorts below '_'
         * (95).
         */
        public static final int dialogParent = 0x7f0a013c;

        public static final int dialog_button = 0x7f0a013d;

        public static final int dialog_parent = 0x7f0a013f;

        public static final int dropdown_menu = 0x7f0a0144;

        public static final int edit_query = 0x7f0a0147;

        public static final int end = 0x7f0a0148;

        public static final int expand_activities_button = 0x7f0a0151;

        public static final int expanded_menu = 0x7f0a0152;

        public static final int fade = 0x7f0a0154;

        public static final int fill = 0x7f0a0155;

        public static final int filled = 0x7f0a0158;

        public static final int fixed = 0x7f0a015a;

        /**
         * fl1 to fl3 at 0x7f0a015c to 0x7f0a015e come before flPercentHelp1 at 0x7f0a015f, and
         * floating at 0x7f0a0163 comes after flPercentHelp4, since digits sort below uppercase and
         * uppercase sorts below lowercase.
         */
        public static final int fl1 = 0x7f0a015c;

        public static final int fl2 = 0x7f0a015d;

        public static final int fl3 = 0x7f0a015e;

        public static final int flPercentHelp1 = 0x7f0a015f;

        public static final int flPercentHelp2 = 0x7f0a0160;

        public static final int flPercentHelp3 = 0x7f0a0161;

        public static final int flPercentHelp4 = 0x7f0a0162;

        public static final int floating = 0x7f0a0163;

        public static final int forever = 0x7f0a0164;

        public static final int fragment_container_view_tag = 0x7f0a0166;

        /**
         * frame01 at 0x7f0a0167 precedes frame_1 at 0x7f0a0169 because '0' (48) sorts below '_'
         * (95).
         */
        public static final int frame01 = 0x7f0a0167;

        public static final int frame_1 = 0x7f0a0169;

        public static final int friends_recycler = 0x7f0a016b;

        public static final int frm1 = 0x7f0a016c;

        public static final int ghost_view = 0x7f0a016e;

        public static final int ghost_view_holder = 0x7f0a016f;

        public static final int glide_custom_view_target_tag = 0x7f0a0170;

        public static final int gone = 0x7f0a0171;

        public static final int group_divider = 0x7f0a0172;

        public static final int hardware = 0x7f0a0174;

        public static final int header = 0x7f0a0175;

        public static final int header_container = 0x7f0a0176;

        public static final int header_container1 = 0x7f0a0177;

        public static final int holder1 = 0x7f0a017e;

        public static final int home = 0x7f0a017f;

        public static final int icon = 0x7f0a0182;

        public static final int icon_group = 0x7f0a0183;

        public static final int image = 0x7f0a0186;

        /**
         * imageView at 0x7f0a0187 precedes img at 0x7f0a0193, even though img is shorter, because
         * 'a' sorts before 'g' at the third character.
         */
        public static final int imageView = 0x7f0a0187;

        public static final int imageView2 = 0x7f0a0188;

        public static final int imageView3 = 0x7f0a0189;

        public static final int img = 0x7f0a0193;

        public static final int img01 = 0x7f0a0196;

        public static final int img02 = 0x7f0a019e;

        /**
         * img1 to img5 are not contiguous (0x7f0a01a3, 0x7f0a01a8, 0x7f0a01ab, 0x7f0a01ac,
         * 0x7f0a01ad), so imgN cannot be derived from img1 by adding N - 1; for img2 that would
         * give 0x7f0a01a4, which no field here holds.
         */
        public static final int img1 = 0x7f0a01a3;

        public static final int img2 = 0x7f0a01a8;

        public static final int img3 = 0x7f0a01ab;

        public static final int img4 = 0x7f0a01ac;

        public static final int img5 = 0x7f0a01ad;

        /**
         * The img names with an uppercase letter after "img", from imgBg1 at 0x7f0a01c1 to
         * imgTimer at 0x7f0a01f8, all sort after img5 and before img_1 at 0x7f0a0203, because
         * uppercase letters lie between the digits and '_'.
         */
        public static final int imgBg1 = 0x7f0a01c1;

        public static final int imgCapsule = 0x7f0a01c4;

        public static final int imgCoin = 0x7f0a01c9;

        public static final int imgContainer = 0x7f0a01ca;

        public static final int imgMinus = 0x7f0a01d5;

        public static final int imgPlus = 0x7f0a01ec;

        public static final int imgQuiz = 0x7f0a01ed;

        public static final int imgSplitMinute = 0x7f0a01f6;

        public static final int imgTimer = 0x7f0a01f8;

        /**
         * img_1 to img_4 are also spread out, at 0x7f0a0203, 0x7f0a020a, 0x7f0a020c and
         * 0x7f0a020f.
         */
        public static final int img_1 = 0x7f0a0203;

        public static final int img_2 = 0x7f0a020a;

        public static final int img_3 = 0x7f0a020c;

        public static final int img_4 = 0x7f0a020f;

        public static final int img_avatar_back = 0x7f0a0212;

        public static final int include = 0x7f0a0213;

        public static final int include_1 = 0x7f0a0214;

        public static final int info = 0x7f0a0216;

        public static final int invisible = 0x7f0a0217;

        public static final int italic = 0x7f0a0218;

        public static final int item_touch_helper_previous_elevation = 0x7f0a0219;

        public static final int labeled = 0x7f0a021e;

        public static final int largeLabel = 0x7f0a021f;

        public static final int layout = 0x7f0a0220;

        public static final int left = 0x7f0a0228;

        /**
         * linQuiz at 0x7f0a022b sorts before line1 at 0x7f0a022c because 'Q' (81) is below 'e'
         * (101) at the fourth character.
         */
        public static final int linQuiz = 0x7f0a022b;

        public static final int line1 = 0x7f0a022c;

        public static final int line3 = 0x7f0a022d;

        /**
         * listMode at 0x7f0a022f comes before list_item at 0x7f0a0230 under the same
         * uppercase-before-underscore rule.
         */
        public static final int listMode = 0x7f0a022f;

        public static final int list_item = 0x7f0a0230;

        public static final int list_view2 = 0x7f0a0231;

        public static final int ll01 = 0x7f0a0232;

        public static final int ll02 = 0x7f0a0233;

        public static final int ln_1 = 0x7f0a0239;

        public static final int lottieContainer = 0x7f0a023c;

        public static final int lottie_layer_name = 0x7f0a023d;

        public static final int masked = 0x7f0a0241;

        public static final int message = 0x7f0a0248;

        public static final int mini = 0x7f0a024b;

        public static final int mirror = 0x7f0a024c;

        public static final int miter = 0x7f0a024d;

        public static final int month_grid = 0x7f0a024f;

        public static final int month_navigation_bar = 0x7f0a0250;

        public static final int month_navigation_fragment_toggle = 0x7f0a0251;

        public static final int month_navigation_next = 0x7f0a0252;

        public static final int month_navigation_previous = 0x7f0a0253;

        public static final int month_title = 0x7f0a0254;

        public static final int mtrl_calendar_day_selector_frame = 0x7f0a0255;

        public static final int mtrl_calendar_days_of_week = 0x7f0a0256;

        public static final int mtrl_calendar_frame = 0x7f0a0257;

        public static final int mtrl_calendar_main_pane = 0x7f0a0258;

        public static final int mtrl_calendar_months = 0x7f0a0259;

        public static final int mtrl_calendar_selection_frame = 0x7f0a025a;

        public static final int mtrl_calendar_text_input_frame = 0x7f0a025b;

        public static final int mtrl_calendar_year_selector_frame = 0x7f0a025c;

        public static final int mtrl_card_checked_layer_id = 0x7f0a025d;

        public static final int mtrl_child_content_container = 0x7f0a025e;

        public static final int mtrl_internal_children_alpha_tag = 0x7f0a025f;

        public static final int mtrl_motion_snapshot_view = 0x7f0a0260;

        public static final int mtrl_picker_fullscreen = 0x7f0a0261;

        public static final int mtrl_picker_header = 0x7f0a0262;

        public static final int mtrl_picker_header_selection_text = 0x7f0a0263;

        public static final int mtrl_picker_header_title_and_selection = 0x7f0a0264;

        public static final int mtrl_picker_header_toggle = 0x7f0a0265;

        public static final int mtrl_picker_text_input_date = 0x7f0a0266;

        public static final int mtrl_picker_text_input_range_end = 0x7f0a0267;

        public static final int mtrl_picker_text_input_range_start = 0x7f0a0268;

        public static final int mtrl_picker_title_text = 0x7f0a0269;

        public static final int multiply = 0x7f0a026a;

        /**
         * name_tv0 to name_tv2 fill 0x7f0a026e to 0x7f0a0270 without a gap.
         */
        public static final int name_tv0 = 0x7f0a026e;

        public static final int name_tv1 = 0x7f0a026f;

        public static final int name_tv2 = 0x7f0a0270;

        public static final int navigation_header_container = 0x7f0a0272;

        public static final int none = 0x7f0a027a;

        public static final int normal = 0x7f0a027b;

        public static final int notification_background = 0x7f0a027c;

        public static final int notification_main_column = 0x7f0a027d;

        public static final int notification_main_column_container = 0x7f0a027e;

        /**
         * off at 0x7f0a0280 and on at 0x7f0a0281 are adjacent, and onAttachStateChangeListener
         * follows at 0x7f0a0282 because a name that is a prefix of another sorts first.
         */
        public static final int off = 0x7f0a0280;

        public static final int on = 0x7f0a0281;

        public static final int onAttachStateChangeListener = 0x7f0a0282;

        public static final int onDateChanged = 0x7f0a0283;

        public static final int outline = 0x7f0a0285;

        public static final int packed = 0x7f0a0287;

        public static final int parallax = 0x7f0a028a;

        public static final int parent = 0x7f0a028b;

        public static final int parentPanel = 0x7f0a028c;

        public static final int parent_matrix = 0x7f0a028d;

        public static final int password_toggle = 0x7f0a028f;

        public static final int pbMyTimer = 0x7f0a0292;

        public static final int percent = 0x7f0a0295;

        public static final int pin = 0x7f0a0298;

        public static final int price_container = 0x7f0a029b;

        /**
         * progress at 0x7f0a029d, progressBar2 at 0x7f0a02a0, progress_circular at 0x7f0a02a3 and
         * progress_horizontal at 0x7f0a02a5 are four distinct values that differ only after the
         * shared prefix.
         */
        public static final int progress = 0x7f0a029d;

        public static final int progressBar2 = 0x7f0a02a0;

        public static final int progress_circular = 0x7f0a02a3;

        public static final int progress_horizontal = 0x7f0a02a5;

        public static final int question_answers = 0x7f0a02a6;

        public static final int question_container = 0x7f0a02a7;

        public static final int radio = 0x7f0a02ab;

        public static final int repeat = 0x7f0a02b0;

        public static final int restart = 0x7f0a02b1;

        public static final int reverse = 0x7f0a02b3;

        public static final int reward_container = 0x7f0a02b4;

        public static final int reward_count_img = 0x7f0a02b5;

        public static final int reward_count_tv = 0x7f0a02b6;

        public static final int reward_img = 0x7f0a02b7;

        public static final int right = 0x7f0a02ba;

        public static final int right_icon = 0x7f0a02bb;

        public static final int right_side = 0x7f0a02bd;

        public static final int round = 0x7f0a02c1;

        public static final int rounded = 0x7f0a02c2;

        /**
         * row1 to row3 are 0x7f0a02c3 to 0x7f0a02c5, and row_index_key follows at 0x7f0a02c6
         * because '3' sorts below '_'.
         */
        public static final int row1 = 0x7f0a02c3;

        public static final int row2 = 0x7f0a02c4;

        public static final int row3 = 0x7f0a02c5;

        public static final int row_index_key = 0x7f0a02c6;

        /**
         * saveCoinTv at 0x7f0a02cd precedes saveET at 0x7f0a02ce because 'C' is below 'E', and
         * both precede save_non_transition_alpha at 0x7f0a02cf.
         */
        public static final int saveCoinTv = 0x7f0a02cd;

        public static final int saveET = 0x7f0a02ce;

        public static final int save_non_transition_alpha = 0x7f0a02cf;

        public static final int save_overlay_view = 0x7f0a02d0;

        public static final int scale = 0x7f0a02d1;

        public static final int screen = 0x7f0a02d4;

        public static final int scrollIndicatorDown = 0x7f0a02d6;

        public static final int scrollIndicatorUp = 0x7f0a02d7;

        /**
         * scrollView at 0x7f0a02d8 precedes scrollable at 0x7f0a02db because 'V' (86) sorts below
         * 'a' (97), so character code, not alphabet position with case ignored, decides the order.
         */
        public static final int scrollView = 0x7f0a02d8;

        public static final int scrollable = 0x7f0a02db;

        public static final int search_badge = 0x7f0a02dc;

        public static final int search_bar = 0x7f0a02dd;

        public static final int search_button = 0x7f0a02de;

        public static final int search_close_btn = 0x7f0a02df;

        public static final int search_edit_frame = 0x7f0a02e0;

        public static final int search_go_btn = 0x7f0a02e1;

        public static final int search_mag_icon = 0x7f0a02e2;

        public static final int search_plate = 0x7f0a02e3;

        public static final int search_src_text = 0x7f0a02e4;

        public static final int search_voice_btn = 0x7f0a02e5;

        public static final int select_dialog_listview = 0x7f0a02e6;

        public static final int selected = 0x7f0a02e7;

        public static final int shortcut = 0x7f0a02ec;

        public static final int slide = 0x7f0a02f2;

        public static final int smallLabel = 0x7f0a02f4;

        public static final int snackbar_action = 0x7f0a02f5;

        public static final int snackbar_text = 0x7f0a02f6;

        public static final int software = 0x7f0a02f9;

        public static final int spacer = 0x7f0a02fb;

        public static final int split_action_bar = 0x7f0a02ff;

        public static final int spread = 0x7f0a0300;

        public static final int spread_inside = 0x7f0a0301;

        public static final int src_atop = 0x7f0a0302;

        public static final int src_in = 0x7f0a0303;

        public static final int src_over = 0x7f0a0304;

        public static final int start = 0x7f0a0307;

        public static final int stretch = 0x7f0a030f;

        public static final int submenuarrow = 0x7f0a0310;

        public static final int submit_area = 0x7f0a0311;

        public static final int switch1 = 0x7f0a0313;

        public static final int tabMode = 0x7f0a0320;

        public static final int tab_container = 0x7f0a0321;

        /**
         * The tag_ names run unbroken from 0x7f0a0323 to 0x7f0a032a, the four test_ names take
         * 0x7f0a032b to 0x7f0a032e, and text follows at 0x7f0a032f.
         */
        public static final int tag_accessibility_actions = 0x7f0a0323;

        public static final int tag_accessibility_clickable_spans = 0x7f0a0324;

        public static final int tag_accessibility_heading = 0x7f0a0325;

        public static final int tag_accessibility_pane_title = 0x7f0a0326;

        public static final int tag_screen_reader_focusable = 0x7f0a0327;

        public static final int tag_transition_group = 0x7f0a0328;

        public static final int tag_unhandled_key_event_manager = 0x7f0a0329;

        public static final int tag_unhandled_key_listeners = 0x7f0a032a;

        public static final int test_checkbox_android_button_tint = 0x7f0a032b;

        public static final int test_checkbox_app_button_tint = 0x7f0a032c;

        public static final int test_radiobutton_android_button_tint = 0x7f0a032d;

        public static final int test_radiobutton_app_button_tint = 0x7f0a032e;

        public static final int text = 0x7f0a032f;

        public static final int text2 = 0x7f0a0330;

        public static final int textSpacerNoButtons = 0x7f0a0333;

        public static final int textSpacerNoTitle = 0x7f0a0334;

        public static final int textView = 0x7f0a0336;

        public static final int textWatcher = 0x7f0a033d;

        public static final int text_1 = 0x7f0a033e;

        public static final int text_2 = 0x7f0a033f;

        /**
         * text_23, text_24, text_24_parent, text_25 and text_2_parent take 0x7f0a0340 to
         * 0x7f0a0344 in that order. text_2_parent comes last because '_' sorts above every digit,
         * so it follows text_25 rather than sitting next to text_24_parent.
         */
        public static final int text_23 = 0x7f0a0340;

        public static final int text_24 = 0x7f0a0341;

        public static final int text_24_parent = 0x7f0a0342;

        public static final int text_25 = 0x7f0a0343;

        public static final int text_2_parent = 0x7f0a0344;

        public static final int text_4 = 0x7f0a0346;

        public static final int text_holder = 0x7f0a0348;

        public static final int text_img = 0x7f0a0349;

        public static final int text_input_end_icon = 0x7f0a034a;

        public static final int text_input_start_icon = 0x7f0a034b;

        public static final int text_sub_title = 0x7f0a034c;

        /**
         * textinput_counter at 0x7f0a0350 follows every text_ name, up to text_sub_title at
         * 0x7f0a034c, because '_' (95) sorts below 'i' (105).
         */
        public static final int textinput_counter = 0x7f0a0350;

        public static final int textinput_error = 0x7f0a0351;

        public static final int textinput_helper_text = 0x7f0a0352;

        public static final int textinput_placeholder = 0x7f0a0353;

        public static final int textinput_prefix_text = 0x7f0a0354;

        public static final int textinput_suffix_text = 0x7f0a0355;

        /**
         * time, timer, timer10 and timer2 take 0x7f0a0357 to 0x7f0a035a, with timer10 ahead of
         * timer2 because the digits are compared as text.
         */
        public static final int time = 0x7f0a0357;

        public static final int timer = 0x7f0a0358;

        public static final int timer10 = 0x7f0a0359;

        public static final int timer2 = 0x7f0a035a;

        /**
         * title at 0x7f0a035b and titleDividerNoCustom at 0x7f0a035c precede title_template at
         * 0x7f0a035e because 'D' sorts below '_'.
         */
        public static final int title = 0x7f0a035b;

        public static final int titleDividerNoCustom = 0x7f0a035c;

        public static final int title_template = 0x7f0a035e;

        public static final int top = 0x7f0a0361;

        public static final int topLineAnswer = 0x7f0a0362;

        public static final int topPanel = 0x7f0a0363;

        public static final int top_holder = 0x7f0a0364;

        public static final int touch_outside = 0x7f0a0367;

        public static final int transition_current_scene = 0x7f0a0368;

        public static final int transition_layout_save = 0x7f0a0369;

        public static final int transition_position = 0x7f0a036a;

        public static final int transition_scene_layoutid_cache = 0x7f0a036b;

        public static final int transition_transform = 0x7f0a036c;

        public static final int tv = 0x7f0a036e;

        public static final int tv01 = 0x7f0a036f;

        public static final int tv02 = 0x7f0a0370;

        /**
         * tvAnswer1 to tvAnswer4 are contiguous at 0x7f0a0375 to 0x7f0a0378, so within this run
         * tvAnswerN equals tvAnswer1 + N - 1.
         */
        public static final int tvAnswer1 = 0x7f0a0375;

        public static final int tvAnswer2 = 0x7f0a0376;

        public static final int tvAnswer3 = 0x7f0a0377;

        public static final int tvAnswer4 = 0x7f0a0378;

        public static final int tvQuiz = 0x7f0a037e;

        public static final int tvTimer = 0x7f0a0383;

        /**
         * txt001 at 0x7f0a0388 sorts before txt01 at 0x7f0a0389 because '0' is below '1' at the
         * fifth character.
         */
        public static final int txt001 = 0x7f0a0388;

        public static final int txt01 = 0x7f0a0389;

        public static final int txt02 = 0x7f0a038e;

        public static final int txt03 = 0x7f0a038f;

        public static final int txt1 = 0x7f0a0392;

        public static final int txt2 = 0x7f0a0395;

        public static final int txtCode = 0x7f0a0397;

        public static final int txtMinute = 0x7f0a039b;

        public static final int txtSecond = 0x7f0a039d;

        public static final int unchecked = 0x7f0a03a2;

        public static final int uniform = 0x7f0a03a3;

        public static final int unlabeled = 0x7f0a03a4;

        public static final int up = 0x7f0a03a5;

        /**
         * users_rv at 0x7f0a03ab and v01 at 0x7f0a03ac are adjacent, but view_offset_helper jumps
         * to 0x7f0a03cb, 31 values later.
         */
        public static final int users_rv = 0x7f0a03ab;

        public static final int v01 = 0x7f0a03ac;

        public static final int view_offset_helper = 0x7f0a03cb;

        public static final int visible = 0x7f0a03ce;

        public static final int visible_removing_fragment_view_tag = 0x7f0a03cf;

        public static final int withinBounds = 0x7f0a03d7;

        public static final int wrap = 0x7f0a03d8;

        public static final int wrap_content = 0x7f0a03d9;

        /**
         * zero_corner_chip at 0x7f0a03df is the highest value here, 2131362783 in decimal. Like
         * every value in these three classes, it starts with 0x7f, so the sign bit is clear and
         * the value is positive as a Java int.
         */
        public static final int zero_corner_chip = 0x7f0a03df;
    }
