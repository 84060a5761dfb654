/*
 * Delivers SDK calls to Unity on the Android main thread. Void calls are packed with their
 * parameter into a UnityMethodInfo, serialized to JSON and sent through
 * UnityPlayer.UnitySendMessage to the callVoidFun method of a fixed GameObject. String calls go to
 * the wrapped UnityFunCall's callStringFun. Both methods replace a null or empty parameter with
 * "{}" and do nothing when the function name is empty or no UnityFunCall was given. Off the main
 * thread, a string call posts to the main Handler and blocks its caller for at most one second
 * while it waits for the reply.
 */
package com.minetix.platform.foudation.unity.impl

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.unity3d.player.UnityPlayer
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.unity.UnityFunCall
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Description: unity call代理包裹
 *
 */
class UnityFunCallWrapper(private val mFunCall: UnityFunCall?) : UnityFunCall {

    companion object {
        private const val TAG = "UnityFunCallWrapper"
        /**
         * Name of the Unity GameObject that receives every UnitySendMessage call.
         */
        private const val GAME_OBJECT = "[Temp]ECKWebsocketSDKGameObject"
    }

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 异步方法，在主线程中运行
     */
    override fun callVoidFun(function: String, tempParam: String?) {
        try {
            // A null or empty parameter becomes "{}", so Unity gets an empty JSON object instead
            // of nothing.
            val param:String = if (tempParam.isNullOrEmpty()) "{}" else tempParam
            BLog.d(TAG, "callVoidFun function:$function，param:$param")
            if (TextUtils.isEmpty(function)) {
                return
            }
            // Void calls are not delivered through mFunCall, but when it is absent they are still
            // stopped here.
            if (mFunCall == null) {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return
            }
            val unityMethodInfo = UnityMethodInfo(function, param)
            val message = JSONHelper.toJson(unityMethodInfo)
            // UnitySendMessage runs on the main thread; from any other thread the send is posted,
            // so this method returns before delivery.
            runOnUIThread {
                UnityPlayer.UnitySendMessage(GAME_OBJECT, "callVoidFun", message)
            }
        } catch (throwable: Throwable) {
            BLog.printErrStackTrace(TAG, throwable, "callVoidFun err:")
        }
    }

    /**
     * 同步方法，阻塞UI线程，一定要快速执行完返回
     */
    override fun callStringFun(function: String, tempParam: String?): String? {
        try {
            val param:String = if (tempParam.isNullOrEmpty()) "{}" else tempParam
            BLog.d(TAG, "callStringFun function:$function，param:$param")
            if (TextUtils.isEmpty(function)) {
                return ""
            }
            if (mFunCall == null) {
                BLog.e(TAG, "Unity fun call not set, please call setFunCall first!")
                return ""
            }
            var result:String? = null
            // On the main thread the call runs directly. Posting and waiting here would block
            // until the timeout, because the posted task could only run after this method returns.
            if (isUIThread()) {
                result =  mFunCall?.callStringFun(function, param);
                BLog.d(TAG, "callStringFun result:$result")
            } else {
                //等待完成,收到了Unity的同步值回调后，就不要再继续等待了
                val latch = CountDownLatch(1)
                // The one-slot array lets the posted lambda hand its result back to the waiting
                // thread.
                val results = arrayOfNulls<String>(1)
                runOnUIThread {
                    val localResult = mFunCall.callStringFun(function, param);
                    BLog.d(TAG, "callStringFun result:$localResult")
                    results[0] = localResult
                    latch.countDown()
                }
                // Waits at most one second. On timeout results[0] is still null and null is
                // returned; the posted call may still run later and write a result nobody reads.
                latch.await(1, TimeUnit.SECONDS)
                result = results[0]
            }
            return result
        } catch (throwable: Throwable) {
            BLog.printErrStackTrace(TAG, throwable, "callStringFun err:")
            return ""
        }
    }

    /**
     * Runs the task inline on the main thread and posts it otherwise. Either way, any exception
     * the task throws is logged and swallowed.
     */
    private fun runOnUIThread(runnable: Runnable) {
        if (isUIThread()) {
            try {
                runnable.run()
            } catch (throwable: Throwable) {
                BLog.printErrStackTrace(TAG, throwable, "runOnUIThread err:")
            }
        } else {
            mHandler.post(Runnable {
                try {
                    runnable.run()
                } catch (throwable: Throwable) {
                    BLog.printErrStackTrace(TAG, throwable, "runOnUIThread err:")
                }
            })
        }
    }

    private fun isUIThread(): Boolean {
        try {
            // A thread without a Looper gets null here and counts as not the main thread.
            return Looper.myLooper() == Looper.getMainLooper()
        } catch (throwable: Throwable) {
            BLog.printErrStackTrace(TAG, throwable, "isUIThread-error:")
            return false
        }
    }

}
