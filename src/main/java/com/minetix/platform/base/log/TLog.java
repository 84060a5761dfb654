/*
 * Sets up the mars xlog native logger as the backend for mars Log and offers thin info, error and
 * debug wrappers over it. init must run first. It loads the native libraries and, only if both
 * load, opens an xlog directory under the app cache and installs xlog.
 */
package com.minetix.platform.base.log;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.minetix.platform.base.platform.BuildInfoUtils;
import com.minetix.platform.base.util.FileCompressUtils;
import com.minetix.platform.base.util.L;

public class TLog {
    public static final String LOG_SUFFIX = "ZMXTPLATFORM";

    public static final String LOG_KEY = "YOUR_XLOG_PUBLIC_KEY";
    /**
     * Public flag that is true before init runs; after init it stays true only if both native
     * libraries loaded.
     */
    public static boolean xlogExit = true;
    /**
     * 日志初始化
     * @param context
     * @param smallSize  smallSize true 且非 debug 时使用较高日志级别并关闭控制台输出
     **/
    public static void init(Context context, boolean smallSize) {
        xlogExit = false;
        try {
            // A failure here leaves xlogExit false even if marsxlog loads next, so both libraries
            // are required.
            System.loadLibrary("c++_shared");
            xlogExit = true;
        }catch (Throwable throwable){

        }
        try{
            System.loadLibrary("marsxlog");
        }catch (Throwable throwable){
            xlogExit = false;
        }
        if(xlogExit){
            String cacheDir = FileCompressUtils.INSTANCE.getCacheDir(context);
            L.i("TLOG","cacheDir = "+cacheDir);
            cacheDir = cacheDir+"/xlog";
            Xlog xlog = new Xlog();
            // Debug builds take the else branch whatever smallSize is, so they always keep console
            // output.
            if (!BuildInfoUtils.isDebug() && smallSize) {
                // xlogLogLevel V DEBUG  INFO WARNING ERROR NONE
                Xlog.open(false, 2, 0, "", cacheDir, LOG_SUFFIX,
                        LOG_KEY);
                xlog.setConsoleLogOpen(0L, false);
            } else {
                Xlog.open(false, 1, 1, "", cacheDir, LOG_SUFFIX,
                        LOG_KEY);
                xlog.setConsoleLogOpen(0L, true);
            }
            Log.setLogImp(xlog);
        }else {
            L.e("TLOG","xlog so 不存在");
        }
    }

    public static void info(String TAG, String format){
        Log.i(TAG, format);
    }
    public static void info(String TAG, String format, Object... args){
        Log.i(TAG, format, args);
    }
    public static void error(String TAG, String format){
        Log.e(TAG, format);
    }

    public static void error(String TAG, String format, Object... args ){
        Log.e(TAG, format, args);
    }
    public static void debug(String TAG, String msg){
        Log.d(TAG, msg);
    }
}
