/*
 * Looks up SDK resource ids by name in the host app's package and stores them in public static
 * fields, which WebViewActivity reads when it inflates layouts, sets icons and builds the share
 * sheet. init fills every field once per process, and later calls only log. A name with no match
 * resolves to 0, and using that id later makes inflate, getString or setImageResource fail.
 */
package com.dalrolio.sdk.webview;

import android.content.Context;
import android.content.res.Resources;

import com.dalrolio.sdk.utils.Logger;

/**
 * Resource ids looked up by name in the host package.
 */
public class WebViewResID {

    //init flag
    private static boolean initialized = false;

    //web layout
    public static int layout_webveiw_activity;

    //dialog layout
    public static int layout_webview_sheet_dialog;
    public static int layout_webview_sheet_grid_item;
    public static int sheet_cancel_button;
    public static int sheet_grid_view;
    public static int sheet_grid_item_image;
    public static int sheet_grid_item_text;

    //Other drawable
    public static int drawable_webview_btn_stop;
    public static int drawable_webview_btn_refresh;
    public static int drawable_share_to_facebook;
    public static int drawable_open_by_browser;

    //style res.
    public static int style_sheet_dialog_theme;
    public static int style_sheet_dialog_animation;

    //string res
    public static int str_share_to_facebook;
    public static int str_open_by_browser;

    //color id
    public static int color_sheet_dialog_background;

    public static void init(Context context){

        // The flag is set before the lookups, so a second call does nothing, even with a context
        // from a different package.
        if(!initialized){
            initialized = true;

            // getIdentifier searches this package with the given name and type, and returns 0 when
            // nothing matches.
            String packageN = context.getPackageName();

            Resources resources = context.getResources();

            //load web layout
            layout_webveiw_activity = resources.getIdentifier("ep_webview_activity", "layout", packageN);

            //load more layout
            layout_webview_sheet_dialog = resources.getIdentifier("ep_webview_sheet_dialog", "layout", packageN);
            layout_webview_sheet_grid_item = resources.getIdentifier("ep_webview_sheet_grid_item", "layout", packageN);
            sheet_cancel_button = resources.getIdentifier("sheet_btn_cancel", "id", packageN);
            sheet_grid_view = resources.getIdentifier("sheet_grid_view", "id", packageN);
            sheet_grid_item_image = resources.getIdentifier("sheet_grid_item_mage", "id", packageN);
            sheet_grid_item_text = resources.getIdentifier("sheet_grid_item_text", "id", packageN);

            // drawable
            drawable_webview_btn_stop = resources.getIdentifier("ep_webview_btn_stop", "drawable", packageN);
            drawable_webview_btn_refresh = resources.getIdentifier("ep_webview_btn_refresh", "drawable", packageN);
            // The drawable and the string share a name but differ in type, so each lookup resolves
            // on its own.
            drawable_share_to_facebook = resources.getIdentifier("ep_webview_share_facebook", "drawable", packageN);
            drawable_open_by_browser = resources.getIdentifier("ep_webview_share_browser", "drawable", packageN);

            //style
            style_sheet_dialog_theme = resources.getIdentifier("ep_webview_SheetDialogTheme", "style", packageN);
            style_sheet_dialog_animation = resources.getIdentifier("ep_webview_SheetDialogAnimation", "style", packageN);

            //string res
            str_share_to_facebook = resources.getIdentifier("ep_webview_share_facebook", "string", packageN);
            str_open_by_browser = resources.getIdentifier("ep_webview_share_browser", "string", packageN);

            //color
            color_sheet_dialog_background = resources.getIdentifier("ep_webview_sheet_background_transparent", "color", packageN);
        }else{
            // A repeated call keeps the ids from the first one.
            Logger.i("WebViewID initialized already !");
        }
    }
}
