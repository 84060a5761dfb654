/*
 * Shows one centered toast at a time, cancelling the previous one before showing the next, and
 * moves the work onto the main looper when called from another thread.
 */
package com.minetix.platform.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;

public class ToastUtil {

    /**
     * volatile because it is written both from the calling thread and from the runnable posted to
     * the main thread.
     */
    private static volatile Toast toast;

    public static void showToastCenter(final String message, final boolean isLong) {
        try {
            // Null or empty messages show nothing.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            if (isInMainThread()) {
                // The toast is created with empty text and the message is set afterwards.
                toast = Toast.makeText(Utils.getApp(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, -280);
                toast.setText(message);
                toast.show();
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                // The runnable runs later, outside the try, so its exceptions are not caught by
                // the handler below.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again here because another toast may have been shown between
                        // posting and running.
                        if (toast != null) {
                            toast.cancel();
                        }
                        toast = Toast.makeText(Utils.getApp(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, -280);
                        toast.setText(message);
                        toast.show();
                    }
                });
            }
        } catch (Exception e) {
            BLog.e("ToastUtils", "showShortToastCenter-e:" + e.getMessage());
        }

    }

    public static void showShortToastCenter(String message) {
        showToastCenter(message, false);
    }


    private static boolean isInMainThread() {
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper == myLooper;
    }

}
