package com.bratetec.module_welfare;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int scale_anim = 0x7f01003a;

    public static final int scale_down = 0x7f01003b;

    public static final int scale_up = 0x7f01003c;
  }

  public static final class array {
    private array() {}

    public static final int colors = 0x7f030004;

    public static final int icons = 0x7f030006;

    public static final int names = 0x7f030009;
  }

  public static final class attr {
    private attr() {}

    public static final int colors = 0x7f04019c;

    public static final int deses = 0x7f0401f7;

    public static final int goImg = 0x7f0402a0;

    public static final int huanImg = 0x7f0402ba;

    public static final int icons = 0x7f0402c4;

    public static final int itemIcon = 0x7f0402e5;

    public static final int itemName = 0x7f0402ed;

    public static final int mainImg = 0x7f040381;

    public static final int minTimes = 0x7f040400;

    public static final int textColor = 0x7f0405bf;

    public static final int textSize = 0x7f0405d1;

    public static final int type = 0x7f040625;

    public static final int typenum = 0x7f040626;

    public static final int vartime = 0x7f04063b;
  }

  public static final class color {
    private color() {}

    public static final int color_0DFF0000 = 0x7f0600c7;

    public static final int color_4DFF6600 = 0x7f0600cd;

    public static final int color_B0B0B0 = 0x7f0600d7;

    public static final int color_D9D9D9 = 0x7f0600d9;

    public static final int color_E2EEF5 = 0x7f0600db;

    public static final int color_F0D0ED = 0x7f0600dd;

    public static final int color_FB5D3E = 0x7f0600df;

    public static final int color_FEEFF7 = 0x7f0600e1;

    public static final int color_FF6600 = 0x7f0600e6;

    public static final int color_FF950F = 0x7f0600e8;

    public static final int color_FFF4DC = 0x7f0600ea;

    public static final int color_FFF7E20 = 0x7f0600eb;

    public static final int color_sign_main = 0x7f0600ef;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_circle_sign = 0x7f080161;

    public static final int bg_circle_unsign = 0x7f080162;

    public static final int bg_item_progress = 0x7f080185;

    public static final int bg_little_blue_round12 = 0x7f080188;

    public static final int bg_lotterdraw = 0x7f080189;

    public static final int bg_lottery_bottom = 0x7f08018b;

    public static final int bg_lottery_des = 0x7f08018c;

    public static final int bg_lottery_item_round = 0x7f08018d;

    public static final int bg_lottery_lastnumber_round = 0x7f08018e;

    public static final int bg_lottery_shadow = 0x7f08018f;

    public static final int bg_lotterydraw1 = 0x7f080190;

    public static final int bg_sign_item_bottom = 0x7f0801b2;

    public static final int bg_sign_line = 0x7f0801b3;

    public static final int bg_sign_oval = 0x7f0801b4;

    public static final int bg_sign_round10 = 0x7f0801b5;

    public static final int bg_watch_video_round = 0x7f0801d0;

    public static final int bg_welfare_sign = 0x7f0801d2;

    public static final int bg_welfare_sign_item = 0x7f0801d3;

    public static final int bg_welfare_sign_item_tv = 0x7f0801d4;

    public static final int bg_welfare_top = 0x7f0801d5;

    public static final int btn_play_game = 0x7f0801eb;

    public static final int btn_play_game_down = 0x7f0801ec;

    public static final int btn_sign = 0x7f0801f1;

    public static final int btn_sign_do_round16 = 0x7f0801f2;

    public static final int btn_sign_doned_round16 = 0x7f0801f3;

    public static final int btn_sign_get_round16 = 0x7f0801f4;

    public static final int btn_sign_geted_round16 = 0x7f0801f5;

    public static final int ic_little_gold = 0x7f0802ea;

    public static final int ic_lottery_vip = 0x7f0802eb;

    public static final int ic_mast_gold = 0x7f0802f0;

    public static final int ic_more_gold = 0x7f0802fb;

    public static final int ic_sign_sevent = 0x7f080385;

    public static final int ic_video_gold_done = 0x7f080388;

    public static final int ic_welfare_type1 = 0x7f080395;

    public static final int ic_welfare_type2 = 0x7f080396;

    public static final int ic_welfare_type3 = 0x7f080397;

    public static final int ic_welfare_type4 = 0x7f080398;

    public static final int ic_welfare_type5 = 0x7f080399;

    public static final int ic_welfare_video = 0x7f08039a;

    public static final int ic_welfare_watchvideo_type = 0x7f08039b;

    public static final int icon_welfare_gold = 0x7f08041d;

    public static final int node = 0x7f08051d;

    public static final int yuanhuan = 0x7f080652;
  }

  public static final class id {
    private id() {}

    public static final int btnPlayGame = 0x7f0a00e1;

    public static final int btnSign = 0x7f0a00e2;

    public static final int cardView2 = 0x7f0a00f2;

    public static final int container = 0x7f0a0147;

    public static final int error = 0x7f0a019c;

    public static final int imageView = 0x7f0a0227;

    public static final int imageView2 = 0x7f0a0228;

    public static final int imageView3 = 0x7f0a0229;

    public static final int imageView4 = 0x7f0a022a;

    public static final int itemSign1 = 0x7f0a0246;

    public static final int itemSign2 = 0x7f0a0247;

    public static final int itemSign3 = 0x7f0a0248;

    public static final int itemSign4 = 0x7f0a0249;

    public static final int itemSign5 = 0x7f0a024a;

    public static final int itemSign6 = 0x7f0a024b;

    public static final int itemSign7 = 0x7f0a024c;

    public static final int ivAdPlay = 0x7f0a025a;

    public static final int ivBack = 0x7f0a025c;

    public static final int ivFlag = 0x7f0a0264;

    public static final int ivItem = 0x7f0a026b;

    public static final int ivLine = 0x7f0a026c;

    public static final int ivOval = 0x7f0a026d;

    public static final int ivStatus = 0x7f0a0273;

    public static final int iv_lottery = 0x7f0a0285;

    public static final int linearLayout2 = 0x7f0a02bc;

    public static final int llStatus = 0x7f0a02c6;

    public static final int llTitle = 0x7f0a02c7;

    public static final int lvGame = 0x7f0a02d4;

    public static final int nsvWelfareInfo = 0x7f0a043f;

    public static final int pgNode = 0x7f0a0461;

    public static final int rvDayWelfare = 0x7f0a049c;

    public static final int rvSignDay = 0x7f0a04a2;

    public static final int rvVideoGold = 0x7f0a04a3;

    public static final int textView4 = 0x7f0a053a;

    public static final int tvDay = 0x7f0a0572;

    public static final int tvDaySign = 0x7f0a0573;

    public static final int tvDes = 0x7f0a0575;

    public static final int tvGetGold = 0x7f0a057d;

    public static final int tvGold = 0x7f0a057e;

    public static final int tvLotteryDes = 0x7f0a0584;

    public static final int tvLotteryDesFlag = 0x7f0a0585;

    public static final int tvLotteryDrawNum = 0x7f0a0586;

    public static final int tvNodeGold = 0x7f0a058c;

    public static final int tvOtherDes = 0x7f0a058f;

    public static final int tvStatus = 0x7f0a0597;

    public static final int tvTitle = 0x7f0a0598;

    public static final int tvTitleDes = 0x7f0a0599;

    public static final int tvWelfare = 0x7f0a05a1;

    public static final int tv_lottery_name = 0x7f0a05b8;

    public static final int videoGoldView = 0x7f0a05d2;

    public static final int view_shadow = 0x7f0a05dc;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_lotterydraw = 0x7f0d0020;

    public static final int activity_welfareinfo = 0x7f0d002f;

    public static final int fragment_welfare = 0x7f0d0080;

    public static final int item_signday = 0x7f0d0095;

    public static final int item_video_gold = 0x7f0d0099;

    public static final int item_welfare_node = 0x7f0d009d;

    public static final int item_welfare_nomal = 0x7f0d009e;

    public static final int item_welfare_progress = 0x7f0d009f;

    public static final int item_welfare_sign = 0x7f0d00a0;

    public static final int list_item_lucky_draw = 0x7f0d00a9;

    public static final int view_video_gold = 0x7f0d0175;
  }

  public static final class raw {
    private raw() {}

    public static final int music_get_gold1 = 0x7f120004;
  }

  public static final class string {
    private string() {}

    public static final int str_day_welfare = 0x7f130287;

    public static final int str_first_day = 0x7f130290;

    public static final int str_five_day = 0x7f130291;

    public static final int str_fourth_day = 0x7f130292;

    public static final int str_happy_get = 0x7f130295;

    public static final int str_lottery_des = 0x7f13029d;

    public static final int str_lottery_error = 0x7f13029e;

    public static final int str_number_draws_notice = 0x7f1302a9;

    public static final int str_second_day = 0x7f1302b4;

    public static final int str_seventh_day = 0x7f1302b6;

    public static final int str_sign = 0x7f1302b7;

    public static final int str_sign_done = 0x7f1302b8;

    public static final int str_six_day = 0x7f1302b9;

    public static final int str_third_day = 0x7f1302bc;

    public static final int str_watch_next = 0x7f1302d5;

    public static final int str_watch_video_des = 0x7f1302d8;

    public static final int str_welfare_ad_error = 0x7f1302d9;

    public static final int str_welfare_do = 0x7f1302da;

    public static final int str_welfare_dolook = 0x7f1302db;

    public static final int str_welfare_doopen = 0x7f1302dc;

    public static final int str_welfare_dozz = 0x7f1302dd;

    public static final int str_welfare_get = 0x7f1302de;

    public static final int str_welfare_geted = 0x7f1302df;

    public static final int str_welfare_look = 0x7f1302e0;

    public static final int str_welfare_sign = 0x7f1302e1;

    public static final int str_welfare_sign_day = 0x7f1302e2;

    public static final int str_welfare_watch = 0x7f1302e3;

    public static final int str_wf_lottery_des = 0x7f1302e4;

    public static final int str_whatch_gold = 0x7f1302e5;

    public static final int str_whatch_gold_des = 0x7f1302e6;

    public static final int str_with_prize_draw_today = 0x7f1302e7;

    public static final int str_with_zero_prize_draw_today = 0x7f1302e8;

    public static final int title_welfare = 0x7f1302fd;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] VideoGoldView = { 0x7f0402e5, 0x7f0402ed };

    public static final int VideoGoldView_itemIcon = 0;

    public static final int VideoGoldView_itemName = 1;

    public static final int[] wheelSurfView = { 0x7f04019c, 0x7f0401f7, 0x7f0402a0, 0x7f0402ba, 0x7f0402c4, 0x7f040381, 0x7f040400, 0x7f0405bf, 0x7f0405d1, 0x7f040625, 0x7f040626, 0x7f04063b };

    public static final int wheelSurfView_colors = 0;

    public static final int wheelSurfView_deses = 1;

    public static final int wheelSurfView_goImg = 2;

    public static final int wheelSurfView_huanImg = 3;

    public static final int wheelSurfView_icons = 4;

    public static final int wheelSurfView_mainImg = 5;

    public static final int wheelSurfView_minTimes = 6;

    public static final int wheelSurfView_textColor = 7;

    public static final int wheelSurfView_textSize = 8;

    public static final int wheelSurfView_type = 9;

    public static final int wheelSurfView_typenum = 10;

    public static final int wheelSurfView_vartime = 11;
  }
}
