/*
 * Shows a short or long Android toast from any thread. On the main thread it displays at once;
 * otherwise it posts the same call to a Handler on the main looper.
 */
package com.dalrolio.sdk.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    public ToastUtils() {
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, false);
    }

    public static void showToast(final Context context, final String msg, final boolean isShowLong) {
        if (isMainThread()) {
            Toast.makeText(context, msg, isShowLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> Toast.makeText(context, msg, isShowLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
        }
    }

    private static boolean isMainThread() {
        // The loopers are compared by identity. A worker thread with no looper gets null here, so
        // it takes the posting path.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
