/*
 * Integer ids for string resources; the first two are compile-time constants inlined into callers,
 * while the last four are set in the static block when the class loads.
 */
package com.sydeno.velnezo.models;

public final class R {
    private R() {
    }

    public final static class string {
        public static final int app_name = 2131820621;
        public static final int daily_bonus = 2131820697;
        public static final int game_equal;
        public static final int game_unknown;
        public static final int you_lose;
        public static final int you_win;

        static {
            game_equal = 2131820756;
            game_unknown = 2131820759;
            you_lose = 2131821080;
            you_win = 2131821082;
        }

        private string() {
        }
    }

}
