package com.obvovan.main;

public final class R {
    public static final class array {
        public static final int lab_home = 2130903048;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099750;
        public static final int gray_101017 = 2131099980;
        public static final int purple_200 = 2131100690;
        public static final int purple_500 = 2131100691;
        public static final int purple_700 = 2131100692;
        public static final int teal_200 = 2131100768;
        public static final int teal_700 = 2131100769;
        public static final int white = 2131100869;

        private color() {
        }
    }

    public static final class dimen {
        public static final int nav_user_portrait_size = 2131166468;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int activity_start = 2131230927;
        public static final int bg_exit_dg = 2131231085;
        public static final int icon_bg_exit = 2131231647;
        public static final int icon_discover = 2131231659;
        public static final int icon_discover_light = 2131231660;
        public static final int icon_gift = 2131231672;
        public static final int icon_home = 2131231679;
        public static final int icon_home_light = 2131231680;
        public static final int icon_profile = 2131231728;
        public static final int icon_profile_light = 2131231733;
        public static final int icon_search = 2131231744;
        public static final int icon_search_light = 2131231750;

        private drawable() {
        }
    }

    public static final class id {
        public static final int drawer_layout = 2131362181;
        public static final int flContainer = 2131362276;
        public static final int flHomeContainer = 2131362277;
        public static final int icVip = 2131362333;
        public static final int img_gift = 2131362349;
        public static final int itemActionContainer = 2131362373;
        public static final int ivGoldFlag = 2131362407;
        public static final int ivHeard = 2131362408;
        public static final int ivVipFlag = 2131362422;
        public static final int layout_content = 2131362463;
        public static final int nav_view = 2131362854;
        public static final int rlMyGold = 2131362958;
        public static final int rlMyVip = 2131362959;
        public static final int tabIcon = 2131363100;
        public static final int tabTv = 2131363102;
        public static final int tvMyGold = 2131363208;
        public static final int tvMyId = 2131363209;
        public static final int tv_content = 2131363237;
        public static final int tv_gold_coin_left = 2131363243;
        public static final int tv_gold_coin_right = 2131363244;
        public static final int tv_gold_coin_title = 2131363245;
        public static final int viewLine = 2131363289;
        public static final int vipView = 2131363298;
        public static final int vipViewDes = 2131363299;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558433;
        public static final int activity_new_main = 2131558435;
        public static final int activity_splash = 2131558442;
        public static final int custom_tab_item = 2131558486;
        public static final int dg_layout_gold_coin_get = 2131558504;
        public static final int nav_header_main = 2131558727;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951704;
        public static final int btn_left_dg_user_gold = 2131951766;
        public static final int btn_right_dg_user_gold = 2131951768;
        public static final int content_dg_user_gold = 2131951880;
        public static final int home_label_discover = 2131952019;
        public static final int home_label_film = 2131952020;
        public static final int home_label_mine = 2131952021;
        public static final int home_label_page = 2131952022;
        public static final int home_label_welfare = 2131952023;
        public static final int title_dg_user_gold = 2131952365;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Start = 2132017196;

        private style() {
        }
    }
}
