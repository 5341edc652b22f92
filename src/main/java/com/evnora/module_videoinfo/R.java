package com.evnora.module_videoinfo;

public final class R {
    public static final class color {
        private color() {
        }

        public static final int gray_494c4f = 2131099986;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_number_tag_select = 2131231126;
        public static final int bg_number_tag_selected = 2131231127;
        public static final int bg_number_tag_white_select = 2131231128;
        public static final int bg_radius_4_gray = 2131231140;
        public static final int bg_radius_4_pink = 2131231141;
        public static final int bg_radius_6_black = 2131231142;
        public static final int bg_radius_6_pink = 2131231143;
        public static final int bg_radius_6_white = 2131231144;
        public static final int bg_transfor_8 = 2131231165;
        public static final int bg_video_content = 2131231172;
        public static final int bg_video_detail_info = 2131231174;
        public static final int bg_video_info_masking = 2131231175;
        public static final int bg_white_line_round19 = 2131231191;
        public static final int bg_year_line_round19 = 2131231197;
        public static final int button_color_selector = 2131231222;
        public static final int button_selector = 2131231223;
        public static final int ic_video_list_down = 2131231625;
        public static final int ic_video_list_up = 2131231626;
        public static final int icon_video_info_follow = 2131231763;
        public static final int icon_video_info_un_follow = 2131231764;
        public static final int icon_vidoe_white_back = 2131231766;
    }

    public static final class id {
        private id() {
        }

        public static final int item_image = 2131362386;
        public static final int item_number = 2131362387;
        public static final int item_text = 2131362390;
        public static final int ivBack = 2131362396;
        public static final int ivBg = 2131362397;
        public static final int ivSort = 2131362417;
        public static final int ivTrack = 2131362421;
        public static final int ivWatchMore = 2131362424;
        public static final int layout_content = 2131362463;
        public static final int layout_episode_root = 2131362464;
        public static final int layout_type = 2131362474;
        public static final int layout_video_tag_root = 2131362478;
        public static final int llWatchMore = 2131362504;
        public static final int nsvVideoInfo = 2131362878;
        public static final int rivVideo = 2131362953;
        public static final int rlTitle = 2131362962;
        public static final int rlTrack = 2131362963;
        public static final int rvEveyBodyWatch = 2131362973;
        public static final int rvVideoList = 2131362980;
        public static final int rv_video_number = 2131362981;
        public static final int search_griditem_container = 2131363011;
        public static final int textView4 = 2131363130;
        public static final int textView5 = 2131363131;
        public static final int tvDirector = 2131363190;
        public static final int tvInfo = 2131363202;
        public static final int tvLeadRole = 2131363203;
        public static final int tvTitle = 2131363224;
        public static final int tvTopTitle = 2131363226;
        public static final int tvTrack = 2131363227;
        public static final int tvType = 2131363228;
        public static final int tvVideoInfo = 2131363229;
        public static final int tvWatchMore = 2131363232;
        public static final int tv_video_tag = 2131363267;
        public static final int videoLocked = 2131363284;
        public static final int videoTitle = 2131363286;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_videoinfo = 2131558445;
        public static final int item_image_watch = 2131558540;
        public static final int item_video_episode_view = 2131558552;
        public static final int item_video_number_tag = 2131558554;
    }

    public static final class string {
        private string() {
        }

        public static final int str_act_leading_role = 2131952256;
        public static final int str_director = 2131952268;
        public static final int str_has_track = 2131952278;
        public static final int str_track = 2131952320;
        public static final int str_video_info = 2131952329;
        public static final int str_video_open_all = 2131952330;
        public static final int str_video_open_get = 2131952331;
        public static final int str_video_performers = 2131952332;
        public static final int str_video_play_list = 2131952333;
        public static final int str_video_selections = 2131952334;
    }
}
