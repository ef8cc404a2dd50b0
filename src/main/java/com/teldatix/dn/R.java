package com.teldatix.dn;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher = 2131165309;
        public static int ic_launcher_background = 2131165310;
        public static int ic_launcher_foreground = 2131165311;
    }

    public static final class id {
        private id() {}

        public static int create_role = 2131230825;
        public static int enter_game = 2131230877;
        public static int exit = 2131230878;
        public static int init = 2131230891;
        public static int level_up = 2131230915;
        public static int login = 2131230932;
        public static int pay = 2131230967;
        public static int switch_accout = 2131231018;
        public static int video_Ad = 2131231076;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131427357;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492884;
        public static int ic_launcher_round = 2131492885;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131558431;
    }
}
