package com.ralnetix.detail;

public final class R {
  public static final class anim {
    public static final int slide_right_in=0x7f01003f;

    public static final int slide_right_out=0x7f010040;

    private anim() {
    }
  }

  public static final class color {
    public static final int pay_bg_btn_one_end_color=0x7f060404;

    public static final int pay_bg_btn_one_start_color=0x7f060405;

    public static final int pay_bg_btn_two_end_color=0x7f060406;

    public static final int pay_bg_btn_two_start_color=0x7f060407;

    private color() {
    }
  }

  public static final class dimen {
    public static final int dp_12=0x7f070115;

    public static final int dp_13=0x7f070120;

    public static final int dp_16=0x7f070141;

    public static final int dp_24=0x7f07019a;

    public static final int dp_260=0x7f0701b1;

    public static final int dp_32=0x7f0701f3;

    public static final int dp_4=0x7f070226;

    public static final int dp_40=0x7f070227;

    public static final int dp_44=0x7f07022f;

    public static final int dp_50=0x7f070237;

    public static final int dp_6=0x7f07024e;

    public static final int dp_8=0x7f070267;

    public static final int dp_80=0x7f070268;

    public static final int sp_10=0x7f070519;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int animation_list=0x7f0800ff;

    public static final int animation_speed_forward=0x7f080101;

    public static final int animation_speed_recoil=0x7f080102;

    public static final int bg_charge_border_radius22=0x7f080160;

    public static final int bg_free_tag=0x7f08016f;

    public static final int bg_free_vip_tag=0x7f080170;

    public static final int bg_horizontal_ro=0x7f08017c;

    public static final int bg_layout_full_screen=0x7f080187;

    public static final int bg_native_video_seek_progress=0x7f080192;

    public static final int bg_pay_bottom_top=0x7f08019a;

    public static final int bg_pay_btn_horizontal=0x7f08019b;

    public static final int bg_pay_one_background=0x7f08019c;

    public static final int bg_play_edit_bottom=0x7f08019e;

    public static final int bg_rewardedption=0x7f0801b1;

    public static final int bg_subscription=0x7f0801b6;

    public static final int bg_toast_background=0x7f0801ba;

    public static final int bg_top_radius16_black=0x7f0801bc;

    public static final int bg_video_controller=0x7f0801c5;

    public static final int bg_video_paytop_radius16_white=0x7f0801c8;

    public static final int bg_video_speed=0x7f0801c9;

    public static final int bg_video_top_controller=0x7f0801ca;

    public static final int border_horizontal_radius_4_gray=0x7f0801de;

    public static final int border_horizontal_radius_4_pink=0x7f0801df;

    public static final int border_radius_4_gray=0x7f0801e0;

    public static final int border_radius_4_pink=0x7f0801e1;

    public static final int btn_pay_round8=0x7f0801e8;

    public static final int btn_pay_vip_round8=0x7f0801ea;

    public static final int check_box_selector=0x7f080230;

    public static final int icon_fullscreen=0x7f0803b7;

    public static final int icon_lab_number=0x7f0803c4;

    public static final int icon_lab_select=0x7f0803c5;

    public static final int icon_native_video_seek_thumb=0x7f0803da;

    public static final int icon_pause_status=0x7f0803de;

    public static final int icon_pay_arrow=0x7f0803df;

    public static final int icon_pay_divider=0x7f0803e0;

    public static final int icon_pay_gold=0x7f0803e1;

    public static final int icon_pay_lab_gold=0x7f0803e2;

    public static final int icon_pay_lab_vip=0x7f0803e3;

    public static final int icon_pay_white_arrow=0x7f0803e4;

    public static final int icon_play_status=0x7f0803e6;

    public static final int icon_pop_close=0x7f0803e7;

    public static final int icon_pop_white_close=0x7f0803ec;

    public static final int icon_popups_more=0x7f0803ed;

    public static final int icon_popups_more_true=0x7f0803ee;

    public static final int icon_recommend_graybar=0x7f0803fe;

    public static final int icon_rewarded_ad=0x7f0803ff;

    public static final int icon_video_horizontalscreen=0x7f080411;

    public static final int icon_video_horizontalscreen_shrink=0x7f080412;

    public static final int icon_vip_true=0x7f08041c;

    public static final int speed_forward_1=0x7f080561;

    public static final int speed_forward_2=0x7f080562;

    public static final int speed_forward_3=0x7f080563;

    public static final int speed_forward_4=0x7f080564;

    public static final int speed_recoil_1=0x7f080565;

    public static final int speed_recoil_2=0x7f080566;

    public static final int speed_recoil_3=0x7f080567;

    public static final int speed_recoil_4=0x7f080568;

    public static final int switch_thumb=0x7f080569;

    public static final int switch_thumb_blue=0x7f08056b;

    public static final int switch_thumb_gray=0x7f08056c;

    public static final int switch_track=0x7f08056d;

    public static final int switch_track_blue=0x7f08056f;

    public static final int switch_track_gray=0x7f080570;

    private drawable() {
    }
  }

  public static final class id {
    public static final int appInclude=0x7f0a0099;

    public static final int arrow=0x7f0a00b2;

    public static final int bottomBg=0x7f0a00d5;

    public static final int checkBox=0x7f0a0117;

    public static final int checkBoxLayout=0x7f0a0118;

    public static final int checkBoxText=0x7f0a0119;

    public static final int clParent=0x7f0a0123;

    public static final int close=0x7f0a012e;

    public static final int closeV=0x7f0a012f;

    public static final int current=0x7f0a0156;

    public static final int follow=0x7f0a01eb;

    public static final int frameVideo=0x7f0a01ef;

    public static final int glHorizontal=0x7f0a01f6;

    public static final int iconFollow=0x7f0a021f;

    public static final int ivCover=0x7f0a0260;

    public static final int ivForward=0x7f0a0266;

    public static final int ivSpeed=0x7f0a0272;

    public static final int iv_full=0x7f0a027c;

    public static final int iv_lab_number=0x7f0a0282;

    public static final int iv_lab_select=0x7f0a0283;

    public static final int layoutFullscreen=0x7f0a0297;

    public static final int layoutVideoRoot=0x7f0a0299;

    public static final int layout_bottom=0x7f0a029a;

    public static final int layout_bottom_shade=0x7f0a029b;

    public static final int layout_collection_root=0x7f0a029d;

    public static final int layout_content=0x7f0a029f;

    public static final int layout_top=0x7f0a02a8;

    public static final int layout_video_edit=0x7f0a02ad;

    public static final int llPrice=0x7f0a02c5;

    public static final int loading=0x7f0a02cd;

    public static final int mediaInfoCL=0x7f0a03b3;

    public static final int myThumb=0x7f0a0421;

    public static final int parent=0x7f0a044f;

    public static final int payOne=0x7f0a0458;

    public static final int payOneArrow=0x7f0a0459;

    public static final int payOneText=0x7f0a045a;

    public static final int payVipText=0x7f0a045b;

    public static final int player_video_forward=0x7f0a0463;

    public static final int player_video_recoil=0x7f0a0464;

    public static final int price=0x7f0a046a;

    public static final int progress=0x7f0a046e;

    public static final int recyclerView=0x7f0a0478;

    public static final int refreshLayout=0x7f0a0479;

    public static final int rewardedption=0x7f0a0482;

    public static final int rlForward=0x7f0a048c;

    public static final int rlSpeed=0x7f0a0491;

    public static final int rv_video_number=0x7f0a04a5;

    public static final int space=0x7f0a04f3;

    public static final int start=0x7f0a0505;

    public static final int subscription=0x7f0a0515;

    public static final int surface_container=0x7f0a0518;

    public static final int textView=0x7f0a0538;

    public static final int title=0x7f0a054a;

    public static final int topBg=0x7f0a0555;

    public static final int total=0x7f0a0557;

    public static final int tvForward=0x7f0a057b;

    public static final int tvFree=0x7f0a057c;

    public static final int tv_buy_flag=0x7f0a05a4;

    public static final int tv_toast_message=0x7f0a05bf;

    public static final int tv_video_number=0x7f0a05c2;

    public static final int tv_video_title=0x7f0a05c4;

    public static final int videoInfoContainer=0x7f0a05d3;

    public static final int videoLocked=0x7f0a05d4;

    public static final int videoPlayContainer=0x7f0a05d5;

    public static final int videoTitle=0x7f0a05d6;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_video_play=0x7f0d002c;

    public static final int fragment_video_play=0x7f0d007e;

    public static final int item_video_collection_view=0x7f0d0097;

    public static final int layout_full_screen_video=0x7f0d00a4;

    public static final int layout_toast=0x7f0d00a6;

    public static final int pay_bottom_horizontal_view=0x7f0d0159;

    public static final int pay_bottom_view=0x7f0d015a;

    public static final int video_list_bottom_sheet=0x7f0d016b;

    public static final int video_play_control=0x7f0d016c;

    public static final int video_play_detail_view=0x7f0d016d;

    private layout() {
    }
  }

  public static final class string {
    public static final int ad_loading=0x7f13001d;

    public static final int ad_unlock=0x7f13001f;

    public static final int buy_next=0x7f130099;

    public static final int gold_shortage=0x7f130185;

    public static final int hello_blank_fragment=0x7f13018b;

    public static final int home_component_title=0x7f130190;

    public static final int media_analecta=0x7f1301f4;

    public static final int media_follow=0x7f1301f5;

    public static final int my_wallet=0x7f130250;

    public static final int str_buy_video_fail=0x7f130283;

    public static final int str_fail_buy=0x7f13028f;

    public static final int str_fullscreen_notice=0x7f130293;

    public static final int str_scoll_erro=0x7f1302ae;

    public static final int str_scoll_erro2=0x7f1302af;

    public static final int str_success_buy=0x7f1302bb;

    public static final int str_track_fail=0x7f1302c1;

    public static final int str_track_suc=0x7f1302c2;

    public static final int subscription=0x7f1302e9;

    public static final int to_buy_current=0x7f1302fe;

    private string() {
    }
  }
}
