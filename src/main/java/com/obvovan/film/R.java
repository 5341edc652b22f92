package com.obvovan.film;

public final class R {
  public static final class array {
    private array() {}

    public static final int search_cate_most = 0x7f03000a;
  }

  public static final class color {
    private color() {}

    public static final int color_AFB7C9 = 0x7f0600d6;

    public static final int color_FEA917 = 0x7f0600e0;

    public static final int color_FF5452 = 0x7f0600e5;

    public static final int color_FF731C = 0x7f0600e7;

    public static final int everyone_main_color = 0x7f06013c;

    public static final int gray_494c4f = 0x7f060152;

    public static final int hot_first_label_bg_color = 0x7f06018e;

    public static final int hot_main_color = 0x7f06018f;

    public static final int hot_other_label_bg_color = 0x7f060190;

    public static final int hot_second_label_bg_color = 0x7f060191;

    public static final int hot_third_label_bg_color = 0x7f060192;
  }

  public static final class dimen {
    private dimen() {}

    public static final int search_home_margin = 0x7f070516;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_full_everyone_top = 0x7f080171;

    public static final int bg_full_hot = 0x7f080172;

    public static final int bg_full_hot_top = 0x7f080173;

    public static final int bg_hot_first = 0x7f08017d;

    public static final int bg_hot_other = 0x7f08017e;

    public static final int bg_hot_sec = 0x7f08017f;

    public static final int bg_hot_thired = 0x7f080180;

    public static final int bg_hot_top_num_round = 0x7f080181;

    public static final int bg_hot_video_bottom_controller = 0x7f080182;

    public static final int bg_hot_video_top_controller = 0x7f080183;

    public static final int ic_card_1 = 0x7f0802bd;

    public static final int ic_card_2 = 0x7f0802be;

    public static final int ic_video_rank_play = 0x7f08038b;

    public static final int icon_search_bar_edit_hint = 0x7f080401;

    public static final int icon_search_clearall = 0x7f080403;

    public static final int icon_search_delete = 0x7f080405;

    public static final int icon_search_not_result = 0x7f080407;

    public static final int icon_search_scroll_top = 0x7f080408;

    public static final int search_cursor = 0x7f080557;
  }

  public static final class id {
    private id() {}

    public static final int appBarLayout = 0x7f0a0098;

    public static final int card_iv = 0x7f0a00f3;

    public static final int categoryRecyclerView = 0x7f0a010d;

    public static final int categoryTitleView = 0x7f0a010e;

    public static final int cl_bg = 0x7f0a0125;

    public static final int cl_bottom = 0x7f0a0126;

    public static final int classRecyclerView = 0x7f0a0128;

    public static final int collapseToolbar = 0x7f0a0132;

    public static final int constraintLayout = 0x7f0a0146;

    public static final int container = 0x7f0a0147;

    public static final int current = 0x7f0a0156;

    public static final int example_vp = 0x7f0a019d;

    public static final int flTab = 0x7f0a01e6;

    public static final int frameVideo = 0x7f0a01ef;

    public static final int home_error_container = 0x7f0a0217;

    public static final int imageView2 = 0x7f0a0228;

    public static final int img_scroll_top = 0x7f0a022e;

    public static final int ivBack = 0x7f0a025c;

    public static final int ivPlay = 0x7f0a026f;

    public static final int iv_back = 0x7f0a0279;

    public static final int iv_home_item_follow = 0x7f0a027d;

    public static final int iv_image = 0x7f0a027e;

    public static final int label_des = 0x7f0a0291;

    public static final int label_update = 0x7f0a0292;

    public static final int layoutVideoRoot = 0x7f0a0299;

    public static final int layout_category = 0x7f0a029c;

    public static final int layout_full_root = 0x7f0a02a1;

    public static final int layout_search = 0x7f0a02a6;

    public static final int layout_tag_root = 0x7f0a02a7;

    public static final int layout_top = 0x7f0a02a8;

    public static final int linearLayout = 0x7f0a02bb;

    public static final int ly_include = 0x7f0a02d6;

    public static final int ly_top = 0x7f0a02d7;

    public static final int mostTagView = 0x7f0a03c5;

    public static final int ns_no_result = 0x7f0a043c;

    public static final int nsv_root = 0x7f0a0440;

    public static final int pbLoading = 0x7f0a045c;

    public static final int rlSearchHistory = 0x7f0a0490;

    public static final int roundedImageView = 0x7f0a0498;

    public static final int rvEveyOneSearch = 0x7f0a049e;

    public static final int ry_hot = 0x7f0a04a7;

    public static final int ry_hot_full = 0x7f0a04a8;

    public static final int search = 0x7f0a04b6;

    public static final int searchBar = 0x7f0a04b7;

    public static final int searchCatePinBar = 0x7f0a04b8;

    public static final int search_badge = 0x7f0a04b9;

    public static final int search_bar = 0x7f0a04ba;

    public static final int search_bar_main = 0x7f0a04bb;

    public static final int search_button = 0x7f0a04bd;

    public static final int search_cancel = 0x7f0a04be;

    public static final int search_close_btn = 0x7f0a04bf;

    public static final int search_defult = 0x7f0a04c0;

    public static final int search_edit_frame = 0x7f0a04c1;

    public static final int search_go_btn = 0x7f0a04c2;

    public static final int search_griditem_container = 0x7f0a04c3;

    public static final int search_item_image = 0x7f0a04c4;

    public static final int search_item_text = 0x7f0a04c5;

    public static final int search_list = 0x7f0a04c6;

    public static final int search_mag_icon = 0x7f0a04c7;

    public static final int search_not_result = 0x7f0a04c8;

    public static final int search_plate = 0x7f0a04c9;

    public static final int search_src_text = 0x7f0a04ca;

    public static final int search_voice_btn = 0x7f0a04d8;

    public static final int start = 0x7f0a0505;

    public static final int submit_area = 0x7f0a0514;

    public static final int surface_container = 0x7f0a0518;

    public static final int textView = 0x7f0a0538;

    public static final int textView2 = 0x7f0a0539;

    public static final int topBg = 0x7f0a0555;

    public static final int tvCuttentNumber = 0x7f0a0570;

    public static final int tvDeleteSearch = 0x7f0a0574;

    public static final int tvFlag1 = 0x7f0a057a;

    public static final int tvHotCurrentNumber = 0x7f0a0580;

    public static final int tvIndex = 0x7f0a0581;

    public static final int tvSearch = 0x7f0a0595;

    public static final int tvSearchHistory = 0x7f0a0596;

    public static final int tvVideoName = 0x7f0a059e;

    public static final int tvWatchCount = 0x7f0a059f;

    public static final int tv_hot_title = 0x7f0a05b2;

    public static final int tv_tag = 0x7f0a05bd;

    public static final int yearRecyclerView = 0x7f0a05f6;
  }

  public static final class integer {
    private integer() {}

    public static final int time_animal_of_search_scroll_btn = 0x7f0b004b;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_search = 0x7f0d0027;

    public static final int activity_test = 0x7f0d002b;

    public static final int fragment_search_input = 0x7f0d007a;

    public static final int fragment_search_tab = 0x7f0d007b;

    public static final int item_full_hot_adapter = 0x7f0d0089;

    public static final int item_search_event_one = 0x7f0d0093;

    public static final int item_searchhistory = 0x7f0d0094;

    public static final int item_test = 0x7f0d0096;

    public static final int item_video_rank = 0x7f0d009b;

    public static final int layout_card_screen_video = 0x7f0d00a1;

    public static final int layout_search_error_result = 0x7f0d00a5;

    public static final int list_search_item = 0x7f0d00aa;

    public static final int search_view_bar = 0x7f0d015d;

    public static final int search_view_bar_input = 0x7f0d015e;

    public static final int search_view_bar_input_custom = 0x7f0d015f;

    public static final int view_hot_search_productlist_list = 0x7f0d0170;

    public static final int view_search_category_item = 0x7f0d0171;

    public static final int view_search_defult = 0x7f0d0172;

    public static final int view_search_not_result = 0x7f0d0173;

    public static final int view_search_productlist_list = 0x7f0d0174;
  }

  public static final class string {
    private string() {}

    public static final int common_cancel = 0x7f1300f1;

    public static final int search_input_hint = 0x7f130275;

    public static final int search_not_result = 0x7f130277;

    public static final int search_not_result1 = 0x7f130278;

    public static final int str_delete_all = 0x7f130289;

    public static final int str_every_watch = 0x7f13028e;

    public static final int str_hot_rank = 0x7f13029b;

    public static final int str_man_watch = 0x7f1302a0;

    public static final int str_search_hot = 0x7f1302b0;

    public static final int str_search_hot_des = 0x7f1302b1;

    public static final int str_search_hot_des1 = 0x7f1302b2;

    public static final int str_search_rank = 0x7f1302b3;

    public static final int str_watch_count = 0x7f1302d4;
  }

  public static final class style {
    private style() {}

    public static final int AutoCompleteTextView = 0x7f14002d;

    public static final int SearchTheme = 0x7f1401b1;

    public static final int SearchViewStyle = 0x7f1401b2;
  }
}
