package com.minetix.platform.foudation.unity

import com.minetix.platform.foudation.unity.impl.UnityFunAPIImpl

/**
 * Description: unity接口逻辑模块
 *
 */
object UnityManager {

    //当前的回调接口
    private var mFunAPI: UnityFunAPI? = null

    /**
     * 设置回调
     *
     * 此回调，外部统一调用完整方法名无参数与game object名
     *
     * @param funCall unity端回调方法接口
     */
    fun setFunCall(funCall: UnityFunCall?) {
        // Each call replaces the current API. A null funCall still gives a non-null API whose
        // calls only log an error. getAPI returns null until this is called.
        this.mFunAPI = UnityFunAPIImpl(funCall)
    }

    /**
     * 获取当前api
     */
    fun getAPI(): UnityFunAPI? {
        return mFunAPI
    }

}
