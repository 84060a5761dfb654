package com.dalrolio.sdk.privacy;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int ep_privacy_title_bg=0x7f0500a5;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ep_privacy_title_bg=0x7f070111;
        public static final int ep_privacy_title_shape_bg=0x7f070112;
        public static final int ep_split_line=0x7f070116;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_agree=0x7f090139;
        public static final int btn_disagree=0x7f09013c;
        public static final int btn_left=0x7f09013f;
        public static final int btn_right=0x7f090143;
        public static final int cb_ad_personalization=0x7f09014f;
        public static final int cb_data_usage=0x7f090150;
        public static final int cb_privacy_terms=0x7f090151;
        public static final int ll_check_box_layout=0x7f0902ca;
        public static final int ll_title=0x7f0902da;
        public static final int rb_no=0x7f09036c;
        public static final int rb_yes=0x7f09036d;
        public static final int rg_age_group=0x7f09037c;
        public static final int rl_choose_adult=0x7f090382;
        public static final int sdk_privacy_dialog_options=0x7f09039c;
        public static final int tv_content=0x7f090440;
        public static final int tv_tips=0x7f09049b;
        public static final int tv_title=0x7f09049c;
        public static final int view_space=0x7f0904ca;

        private id() {
        }
    }

    public static final class layout {
        public static final int ep_gdpr_privacy_layout=0x7f0c0090;
        public static final int ep_general_privacy_layout=0x7f0c0091;

        private layout() {
        }
    }

    public static final class string {
        public static final int ep_privacy_accept_button=0x7f110135;
        public static final int ep_privacy_ad_personalization_text=0x7f110136;
        public static final int ep_privacy_age_tips=0x7f110137;
        public static final int ep_privacy_content=0x7f110138;
        public static final int ep_privacy_data_usage_text=0x7f110139;
        public static final int ep_privacy_dialog_title=0x7f11013a;
        public static final int ep_privacy_no_text=0x7f11013b;
        public static final int ep_privacy_reject_button=0x7f11013e;
        public static final int ep_privacy_terms_text=0x7f11013f;
        public static final int ep_privacy_unchecked_age_toast=0x7f110140;
        public static final int ep_privacy_yes_text=0x7f110141;

        private string() {
        }
    }
}
