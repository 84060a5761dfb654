/*
 * Implements the callbacks the SDK sends to Unity by routing each one through a
 * UnityFunCallWrapper built from the given UnityFunCall. Each override sends its own method name
 * as the Unity function name; getMethodName reads it from the call stack. Renaming an override
 * therefore changes what Unity receives. Void callbacks pass their JSON text through, while the
 * version callback calls synchronously and parses the reply. Every override catches and logs
 * exceptions, so a failed call never reaches the SDK caller.
 */
package com.minetix.platform.foudation.unity.impl

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.unity.UnityFunAPI
import com.minetix.platform.foudation.unity.UnityFunCall
import org.json.JSONObject

/**
 * Description:  接口实现
 *
 */
class UnityFunAPIImpl(funCall: UnityFunCall?) : UnityFunAPI {

    companion object {
        private const val TAG = "UnityFunAPIImpl"
    }

    /**
     * 这里使用包裹了异步切换主线程的回调代理
     */
    private var mFunCall: UnityFunCallWrapper? = null

    /**
     * The wrapper is created even when funCall is null; in that case it logs each call and drops
     * it.
     */
    init {
        mFunCall = UnityFunCallWrapper(funCall)
    }

    /**
     * 接收配置信息回调
     *
     * @param paramJson
     */
    override fun didRecieveConfigCallback(paramJson: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), paramJson)
        } catch (throwable: Exception) {
            BLog.printErrStackTrace(TAG, throwable, "didRecieveConfigCallback err:")
        }
    }

    /**
     * websocket连接状态
     *
     * @param codeStatus 连接状态码
     */
    override fun websocketConnectStatusCallback(codeStatus: Int) {
        try {
            // {"code": 2}
            val json = org.json.JSONObject()
            // A codeStatus of 2, for example, is sent as the text {"code":2}.
            json.put("code", codeStatus)
            mFunCall?.callVoidFun(getMethodName(), json.toString())
        } catch (throwable: Exception) {
            BLog.printErrStackTrace(TAG, throwable, "websocketConnectStatusCallback err:")
        }
    }

    /**
     * 收到模块数据回调
     *
     * @param paramJson
     */
    override fun recieveMailModuleDataCallback(paramJson: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), paramJson)
        } catch (throwable: Exception) {
            BLog.printErrStackTrace(TAG, throwable, "recieveMailModuleDataCallback err:")
        }
    }


    /**
     * 收到获取SDK版本请求
     *
     * 注意：同步方法返回值
     *
     * @param paramJson
     * @return 获取SDK版本回调
     */
    override fun getMailSDKUnityVersionCallback(paramJson: String?): Long {
        try {
            val result = mFunCall?.callStringFun(getMethodName(), paramJson)
            // A null reply (no answer within the wrapper's one-second wait) gives version 0. So
            // does an empty reply, which the wrapper returns when no UnityFunCall is set or the
            // name is empty.
            if (result.isNullOrEmpty()) {
                return 0
            }
            val resultJson = org.json.JSONObject(result);
            // unityVersion must be a JSON integer: {"unityVersion":3}, for example, returns 3L. A
            // missing key or any other type fails the Int cast and falls into the catch, which
            // also returns 0.
            return (resultJson.opt("unityVersion") as Int).toLong()
        } catch (throwable: Exception) {
            BLog.printErrStackTrace(TAG, throwable, "getMailSDKUnityVersionCallback err:")
            return 0
        }
    }

    /**
     * 对外登录
     *
     * @param paramJson
     */
    override fun otherLoginCallback(paramJson: String?) {
        try {
            mFunCall?.callVoidFun(getMethodName(), paramJson)
        } catch (throwable: Exception) {
            BLog.printErrStackTrace(TAG, throwable, "otherLoginCallback err:")
        }
    }

    /**
     * 获取执行方法名
     *
     * 从调用栈中取出调用方的方法名，作为Unity端的方法名
     *
     * @return 方法名
     */
    private fun getMethodName(): String {
        try {
            val ste = Thread.currentThread().stackTrace
            // the frame after this one's (3 on Android; the frames above it differ between VMs)
            val methodIndex = ste.indexOfFirst { it.methodName == "getMethodName" } + 1
            return ste[methodIndex].methodName
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getMethodName error : ")
            // An empty name makes the wrapper skip Unity entirely: callVoidFun returns at once and
            // callStringFun returns "".
            return ""
        }
    }

}
