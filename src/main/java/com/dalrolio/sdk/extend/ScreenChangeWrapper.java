/*
 * Keeps the current screen size in pixels as a JSON string with width and height fields and
 * reports it to one static listener. The size is computed without notifying when each activity is
 * created. It is recomputed and sent to the listener on every configuration change. Setting a
 * listener replays the cached string at once, and dp2px converts the configuration's dp sizes to
 * pixels.
 */
package com.dalrolio.sdk.extend;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.utils.Logger;

import org.json.JSONObject;

public class ScreenChangeWrapper extends ActivityLifecycleAdapter {

    public interface OnScreenChangeListener {
        void onScreenChanged(String size);
    }

    private static OnScreenChangeListener mScreenChangeListener;
    /**
     * Stays null until the first activity is created, so a listener set earlier receives null.
     */
    private static String mData;

    public static void initialize() {
        new ScreenChangeWrapper();
    }

    private ScreenChangeWrapper() {
        BaseAppLifecycle.addActivityLifecycle(this);
    }

    public static void setScreenChangeListener(OnScreenChangeListener screenChangeListener) {
        ScreenChangeWrapper.mScreenChangeListener = screenChangeListener;
        if (mScreenChangeListener != null) {
            mScreenChangeListener.onScreenChanged(mData);
        }
    }

    @Override
    public void onCreate(@NonNull Activity activity) {
        super.onCreate(activity);
        try {
            JSONObject jsonObject = new JSONObject();
            // screenWidthDp and screenHeightDp are in dp; for example 411 dp at density 2.625
            // gives 1078.875, which becomes 1078 px.
            jsonObject.put("width", dp2px(activity, activity.getResources().getConfiguration().screenWidthDp));
            jsonObject.put("height", dp2px(activity, activity.getResources().getConfiguration().screenHeightDp));
            mData = jsonObject.toString();
        } catch (Exception e) {
            Logger.e("", e);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Activity activity, @NonNull Configuration newConfig) {
        super.onConfigurationChanged(activity, newConfig);
        try {
            JSONObject jsonObject = new JSONObject();
            // Takes the sizes from the new configuration that the callback passes in, not from the
            // activity's resources.
            jsonObject.put("width", dp2px(activity, newConfig.screenWidthDp));
            jsonObject.put("height", dp2px(activity, newConfig.screenHeightDp));
            mData = jsonObject.toString();
            if (mScreenChangeListener != null) {
                mScreenChangeListener.onScreenChanged(mData);
            }
        } catch (Exception e) {
            Logger.e("", e);
        }
    }

    private int dp2px(Context context, int value) {
        // applyDimension returns a float, and the cast truncates toward zero instead of rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy(@NonNull Activity activity) {
        super.onDestroy(activity);
        // Removes this observer when the first activity it sees is destroyed, so later
        // configuration changes no longer update the cached size through it.
        BaseAppLifecycle.removeActivityLifecycle(this);
    }

}
