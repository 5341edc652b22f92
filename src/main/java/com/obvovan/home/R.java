package com.obvovan.home;

public final class R
{
    public static final class dimen
    {
        public static final int banner_radius = 2131165312;

        public static final int indicator_radius = 2131165866;

        public static final int text_margin = 2131166490;

        private dimen()
        {
        }
    }

    public static final class string
    {
        public static final int home_component_hot_title = 2131952013;

        public static final int home_component_rank_title = 2131952014;

        public static final int home_component_rec_title = 2131952015;

        public static final int home_component_update = 2131952017;

        public static final int home_input_hint = 2131952018;

        public static final int home_none_introduction;

        public static final int large_text = 2131952031;

        public static final int str_people_look = 2131952300;

        public static final int str_watch_notice = 2131952342;

        static
        {
            home_none_introduction = 2131952024;
        }

        private string()
        {
        }
    }

    public static final class id
    {
        public static final int banner;

        public static final int bannerContainer;

        public static final int close;

        public static final int des;

        public static final int dialog;

        public static final int home_cmp_btn_update;

        public static final int home_cmp_ly_update;

        public static final int home_comp;

        public static final int home_comp_list;

        public static final int home_comp_title;

        public static final int home_error_container;

        public static final int home_swipe_view;

        public static final int img;

        public static final int ivHomeTop;

        public static final int ivHomeTopBg;

        public static final int ivSearch;

        public static final int ivWatch;

        public static final int iv_home_item_follow;

        public static final int iv_lab_gift;

        public static final int iv_lab_turntable;

        public static final int label_update;

        public static final int layout_gift;

        public static final int layout_line;

        public static final int layout_turntable;

        public static final int ly_include;

        public static final int nscHome;

        public static final int rlHomeTop;

        public static final int search_bar_main;

        public static final int search_griditem_container;

        public static final int search_item_image;

        public static final int search_item_text;

        public static final int tvSearch;

        public static final int tv_content_gift;

        public static final int tv_content_turntable;

        public static final int tv_lab_gift;

        public static final int tv_lab_turntable;

        static
        {
            banner = 2131361985;
            bannerContainer = 2131361986;
            close = 2131362094;
            des = 2131362152;
            dialog = 2131362159;
            home_cmp_btn_update = 2131362322;
            home_cmp_ly_update = 2131362323;
            home_comp = 2131362324;
            home_comp_list = 2131362325;
            home_comp_title = 2131362326;
            home_error_container = 2131362327;
            home_swipe_view = 2131362328;
            img = 2131362348;
            ivHomeTop = 2131362409;
            ivHomeTopBg = 2131362410;
            ivSearch = 2131362416;
            ivWatch = 2131362423;
            iv_home_item_follow = 2131362429;
            iv_lab_gift = 2131362433;
            iv_lab_turntable = 2131362436;
            label_update = 2131362450;
            layout_gift = 2131362466;
            layout_line = 2131362468;
            layout_turntable = 2131362473;
            ly_include = 2131362518;
            nscHome = 2131362877;
            rlHomeTop = 2131362957;
            search_bar_main = 2131363003;
            search_griditem_container = 2131363011;
            search_item_image = 2131363012;
            search_item_text = 2131363013;
            tvSearch = 2131363221;
            tv_content_gift = 2131363238;
            tv_content_turntable = 2131363239;
            tv_lab_gift = 2131363254;
            tv_lab_turntable = 2131363255;
        }

        private id()
        {
        }
    }

    public static final class layout
    {
        public static final int fragment_home;

        public static final int home_add_component;

        public static final int home_add_component_shadow;

        public static final int home_add_componet_3;

        public static final int home_list_horizontal1;

        public static final int home_list_horizontal2;

        public static final int home_list_horizontal3;

        public static final int home_view_bar;

        public static final int poster_dialog;

        static
        {
            fragment_home = 2131558518;
            home_add_component = 2131558529;
            home_add_component_shadow = 2131558530;
            home_add_componet_3 = 2131558531;
            home_list_horizontal1 = 2131558532;
            home_list_horizontal2 = 2131558533;
            home_list_horizontal3 = 2131558534;
            home_view_bar = 2131558535;
            poster_dialog = 2131558748;
        }

        private layout()
        {
        }
    }

    public static final class drawable
    {
        public static final int animation_menu_welfare = 2131230976;

        public static final int bg_banner_container = 2131231068;

        public static final int bg_componet_style3 = 2131231083;

        public static final int bg_home_item_one = 2131231095;

        public static final int bg_home_top = 2131231097;

        public static final int bg_home_video_bottom = 2131231098;

        public static final int bg_home_video_item = 2131231099;

        public static final int bg_toast_background = 2131231162;

        public static final int drawable_divider = 2131231329;

        public static final int icon_banner_cover_loading;

        public static final int icon_home_update = 2131231681;

        public static final int icon_menu_history = 2131231692;

        public static final int icon_menu_look = 2131231694;

        public static final int icon_menu_love = 2131231695;

        public static final int icon_menu_search = 2131231696;

        public static final int icon_menu_welfare_1 = 2131231702;

        public static final int icon_menu_welfare_2 = 2131231703;

        public static final int icon_search_bar_edit_hint = 2131231745;

        public static final int icon_search_bar_edit_hint1 = 2131231746;

        public static final int search_bar_edit_trans_bg = 2131232085;

        public static final int search_bar_edit_trans_dark_bg = 2131232086;

        static
        {
            icon_banner_cover_loading = 2131231645;
        }

        private drawable()
        {
        }
    }
}
