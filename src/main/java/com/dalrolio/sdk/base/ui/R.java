package com.dalrolio.sdk.base.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_from_bottom = 2130772050;
        public static final int slide_in_from_top = 2130772051;
        public static final int slide_out_from_bottom = 2130772052;
        public static final int slide_out_from_top = 2130772053;

        private anim() {
        }
    }

    public static final class color {
        public static final int ep_back = 2131034257;
        public static final int ep_back1 = 2131034258;
        public static final int ep_back2 = 2131034259;
        public static final int ep_blue1 = 2131034260;
        public static final int ep_blue2 = 2131034261;
        public static final int ep_blue3 = 2131034262;
        public static final int ep_blue4 = 2131034263;
        public static final int ep_btn_bg_blue = 2131034264;
        public static final int ep_btn_bg_grey = 2131034265;
        public static final int ep_btn_bg_light_blue = 2131034266;
        public static final int ep_btn_email_bg_normal = 2131034267;
        public static final int ep_btn_email_bg_pressed = 2131034268;
        public static final int ep_btn_phone_bg_normal = 2131034269;
        public static final int ep_btn_phone_bg_pressed = 2131034270;
        public static final int ep_gray = 2131034271;
        public static final int ep_gray1 = 2131034272;
        public static final int ep_gray2 = 2131034273;
        public static final int ep_gray3 = 2131034274;
        public static final int ep_pink = 2131034275;
        public static final int ep_pink1 = 2131034276;
        public static final int ep_red = 2131034278;
        public static final int ep_text_bg_grey = 2131034279;
        public static final int ep_text_blue = 2131034280;
        public static final int ep_text_grey = 2131034281;
        public static final int ep_text_pink = 2131034282;
        public static final int ep_text_status_grey = 2131034283;
        public static final int ep_white = 2131034291;
        public static final int ep_white1 = 2131034292;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_corner = 2131099732;
        public static final int button_title_bar = 2131099733;
        public static final int dialog_corner = 2131099807;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ep_bottom_corner_white_normal = 2131165431;
        public static final int ep_bottom_corner_white_presses = 2131165432;
        public static final int ep_bottom_corner_white_selector = 2131165433;
        public static final int ep_btn_bg_selector = 2131165434;
        public static final int ep_btn_shape_blue = 2131165435;
        public static final int ep_btn_shape_grey = 2131165436;
        public static final int ep_btn_shape_light_blue = 2131165437;
        public static final int ep_btn_shape_stroke_blue = 2131165438;
        public static final int ep_conner_blue_normal = 2131165439;
        public static final int ep_conner_blue_pressed = 2131165440;
        public static final int ep_conner_blue_selector = 2131165441;
        public static final int ep_conner_gray_bg = 2131165442;
        public static final int ep_conner_pink_normal = 2131165443;
        public static final int ep_conner_pink_pressed = 2131165444;
        public static final int ep_conner_pink_selector = 2131165445;
        public static final int ep_dialog_shape_bg = 2131165446;
        public static final int ep_icon_back = 2131165448;
        public static final int ep_icon_close = 2131165449;
        public static final int ep_left_bottom_conner_white_normal = 2131165451;
        public static final int ep_left_bottom_conner_white_pressed = 2131165452;
        public static final int ep_left_bottom_conner_white_selector = 2131165453;
        public static final int ep_list_view_divider_line = 2131165454;
        public static final int ep_list_view_shape_bg = 2131165455;
        public static final int ep_logo = 2131165456;
        public static final int ep_right_bottom_conner_white_normal = 2131165459;
        public static final int ep_right_bottom_conner_white_pressed = 2131165460;
        public static final int ep_right_bottom_conner_white_selector = 2131165461;
        public static final int ep_top_corner_blue_bg = 2131165463;
        public static final int ep_white_icon_close = 2131165483;
        public static final int ep_widget_clear = 2131165484;
        public static final int ep_widget_dropdown = 2131165485;
        public static final int ep_widget_hide = 2131165486;
        public static final int ep_widget_show = 2131165489;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131296570;
        public static final int btn_ok = 2131296576;
        public static final int container = 2131296664;
        public static final int ib_back = 2131296812;
        public static final int ib_close = 2131296813;
        public static final int iv_close = 2131296877;
        public static final int layout_top = 2131296959;
        public static final int rl_action_bar = 2131297153;
        public static final int tv_cancel = 2131297334;
        public static final int tv_confirm = 2131297343;
        public static final int tv_content = 2131297344;
        public static final int tv_link = 2131297384;
        public static final int tv_message = 2131297390;
        public static final int tv_title = 2131297436;
        public static final int web_content = 2131297494;

        private id() {
        }
    }

    public static final class layout {
        public static final int ep_confirm_dialog_layout = 2131493006;
        public static final int ep_container_layout = 2131493007;
        public static final int ep_message_tip_dialog = 2131493010;
        public static final int ep_protocol_layout = 2131493012;
        public static final int ep_top_bar_action = 2131493013;

        private layout() {
        }
    }

    public static final class string {
        public static final int ep_account_email_verify_link = 2131820837;
        public static final int ep_account_phone_verify_link = 2131820838;
        public static final int ep_account_safe_verify_title = 2131820839;
        public static final int ep_account_unbind_code_input_alert_title = 2131820840;
        public static final int ep_account_verify_button = 2131820841;
        public static final int ep_account_verify_failed_invalid_toast = 2131820842;
        public static final int ep_back_description = 2131820843;
        public static final int ep_close_description = 2131820844;
        public static final int ep_common_ensure_button = 2131820845;
        public static final int ep_common_exit = 2131820846;
        public static final int ep_common_login_failed_toast = 2131820847;
        public static final int ep_common_login_simulator_not_create_account_toast = 2131820848;
        public static final int ep_e_coin_bill_description = 2131820849;
        public static final int ep_icon_description = 2131820850;
        public static final int ep_input_code_hint = 2131820851;
        public static final int ep_logo_description = 2131820852;
        public static final int ep_privacy_policy_link = 2131820860;
        public static final int ep_privacy_policy_title = 2131820861;
        public static final int ep_regain_get_code_link = 2131820866;
        public static final int ep_send_code_failed_toast = 2131820867;
        public static final int ep_send_code_frequent_toast = 2131820868;
        public static final int ep_send_code_help = 2131820869;
        public static final int ep_send_code_limit_toast = 2131820870;
        public static final int ep_send_code_success_toast = 2131820871;
        public static final int ep_split_line_description = 2131820872;
        public static final int ep_terms_of_service_link = 2131820873;
        public static final int ep_terms_of_service_title = 2131820874;
        public static final int ep_title_placeholder = 2131820875;
        public static final int widget_confirm_dialog_tips = 2131821177;
        public static final int widget_progress_dialog_tips = 2131821178;
        public static final int widget_regain_code_after = 2131821179;

        private string() {
        }
    }

    public static final class style {
        public static final int ActivityDialogTheme = 2131886080;
        public static final int ConfirmDialogTheme = 2131886370;
        public static final int DialogAnimation = 2131886377;
        public static final int DialogTitleImageButton = 2131886378;
        public static final int DialogTitleTextView = 2131886379;

        private style() {
        }
    }
}
