package com.taldavik.module_videodialog;

public final class R {
  public static final class attr {
    private attr() {}

    public static final int banner_auto_loop = 2130968714;

    public static final int banner_indicator_gravity = 2130968715;

    public static final int banner_indicator_height = 2130968716;

    public static final int banner_indicator_margin = 2130968717;

    public static final int banner_indicator_marginBottom = 2130968718;

    public static final int banner_indicator_marginLeft = 2130968719;

    public static final int banner_indicator_marginRight = 2130968720;

    public static final int banner_indicator_marginTop = 2130968721;

    public static final int banner_indicator_normal_color = 2130968722;

    public static final int banner_indicator_normal_width = 2130968723;

    public static final int banner_indicator_radius = 2130968724;

    public static final int banner_indicator_selected_color = 2130968725;

    public static final int banner_indicator_selected_width = 2130968726;

    public static final int banner_indicator_space = 2130968727;

    public static final int banner_infinite_loop = 2130968728;

    public static final int banner_loop_time = 2130968729;

    public static final int banner_orientation = 2130968730;

    public static final int banner_radius = 2130968731;

    public static final int banner_round_bottom_left = 2130968732;

    public static final int banner_round_bottom_right = 2130968733;

    public static final int banner_round_top_left = 2130968734;

    public static final int banner_round_top_right = 2130968735;

    public static final int normal_drawable = 2130969716;

    public static final int selected_drawable = 2130969861;
  }

  public static final class id {
    private id() {}

    public static final int banner = 2131361985;

    public static final int banner_data_key = 2131361990;

    public static final int banner_pos_key = 2131361992;

    public static final int center = 2131362063;

    public static final int horizontal = 2131362330;

    public static final int item_image = 2131362386;

    public static final int item_text = 2131362390;

    public static final int ivCancel = 2131362398;

    public static final int left = 2131362482;

    public static final int right = 2131362948;

    public static final int rlTrack = 2131362963;

    public static final int search_griditem_container = 2131363011;

    public static final int tvEveyLook = 2131363193;

    public static final int tvNextSay = 2131363211;

    public static final int tvTrack = 2131363227;

    public static final int vertical = 2131363280;

    public static final int viewTrack = 2131363290;
  }

  public static final class layout {
    private layout() {}

    public static final int item_image_banner = 2131558539;

    public static final int pop_recommend_video = 2131558747;
  }

  public static final class string {
    private string() {}

    public static final int banner_adapter_null_error = 2131951741;

    public static final int indicator_color_error = 2131952027;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] Banner = { 2130968714,
        2130968715, 2130968716, 2130968717, 2130968718,
        2130968719, 2130968720, 2130968721, 2130968722,
        2130968723, 2130968724, 2130968725, 2130968726,
        2130968727, 2130968728, 2130968729, 2130968730,
        2130968731, 2130968732, 2130968733, 2130968734,
        2130968735 };

    public static final int Banner_banner_auto_loop = 0;

    public static final int Banner_banner_indicator_gravity = 1;

    public static final int Banner_banner_indicator_height = 2;

    public static final int Banner_banner_indicator_margin = 3;

    public static final int Banner_banner_indicator_marginBottom = 4;

    public static final int Banner_banner_indicator_marginLeft = 5;

    public static final int Banner_banner_indicator_marginRight = 6;

    public static final int Banner_banner_indicator_marginTop = 7;

    public static final int Banner_banner_indicator_normal_color = 8;

    public static final int Banner_banner_indicator_normal_width = 9;

    public static final int Banner_banner_indicator_radius = 10;

    public static final int Banner_banner_indicator_selected_color = 11;

    public static final int Banner_banner_indicator_selected_width = 12;

    public static final int Banner_banner_indicator_space = 13;

    public static final int Banner_banner_infinite_loop = 14;

    public static final int Banner_banner_loop_time = 15;

    public static final int Banner_banner_orientation = 16;

    public static final int Banner_banner_radius = 17;

    public static final int Banner_banner_round_bottom_left = 18;

    public static final int Banner_banner_round_bottom_right = 19;

    public static final int Banner_banner_round_top_left = 20;

    public static final int Banner_banner_round_top_right = 21;

    public static final int[] DrawableIndicator = { 2130969716,
        2130969861 };

    public static final int DrawableIndicator_normal_drawable = 0;

    public static final int DrawableIndicator_selected_drawable = 1;
  }
}
