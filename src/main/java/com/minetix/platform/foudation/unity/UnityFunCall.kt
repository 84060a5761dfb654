package com.minetix.platform.foudation.unity

/**
 * Description: unity call sdk
 *
 */
interface UnityFunCall {

    /**
     * 调用Unity回调方法
     *
     * @param function
     * @param param
     */
    fun callVoidFun(function: String, param: String? = null)

    /**
     * 调用Unity回调方法有返回值
     *
     * @param function
     * @param param
     * @return
     */
    fun callStringFun(function: String, param: String? = null): String?


}
