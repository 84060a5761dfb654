package com.minetix.platform.chat.skin.support;

public final class R {
    private R() {}

    public static final class attr {
        public static final int skinAlertDialogBackground = 0x7f03042c;
        public static final int skinAlertDialogControlHighlightColor = 0x7f03042d;
        public static final int skinAlertDialogListDivider = 0x7f03042e;
        public static final int skinAlertDialogListItemTextColor = 0x7f03042f;
        public static final int skinAlertDialogMessageTextColor = 0x7f030430;
        public static final int skinAlertDialogNegativeButtonTextColor = 0x7f030431;
        public static final int skinAlertDialogNeutralButtonTextColor = 0x7f030432;
        public static final int skinAlertDialogPositiveButtonTextColor = 0x7f030433;
        public static final int skinAlertDialogTitleTextColor = 0x7f030434;
        public static final int skinListChoiceIndicatorMultiple = 0x7f030435;
        public static final int skinListChoiceIndicatorSingle = 0x7f030436;
        public static final int srcCompat = 0x7f030445;
        public static final int textAllCaps = 0x7f030492;
        public static final int tint = 0x7f0304e9;

        private attr() {}
    }

    public static final class dimen {
        public static final int skin_dialog_list_padding_bottom_no_buttons = 0x7f060313;
        public static final int skin_dialog_list_padding_top_no_title = 0x7f060314;
        public static final int skin_dialog_padding_top = 0x7f060315;
        public static final int skin_dialog_title_divider = 0x7f060316;
        public static final int skin_select_dialog_padding_start = 0x7f060317;

        private dimen() {}
    }

    public static final class drawable {
        public static final int skin_btn_check = 0x7f07013d;
        public static final int skin_btn_check_box = 0x7f07013e;
        public static final int skin_btn_check_box_outline_blank = 0x7f07013f;
        public static final int skin_btn_radio = 0x7f070140;
        public static final int skin_btn_radio_checked = 0x7f070141;
        public static final int skin_btn_radio_unchecked = 0x7f070142;

        private drawable() {}
    }

    public static final class id {
        public static final int alertTitle = 0x7f090050;
        public static final int buttonPanel = 0x7f09007b;
        public static final int contentPanel = 0x7f0900b5;
        public static final int custom = 0x7f0900be;
        public static final int customPanel = 0x7f0900bf;
        public static final int parentPanel = 0x7f0901e5;
        public static final int scrollIndicatorDown = 0x7f090210;
        public static final int scrollIndicatorUp = 0x7f090211;
        public static final int scrollView = 0x7f090212;
        public static final int select_dialog_listview = 0x7f09022e;
        public static final int spacer = 0x7f090247;
        public static final int textSpacerNoButtons = 0x7f090275;
        public static final int textSpacerNoTitle = 0x7f090276;
        public static final int titleDividerNoCustom = 0x7f090287;
        public static final int title_template = 0x7f090288;
        public static final int topPanel = 0x7f09028c;

        private id() {}
    }

    public static final class layout {
        public static final int skin_alert_dialog = 0x7f0c0080;
        public static final int skin_alert_dialog_button_bar = 0x7f0c0081;
        public static final int skin_alert_dialog_title = 0x7f0c0082;
        public static final int skin_select_dialog = 0x7f0c0083;
        public static final int skin_select_dialog_item = 0x7f0c0084;
        public static final int skin_select_dialog_multichoice = 0x7f0c0085;
        public static final int skin_select_dialog_singlechoice = 0x7f0c0086;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f110021;

        private string() {}
    }

    public static final class style {
        public static final int AlertDialog_SkinCompat = 0x7f120003;

        private style() {}
    }

    public static final class styleable {
        public static final int[] SkinBackgroundHelper = {0x010100d4};
        public static final int SkinBackgroundHelper_android_background = 0;
        public static final int[] SkinCompatImageView = {0x01010119, 0x01010121, 0x7f030445, 0x7f0304e9};
        public static final int SkinCompatImageView_android_src = 0;
        public static final int SkinCompatImageView_android_tint = 1;
        public static final int SkinCompatImageView_srcCompat = 2;
        public static final int SkinCompatImageView_tint = 3;
        public static final int[] SkinCompatProgressBar = {0x0101013b, 0x0101013c};
        public static final int SkinCompatProgressBar_android_indeterminateDrawable = 0;
        public static final int SkinCompatProgressBar_android_progressDrawable = 1;
        public static final int[] SkinCompatTextHelper = {
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
        };
        public static final int SkinCompatTextHelper_android_textAppearance = 0;
        public static final int SkinCompatTextHelper_android_drawableBottom = 2;
        public static final int SkinCompatTextHelper_android_drawableEnd = 6;
        public static final int SkinCompatTextHelper_android_drawableLeft = 3;
        public static final int SkinCompatTextHelper_android_drawableRight = 4;
        public static final int SkinCompatTextHelper_android_drawableStart = 5;
        public static final int SkinCompatTextHelper_android_drawableTop = 1;
        public static final int[] SkinTextAppearance = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x7f030492
        };
        public static final int SkinTextAppearance_android_shadowColor = 5;
        public static final int SkinTextAppearance_android_shadowDx = 6;
        public static final int SkinTextAppearance_android_shadowDy = 7;
        public static final int SkinTextAppearance_android_shadowRadius = 8;
        public static final int SkinTextAppearance_android_textColor = 3;
        public static final int SkinTextAppearance_android_textColorHint = 4;
        public static final int SkinTextAppearance_android_textSize = 0;
        public static final int SkinTextAppearance_android_textStyle = 2;
        public static final int SkinTextAppearance_android_typeface = 1;
        public static final int SkinTextAppearance_textAllCaps = 9;

        private styleable() {}
    }
}
