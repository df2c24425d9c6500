package com.sydeno.velnezo.models;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820621;
        public static final int daily_bonus = 2131820697;
        public static final int game_equal = 2131820756;
        public static final int game_unknown = 2131820756 + 3;
        public static final int you_lose = 2131821080;
        public static final int you_win = 2131821082;
    }
}
