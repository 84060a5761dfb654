/*
 * Shows a page in a WebView with an optional title bar and bottom toolbar, taking the url, the
 * toolbar flag and the background color from the launching Intent's extras. onCreate inflates the
 * layout, binds views by tag, sets up the WebView, applies bar visibility for the current
 * orientation and then posts the load; from there the page callbacks keep the title, the
 * back/forward enablement and the refresh/stop icon in step. Page script reaches close and
 * shareLink through the "AndroidWebView" bridge, and both move onto the UI thread first. close
 * passes a code and message to the listener held by WebViewHelper and finishes the activity, while
 * shareLink hands the link to WebViewHelper's more callback or, when none is set, opens the
 * current page in an external browser.
 */
package com.dalrolio.sdk.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dalrolio.sdk.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Activity showing a web page with title bar and toolbar.
 */
public class WebViewActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Rows behind the grid adapter. Each map holds "icon" and "title", which are bound to the grid
     * item views, and "itemId", which onItemClick reads back to decide what was tapped;
     * updateItemArrayList rebuilds the list in place.
     */
    private ArrayList<HashMap<String, Serializable>> mItemArrayList;
    private SimpleAdapter mAdapter;

    private WebView mWebView;//web view
    private RelativeLayout mTitleBar;
    private ImageButton mMore;//Top toolbar more btn
    private TextView mWebTitle;//Web title
    private LinearLayout mToolBar;//Bottom toolbar

    private ImageButton mBackward;//Bottom toolbar button
    private ImageButton mForward;//Bottom toolbar button
    private ImageButton mRefresh;//Bottom toolbar button
    private ImageButton mLandMore;//Landscape toolbar button
    private ImageButton mLandOpenByBrowser;//Landscape toolbar button

    /**
     * Its click goes through onClick to onBackPressed, so it closes the page with code 0 just as
     * the back key does.
     */
    private View mReturnApp;//return app button

    /**
     * Built once by initMoreDlg and then kept; the cancel button and onItemClick dismiss it only
     * while it is showing.
     */
    private Dialog mMoreDlg;//More action dialog

    /**
     * Set only by initMoreDlg, from the dialog's own layout, so it is null until that method has
     * run.
     */
    private GridView mGridView;
    private Button mCancel;

    //key
    private final String KEY_LINK = "link";

    /**
     * The url from the Intent: it is loaded once, the "more" buttons share it, and close compares
     * its scheme and authority against the page being shown.
     */
    private String mOriginalUrl;
    /**
     * Holds either ORIENTATION_LANDSCAPE or ORIENTATION_PORTRAIT; every configuration that is not
     * landscape counts as portrait, and initToolbarStatus branches on it.
     */
    private int mWebViewOrientation;
    /**
     * True from onPageStarted until onPageFinished or a manual stop; onClick uses it to decide
     * whether the refresh button reloads or stops.
     */
    private boolean refreshing = false;
    /**
     * Defaults to true when the extra is absent, so bars stay hidden unless the caller passes
     * false.
     */
    private boolean mHiddenToolbar;
    /**
     * May be null or empty, in which case initToolbarStatus leaves the WebView background
     * unchanged.
     */
    private String mBackgroundColor;

    /**
     * The order of setup matters: views must be bound before initWebView and initToolbarStatus use
     * them, and the WebView clients must be in place before the load so that page callbacks update
     * the title and buttons. Any exception during setup becomes a close with code 1, which tells
     * the listener and finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape runs full screen with the status bar hidden, and portrait clears the flag so
        // the window does not keep it from an earlier state; onConfigurationChanged repeats the
        // same choice.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//landscape
            mWebViewOrientation = Configuration.ORIENTATION_LANDSCAPE;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {//portrait
            mWebViewOrientation = Configuration.ORIENTATION_PORTRAIT;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //receive url
        mOriginalUrl = getIntent().getStringExtra("url");
        mHiddenToolbar = getIntent().getBooleanExtra("hiddenToolbar", true);
        mBackgroundColor = getIntent().getStringExtra("backgroundColor");

        try {
            View viewLayout = null;
            try{
                // The WebViewResID fields stay 0 until init has run in this process, and inflating
                // id 0 throws; the catch then runs init and looks the layout up by name directly.
                viewLayout = View.inflate(this, WebViewResID.layout_webveiw_activity, null);
            }catch (Exception e) {
                WebViewResID.init(this);
                viewLayout = View.inflate(this, getResources().getIdentifier("ep_webview_activity", "layout", getPackageName()), null);
            }
            setContentView(viewLayout);//load layout
            // Views are found by tag, so the inflated layout must carry every tag that onInitView
            // asks for.
            onInitView(viewLayout);

            // initWebView reads the WebView's parent and settings, so it must come after
            // onInitView.
            initWebView();//custom init WebView
            initToolbarStatus();//init toolbar status.
            // The load is posted, so it actually runs after onCreate returns.
            onLoadUrl();//load url.
            // Nothing has loaded yet, so both history buttons begin disabled; onPageFinished
            // updates them later.
            changeBackForwardBtnState();//change btn state

        } catch (Exception e){
            e.printStackTrace();
            try {
                JSONObject object = new JSONObject();
                object.put("code", 1);
                object.put("message", "open EPWebViewActivity failed !");
                // onCreate runs on the main thread, so close takes its direct path here, without
                // the origin check: it reports code 1 and finishes.
                close(object.toString());
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }

    }

    /**
     * Applies the same orientation and fullscreen handling as onCreate, then reapplies bar
     * visibility without reloading the page.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mWebViewOrientation = Configuration.ORIENTATION_LANDSCAPE;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            initToolbarStatus();
        } else {
            mWebViewOrientation = Configuration.ORIENTATION_PORTRAIT;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            initToolbarStatus();
        }
    }

    /**
     * Binds views by their tag strings, and those same tags act as the case labels in onClick. If
     * a tag is missing, null is returned and the setOnClickListener call throws, which onCreate
     * turns into a close with code 1.
     */
    private void onInitView(View viewLayout) {

        mTitleBar = viewLayout.findViewWithTag("titleBar");

        mMore = viewLayout.findViewWithTag("more");
        mMore.setOnClickListener(this);

        mWebTitle = viewLayout.findViewWithTag("webTitle");

        //web view
        mWebView = viewLayout.findViewWithTag("webView");

        //Bottom toolbar
        mToolBar = viewLayout.findViewWithTag("toolbar");

        mBackward = viewLayout.findViewWithTag("backward");
        mBackward.setOnClickListener(this);
        mForward = viewLayout.findViewWithTag("forward");
        mForward.setOnClickListener(this);
        mRefresh = viewLayout.findViewWithTag("refresh");
        mRefresh.setOnClickListener(this);

        mLandMore = viewLayout.findViewWithTag("landMore");
        mLandMore.setOnClickListener(this);

        mLandOpenByBrowser = viewLayout.findViewWithTag("landOpenByBrowser");

        mReturnApp = viewLayout.findViewWithTag("return_app");
        mReturnApp.setOnClickListener(this);
    }

    /**
     * SimpleAdapter maps "icon" to the image view and "title" to the text view by their position
     * in the two arrays. It keeps a reference to mItemArrayList, so later clear and add calls
     * followed by notifyDataSetChanged refresh the grid.
     */
    private void initGridView() {
        mItemArrayList = new ArrayList<>();

        mAdapter = new SimpleAdapter(this, mItemArrayList, WebViewResID.layout_webview_sheet_grid_item, new String[]{"icon", "title"}, new int[]{WebViewResID.sheet_grid_item_image, WebViewResID.sheet_grid_item_text});

        // A transparent selector removes the grid's default highlight when an item is pressed.
        mGridView.setSelector(new ColorDrawable(0));
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(this);
    }

    /**
     * Builds the bottom sheet dialog only on the first call; every call, including the first, then
     * refreshes the rows through updateItemArrayList.
     */
    private void initMoreDlg() {
        if (mMoreDlg == null) {
            mMoreDlg = new Dialog(this, WebViewResID.style_sheet_dialog_theme);
            mMoreDlg.setContentView(WebViewResID.layout_webview_sheet_dialog);
            mMoreDlg.setCanceledOnTouchOutside(false);

            Window window = mMoreDlg.getWindow();
            if (window == null) return;
            //设置窗口显示参数
            WindowManager.LayoutParams lp = window.getAttributes();
            // The sheet spans the full width, sits at the bottom of the screen, and dims the
            // content behind it to half.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
            window.setWindowAnimations(WebViewResID.style_sheet_dialog_animation);
            window.setBackgroundDrawableResource(WebViewResID.color_sheet_dialog_background);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            //initialize gridview
            mGridView = mMoreDlg.findViewById(WebViewResID.sheet_grid_view);
            // initGridView uses mGridView, so the lookup just above has to come first.
            initGridView();
            //设置取消
            mCancel = mMoreDlg.findViewById(WebViewResID.sheet_cancel_button);
            mCancel.setOnClickListener(view -> {
                if (mMoreDlg != null && mMoreDlg.isShowing()) {
                    mMoreDlg.dismiss();
                }
            });
        }
        updateItemArrayList();
    }

    /**
     * Rebuilds the rows from getShareItems, so two share items give two maps in the same order.
     * Clearing first keeps repeated calls from adding duplicate rows.
     */
    private void updateItemArrayList(){

        mItemArrayList.clear();
        ArrayList<ShareItem> items = getShareItems();
        for (byte i = 0; i < items.size(); i++) {
            HashMap<String, Serializable> itemHashMap = new HashMap<>();
            itemHashMap.put("icon", items.get(i).iconId);
            itemHashMap.put("title", items.get(i).title);
            itemHashMap.put("itemId", items.get(i).itemId);
            mItemArrayList.add(itemHashMap);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * In landscape the title bar is hidden and the landscape buttons' parent containers are shown;
     * in portrait it is the reverse. Margins are then reset to 0, the background color is applied,
     * and the hidden-toolbar flag is checked last.
     */
    private void initToolbarStatus() {
        if (mWebViewOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTitleBar.setVisibility(View.GONE);
            //toolbar
            ((View) mLandMore.getParent()).setVisibility(View.VISIBLE);
            ((View) mLandOpenByBrowser.getParent()).setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            //toolbar
            ((View) mLandMore.getParent()).setVisibility(View.GONE);
            ((View) mLandOpenByBrowser.getParent()).setVisibility(View.GONE);
        }

        //reset layout place
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) mTitleBar.getLayoutParams();
        // These casts expect the bars' parents to supply MarginLayoutParams.
        titleParams.topMargin = 0;
        mTitleBar.setLayoutParams(titleParams);

        ViewGroup.MarginLayoutParams toolParams = (ViewGroup.MarginLayoutParams) mToolBar.getLayoutParams();
        toolParams.bottomMargin = 0;
        mToolBar.setLayoutParams(toolParams);
        //backgroundColor
        if (!TextUtils.isEmpty(mBackgroundColor)) {
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", for example "#FFFFFF" or
            // "#80FFFFFF". A value such as "#FFF" throws, which is caught here, logged, and leaves
            // the background as it was.
            try {
                mWebView.setBackgroundColor(Color.parseColor(mBackgroundColor));
            } catch (Exception e) {//throw if color format is invalid.
                Logger.w("ParseColorException: backgroundColor=" + mBackgroundColor);
            }
        }

        // Runs after the orientation branch, so a hidden toolbar overrides the title bar
        // visibility chosen above in either orientation.
        if(mHiddenToolbar){
            mToolBar.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        // A full-screen custom view is added to this same parent while the WebView itself is
        // hidden.
        ViewGroup mWebViewContainer = (ViewGroup) mWebView.getParent();

        mWebView.setWebChromeClient(new WebChromeClient() {
            private View mCustomView;
            private CustomViewCallback mCustomViewCallback;


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Only one custom view is shown at a time; if another arrives while one is already up,
            // it is refused at once by calling onCustomViewHidden on its callback.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                try {
                    //当前界面添加customview
                    mCustomView = view;
                    mWebViewContainer.addView(mCustomView);
                    mCustomViewCallback = callback;
                    mWebView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reverses onShowCustomView: it removes the view, tells the page it is hidden, clears
            // the field so a new view can be accepted, and shows the WebView again.
            @Override
            public void onHideCustomView() {
                if (mCustomView == null) {
                    return;
                }
                try {
                    mCustomView.setVisibility(View.GONE);
                    mWebViewContainer.removeView(mCustomView);
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomView = null;
                    //恢复webview
                    mWebView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onHideCustomView();
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Switches the refresh button to its stop icon and marks the page as loading.
                doAfterStartLoading();
                // At this point the title may still belong to the previous page, so onPageFinished
                // sets it again.
                mWebTitle.setText(mWebView.getTitle());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // History only changes as pages load, so the button state is refreshed here.
                changeBackForwardBtnState();
                doAfterStop();
                mWebTitle.setText(mWebView.getTitle());
            }

            /**
             * Hands links with non-web schemes over to other apps.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("[EPWebViewActivity]", "loading url:" + url);
                if (url.contains("://") && !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("file") && !url.startsWith("ftp")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // With the BROWSABLE category added and the component and selector
                        // cleared, the parsed intent can only reach activities that accept
                        // browsable links, not a component named inside the URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from loading the scheme itself, even when
                    // starting the activity failed.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        WebSettings settings = mWebView.getSettings();
        //webview加载本地html图片可能会产生安全性问题，做如下配置,不可移除
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Script has to be enabled for the page to call the bridge added next; only methods marked
        // @JavascriptInterface can be reached through it.
        settings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(this, "AndroidWebView");//expose close and shareLink to JS
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
    }

    /**
     * A url that is null, blank or the literal text "null" is only logged, and the activity stays
     * open with an empty page. Any other url is loaded on a later pass of the UI queue.
     */
    private void onLoadUrl() {
        if (mOriginalUrl == null || mOriginalUrl.trim().equals("") || mOriginalUrl.trim().equals("null")) {
            Logger.w("[EPWebViewActivity], mOriginalUrl is empty !");
        } else {
            mWebView.post(() -> mWebView.loadUrl(mOriginalUrl));
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, so back closes the page rather than
        // moving back through WebView history; close then reports code 0.
        super.onBackPressed();
        try {
            JSONObject object = new JSONObject();
            object.put("code", 0);
            object.put("message", "close WebView !");
            close(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every view registered in onInitView carries a String tag that matches one of these cases.
     */
    @Override
    public void onClick(View v) {
        Logger.i("Click view's tag: " + v.getTag());
        String tag = (String) v.getTag();
        switch (tag) {
            case "backward":// may be use item's id to judge, which one will be easy
                //back
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            case "forward":
                //forward
                if (mWebView != null && mWebView.canGoForward()) {
                    mWebView.goForward();
                }
                break;
            case "refresh":
                //refresh
                if (mWebView != null) {
                    // While a page is loading the button acts as stop, and the icon and the
                    // refreshing flag are reset right away rather than waiting for a page
                    // callback.
                    if (!refreshing) {
                        mWebView.reload();
                    } else {
                        mWebView.stopLoading();
                        doAfterStop();
                    }
                }
                break;
            case "more":
            case "landMore":
                //more
                try {
                    JSONObject object = new JSONObject();
                    // Both "more" buttons share the url the activity was opened with, whereas the
                    // grid's share item uses the page currently shown.
                    object.put(KEY_LINK, mOriginalUrl);
                    shareLink(object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "return_app":
                //return app
                onBackPressed();
                break;
        }
    }

    /**
     * web view close with task result
     *
     * @param json Json format: <br/>
     *             {<br/>
     *             "code": Close code,  // 0: success, other: failure. <br/>
     *             "message": Description Info // Means success info or error message <br/>
     *             }
     */
    @JavascriptInterface
    public void close(String json) {
        // Page script calls in on a bridge thread: its result counts only while the page shown is
        // from the origin that was opened, not from a page that a link led to.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> {
                Uri page = Uri.parse(String.valueOf(mWebView.getUrl())), opened = Uri.parse(mOriginalUrl);
                if (TextUtils.equals(page.getScheme(), opened.getScheme()) && TextUtils.equals(page.getAuthority(), opened.getAuthority())) {
                    // This call is now on the main thread, so it takes the direct path below.
                    close(json);
                }
            });
            return;
        }
        Logger.i("EPWebViewHelper close: json=" + json);
        try {
            // A missing "code" reads as 0, which the listener treats as success, and a missing
            // "message" reads as "", so {"message":"x"} gives 0 and "x". Malformed JSON skips the
            // listener but still finishes the activity.
            JSONObject jsonObject = new JSONObject(json);
            if(WebViewHelper.getWebViewListener() != null){
                WebViewHelper.getWebViewListener().onWebViewClose(jsonObject.optInt("code"), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Change back & forward btn state.
     */
    private void changeBackForwardBtnState() {
        // Called from onCreate and onPageFinished, so the buttons reflect history only as of the
        // last finished load.
        mForward.setEnabled(mWebView.canGoForward());
        mBackward.setEnabled(mWebView.canGoBack());
    }

    //Change refresh btn image and some other state
    private void doAfterStartLoading() {
        // Pairs with doAfterStop; together they keep the icon and the refreshing flag that onClick
        // reads in agreement.
        mRefresh.setImageResource(WebViewResID.drawable_webview_btn_stop);//stop button
        this.refreshing = true;
    }

    //Change refresh btn image and some other state
    private void doAfterStop() {
        mRefresh.setImageResource(WebViewResID.drawable_webview_btn_refresh);//refresh button
        this.refreshing = false;
    }

    /**
     * bean class
     */
    private static class ShareItem {
        /**
         * The title is shown in the grid and the icon is a drawable id resolved by WebViewResID.
         */
        public String title;
        private final int iconId;
        /**
         * Either "shareToFacebook" or "openByBrowser", the two values onItemClick compares
         * against.
         */
        private final String itemId;

        ShareItem(int iconId, String title, String itemId) {
            this.itemId = itemId;
            this.iconId = iconId;
            this.title = title;
        }
    }

    /**
     * The order of this list sets the grid order. The extra "" is a format argument and is ignored
     * when the string has no placeholder.
     */
    private ArrayList<ShareItem> getShareItems() {
        ArrayList<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(WebViewResID.drawable_share_to_facebook, getString(WebViewResID.str_share_to_facebook, ""), "shareToFacebook"));
        list.add(new ShareItem(WebViewResID.drawable_open_by_browser, getString(WebViewResID.str_open_by_browser, ""), "openByBrowser"));
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads back the "itemId" that updateItemArrayList stored in the row map at this position.
        String itemId = (String) ((HashMap) adapterView.getItemAtPosition(position)).get("itemId");
        Logger.i("parent=" + adapterView + ", view=" + view + ", position=" + position + ", id=" + id + ", str=" + itemId);
        if ("shareToFacebook".equals(itemId)) {
            try {
                JSONObject object = new JSONObject();
                object.put(KEY_LINK, mWebView.getUrl());
                shareLink(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("openByBrowser".equals(itemId)) {
            openByBrowser();
        }

        // The dialog is dismissed after any item, including one whose id matches neither case.
        if (mMoreDlg != null && mMoreDlg.isShowing()) {
            mMoreDlg.dismiss();
        }
    }

    /**
     * Passes the link to the more callback, or opens the current page in a browser when none is set.
     *
     * @param json format, such as:
     *             <pre>{
     *             "link": "https://www.example.com",
     *             }</pre>
     *             link, mandatory
     */
    @JavascriptInterface
    public void shareLink(String json) {
        // Page script calls in on a bridge thread; the web view is used on the UI thread alone.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> shareLink(json));
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            String l = object.optString(KEY_LINK);
            if (!TextUtils.isEmpty(l)) {

                // The callback is set through WebViewHelper.setWebViewCallback and is read at the
                // moment of the request, not when the activity is created.
                if(WebViewHelper.getMoreCallback() != null) {
                    WebViewHelper.getMoreCallback().onClickMore(l, mWebView);
                }else{
                    Logger.w("Default implement browser open !");
                    openByBrowser();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the page currently shown in an outside app with ACTION_VIEW, and does nothing when
     * there is no url; a failure such as having no app to handle it is caught and logged.
     */
    private void openByBrowser() {
        try {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hide System navigation.
     */
    @SuppressWarnings("deprecation")
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else {
            // From API 19 the status and navigation bars are hidden with sticky immersive mode, so
            // a swipe shows them briefly before they hide again.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
