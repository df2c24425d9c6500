/*
 * Ten named int constants, 0x7f090000 to 0x7f090009 without gaps, sit in a final class whose
 * private constructor blocks instances, and their values rise in the order the names sort by
 * character code.
 */
package com.velnezo.dialog;

public final class R$font {
        private R$font() {}

        public static final int avengeance_mightiest_avenger = 0x7f090000;

        public static final int avengeance_mightiest_avenger_font = 0x7f090001;

        public static final int b_farnaz_font = 0x7f090002;

        public static final int bfarnaz = 0x7f090003;

        public static final int chickybom = 0x7f090004;

        public static final int chickybom_font = 0x7f090005;

        public static final int iran_sans = 0x7f090006;

        public static final int iran_sans_mobile = 0x7f090007;

        public static final int myriad_pro_regular = 0x7f090008;

        public static final int myriad_pro_regular_font = 0x7f090009;
    }
