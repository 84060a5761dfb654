package com.minetix.platform.foudation.unity

/**
 * Description: 回调给Unity的接口
 *
 */
interface UnityFunAPI {

    //配置相关

    /**
     * 接收配置信息回调
     *
     * @param paramJson
     */
    fun didRecieveConfigCallback(paramJson: String?)

    /**
     * websocket连接状态
     *
     * @param codeStatus 连接状态码
     */
    fun websocketConnectStatusCallback(codeStatus: Int)

    //数据相关

    /**
     * 收到模块数据回调
     *
     * @param paramJson
     */
    fun recieveMailModuleDataCallback(paramJson: String?)


    //其他请求-外部逻辑

    /**
     * 收到获取SDK版本请求
     *
     * @param paramJson
     * @return 获取SDK版本回调
     */
    fun getMailSDKUnityVersionCallback(paramJson: String?): Long

    /**
     * 对外登录
     *
     * @param paramJson
     */
    fun otherLoginCallback(paramJson: String?)


}
