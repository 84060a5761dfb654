/*
 * Shows a blocking warning dialog and logs the device ID when the SDK config is not in normal
 * mode. handleDebug returns true when there is nothing to show or the dialog was shown, and false
 * only when the activity cannot host a dialog; showDebugLog is separate and only writes to logcat.
 */
package com.galsaren.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.galsaren.android.config.GalsaRenConfig;

/**
 * 弹窗提示
 */

public class HandleDebugImpl implements GalsaRenActivityLifecycleCallbacks.OnHandleDebugCallback {
    private static final String TAG = "GalsaRenAnalyticsSDK";
    private GalsaRenConfig mConfig;

    public HandleDebugImpl(GalsaRenConfig config) {
        mConfig = config;
    }

    @Override
    public boolean handleDebug(Activity activity) {
        // A missing config is treated like normal mode: the call counts as handled and no dialog
        // appears.
        if (mConfig == null || mConfig.isNormal()) {
            return true;
        }
        // A finishing or destroyed activity cannot host a dialog window, so the caller gets false
        // instead.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // With cancel turned off, back presses and outside taps leave the dialog open, and only
        // the button closes it.
        builder.setCancelable(false);
        builder.setTitle("DEBUG模式")
                .setMessage("当前[埋点SDK]处于DEBUG模式，该模式支持实时查看数据上报,方便验证上报数据。\n" +
                        "**注意:此模式下数据不会入库，上线前请务必切换成 ModeEnum.NORMAL !!!**")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // The listener is empty, so the button only dismisses the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
        return true;
    }

    /**
     * The ID comes from the "_sdkDeviceId" key of the map returned by SystemInformation's device
     * info.
     */
    public void showDebugLog(Context context) {
        Log.d(TAG, "调试模式:\n********************************************************************************\n当前是DEBUG模式，"
                + "设备ID为:--> " + SystemInformation.getInstance(context).getDeviceInfo().get("_sdkDeviceId")
                + " <--如需实时查看埋点数据，请复制该设备ID到后台管理平台\n"
                + "********************************************************************************\n");
    }
}
