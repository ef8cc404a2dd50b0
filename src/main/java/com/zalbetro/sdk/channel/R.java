package com.zalbetro.sdk.channel;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int fab_margin = 2130837506;
        public static final int x_1 = 2130837507;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2130903041;
        public static final int jfsdk_anti_addiction_layout_bg = 2130903047;
        public static final int jfsdk_tvbutton_bg = 2130903051;
        public static final int jfsdk_tvbutton_bg_zong = 2130903052;
        public static final int round_5_dp = 2130903053;
        public static final int wancms_color_selector = 2130903054;
        public static final int wancms_corner_10dp = 2130903055;
        public static final int wancms_corner_5dp = 2130903056;
        public static final int wancms_float = 2130903057;
        public static final int wancms_ic_alipay = 2130903058;
        public static final int wancms_ic_back = 2130903059;
        public static final int wancms_ic_ptb = 2130903060;
        public static final int wancms_ic_voucher = 2130903061;
        public static final int wancms_ic_wechat = 2130903062;
        public static final int wancms_indicator = 2130903063;
        public static final int wancms_selector = 2130903064;
        public static final int wancms_selector_false = 2130903065;
        public static final int wancms_selector_true = 2130903066;
        public static final int wancms_splash_lan = 2130903067;
        public static final int wancms_splash_p = 2130903068;

        private drawable() {}
    }

    public static final class id {
        public static final int body = 2130968577;
        public static final int btn = 2130968578;
        public static final int btn_change = 2130968579;
        public static final int btn_charge = 2130968580;
        public static final int btn_exit = 2130968581;
        public static final int btn_login = 2130968582;
        public static final int btn_logout = 2130968583;
        public static final int btn_register = 2130968584;
        public static final int et_id = 2130968587;
        public static final int et_name = 2130968588;
        public static final int et_password = 2130968589;
        public static final int et_username = 2130968590;
        public static final int iv = 2130968592;
        public static final int iv_agree = 2130968593;
        public static final int iv_back = 2130968594;
        public static final int iv_float = 2130968595;
        public static final int iv_select = 2130968596;
        public static final int ll_agree = 2130968600;
        public static final int ll_window = 2130968601;
        public static final int lv = 2130968604;
        public static final int sdk_tvbutton_exit_game = 2130968612;
        public static final int sdk_tvbutton_play_sometime = 2130968614;
        public static final int sdk_webview_activity = 2130968617;
        public static final int tv_agreement = 2130968621;
        public static final int tv_amount = 2130968622;
        public static final int tv_extra = 2130968623;
        public static final int tv_login = 2130968624;
        public static final int tv_name = 2130968625;
        public static final int tv_price = 2130968626;
        public static final int tv_privacy = 2130968627;
        public static final int tv_register = 2130968628;
        public static final int tv_title = 2130968629;
        public static final int tv_username = 2130968630;
        public static final int wv = 2130968633;

        private id() {}
    }

    public static final class layout {
        public static final int jf_sdk_webview_activity = 2131034116;
        public static final int sdk_dialog_exit_game = 2131034118;
        public static final int wan_activity_splash = 2131034120;
        public static final int wancms_activity_charge = 2131034121;
        public static final int wancms_activity_login = 2131034122;
        public static final int wancms_activity_web = 2131034123;
        public static final int wancms_dialog_auth = 2131034124;
        public static final int wancms_dialog_exit = 2131034125;
        public static final int wancms_item_pay_way = 2131034126;
        public static final int wancms_view_float = 2131034127;
        public static final int wancms_view_login = 2131034128;
        public static final int wancms_view_register = 2131034129;
        public static final int wancms_window = 2131034130;

        private layout() {}
    }

    public static final class string {
        public static final int action_settings = 2131165184;
        public static final int app_name = 2131165185;
        public static final int first_fragment_label = 2131165186;
        public static final int hello_first_fragment = 2131165187;
        public static final int hello_second_fragment = 2131165188;
        public static final int next = 2131165189;
        public static final int previous = 2131165190;
        public static final int second_fragment_label = 2131165191;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131230720;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 2131296256;

        private xml() {}
    }
}
