package com.minetix.platform.chat.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int grow_from_bottom = 2130772000;
        public static final int grow_from_bottomleft_to_topright = 2130772001;
        public static final int grow_from_bottomright_to_topleft = 2130772002;
        public static final int grow_from_top = 2130772003;
        public static final int grow_from_topleft_to_bottomright = 2130772004;
        public static final int grow_from_topright_to_bottomleft = 2130772005;
        public static final int scale_in_center = 2130772025;
        public static final int scale_out_center = 2130772026;
        public static final int shrink_from_bottom = 2130772027;
        public static final int shrink_from_bottomleft_to_topright = 2130772028;
        public static final int shrink_from_bottomright_to_topleft = 2130772029;
        public static final int shrink_from_top = 2130772030;
        public static final int shrink_from_topleft_to_bottomright = 2130772031;
        public static final int shrink_from_topright_to_bottomleft = 2130772032;

        private anim() {
        }
    }

    public static final class attr {
        public static final int emojiPaddingLeft = 2130903463;
        public static final int emojiPaddingRight = 2130903464;
        public static final int emojiSize = 2130903465;
        public static final int fontSizeKey = 2130903566;
        public static final int z_LeftBottomRadius = 2130904384;
        public static final int z_LeftTopRadius = 2130904385;
        public static final int z_RightBottomRadius = 2130904386;
        public static final int z_RightTopRadius = 2130904387;
        public static final int z_radius = 2130904388;
        public static final int zm_chat_circle = 2130904389;
        public static final int zm_chat_ios = 2130904390;
        public static final int zm_chat_leftSwipe = 2130904391;
        public static final int zm_chat_swipeEnable = 2130904392;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int selector_tg_translate = 2131165500;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_bar = 2131296313;
        public static final int action_bar_bottom = 2131296315;
        public static final int avatar_container = 2131296352;
        public static final int barrier = 2131296355;
        public static final int btn_left = 2131296373;
        public static final int btn_one = 2131296375;
        public static final int btn_right = 2131296376;
        public static final int btn_tow = 2131296377;
        public static final int chat_input_cl_input = 2131296393;
        public static final int chat_input_edit_text = 2131296394;
        public static final int chat_input_iv_add_more = 2131296395;
        public static final int chat_input_iv_emoji = 2131296396;
        public static final int chat_input_iv_send = 2131296397;
        public static final int chat_input_iv_voice = 2131296398;
        public static final int chat_tab_item = 2131296399;
        public static final int cl_bottom = 2131296404;
        public static final int cl_bottom_tab = 2131296405;
        public static final int cl_card = 2131296406;
        public static final int cl_contacts = 2131296407;
        public static final int cl_content = 2131296408;
        public static final int cl_edit = 2131296409;
        public static final int cl_emoji_panel_bottom = 2131296410;
        public static final int cl_info = 2131296411;
        public static final int cl_input = 2131296412;
        public static final int cl_main = 2131296413;
        public static final int cl_share_content = 2131296414;
        public static final int cl_share_title = 2131296415;
        public static final int cl_sticky_header = 2131296416;
        public static final int cl_tab = 2131296417;
        public static final int cl_title = 2131296418;
        public static final int cl_title_container = 2131296419;
        public static final int content_view = 2131296438;
        public static final int emoji_panel_root = 2131296495;
        public static final int emoji_panel_view_pager = 2131296496;
        public static final int fl_chat = 2131296518;
        public static final int fl_close = 2131296519;
        public static final int fl_contact = 2131296520;
        public static final int fl_contact_more = 2131296521;
        public static final int fl_content = 2131296522;
        public static final int fl_conversation_confirm_delete = 2131296523;
        public static final int fl_conversation_delete = 2131296524;
        public static final int fl_conversation_slide_container = 2131296525;
        public static final int fl_emoji_panel_content = 2131296526;
        public static final int fl_item = 2131296527;
        public static final int fl_real_content = 2131296528;
        public static final int fl_title = 2131296529;
        public static final int ic_avatar = 2131296554;
        public static final int ic_chat_avatar = 2131296555;
        public static final int ic_chat_input = 2131296556;
        public static final int ic_chat_input_no = 2131296557;
        public static final int ic_content = 2131296558;
        public static final int ic_icon = 2131296559;
        public static final int ic_message_content = 2131296560;
        public static final int ic_name = 2131296561;
        public static final int ic_reply_tips = 2131296562;
        public static final int ic_search = 2131296563;
        public static final int ic_status = 2131296564;
        public static final int ic_sticky_header = 2131296565;
        public static final int ic_title_bar = 2131296566;
        public static final int ic_translate_send = 2131296567;
        public static final int input_edit_text = 2131296582;
        public static final int iv_1 = 2131296588;
        public static final int iv_2 = 2131296589;
        public static final int iv_back = 2131296590;
        public static final int iv_chat_avatar = 2131296591;
        public static final int iv_chat_avatar_frame = 2131296592;
        public static final int iv_edit = 2131296593;
        public static final int iv_emoji = 2131296594;
        public static final int iv_emoji_delete = 2131296595;
        public static final int iv_expand = 2131296596;
        public static final int iv_icon = 2131296597;
        public static final int iv_icon_top_conv = 2131296598;
        public static final int iv_input_no_tip = 2131296599;
        public static final int iv_more = 2131296600;
        public static final int iv_setting = 2131296601;
        public static final int iv_share_right = 2131296602;
        public static final int iv_share_title_left = 2131296603;
        public static final int iv_status = 2131296604;
        public static final int iv_tab_icon = 2131296605;
        public static final int iv_tip = 2131296606;
        public static final int iv_title_left = 2131296607;
        public static final int iv_top_conv_arrow = 2131296608;
        public static final int layout_reply_tips = 2131296617;
        public static final int ll_button_container = 2131296627;
        public static final int ll_content = 2131296628;
        public static final int ll_input_bottom = 2131296629;
        public static final int ll_menu_address = 2131296630;
        public static final int ll_menu_new_chat = 2131296631;
        public static final int ll_menu_translate = 2131296632;
        public static final int ll_send_people = 2131296633;
        public static final int ll_share_title = 2131296634;
        public static final int panel_addition = 2131296734;
        public static final int panel_container = 2131296735;
        public static final int panel_emotion = 2131296736;
        public static final int panel_switch_layout = 2131296737;
        public static final int panel_voice = 2131296738;
        public static final int recycler_view = 2131296762;
        public static final int rv_chat = 2131296773;
        public static final int rv_emoji_panel_tab = 2131296774;
        public static final int rv_panel_more = 2131296775;
        public static final int rv_tab = 2131296776;
        public static final int search_root = 2131296797;
        public static final int search_view = 2131296799;
        public static final int space = 2131296838;
        public static final int swipe_item = 2131296864;
        public static final int tab_layout = 2131296866;
        public static final int tab_layout_bottom = 2131296867;
        public static final int temp = 2131296881;
        public static final int tg_menu_translate = 2131296899;
        public static final int tv_bottom_title = 2131296918;
        public static final int tv_chat_have_new_message = 2131296919;
        public static final int tv_content = 2131296920;
        public static final int tv_conversation_delete = 2131296921;
        public static final int tv_edit = 2131296922;
        public static final int tv_fold_top_conv = 2131296923;
        public static final int tv_input_no_tip = 2131296924;
        public static final int tv_item_indicate_text = 2131296925;
        public static final int tv_menu_address = 2131296926;
        public static final int tv_menu_new_chat = 2131296927;
        public static final int tv_menu_translate = 2131296928;
        public static final int tv_mid_title = 2131296929;
        public static final int tv_name = 2131296930;
        public static final int tv_ok = 2131296931;
        public static final int tv_reason = 2131296932;
        public static final int tv_reason_title = 2131296933;
        public static final int tv_share_content = 2131296934;
        public static final int tv_share_title = 2131296935;
        public static final int tv_tab_error_btn = 2131296936;
        public static final int tv_tab_error_tips = 2131296937;
        public static final int tv_time = 2131296938;
        public static final int tv_title = 2131296939;
        public static final int tv_top_title = 2131296940;
        public static final int tv_translate_content = 2131296941;
        public static final int tv_translate_tip = 2131296942;
        public static final int tv_unread_count = 2131296943;
        public static final int view_bg = 2131296952;
        public static final int view_close = 2131296953;
        public static final int view_conversation_divider = 2131296954;
        public static final int view_line = 2131296955;
        public static final int zcl_content = 2131296977;
        public static final int zm_chat_popup_arrow_id = 2131296979;
        public static final int zm_chat_popup_close_btn_id = 2131296980;

        private id() {
        }
    }

    public static final class layout {
        public static final int zm_chat_action_bar = 2131493001;
        public static final int zm_chat_action_bar_bottom = 2131493002;
        public static final int zm_chat_action_bar_main = 2131493003;
        public static final int zm_chat_activity_chat = 2131493004;
        public static final int zm_chat_avatar_layout = 2131493005;
        public static final int zm_chat_conversation_sticky_header = 2131493006;
        public static final int zm_chat_dialog_common_center = 2131493007;
        public static final int zm_chat_dialog_input_layout = 2131493008;
        public static final int zm_chat_dialog_report = 2131493009;
        public static final int zm_chat_dialog_share = 2131493010;
        public static final int zm_chat_dialog_share_edit = 2131493011;
        public static final int zm_chat_edit_card_title_info_layout = 2131493012;
        public static final int zm_chat_fragment_chat_main = 2131493013;
        public static final int zm_chat_fragment_chat_main_sub = 2131493014;
        public static final int zm_chat_fragment_chat_sub_tab_item = 2131493015;
        public static final int zm_chat_fragment_chat_tab_item = 2131493016;
        public static final int zm_chat_fragment_contacts = 2131493017;
        public static final int zm_chat_fragment_conversation = 2131493018;
        public static final int zm_chat_fragment_group_chat_list = 2131493019;
        public static final int zm_chat_fragment_group_list = 2131493020;
        public static final int zm_chat_fragment_land_chat_main = 2131493021;
        public static final int zm_chat_fragment_land_contacts = 2131493022;
        public static final int zm_chat_fragment_single_chat_list = 2131493023;
        public static final int zm_chat_fragment_special_chat_list = 2131493024;
        public static final int zm_chat_item_chat_emoji = 2131493025;
        public static final int zm_chat_item_chat_panel_more = 2131493026;
        public static final int zm_chat_item_contact_recent = 2131493027;
        public static final int zm_chat_item_contacts = 2131493028;
        public static final int zm_chat_item_conversation = 2131493029;
        public static final int zm_chat_item_emoji_tab = 2131493030;
        public static final int zm_chat_item_message_destroy = 2131493031;
        public static final int zm_chat_item_message_edit_system_card_from = 2131493032;
        public static final int zm_chat_item_message_edit_system_card_to = 2131493033;
        public static final int zm_chat_item_message_flame_system_card_from = 2131493034;
        public static final int zm_chat_item_message_flame_system_card_to = 2131493035;
        public static final int zm_chat_item_message_hint = 2131493036;
        public static final int zm_chat_item_message_none = 2131493037;
        public static final int zm_chat_item_message_none_other = 2131493038;
        public static final int zm_chat_item_message_none_self = 2131493039;
        public static final int zm_chat_item_message_system_card_from = 2131493040;
        public static final int zm_chat_item_message_system_card_to = 2131493041;
        public static final int zm_chat_item_message_text_from = 2131493042;
        public static final int zm_chat_item_message_text_to = 2131493043;
        public static final int zm_chat_item_message_time = 2131493044;
        public static final int zm_chat_item_pop_chat_long_click = 2131493045;
        public static final int zm_chat_item_report_reason = 2131493046;
        public static final int zm_chat_item_special_contacts = 2131493047;
        public static final int zm_chat_land_chat_title_bar = 2131493048;
        public static final int zm_chat_land_fragment_group_chat_list = 2131493049;
        public static final int zm_chat_land_fragment_single_chat_list = 2131493050;
        public static final int zm_chat_land_fragment_special_chat_list = 2131493051;
        public static final int zm_chat_land_item_chat_main_tab = 2131493052;
        public static final int zm_chat_layout_avatar_with_name = 2131493053;
        public static final int zm_chat_layout_chat_list_content = 2131493054;
        public static final int zm_chat_menu_popup = 2131493055;
        public static final int zm_chat_name_layout_from = 2131493056;
        public static final int zm_chat_name_layout_to = 2131493057;
        public static final int zm_chat_panel_add_layout = 2131493058;
        public static final int zm_chat_panel_emotion_layout = 2131493059;
        public static final int zm_chat_panel_voice_layout = 2131493060;
        public static final int zm_chat_pop_chat_long_click = 2131493061;
        public static final int zm_chat_pop_chat_reply_content = 2131493062;
        public static final int zm_chat_view_chat_input = 2131493063;
        public static final int zm_chat_view_chat_input_no = 2131493064;
        public static final int zm_chat_view_message_destroy = 2131493065;
        public static final int zm_chat_view_message_edit_system_card_from = 2131493066;
        public static final int zm_chat_view_message_edit_system_card_to = 2131493067;
        public static final int zm_chat_view_message_flame_system_card_from = 2131493068;
        public static final int zm_chat_view_message_flame_system_card_to = 2131493069;
        public static final int zm_chat_view_message_reply = 2131493070;
        public static final int zm_chat_view_message_send_to_status = 2131493071;
        public static final int zm_chat_view_message_send_translate = 2131493072;
        public static final int zm_chat_view_message_system_card_from = 2131493073;
        public static final int zm_chat_view_message_system_card_to = 2131493074;
        public static final int zm_chat_view_message_text_from = 2131493075;
        public static final int zm_chat_view_message_text_to = 2131493076;
        public static final int zm_chat_view_message_translate = 2131493077;
        public static final int zm_chat_view_reply_tips = 2131493078;
        public static final int zm_chat_view_search = 2131493079;
        public static final int zm_chat_view_tab_content_error = 2131493080;

        private layout() {
        }
    }

    public static final class style {
        public static final int circleImageStyle = 2131887201;
        public static final int trans_theme = 2131887212;
        public static final int zm_chat_Animation = 2131887213;
        public static final int zm_chat_Animation_PopDownMenu = 2131887214;
        public static final int zm_chat_Animation_PopDownMenu_Center = 2131887215;
        public static final int zm_chat_Animation_PopDownMenu_Left = 2131887216;
        public static final int zm_chat_Animation_PopDownMenu_Right = 2131887217;
        public static final int zm_chat_Animation_PopUpMenu = 2131887218;
        public static final int zm_chat_Animation_PopUpMenu_Center = 2131887219;
        public static final int zm_chat_Animation_PopUpMenu_Left = 2131887220;
        public static final int zm_chat_Animation_PopUpMenu_Right = 2131887221;
        public static final int zm_chat_Animation_Scale = 2131887222;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] InputEditText;
        public static final int InputEditText_android_textSize = 0;
        public static final int InputEditText_android_textStyle = 1;
        public static final int InputEditText_fontSizeKey = 2;
        public static final int[] ZLayout;
        public static final int ZLayout_z_LeftBottomRadius = 0;
        public static final int ZLayout_z_LeftTopRadius = 1;
        public static final int ZLayout_z_RightBottomRadius = 2;
        public static final int ZLayout_z_RightTopRadius = 3;
        public static final int ZLayout_z_radius = 4;
        public static final int[] ZLinkEmotionTextView;
        public static final int ZLinkEmotionTextView_emojiPaddingLeft = 0;
        public static final int ZLinkEmotionTextView_emojiPaddingRight = 1;
        public static final int ZLinkEmotionTextView_emojiSize = 2;
        public static final int[] ZSearchView;
        public static final int ZSearchView_android_textStyle = 0;
        public static final int ZSearchView_fontSizeKey = 1;
        public static final int[] ZTextView;
        public static final int ZTextView_android_textSize = 0;
        public static final int ZTextView_android_textStyle = 1;
        public static final int ZTextView_fontSizeKey = 2;
        public static final int[] zm_chat_SwipeLayout;
        public static final int zm_chat_SwipeLayout_zm_chat_ios = 0;
        public static final int zm_chat_SwipeLayout_zm_chat_leftSwipe = 1;
        public static final int zm_chat_SwipeLayout_zm_chat_swipeEnable = 2;
        public static final int[] zm_chat_ZImageView;
        public static final int zm_chat_ZImageView_zm_chat_circle = 0;

        private styleable() {
        }

        static {
            int[] inputEditTextAttrs = new int[3];
            inputEditTextAttrs[0] = 16842901;
            inputEditTextAttrs[1] = 16842903;
            inputEditTextAttrs[2] = R.attr.fontSizeKey;
            InputEditText = inputEditTextAttrs;
            ZLayout = new int[]{R.attr.z_LeftBottomRadius, R.attr.z_LeftTopRadius, R.attr.z_RightBottomRadius, R.attr.z_RightTopRadius, R.attr.z_radius};
            ZLinkEmotionTextView = new int[]{R.attr.emojiPaddingLeft, R.attr.emojiPaddingRight, R.attr.emojiSize};
            ZSearchView = new int[]{16842903, R.attr.fontSizeKey};
            ZTextView = new int[]{16842901, 16842903, R.attr.fontSizeKey};
            zm_chat_SwipeLayout = new int[]{R.attr.zm_chat_ios, R.attr.zm_chat_leftSwipe, R.attr.zm_chat_swipeEnable};
            zm_chat_ZImageView = new int[]{R.attr.zm_chat_circle};
        }
    }
}
