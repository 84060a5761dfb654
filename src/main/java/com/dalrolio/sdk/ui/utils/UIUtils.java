/*
 * Screen-size and unit-conversion helpers. The two getAbsPhone...Pixels methods read display
 * metrics once and cache the shorter side as width and the longer side as height in static fields,
 * so both report portrait values whatever the current rotation. The dp getters build on them
 * through px2dp. The orientation-dependent getters re-read the metrics on every call. All
 * conversions use the density or scaledDensity of the context's resources.
 */
package com.dalrolio.sdk.ui.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * UI相关工具类
 */
public class UIUtils {


    /**
     * 手机屏幕宽度像素
     * 与方向无关
     */
    private static int mPhoneWidthPixels;


    /**
     * 手机屏幕高度像素
     * 与方向无关
     */
    private static int mPhoneHeightPixels;

    /**
     * 获取手机的宽度像素，与横竖屏无关
     *
     * @param context
     * @return
     */
    public static int getAbsPhoneWidthPixels(Context context) {

        // Zero means "not yet computed". If the window service was null the metrics stay at their
        // zero defaults, the cache stays zero, and the next call tries again.
        if (mPhoneWidthPixels != 0) {
            return mPhoneWidthPixels;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //window对象有可能为空
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        // 此时得到的可能是横屏的 width 和 height，需要转化成竖屏
        mPhoneWidthPixels = Math.min(dm.widthPixels, dm.heightPixels);
        // Both caches are filled here, so a later getAbsPhoneHeightPixels call returns at once.
        // For example, landscape metrics of 2340x1080 store a width of 1080 and a height of 2340.
        mPhoneHeightPixels = Math.max(dm.widthPixels, dm.heightPixels);
        return mPhoneWidthPixels;
    }


    /**
     * 获取手机的高度像素，与横竖屏无关
     *
     * @param context
     * @return
     */
    public static int getAbsPhoneHeightPixels(Context context) {

        // This shares the cache with getAbsPhoneWidthPixels, so whichever method runs first fills
        // both fields.
        if (mPhoneHeightPixels != 0) {
            return mPhoneHeightPixels;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //window对象有可能为空
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        // 此时得到的可能是横屏的 width 和 height，需要转化成竖屏
        mPhoneWidthPixels = Math.min(dm.widthPixels, dm.heightPixels);
        mPhoneHeightPixels = Math.max(dm.widthPixels, dm.heightPixels);
        return mPhoneHeightPixels;
    }


    /**
     * 获取手机的宽度dp，并不与横竖屏相关
     *
     * @param context
     * @return
     */
    public static int getAbsPhoneWidthDp(Context context) {

        return px2dp(context, getAbsPhoneWidthPixels(context));
    }


    /**
     * 获取手机的高度dp，并不与横竖屏相关
     *
     * @param context
     * @return
     */
    public static int getAbsPhoneHeightDp(Context context) {

        return px2dp(context, getAbsPhoneHeightPixels(context));
    }


    /**
     * 获取当前屏幕的方向
     *
     * @param context
     * @return 当前屏幕的方向
     */
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }


    /**
     * 获取手机的宽度像素，与横竖屏相关
     *
     * @param context
     * @return
     */
    public static int getPhoneWidthPixels(Context context) {

        // The value is not cached and not normalized, so it swaps with rotation. With no window
        // service the default metrics leave it at 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //window对象有可能为空
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        // 此时得到的可能是横屏的 width 和 height
        return dm.widthPixels;
    }


    /**
     * 获取手机的高度像素，与横竖屏相关
     *
     * @param context
     * @return
     */
    public static int getPhoneHeightPixels(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        //window对象有可能为空
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        // 此时得到的可能是横屏的 width 和 height
        return dm.heightPixels;
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dp(Context context, float pxValue) {

        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input. For
        // example, 1080 px at density 2.75 is 392.7, plus 0.5, cast to 393 dp.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;
        // This is the same rounding in the other direction. For example, 16 dp at density 2.75 is
        // 44.0, plus 0.5, cast to 44 px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static float px2sp(Context context, float pxValue) {

        // This returns an unrounded float and divides by scaledDensity, which includes the user's
        // font scale, rather than by density.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }


    public static float sp2px(Context context, float spValue) {

        // applyDimension multiplies by the same scaledDensity, so this is the inverse of px2sp up
        // to float rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }


}
