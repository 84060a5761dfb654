package com.dalrolio.sdk.core;

@SuppressWarnings("all")
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int ep_webview_more_dialog_enter = 0x7f01001d;
        public static final int ep_webview_more_dialog_exit = 0x7f01001e;

        private anim() {
        }
    }

    public static final class color {
        public static final int ep_webveiw_titlebar_text_color = 0x7f050080;
        public static final int ep_webview_btn_normal = 0x7f050081;
        public static final int ep_webview_btn_pressed = 0x7f050082;
        public static final int ep_webview_sheet_background_transparent = 0x7f050083;
        public static final int ep_webview_sheet_share_text_color = 0x7f050084;
        public static final int ep_webview_titlebar_bg = 0x7f050085;
        public static final int ep_webview_toolbar_visible = 0x7f050086;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ep_webview_btn_margin = 0x7f06009e;
        public static final int ep_webview_btn_margin_half = 0x7f06009f;
        public static final int ep_webview_sheet_titlebar_height = 0x7f0600a0;
        public static final int ep_webview_titlebar_height = 0x7f0600a1;
        public static final int ep_webview_titlebar_text_size = 0x7f0600a2;
        public static final int ep_webview_titlebar_text_width = 0x7f0600a3;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ep_webview_backward_btn_selector = 0x7f0700c7;
        public static final int ep_webview_btn_bg = 0x7f0700c8;
        public static final int ep_webview_btn_close = 0x7f0700c9;
        public static final int ep_webview_btn_more = 0x7f0700ca;
        public static final int ep_webview_btn_qqbrowser = 0x7f0700cb;
        public static final int ep_webview_btn_refresh = 0x7f0700cc;
        public static final int ep_webview_btn_stop = 0x7f0700cd;
        public static final int ep_webview_dialog_close = 0x7f0700ce;
        public static final int ep_webview_forward_btn_selector = 0x7f0700cf;
        public static final int ep_webview_left_clickable = 0x7f0700d0;
        public static final int ep_webview_left_disabled = 0x7f0700d1;
        public static final int ep_webview_right_clickable = 0x7f0700d2;
        public static final int ep_webview_right_disabled = 0x7f0700d3;
        public static final int ep_webview_share_browser = 0x7f0700d4;
        public static final int ep_webview_share_facebook = 0x7f0700d5;
        public static final int ep_webview_sheet_btn_cancel_bg = 0x7f0700d6;
        public static final int ep_webview_sheet_cancel_btn_click = 0x7f0700d7;
        public static final int ep_webview_sheet_cancel_btn_normal = 0x7f0700d8;
        public static final int ep_webview_sheet_share_items_bg = 0x7f0700d9;

        private drawable() {
        }
    }

    public static final class id {
        public static final int background = 0x7f090061;
        public static final int backward = 0x7f090062;
        public static final int forward = 0x7f090115;
        public static final int icon = 0x7f090138;
        public static final int landMore = 0x7f090164;
        public static final int landOpenByBrowser = 0x7f090165;
        public static final int land_layout_browser = 0x7f090166;
        public static final int land_layout_more = 0x7f090167;
        public static final int message = 0x7f09019c;
        public static final int more = 0x7f0901a6;
        public static final int openByBrowser = 0x7f0901d7;
        public static final int playout = 0x7f0901ee;
        public static final int refresh = 0x7f0901fb;
        public static final int return_app = 0x7f0901fd;
        public static final int sheet_btn_cancel = 0x7f090233;
        public static final int sheet_grid_item_mage = 0x7f090234;
        public static final int sheet_grid_item_text = 0x7f090235;
        public static final int sheet_grid_view = 0x7f090236;
        public static final int title = 0x7f090285;
        public static final int titleBar = 0x7f090286;
        public static final int toolbar = 0x7f09028a;
        public static final int webTitle = 0x7f0902c4;
        public static final int webView = 0x7f0902c5;

        private id() {
        }
    }

    public static final class layout {
        public static final int ep_notification_layout = 0x7f0c0036;
        public static final int ep_webview_activity = 0x7f0c0038;
        public static final int ep_webview_sheet_dialog = 0x7f0c0039;
        public static final int ep_webview_sheet_grid_item = 0x7f0c003a;

        private layout() {
        }
    }

    public static final class raw {
        public static final int push_sound_1 = 0x7f100004;

        private raw() {
        }
    }

    public static final class string {
        public static final int ep_webview_share_browser = 0x7f110074;
        public static final int ep_webview_share_facebook = 0x7f110075;
        public static final int ep_webview_toolbar_back = 0x7f110076;
        public static final int ep_webview_upload_file_title = 0x7f110077;

        private string() {
        }
    }

    public static final class style {
        public static final int ep_webview_SheetDialogAnimation = 0x7f12046a;
        public static final int ep_webview_SheetDialogTheme = 0x7f12046b;

        private style() {
        }
    }

}
