package com.ralnetix.profile;

public final class R {
    public static final class anim {
        private anim() {
        }

        public static final int in_from_down = 0x7f010027;
        public static final int out_to_down = 0x7f010037;
    }

    public static final class color {
        public static final int recharge_item_selected_color = 0x7f060417;
        public static final int vip_btn_buy_bg_color = 0x7f0604b0;
        public static final int vip_btn_buy_txt_color = 0x7f0604b1;
        public static final int vip_item_selected_color = 0x7f0604b2;
        public static final int vip_subscribe_main_color = 0x7f0604b3;
        public static final int vip_subscribe_rule_color = 0x7f0604b4;
        public static final int vip_tab_selected_color = 0x7f0604b5;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_18 = 0x7f070157;
        public static final int nv_menu_height = 0x7f070514;

        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_btn_vip_buy = 0x7f08015e;
        public static final int bg_comment_profile_top = 0x7f080168;
        public static final int bg_follow_title_selector = 0x7f08016e;
        public static final int bg_nv_menu = 0x7f080199;
        public static final int bg_profile_btn_gold = 0x7f08019f;
        public static final int bg_profile_btn_vip = 0x7f0801a0;
        public static final int bg_profile_gold = 0x7f0801a1;
        public static final int bg_profile_history_tag = 0x7f0801a2;
        public static final int bg_profile_vip = 0x7f0801a3;
        public static final int bg_recharge_choose = 0x7f0801a9;
        public static final int bg_recharge_content = 0x7f0801aa;
        public static final int bg_recharge_false = 0x7f0801ab;
        public static final int bg_recharge_hot = 0x7f0801ac;
        public static final int bg_recharge_line = 0x7f0801ad;
        public static final int bg_recharge_main_user = 0x7f0801ae;
        public static final int bg_recharge_tag = 0x7f0801af;
        public static final int bg_recharge_ture = 0x7f0801b0;
        public static final int bg_user_gold_item = 0x7f0801bf;
        public static final int bg_user_sign = 0x7f0801c0;
        public static final int bg_user_vip_item = 0x7f0801c1;
        public static final int bg_user_vip_round = 0x7f0801c2;
        public static final int bg_user_walf = 0x7f0801c3;
        public static final int bg_vip = 0x7f0801cb;
        public static final int bg_vip_choose = 0x7f0801cc;
        public static final int bg_vip_hot = 0x7f0801cd;
        public static final int bg_vip_line = 0x7f0801ce;
        public static final int bg_vipopen_ture = 0x7f0801cf;

        public static final int icon_about_logo = 0x7f08039c;
        public static final int icon_belowmenu_settings = 0x7f08039e;
        public static final int icon_bg_profile_head = 0x7f0803a0;
        public static final int icon_empty_history = 0x7f0803ad;
        public static final int icon_empty_sf_history = 0x7f0803ae;
        public static final int icon_feedback_arrow = 0x7f0803af;
        public static final int icon_feedback_email = 0x7f0803b0;
        public static final int icon_file_undelete = 0x7f0803b1;
        public static final int icon_follow_close = 0x7f0803b2;
        public static final int icon_follow_selected = 0x7f0803b4;
        public static final int icon_follow_unselect = 0x7f0803b5;
        public static final int icon_google_pay = 0x7f0803bb;
        public static final int icon_history_delete = 0x7f0803bc;
        public static final int icon_history_select = 0x7f0803bd;
        public static final int icon_history_selected = 0x7f0803be;
        public static final int icon_menu_about = 0x7f0803c6;
        public static final int icon_menu_auto_buy_next = 0x7f0803c7;
        public static final int icon_menu_clean_cache = 0x7f0803c8;
        public static final int icon_menu_feedback = 0x7f0803c9;
        public static final int icon_menu_follow = 0x7f0803ca;
        public static final int icon_menu_gold = 0x7f0803cb;
        public static final int icon_menu_history_empty = 0x7f0803cd;
        public static final int icon_menu_setting = 0x7f0803d1;
        public static final int icon_menu_share = 0x7f0803d2;
        public static final int icon_menu_track = 0x7f0803d3;
        public static final int icon_menu_vip = 0x7f0803d4;
        public static final int icon_menu_watch_history = 0x7f0803d5;
        public static final int icon_money_detail_empty = 0x7f0803d8;
        public static final int icon_my_menu_history = 0x7f0803d9;
        public static final int icon_popups_vip_more_true = 0x7f0803ef;
        public static final int icon_profile_gold = 0x7f0803f1;
        public static final int icon_profile_is_vip = 0x7f0803f2;
        public static final int icon_profile_lab_gold = 0x7f0803f3;
        public static final int icon_profile_lab_vip = 0x7f0803f4;
        public static final int icon_profile_vip = 0x7f0803f6;
        public static final int icon_rechard_gold = 0x7f0803f7;
        public static final int icon_recharge_bg_right = 0x7f0803f8;
        public static final int icon_recharge_gold = 0x7f0803f9;
        public static final int icon_recharge_selected = 0x7f0803fa;
        public static final int icon_recharge_tab_selected = 0x7f0803fb;
        public static final int icon_recharge_tag = 0x7f0803fc;
        public static final int icon_recharge_un_select = 0x7f0803fd;
        public static final int icon_switch_thumb_unchecked = 0x7f080409;
        public static final int icon_switch_track_checked = 0x7f08040a;
        public static final int icon_switch_track_unchecked = 0x7f08040b;
        public static final int icon_title_follow_back = 0x7f08040c;
        public static final int icon_top_select = 0x7f08040d;
        public static final int icon_top_selected = 0x7f08040e;
        public static final int icon_vip_bg = 0x7f080417;
        public static final int icon_vip_bg_right = 0x7f080418;
        public static final int icon_vip_selected = 0x7f080419;
        public static final int icon_vip_tab_selected = 0x7f08041a;
        public static final int icon_vip_tag = 0x7f08041b;
        public static final int selector_history = 0x7f080559;
        public static final int selector_recharge = 0x7f08055a;
        public static final int selector_text_color_recharge = 0x7f08055b;
        public static final int selector_text_color_vip = 0x7f08055c;
        public static final int selector_top_follow = 0x7f08055e;
        public static final int selector_vip = 0x7f080560;
        public static final int switch_thumb_bg = 0x7f08056a;
        public static final int switch_track_bg = 0x7f08056e;
    }

    public static final class id {
        private id() {
        }

        public static final int arrow = 0x7f0a00b2;
        public static final int avatar = 0x7f0a00bb;
        public static final int bg_right = 0x7f0a00cf;
        public static final int clDelete = 0x7f0a0120;
        public static final int clHead = 0x7f0a0121;
        public static final int clHeadAnim = 0x7f0a0122;
        public static final int clParent = 0x7f0a0123;
        public static final int clTrack = 0x7f0a0124;
        public static final int commten = 0x7f0a0141;
        public static final int content = 0x7f0a014a;
        public static final int des = 0x7f0a0168;
        public static final int empty_iv = 0x7f0a0192;
        public static final int empty_tv = 0x7f0a0193;
        public static final int empty_view = 0x7f0a0194;
        public static final int error = 0x7f0a019c;
        public static final int firstDriver = 0x7f0a01d8;
        public static final int glVertical_25 = 0x7f0a01f7;
        public static final int glVertical_50 = 0x7f0a01f8;
        public static final int glVertical_75 = 0x7f0a01f9;
        public static final int history_container = 0x7f0a0208;
        public static final int history_item_image = 0x7f0a0209;
        public static final int history_item_text = 0x7f0a020a;
        public static final int history_label_update = 0x7f0a020b;
        public static final int history_label_watched = 0x7f0a020c;
        public static final int history_list = 0x7f0a020d;
        public static final int icon = 0x7f0a021e;
        public static final int imageView = 0x7f0a0227;
        public static final int include = 0x7f0a0233;
        public static final int include2 = 0x7f0a0234;
        public static final int include3 = 0x7f0a0235;
        public static final int include4 = 0x7f0a0236;
        public static final int includeTitle = 0x7f0a0237;
        public static final int include_net_error = 0x7f0a0238;
        public static final int item_about = 0x7f0a024d;
        public static final int item_agreement = 0x7f0a024e;
        public static final int item_auto_buy = 0x7f0a024f;
        public static final int item_clear_cache = 0x7f0a0250;
        public static final int item_follow = 0x7f0a0251;
        public static final int item_policy = 0x7f0a0254;
        public static final int item_share = 0x7f0a0255;
        public static final int item_version = 0x7f0a0258;
        public static final int item_watch_history = 0x7f0a0259;
        public static final int ivAllChoose = 0x7f0a025b;
        public static final int ivBack = 0x7f0a025c;
        public static final int ivChoose = 0x7f0a025f;
        public static final int ivDelete = 0x7f0a0262;
        public static final int ivDes = 0x7f0a0263;
        public static final int ivFlag1 = 0x7f0a0265;
        public static final int ivPayIcon = 0x7f0a026e;
        public static final int iv_lab_gift = 0x7f0a0281;
        public static final int iv_lab_turntable = 0x7f0a0284;
        public static final int iv_menu_feedback = 0x7f0a0286;
        public static final int iv_menu_setting = 0x7f0a0287;
        public static final int iv_profile_vip = 0x7f0a0288;
        public static final int iv_recharge_selected = 0x7f0a0289;
        public static final int iv_selected_tag = 0x7f0a028a;
        public static final int iv_user_head = 0x7f0a028b;
        public static final int iv_vip_selected = 0x7f0a028d;
        public static final int layout_bottom = 0x7f0a029a;
        public static final int layout_container = 0x7f0a029e;
        public static final int layout_gift = 0x7f0a02a2;
        public static final int layout_gold = 0x7f0a02a3;
        public static final int layout_notice = 0x7f0a02a5;
        public static final int layout_top = 0x7f0a02a8;
        public static final int layout_turntable = 0x7f0a02a9;
        public static final int layout_user = 0x7f0a02ab;
        public static final int layout_vip = 0x7f0a02af;
        public static final int layout_vip_title = 0x7f0a02b0;
        public static final int leftTx = 0x7f0a02b4;
        public static final int line = 0x7f0a02b7;
        public static final int llEdit = 0x7f0a02c3;
        public static final int logo = 0x7f0a02d2;
        public static final int lyPrice = 0x7f0a02d5;
        public static final int name = 0x7f0a0422;
        public static final int nestedScrollView = 0x7f0a042e;
        public static final int rb_recharge = 0x7f0a0475;
        public static final int rb_vip = 0x7f0a0476;
        public static final int rg_tab = 0x7f0a0483;
        public static final int rightTx = 0x7f0a0486;
        public static final int riv_history = 0x7f0a048a;
        public static final int rlEmail = 0x7f0a048b;
        public static final int rlTrack = 0x7f0a0493;
        public static final int rvMoneyDetail = 0x7f0a049f;
        public static final int rvPayType = 0x7f0a04a0;
        public static final int rvRecharge = 0x7f0a04a1;
        public static final int ry_history = 0x7f0a04a6;
        public static final int switchBtn = 0x7f0a051a;
        public static final int textView = 0x7f0a0538;
        public static final int textView2 = 0x7f0a0539;
        public static final int tvAgreement = 0x7f0a056e;
        public static final int tvClearAll = 0x7f0a056f;
        public static final int tvDate = 0x7f0a0571;
        public static final int tvDes = 0x7f0a0575;
        public static final int tvEdit = 0x7f0a0577;
        public static final int tvEmail = 0x7f0a0578;
        public static final int tvHot = 0x7f0a057f;
        public static final int tvMoney = 0x7f0a0587;
        public static final int tvNextSay = 0x7f0a058b;
        public static final int tvOriPrice = 0x7f0a058e;
        public static final int tvPay = 0x7f0a0590;
        public static final int tvPayType = 0x7f0a0591;
        public static final int tvPrice = 0x7f0a0592;
        public static final int tvPrivacy = 0x7f0a0593;
        public static final int tvTitle = 0x7f0a0598;
        public static final int tvTrack = 0x7f0a059b;
        public static final int tv_Vip = 0x7f0a05a2;
        public static final int tv_assists1 = 0x7f0a05a3;
        public static final int tv_content_gift = 0x7f0a05a6;
        public static final int tv_content_turntable = 0x7f0a05a7;
        public static final int tv_gold_buy = 0x7f0a05aa;
        public static final int tv_gold_desc = 0x7f0a05ae;
        public static final int tv_gold_title = 0x7f0a05af;
        public static final int tv_history_name = 0x7f0a05b0;
        public static final int tv_history_num = 0x7f0a05b1;
        public static final int tv_lab_gift = 0x7f0a05b6;
        public static final int tv_lab_turntable = 0x7f0a05b7;
        public static final int tv_pay_left = 0x7f0a05ba;
        public static final int tv_pay_price = 0x7f0a05bb;
        public static final int tv_recharge_notice = 0x7f0a05bc;
        public static final int tv_title = 0x7f0a05be;
        public static final int tv_user_id = 0x7f0a05c0;
        public static final int tv_vip_desc = 0x7f0a05c5;
        public static final int tv_vip_notice = 0x7f0a05c6;
        public static final int tv_vip_open = 0x7f0a05c7;
        public static final int userName = 0x7f0a05cf;
        public static final int view = 0x7f0a05d8;
        public static final int viewLine = 0x7f0a05d9;
        public static final int webView = 0x7f0a05e8;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_about = 0x7f0d001c;
        public static final int activity_commenth5 = 0x7f0d001d;
        public static final int activity_feedback = 0x7f0d001f;
        public static final int activity_moneydetail = 0x7f0d0022;
        public static final int activity_play_follow = 0x7f0d0024;
        public static final int activity_recharge = 0x7f0d0025;
        public static final int activity_recharge_main = 0x7f0d0026;
        public static final int activity_setting = 0x7f0d0028;
        public static final int activity_show_history = 0x7f0d0029;
        public static final int activity_vipopen = 0x7f0d002e;
        public static final int dg_layout_delete_confirm = 0x7f0d0067;
        public static final int empty_view = 0x7f0d006a;
        public static final int fragment_profile = 0x7f0d0078;
        public static final int fragment_recharge = 0x7f0d0079;
        public static final int fragment_showfollow = 0x7f0d007c;
        public static final int fragment_storyhistory = 0x7f0d007d;
        public static final int fragment_vip = 0x7f0d007f;
        public static final int item_history_profile = 0x7f0d008a;
        public static final int item_moneydetail = 0x7f0d008e;
        public static final int item_paytype = 0x7f0d008f;
        public static final int item_prile_action_view = 0x7f0d0090;
        public static final int item_profile_key_view = 0x7f0d0091;
        public static final int item_recharge = 0x7f0d0092;
        public static final int item_vip = 0x7f0d009c;
        public static final int list_history_item = 0x7f0d00a8;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int bg_user_gold = 0x7f100003;
        public static final int bg_user_vip = 0x7f100005;
        public static final int ic_launcher = 0x7f100006;
        public static final int ic_launcher_round = 0x7f100007;
        public static final int ic_user_top_sign = 0x7f100009;
        public static final int icon_profile_lab_gold = 0x7f100014;
        public static final int icon_profile_lab_vip = 0x7f100015;
        public static final int icon_recharge_selected = 0x7f100016;
        public static final int icon_vip_show = 0x7f100018;
    }

    public static final class string {
        private string() {
        }

        public static final int already_purchase = 0x7f130056;
        public static final int btn_pay_type = 0x7f130097;
        public static final int clean_success = 0x7f1300d4;
        public static final int clear_all = 0x7f1300d5;
        public static final int cois_error = 0x7f1300d7;
        public static final int cois_success = 0x7f1300d8;
        public static final int current_version = 0x7f13010a;
        public static final int dg_title_delete_follow_confirm = 0x7f130118;
        public static final int dg_title_delete_watch_history_confirm = 0x7f130119;
        public static final int gold_coin_buy_fail = 0x7f130181;
        public static final int gold_coin_buy_success = 0x7f130182;
        public static final int gold_coin_content = 0x7f130183;
        public static final int gold_coin_des = 0x7f130184;
        public static final int google_error = 0x7f130189;
        public static final int is_vip_content = 0x7f13019c;
        public static final int network_error = 0x7f130254;
        public static final int permanentVip = 0x7f130267;
        public static final int please_download_the_app_first = 0x7f130269;
        public static final int profile_not_follow = 0x7f13026a;
        public static final int profile_not_history = 0x7f13026b;
        public static final int recharge_error = 0x7f13026d;
        public static final int str_about = 0x7f13027f;
        public static final int str_btn_profile_gold = 0x7f130281;
        public static final int str_btn_profile_vip = 0x7f130282;
        public static final int str_cancel_select_all = 0x7f130284;
        public static final int str_choose_item = 0x7f130285;
        public static final int str_delete = 0x7f130288;
        public static final int str_delete_fail = 0x7f13028a;
        public static final int str_delete_suc = 0x7f13028b;
        public static final int str_edit = 0x7f13028d;
        public static final int str_main_title = 0x7f13029f;
        public static final int str_my_track = 0x7f1302a1;
        public static final int str_my_wallet_gold = 0x7f1302a2;
        public static final int str_mywallet_gold = 0x7f1302a3;
        public static final int str_mywallet_gold1 = 0x7f1302a4;
        public static final int str_no_detail = 0x7f1302a5;
        public static final int str_no_history = 0x7f1302a6;
        public static final int str_no_track = 0x7f1302a7;
        public static final int str_pay_notice = 0x7f1302aa;
        public static final int str_pay_type = 0x7f1302ab;
        public static final int str_privacy_policy = 0x7f1302ad;
        public static final int str_select_all = 0x7f1302b5;
        public static final int str_stored = 0x7f1302ba;
        public static final int str_title_profile_gold = 0x7f1302bd;
        public static final int str_title_profile_vip = 0x7f1302be;
        public static final int str_user_agreement = 0x7f1302c3;
        public static final int str_user_gold = 0x7f1302c4;
        public static final int str_user_gold_empty = 0x7f1302c5;
        public static final int str_user_is_vip = 0x7f1302c6;
        public static final int str_user_top_gold = 0x7f1302c7;
        public static final int str_user_un_vip = 0x7f1302c8;
        public static final int str_vip = 0x7f1302cf;
        public static final int str_vip_end_time_format = 0x7f1302d0;
        public static final int str_vip_expire_time = 0x7f1302d1;
        public static final int str_vip_not_open = 0x7f1302d2;
        public static final int str_vip_open_tips = 0x7f1302d3;
        public static final int title_feedback = 0x7f1302ee;
        public static final int title_menu_about = 0x7f1302ef;
        public static final int title_menu_auto_buy_video = 0x7f1302f0;
        public static final int title_menu_clean_cache = 0x7f1302f1;
        public static final int title_menu_feedback = 0x7f1302f2;
        public static final int title_menu_help = 0x7f1302f3;
        public static final int title_menu_history = 0x7f1302f4;
        public static final int title_menu_share = 0x7f1302f5;
        public static final int title_menu_share_friend = 0x7f1302f6;
        public static final int title_menu_track = 0x7f1302f7;
        public static final int title_money_detail = 0x7f1302f8;
        public static final int title_recharge = 0x7f1302f9;
        public static final int title_setting = 0x7f1302fa;
        public static final int title_vip_detail = 0x7f1302fb;
        public static final int title_vip_open = 0x7f1302fc;
        public static final int vip_content = 0x7f130399;
        public static final int vip_des = 0x7f13039a;
        public static final int vip_error = 0x7f13039b;
        public static final int vip_time = 0x7f13039c;
        public static final int vip_time_one = 0x7f13039d;
    }
}
