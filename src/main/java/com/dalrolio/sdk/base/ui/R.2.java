/*
 * Holds named int constants for the UI module's animations, colors, drawables, layouts, strings,
 * view ids and styles, one nested holder class per kind. The view binding classes in the
 * databinding package read two of these groups: their inflate methods pass a layout constant to
 * the inflater, and their bind methods look up child views by id constant.
 */
package com.dalrolio.sdk.base.ui;

/**
 * Every member below is a static final int set from a literal, so Java inlines these values into
 * any class that reads them; a changed value here only reaches such a class once that class is
 * recompiled as well.
 */
public final class R {
    /**
     * A private constructor, here and in each nested class, keeps these holders from being
     * instantiated, so they serve only as namespaces for the constants.
     */
    private R() {
    }

    /**
     * Four animation ids, an in and an out variant for each of the bottom and top edges.
     */
    public static final class anim {
        public static final int slide_in_from_bottom = 2130772033;
        public static final int slide_in_from_top = 2130772034;
        public static final int slide_out_from_bottom = 2130772035;
        public static final int slide_out_from_top = 2130772036;

        private anim() {
        }
    }

    public static final class color {
        public static final int ep_btn_bg_blue = 2131034233;
        public static final int ep_btn_bg_grey = 2131034234;
        public static final int ep_btn_bg_light_blue = 2131034235;
        public static final int ep_text_bg_grey = 2131034236;
        public static final int ep_text_blue = 2131034237;
        public static final int ep_text_grey = 2131034238;
        public static final int ep_text_status_grey = 2131034239;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ep_btn_shape_blue = 2131165373;
        public static final int ep_btn_shape_grey = 2131165374;
        public static final int ep_btn_shape_light_blue = 2131165375;
        public static final int ep_btn_shape_stroke_blue = 2131165376;
        public static final int ep_dialog_shape_bg = 2131165377;
        public static final int ep_icon_back = 2131165379;
        public static final int ep_icon_close = 2131165380;
        public static final int ep_list_view_divider_line = 2131165381;
        public static final int ep_list_view_shape_bg = 2131165382;
        public static final int ep_widget_loading_white = 2131165405;
        public static final int ep_widget_clear = 2131165402;
        public static final int ep_widget_dropdown = 2131165403;
        public static final int ep_widget_hide = 2131165404;
        public static final int ep_widget_rotate_loading = 2131165406;
        public static final int ep_widget_show = 2131165407;

        private drawable() {
        }
    }

    /**
     * Each binding class inflates exactly one of these three: EpConfirmDialogLayoutBinding the
     * confirm dialog layout, EpContainerLayoutBinding the container layout and
     * EpProtocolLayoutBinding the protocol layout.
     */
    public static final class layout {
        public static final int ep_confirm_dialog_layout = 2131492916;
        public static final int ep_container_layout = 2131492917;
        public static final int ep_protocol_layout = 2131492919;

        private layout() {
        }
    }

    public static final class string {
        public static final int ep_back_description = 2131820655;
        public static final int ep_close_description = 2131820656;
        public static final int ep_icon_description = 2131820657;
        public static final int ep_logo_description = 2131820658;
        public static final int ep_title_placeholder = 2131820659;
        public static final int widget_confirm_dialog_tips = 2131820891;
        public static final int widget_progress_dialog_tips = 2131820892;
        public static final int widget_regain_code_after = 2131820893;

        private string() {
        }
    }

    /**
     * The bind methods look children up by these ids and, when one is missing, turn the id back
     * into its resource name for the exception message. Container is never looked up, because
     * EpContainerLayoutBinding casts the root itself.
     */
    public static final class id {
        public static final int btn_cancel = 2131296372;
        public static final int btn_ok = 2131296374;
        public static final int container = 2131296435;
        public static final int ib_back = 2131296552;
        public static final int ib_close = 2131296553;
        public static final int tv_content = 2131296920;
        public static final int tv_title = 2131296939;
        public static final int web_content = 2131296966;

        private id() {
        }
    }

    /**
     * Theme and style constants, grouped like the others and read only through their int values.
     */
    public static final class style {
        public static final int ActivityDialogTheme = 2131886080;
        public static final int ConfirmDialogTheme = 2131886367;
        public static final int DialogAnimation = 2131886368;
        public static final int DialogTitleImageButton = 2131886369;
        public static final int DialogTitleTextView = 2131886370;
        public static final int ProgressDialogTheme = 2131886407;

        private style() {
        }
    }
}
