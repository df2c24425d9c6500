/*
 * Twenty-two named int constants fill 0x7f0b0000 to 0x7f0b0015 without a gap, in a final class
 * whose private constructor blocks instances. The values rise in the order the names sort by
 * character code, and the high half 0x7f0b keeps them apart from the 0x7f09 and 0x7f0a values of
 * the other two classes.
 */
package com.velnezo.dialog;

public final class R$integer {
        private R$integer() {}

        /**
         * abc_config_activityDefaultDur at 0x7f0b0000 precedes abc_config_activityShortDur at
         * 0x7f0b0001 because 'D' sorts below 'S'. Nothing in this class maps either field to a
         * duration; each holds only its code.
         */
        public static final int abc_config_activityDefaultDur = 0x7f0b0000;

        public static final int abc_config_activityShortDur = 0x7f0b0001;

        public static final int app_bar_elevation_anim_duration = 0x7f0b0002;

        public static final int bottom_sheet_slide_duration = 0x7f0b0003;

        public static final int cancel_button_image_alpha = 0x7f0b0004;

        public static final int config_tooltipAnimTime = 0x7f0b0005;

        public static final int design_snackbar_text_max_lines = 0x7f0b0006;

        public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0007;

        public static final int google_play_services_version = 0x7f0b0008;

        public static final int hide_password_duration = 0x7f0b0009;

        public static final int mtrl_badge_max_character_count = 0x7f0b000a;

        /**
         * mtrl_btn_anim_delay_ms at 0x7f0b000b precedes mtrl_btn_anim_duration_ms at 0x7f0b000c
         * because 'e' sorts below 'u'.
         */
        public static final int mtrl_btn_anim_delay_ms = 0x7f0b000b;

        public static final int mtrl_btn_anim_duration_ms = 0x7f0b000c;

        public static final int mtrl_calendar_header_orientation = 0x7f0b000d;

        public static final int mtrl_calendar_selection_text_lines = 0x7f0b000e;

        public static final int mtrl_calendar_year_selector_span = 0x7f0b000f;

        public static final int mtrl_card_anim_delay_ms = 0x7f0b0010;

        public static final int mtrl_card_anim_duration_ms = 0x7f0b0011;

        public static final int mtrl_chip_anim_duration = 0x7f0b0012;

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0013;

        public static final int show_password_duration = 0x7f0b0014;

        public static final int status_bar_notification_info_maxnum = 0x7f0b0015;
    }
