package com.minetix.platform.chat.skin;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int dragEdge = 2130903434;
        public static final int flingVelocity = 2130903522;
        public static final int minDistRequestDisallowParent = 2130903831;
        public static final int mode = 2130903843;

        private attr() {
        }
    }

    public static final class animator {
        public static final int selector_animator = 2130837538;

        private animator() {
        }
    }

    public static final class anim {
        public static final int main_exit_anim_land;
        public static final int chat_anim_circle_rotate;
        public static final int main_enter_anim_land;
        public static final int popup_fade_in = 2130772021;
        public static final int popup_fade_in_land = 2130772022;
        public static final int popup_fade_out = 2130772023;
        public static final int popup_fade_out_land = 2130772024;

        static {
            main_exit_anim_land = 2130772017;
            chat_anim_circle_rotate = 2130771992;
            main_enter_anim_land = 2130772016;
        }

        private anim() {
        }
    }

    public static final class color {
        public static final int zm_chat_bg_trans = 2131034904;
        public static final int zm_chat_color_0A1941_80 = 2131034906;
        public static final int zm_chat_color_373737 = 2131034910;
        public static final int zm_chat_color_959595_48 = 2131034916;
        public static final int zm_chat_color_96bbdc = 2131034917;
        public static final int zm_chat_color_9F9F9F_40 = 2131034919;
        public static final int zm_chat_color_A1A1A1 = 2131034921;
        public static final int zm_chat_color_D9D7D5 = 2131034926;
        public static final int zm_chat_color_black_28 = 2131034932;
        public static final int zm_chat_color_black_80 = 2131034936;
        public static final int zm_chat_color_e6e9eb = 2131034937;
        public static final int zm_chat_bg_color;
        public static final int zm_chat_color_0856bf;
        public static final int zm_chat_color_0c5494;
        public static final int zm_chat_color_0d0d0d;
        public static final int zm_chat_color_1A1A1A;
        public static final int zm_chat_color_4493EC;
        public static final int zm_chat_color_5c92c0;
        public static final int zm_chat_color_6B6B6B;
        public static final int zm_chat_color_808080;
        public static final int zm_chat_color_8A8A8A;
        public static final int zm_chat_color_9F9F9F;
        public static final int zm_chat_color_A0A0A0;
        public static final int zm_chat_color_B0B0B0;
        public static final int zm_chat_color_C9C9C9;
        public static final int zm_chat_color_D4D4D4;
        public static final int zm_chat_color_D5D5D5;
        public static final int zm_chat_color_EDEDED;
        public static final int zm_chat_color_FF544E;
        public static final int zm_chat_color_abd0ec;
        public static final int zm_chat_color_black;
        public static final int zm_chat_color_black_27;
        public static final int zm_chat_color_black_35;
        public static final int zm_chat_color_black_60;
        public static final int zm_chat_color_black_70;
        public static final int zm_chat_color_effeff;
        public static final int zm_chat_color_white;
        public static final int zm_chat_color_white_60;
        public static final int zm_chat_color_white_80;

        static {
            zm_chat_bg_color = 2131034903;
            zm_chat_color_0856bf = 2131034905;
            zm_chat_color_0c5494 = 2131034907;
            zm_chat_color_0d0d0d = 2131034908;
            zm_chat_color_1A1A1A = 2131034909;
            zm_chat_color_4493EC = 2131034911;
            zm_chat_color_5c92c0 = 2131034912;
            zm_chat_color_6B6B6B = 2131034913;
            zm_chat_color_808080 = 2131034914;
            zm_chat_color_8A8A8A = 2131034915;
            zm_chat_color_9F9F9F = 2131034918;
            zm_chat_color_A0A0A0 = 2131034920;
            zm_chat_color_B0B0B0 = 2131034922;
            zm_chat_color_C9C9C9 = 2131034923;
            zm_chat_color_D4D4D4 = 2131034924;
            zm_chat_color_D5D5D5 = 2131034925;
            zm_chat_color_EDEDED = 2131034927;
            zm_chat_color_FF544E = 2131034928;
            zm_chat_color_abd0ec = 2131034929;
            zm_chat_color_black = 2131034930;
            zm_chat_color_black_27 = 2131034931;
            zm_chat_color_black_35 = 2131034933;
            zm_chat_color_black_60 = 2131034934;
            zm_chat_color_black_70 = 2131034935;
            zm_chat_color_effeff = 2131034938;
            zm_chat_color_white = 2131034939;
            zm_chat_color_white_60 = 2131034940;
            zm_chat_color_white_80 = 2131034941;
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int ui_v_chat_bg_player_ontop;
        public static final int ui_v_chat_bg_tab1_selected;
        public static final int ui_v_chat_icon_history_selected = 2131165636;
        public static final int zm_chat_actionbar_back_id = 2131165639;
        public static final int ecgnc_express_angry = 2131165350;
        public static final int ecgnc_express_awesome = 2131165351;
        public static final int ecgnc_express_awesome_bigger = 2131165352;
        public static final int ecgnc_express_awkward = 2131165353;
        public static final int ecgnc_express_blinkingeyes = 2131165354;
        public static final int ecgnc_express_color = 2131165355;
        public static final int ecgnc_express_cryingface = 2131165356;
        public static final int ecgnc_express_doubt = 2131165357;
        public static final int ecgnc_express_giggle = 2131165358;
        public static final int ecgnc_express_handshake = 2131165359;
        public static final int ecgnc_express_laughter = 2131165360;
        public static final int ecgnc_express_ok = 2131165361;
        public static final int ecgnc_express_shy = 2131165362;
        public static final int ecgnc_express_sleep = 2131165363;
        public static final int ecgnc_express_smile = 2131165364;
        public static final int ecgnc_express_smirking = 2131165365;
        public static final int ecgnc_express_surprised = 2131165366;
        public static final int ecgnc_express_tears = 2131165367;
        public static final int ecgnc_express_toshutup = 2131165368;
        public static final int ecgnc_icon_cc_bullet = 2131165369;
        public static final int ecgnc_icon_cc_diamond = 2131165370;
        public static final int ecgnc_icon_cc_gold = 2131165371;
        public static final int ecgnc_icon_cc_ring = 2131165372;
        public static final int selector_hv_btn_red = 2131165499;
        public static final int ui_chat_bg_fullscreen = 2131165510;
        public static final int ui_chat_dialog_dotted_line = 2131165512;
        public static final int ui_h_bg_emoji_btn = 2131165516;
        public static final int ui_h_chat_bg_bottom_bar = 2131165517;
        public static final int ui_h_chat_bg_contact_content = 2131165518;
        public static final int ui_h_chat_bg_contact_item = 2131165519;
        public static final int ui_h_chat_bg_contact_list = 2131165520;
        public static final int ui_h_chat_bg_emoji = 2131165521;
        public static final int ui_h_chat_bg_input = 2131165522;
        public static final int ui_h_chat_bg_left_top = 2131165523;
        public static final int ui_h_chat_bg_massage_list = 2131165524;
        public static final int ui_h_chat_bg_message_hint = 2131165525;
        public static final int ui_h_chat_bg_middle_bar = 2131165526;
        public static final int ui_h_chat_bg_navigate = 2131165527;
        public static final int ui_h_chat_bg_new_message = 2131165528;
        public static final int ui_h_chat_bg_recent_contact = 2131165533;
        public static final int ui_h_chat_bg_right_bottom = 2131165534;
        public static final int ui_h_chat_bg_right_content = 2131165535;
        public static final int ui_h_chat_bg_search = 2131165536;
        public static final int ui_h_chat_bg_title_bar = 2131165537;
        public static final int ui_h_chat_btn_main_close = 2131165538;
        public static final int ui_h_chat_icon_back = 2131165539;
        public static final int ui_h_chat_icon_delete = 2131165540;
        public static final int ui_h_chat_icon_history_default = 2131165541;
        public static final int ui_h_chat_icon_history_selected = 2131165542;
        public static final int ui_h_chat_icon_more_02 = 2131165543;
        public static final int ui_h_chat_icon_new_message = 2131165544;
        public static final int ui_hv_bg_nonsupport_tips = 2131165545;
        public static final int ui_hv_btn_grey_arrow = 2131165549;
        public static final int ui_hv_chat_bg_input_reply = 2131165552;
        public static final int ui_hv_chat_bg_reddot = 2131165553;
        public static final int ui_hv_chat_bg_reply = 2131165554;
        public static final int ui_hv_chat_bg_report_input = 2131165555;
        public static final int ui_hv_chat_bg_report_title = 2131165556;
        public static final int ui_hv_chat_bg_tips = 2131165558;
        public static final int ui_hv_chat_bg_unselected = 2131165559;
        public static final int ui_hv_chat_btn_delete = 2131165560;
        public static final int ui_hv_chat_btn_emoji = 2131165561;
        public static final int ui_hv_chat_btn_like = 2131165562;
        public static final int ui_hv_chat_btn_more = 2131165563;
        public static final int ui_hv_chat_btn_send = 2131165564;
        public static final int ui_hv_chat_btn_switch_off = 2131165565;
        public static final int ui_hv_chat_btn_switch_on = 2131165566;
        public static final int ui_hv_chat_btn_voice = 2131165567;
        public static final int ui_hv_chat_bubble_default_self_01 = 2131165568;
        public static final int ui_hv_chat_bubble_other_01 = 2131165569;
        public static final int ui_hv_chat_icon_address = 2131165578;
        public static final int ui_hv_chat_icon_cancel = 2131165580;
        public static final int ui_hv_chat_icon_expand = 2131165583;
        public static final int ui_hv_chat_icon_groupchat_selected = 2131165585;
        public static final int ui_hv_chat_icon_message_input = 2131165587;
        public static final int ui_hv_chat_icon_more = 2131165588;
        public static final int ui_hv_chat_icon_reply_frame_bar = 2131165591;
        public static final int ui_hv_chat_icon_search = 2131165593;
        public static final int ui_hv_chat_icon_selected = 2131165594;
        public static final int ui_hv_chat_icon_settings = 2131165597;
        public static final int ui_hv_chat_icon_top = 2131165598;
        public static final int ui_hv_chat_icon_translate = 2131165599;
        public static final int ui_hv_chat_icon_translated = 2131165600;
        public static final int ui_hv_chat_icon_triangle = 2131165601;
        public static final int ui_hv_chat_icon_triangle_mark = 2131165602;
        public static final int ui_hv_chat_icon_triangle_reply = 2131165603;
        public static final int ui_hv_chat_other_nonsupport = 2131165604;
        public static final int ui_hv_chat_reply_bg = 2131165605;
        public static final int ui_hv_chat_self_nonsupport = 2131165606;
        public static final int ui_v_bg_emoji_btn = 2131165607;
        public static final int ui_v_chat_bg_bottom_action_bar = 2131165608;
        public static final int ui_v_chat_bg_classify = 2131165609;
        public static final int ui_v_chat_bg_contact_item = 2131165610;
        public static final int ui_v_chat_bg_emoji = 2131165611;
        public static final int ui_v_chat_bg_input = 2131165612;
        public static final int ui_v_chat_bg_inputfeild = 2131165613;
        public static final int ui_v_chat_bg_main = 2131165614;
        public static final int ui_v_chat_bg_massage_list = 2131165615;
        public static final int ui_v_chat_bg_message_hint = 2131165616;
        public static final int ui_v_chat_bg_new_message = 2131165617;
        public static final int ui_v_chat_bg_recent_contact = 2131165620;
        public static final int ui_v_chat_bg_search = 2131165621;
        public static final int ui_v_chat_bg_tab1_bg = 2131165622;
        public static final int ui_v_chat_bg_tab2_bg = 2131165625;
        public static final int ui_v_chat_bg_texture = 2131165628;
        public static final int ui_v_chat_bg_title = 2131165629;
        public static final int ui_v_chat_bg_title_main = 2131165630;
        public static final int ui_v_chat_btn_back = 2131165631;
        public static final int ui_v_chat_icon_back = 2131165632;
        public static final int ui_v_chat_icon_delete = 2131165633;
        public static final int ui_v_chat_icon_flag = 2131165634;
        public static final int ui_v_chat_icon_history_default = 2131165635;
        public static final int ui_v_chat_icon_new_message = 2131165637;
        public static final int zm_chat_actionbar_more_id = 2131165640;
        public static final int zm_chat_tab_unread_indicate_bg_id = 2131165641;
        public static final int ui_h_chat_bg_player_fold_default;
        public static final int ui_h_chat_bg_player_fold_selected;
        public static final int ui_h_chat_bg_player_unfold_default;
        public static final int ui_h_chat_bg_player_unfold_selected;
        public static final int ui_hv_btn_blue;
        public static final int ui_hv_btn_green;
        public static final int ui_hv_btn_grey;
        public static final int ui_hv_btn_red;
        public static final int ui_hv_btn_yellow;
        public static final int ui_hv_chat_bg_share;
        public static final int ui_v_chat_bg_player_defalut;
        public static final int ui_v_chat_bg_tab1_default;
        public static final int ui_v_chat_bg_tab2_default;
        public static final int ui_v_chat_bg_tab2_selected;
        public static final int ui_hv_chat_bubble_other_ally;
        public static final int ui_hv_chat_bubble_self_ally;
        public static final int ui_chat_circle_placeholder;
        public static final int ui_chat_emoji_tab_history;
        public static final int ui_chat_placeholder;
        public static final int ui_chat_translate;
        public static final int ui_hv_chat_bubble_other_activity;
        public static final int ui_hv_chat_bubble_other_king;
        public static final int ui_hv_chat_bubble_other_strenger;
        public static final int ui_hv_chat_bubble_self_activity;
        public static final int ui_hv_chat_bubble_self_king;
        public static final int ui_hv_chat_bubble_self_strenger;
        public static final int ui_hv_chat_icon_camara;
        public static final int ui_hv_chat_icon_copy;
        public static final int ui_hv_chat_icon_emoji1;
        public static final int ui_hv_chat_icon_gift;
        public static final int ui_hv_chat_icon_location;
        public static final int ui_hv_chat_icon_photo;
        public static final int ui_hv_chat_icon_reply;
        public static final int ui_hv_chat_icon_report;
        public static final int ui_hv_chat_icon_sendfailed;
        public static final int ui_hv_chat_icon_sending;

        static {
            ui_v_chat_bg_player_ontop = 2131165619;
            ui_v_chat_bg_tab1_selected = 2131165624;
            ui_h_chat_bg_player_fold_default = 2131165529;
            ui_h_chat_bg_player_fold_selected = 2131165530;
            ui_h_chat_bg_player_unfold_default = 2131165531;
            ui_h_chat_bg_player_unfold_selected = 2131165532;
            ui_hv_btn_blue = 2131165546;
            ui_hv_btn_green = 2131165547;
            ui_hv_btn_grey = 2131165548;
            ui_hv_btn_red = 2131165550;
            ui_hv_btn_yellow = 2131165551;
            ui_hv_chat_bg_share = 2131165557;
            ui_v_chat_bg_player_defalut = 2131165618;
            ui_v_chat_bg_tab1_default = 2131165623;
            ui_v_chat_bg_tab2_default = 2131165626;
            ui_v_chat_bg_tab2_selected = 2131165627;
            ui_hv_chat_bubble_other_ally = 2131165571;
            ui_hv_chat_bubble_self_ally = 2131165575;
            ui_chat_circle_placeholder = 2131165511;
            ui_chat_emoji_tab_history = 2131165513;
            ui_chat_placeholder = 2131165514;
            ui_chat_translate = 2131165515;
            ui_hv_chat_bubble_other_activity = 2131165570;
            ui_hv_chat_bubble_other_king = 2131165572;
            ui_hv_chat_bubble_other_strenger = 2131165573;
            ui_hv_chat_bubble_self_activity = 2131165574;
            ui_hv_chat_bubble_self_king = 2131165576;
            ui_hv_chat_bubble_self_strenger = 2131165577;
            ui_hv_chat_icon_camara = 2131165579;
            ui_hv_chat_icon_copy = 2131165581;
            ui_hv_chat_icon_emoji1 = 2131165582;
            ui_hv_chat_icon_gift = 2131165584;
            ui_hv_chat_icon_location = 2131165586;
            ui_hv_chat_icon_photo = 2131165589;
            ui_hv_chat_icon_reply = 2131165590;
            ui_hv_chat_icon_report = 2131165592;
            ui_hv_chat_icon_sendfailed = 2131165595;
            ui_hv_chat_icon_sending = 2131165596;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int zm_chat_framelayout;
        public static final int normal = 2131296717;
        public static final int same_level = 2131296777;

        static {
            zm_chat_framelayout = 2131296978;
        }

        private id() {
        }
    }

    public static final class string {
        public static final int h_contacts_name_size = 2131820684;
        public static final int h_contacts_recent_title_size = 2131820685;
        public static final int h_main_left_content_size = 2131820689;
        public static final int h_main_left_name_color_size = 2131820690;
        public static final int h_main_left_time_size = 2131820691;
        public static final int h_main_more_pop_content_size = 2131820692;
        public static final int h_message_destroy_text_size = 2131820693;
        public static final int h_message_edit_system_card_from_content_size = 2131820694;
        public static final int h_message_edit_system_card_to_content_size = 2131820695;
        public static final int h_message_flame_system_card_btn_size = 2131820696;
        public static final int h_message_flame_system_card_from_content_size = 2131820697;
        public static final int h_message_flame_system_card_from_title_size = 2131820698;
        public static final int h_message_flame_system_card_to_content_size = 2131820699;
        public static final int h_message_flame_system_card_to_title_size = 2131820700;
        public static final int h_message_other_name_size = 2131820701;
        public static final int h_message_other_text_content_size = 2131820702;
        public static final int h_message_other_translated_content_size = 2131820703;
        public static final int h_message_other_translated_tip_size = 2131820704;
        public static final int h_message_reply_content_size = 2131820705;
        public static final int h_message_self_text_content_size = 2131820706;
        public static final int h_message_system_card_from_content_size = 2131820707;
        public static final int h_message_system_card_from_title_size = 2131820708;
        public static final int h_message_system_card_to_content_size = 2131820709;
        public static final int h_message_system_card_to_title_size = 2131820710;
        public static final int h_message_time_content_size = 2131820711;
        public static final int h_message_tips_content_size = 2131820712;
        public static final int h_send_message_input_text_size = 2131820713;
        public static final int h_tab_content_error_btn_size = 2131820714;
        public static final int h_tab_content_error_tip_size = 2131820715;
        public static final int input_dialog_edit_text_size = 2131820718;
        public static final int input_dialog_ok_button_size = 2131820719;
        public static final int v_can_not_send_message_tip_content_size = 2131820850;
        public static final int v_chat_has_new_message_text_size = 2131820851;
        public static final int v_chat_long_click_item_name_size = 2131820852;
        public static final int v_contacts_name_size = 2131820854;
        public static final int v_contacts_recent_title_size = 2131820855;
        public static final int v_conversation_sticky_header_fold_top_text_size = 2131820859;
        public static final int v_main_conversation_content_size = 2131820861;
        public static final int v_main_conversation_name_size = 2131820862;
        public static final int v_main_conversation_time_size = 2131820863;
        public static final int v_main_more_pop_content_size = 2131820864;
        public static final int v_main_unread_count_size = 2131820866;
        public static final int v_message_destroy_text_size = 2131820867;
        public static final int v_message_edit_system_card_from_content_size = 2131820868;
        public static final int v_message_edit_system_card_to_content_size = 2131820869;
        public static final int v_message_flame_system_card_btn_size = 2131820870;
        public static final int v_message_flame_system_card_from_content_size = 2131820871;
        public static final int v_message_flame_system_card_from_title_size = 2131820872;
        public static final int v_message_flame_system_card_to_content_size = 2131820873;
        public static final int v_message_flame_system_card_to_title_size = 2131820874;
        public static final int v_message_other_name_size = 2131820875;
        public static final int v_message_other_text_content_size = 2131820876;
        public static final int v_message_other_translated_content_size = 2131820877;
        public static final int v_message_other_translated_tip_size = 2131820878;
        public static final int v_message_reply_content_size = 2131820879;
        public static final int v_message_self_text_content_size = 2131820880;
        public static final int v_message_system_card_from_content_size = 2131820881;
        public static final int v_message_system_card_from_title_size = 2131820882;
        public static final int v_message_system_card_to_content_size = 2131820883;
        public static final int v_message_system_card_to_title_size = 2131820884;
        public static final int v_message_time_content_size = 2131820885;
        public static final int v_message_tips_content_size = 2131820886;
        public static final int v_send_message_input_text_size = 2131820887;
        public static final int v_sub_tab_content_size = 2131820888;
        public static final int v_tab_content_error_btn_size = 2131820889;
        public static final int v_tab_content_error_tip_size = 2131820890;
        public static final int chat_reply_pop_content_size = 2131820599;
        public static final int chat_report_dialog_name_size = 2131820600;
        public static final int chat_report_dialog_reason_input_size = 2131820601;
        public static final int chat_report_dialog_reason_item_size = 2131820602;
        public static final int chat_report_dialog_reason_size = 2131820603;
        public static final int chat_report_dialog_title_size = 2131820604;
        public static final int common_center_dialog_content_size = 2131820630;
        public static final int common_center_dialog_left_button_content_size = 2131820631;
        public static final int common_center_dialog_right_button_content_size = 2131820632;
        public static final int common_center_dialog_title_size = 2131820633;
        public static final int ecg_chatui_emoji = 2131820653;
        public static final int ecg_chatui_gif = 2131820654;
        public static final int h_can_not_send_message_tip_content_size = 2131820680;
        public static final int h_chat_has_new_message_text_size = 2131820681;
        public static final int h_chat_long_click_item_name_size = 2131820682;
        public static final int h_chat_title_bar_title_size = 2131820683;
        public static final int open_market_dialog_content_size = 2131820822;
        public static final int open_market_dialog_left_button_content_size = 2131820823;
        public static final int open_market_dialog_right_button_content_size = 2131820824;
        public static final int open_market_dialog_title_size = 2131820825;
        public static final int message_other_un_support_text_content_size = 2131820758;
        public static final int message_self_un_support_text_content_size = 2131820759;
        public static final int share_dialog_content_size = 2131820836;
        public static final int share_dialog_edit_left_button_content_size = 2131820837;
        public static final int share_dialog_edit_name_size = 2131820838;
        public static final int share_dialog_edit_right_button_content_size = 2131820839;
        public static final int share_dialog_edit_share_content_size = 2131820840;
        public static final int share_dialog_edit_text_size = 2131820841;
        public static final int share_dialog_edit_title_size = 2131820842;
        public static final int share_dialog_left_button_content_size = 2131820843;
        public static final int share_dialog_right_button_content_size = 2131820845;
        public static final int share_dialog_title_size = 2131820846;
        public static final int h_contacts_search_text_size;
        public static final int h_contacts_title_bar_title_size;
        public static final int h_group_list_title_bar_title_size;
        public static final int share_dialog_name_size;
        public static final int v_chat_title_bar_title_size;
        public static final int v_contacts_search_text_size;
        public static final int v_contacts_title_bar_title_size;
        public static final int v_conversation_search_text_size;
        public static final int v_group_list_title_bar_title_size;
        public static final int v_main_title_bar_title_size;

        static {
            h_contacts_search_text_size = 2131820686;
            h_contacts_title_bar_title_size = 2131820687;
            h_group_list_title_bar_title_size = 2131820688;
            share_dialog_name_size = 2131820844;
            v_chat_title_bar_title_size = 2131820853;
            v_contacts_search_text_size = 2131820856;
            v_contacts_title_bar_title_size = 2131820857;
            v_conversation_search_text_size = 2131820858;
            v_group_list_title_bar_title_size = 2131820860;
            v_main_title_bar_title_size = 2131820865;
        }

        private string() {
        }
    }

    public static final class dimen {
        public static final int zm_chat_actionbar_back_padding = 2131100452;
        public static final int zm_chat_actionbar_height = 2131100454;
        public static final int zm_chat_dp_1 = 2131100455;
        public static final int zm_chat_dp_10 = 2131100456;
        public static final int zm_chat_dp_11 = 2131100457;
        public static final int zm_chat_dp_114 = 2131100458;
        public static final int zm_chat_dp_12 = 2131100459;
        public static final int zm_chat_dp_120 = 2131100460;
        public static final int zm_chat_dp_13 = 2131100461;
        public static final int zm_chat_dp_137 = 2131100462;
        public static final int zm_chat_dp_14 = 2131100463;
        public static final int zm_chat_dp_145 = 2131100464;
        public static final int zm_chat_dp_15 = 2131100465;
        public static final int zm_chat_dp_17 = 2131100467;
        public static final int zm_chat_dp_171 = 2131100468;
        public static final int zm_chat_dp_18 = 2131100469;
        public static final int zm_chat_dp_19 = 2131100470;
        public static final int zm_chat_dp_2 = 2131100471;
        public static final int zm_chat_dp_20 = 2131100472;
        public static final int zm_chat_dp_21 = 2131100473;
        public static final int zm_chat_dp_22 = 2131100474;
        public static final int zm_chat_dp_23 = 2131100475;
        public static final int zm_chat_dp_233 = 2131100476;
        public static final int zm_chat_dp_235 = 2131100477;
        public static final int zm_chat_dp_24 = 2131100479;
        public static final int zm_chat_dp_246 = 2131100480;
        public static final int zm_chat_dp_25 = 2131100481;
        public static final int zm_chat_dp_253 = 2131100482;
        public static final int zm_chat_dp_27 = 2131100484;
        public static final int zm_chat_dp_270 = 2131100485;
        public static final int zm_chat_dp_28 = 2131100486;
        public static final int zm_chat_dp_29 = 2131100487;
        public static final int zm_chat_dp_290 = 2131100488;
        public static final int zm_chat_dp_297 = 2131100489;
        public static final int zm_chat_dp_3 = 2131100490;
        public static final int zm_chat_dp_30 = 2131100491;
        public static final int zm_chat_dp_319 = 2131100492;
        public static final int zm_chat_dp_32 = 2131100493;
        public static final int zm_chat_dp_33 = 2131100494;
        public static final int zm_chat_dp_331 = 2131100495;
        public static final int zm_chat_dp_34 = 2131100496;
        public static final int zm_chat_dp_35 = 2131100497;
        public static final int zm_chat_dp_36 = 2131100498;
        public static final int zm_chat_dp_37 = 2131100499;
        public static final int zm_chat_dp_39 = 2131100500;
        public static final int zm_chat_dp_4 = 2131100501;
        public static final int zm_chat_dp_40 = 2131100502;
        public static final int zm_chat_dp_41 = 2131100503;
        public static final int zm_chat_dp_42 = 2131100504;
        public static final int zm_chat_dp_43 = 2131100505;
        public static final int zm_chat_dp_44 = 2131100506;
        public static final int zm_chat_dp_45 = 2131100507;
        public static final int zm_chat_dp_46 = 2131100508;
        public static final int zm_chat_dp_48 = 2131100510;
        public static final int zm_chat_dp_50 = 2131100512;
        public static final int zm_chat_dp_52 = 2131100513;
        public static final int zm_chat_dp_53 = 2131100514;
        public static final int zm_chat_dp_54 = 2131100515;
        public static final int zm_chat_dp_57 = 2131100516;
        public static final int zm_chat_dp_6 = 2131100517;
        public static final int zm_chat_dp_60 = 2131100518;
        public static final int zm_chat_dp_62 = 2131100519;
        public static final int zm_chat_dp_63 = 2131100520;
        public static final int zm_chat_dp_7 = 2131100521;
        public static final int zm_chat_dp_71 = 2131100522;
        public static final int zm_chat_dp_75 = 2131100523;
        public static final int zm_chat_dp_8 = 2131100524;
        public static final int zm_chat_dp_80 = 2131100525;
        public static final int zm_chat_dp_88 = 2131100526;
        public static final int zm_chat_dp_9 = 2131100527;
        public static final int zm_chat_dp_half = 2131100528;
        public static final int zm_chat_message_item_avatar_padding = 2131100530;
        public static final int zm_chat_message_item_name_content_padding = 2131100531;
        public static final int zm_chat_message_item_name_content_padding_hl = 2131100532;
        public static final int zm_chat_message_item_name_padding_top = 2131100533;
        public static final int zm_chat_message_item_name_padding_top_hl = 2131100534;
        public static final int zm_chat_message_item_padding_left_right = 2131100535;
        public static final int zm_chat_message_item_padding_top_bottom = 2131100536;
        public static final int zm_chat_message_item_padding_top_bottom_hl = 2131100537;
        public static final int zm_chat_message_item_reply_top = 2131100538;
        public static final int zm_chat_message_item_reply_top_hl = 2131100539;
        public static final int zm_chat_sp_10 = 2131100540;
        public static final int zm_chat_sp_11 = 2131100541;
        public static final int zm_chat_sp_12 = 2131100542;
        public static final int zm_chat_sp_13 = 2131100543;
        public static final int zm_chat_sp_14 = 2131100544;
        public static final int zm_chat_sp_15 = 2131100545;
        public static final int zm_chat_sp_16 = 2131100546;
        public static final int zm_chat_sp_17 = 2131100547;
        public static final int zm_chat_sp_18 = 2131100548;
        public static final int zm_chat_sp_19 = 2131100549;
        public static final int zm_chat_sp_20 = 2131100550;
        public static final int zm_chat_sp_22 = 2131100551;
        public static final int zm_chat_sp_7 = 2131100552;
        public static final int zm_chat_sp_8 = 2131100553;
        public static final int zm_chat_sp_9 = 2131100554;
        public static final int zm_chat_tab_height = 2131100555;
        public static final int zm_h_chat_message_item_self_content_top_margin = 2131100556;
        public static final int zm_v_chat_actionbar_height = 2131100557;
        public static final int zm_chat_actionbar_bottom_height;
        public static final int zm_chat_dp_16;
        public static final int zm_chat_dp_239;
        public static final int zm_chat_dp_26;
        public static final int zm_chat_dp_47;
        public static final int zm_chat_dp_5;
        public static final int zm_chat_menu_popup_width;

        static {
            zm_chat_actionbar_bottom_height = 2131100453;
            zm_chat_dp_16 = 2131100466;
            zm_chat_dp_239 = 2131100478;
            zm_chat_dp_26 = 2131100483;
            zm_chat_dp_47 = 2131100509;
            zm_chat_menu_popup_width = 2131100529;
            zm_chat_dp_5 = 2131100511;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static final int ZMChatUnreadIndicateTextNoColorStyle = 2131887199;
        public static final int ZMChatUnreadIndicateTextStyle = 2131887200;
        public static final int PopupAnimation;
        public static final int PopupAnimationLand;

        static {
            PopupAnimation = 2131886405;
            PopupAnimationLand = 2131886406;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int SwipeRevealLayout_dragEdge;
        public static final int SwipeRevealLayout_flingVelocity;
        public static final int SwipeRevealLayout_minDistRequestDisallowParent;
        public static final int SwipeRevealLayout_mode;
        public static final int[] SwipeRevealLayout;

        static {
            SwipeRevealLayout_dragEdge = 0;
            SwipeRevealLayout_flingVelocity = 1;
            SwipeRevealLayout_minDistRequestDisallowParent = 2;
            SwipeRevealLayout_mode = 3;
            SwipeRevealLayout = new int[]{R.attr.dragEdge, R.attr.flingVelocity, R.attr.minDistRequestDisallowParent, R.attr.mode};
        }

        private styleable() {
        }
    }

    public static final class fraction {
        public static final int landscape_chat_width;
        public static final int portrait_chat_width;
        public static final int chat_message_content_card_width = 2131230720;
        public static final int chat_message_content_width = 2131230721;

        static {
            landscape_chat_width = 2131230722;
            portrait_chat_width = 2131230723;
        }

        private fraction() {
        }
    }
}
