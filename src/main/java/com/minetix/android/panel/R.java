package com.minetix.android.panel;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int android11KeyboardFeature = 0x7f030030;
        public static final int animationSpeed = 0x7f030036;
        public static final int auto_reset_area = 0x7f030046;
        public static final int auto_reset_enable = 0x7f030047;
        public static final int edit_view = 0x7f0301a1;
        public static final int panel_layout = 0x7f030373;
        public static final int panel_toggle = 0x7f030374;
        public static final int panel_trigger = 0x7f030375;
    }

    public static final class id {
        private id() {}

        public static final int fast = 0x7f0900fa;
        public static final int fastest = 0x7f0900fb;
        public static final int immersion_navigation_bar_view = 0x7f090140;
        public static final int slow = 0x7f09023f;
        public static final int slowest = 0x7f090240;
        public static final int standard = 0x7f090252;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FrameContentContainer = {
                0x7f030046, 0x7f030047, 0x7f0301a1
        };
        public static final int FrameContentContainer_auto_reset_area = 0;
        public static final int FrameContentContainer_auto_reset_enable = 1;
        public static final int FrameContentContainer_edit_view = 2;
        public static final int[] LinearContentContainer = {
                0x7f030046, 0x7f030047, 0x7f0301a1
        };
        public static final int LinearContentContainer_auto_reset_area = 0;
        public static final int LinearContentContainer_auto_reset_enable = 1;
        public static final int LinearContentContainer_edit_view = 2;
        public static final int[] PanelSwitchLayout = {
                0x7f030030, 0x7f030036
        };
        public static final int PanelSwitchLayout_android11KeyboardFeature = 0;
        public static final int PanelSwitchLayout_animationSpeed = 1;
        public static final int[] PanelView = {
                0x7f030373, 0x7f030374, 0x7f030375
        };
        public static final int PanelView_panel_layout = 0;
        public static final int PanelView_panel_toggle = 1;
        public static final int PanelView_panel_trigger = 2;
        public static final int[] RelativeContentContainer = {
                0x7f030046, 0x7f030047, 0x7f0301a1
        };
        public static final int RelativeContentContainer_auto_reset_area = 0;
        public static final int RelativeContentContainer_auto_reset_enable = 1;
        public static final int RelativeContentContainer_edit_view = 2;
    }
}
