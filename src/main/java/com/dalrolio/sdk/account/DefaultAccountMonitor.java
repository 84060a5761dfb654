package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.utils.Logger;

import java.util.Map;

/**
 * 账号注册、登录监控回调类
 */
public class DefaultAccountMonitor implements IAccountMonitor {

    /**
     *
     * 发送请求监控
     *
     * @param url  请求地址
     * @param parameters 请求参数
     */
    @Override
    public void startRequest(String url, Map<String, Object> parameters) {
        // Every hook in this class only writes a log line. EPAccount.init falls back to this
        // monitor when it is given null, so request, DNS and login events are only observed by
        // overriding these methods or passing another IAccountMonitor.
        Logger.i("Call startRequest method of DefaultAccountMonitor.");
    }

    /**
     *
     * dns解析成功监控
     * @param url  请求地址
     * @param startTime 开始解析时间
     * @param endTime   解析完成时间
     */
    @Override
    public void dnsParseSuccess(String url, long startTime,long endTime) {
        Logger.i("Call dnsParseSuccess method of DefaultAccountMonitor.");
    }

    /**
     *
     * dns解析失败监控
     * @param url  请求地址
     * @param startTime 开始解析时间
     * @param endTime   解析完成时间
     */
    @Override
    public void dnsParseFailed(String url, long startTime,long endTime) {
        Logger.i("Call dnsParseFailed method of DefaultAccountMonitor.");
    }

    /**
     *
     * 数据接收成功监控
     * @param url  请求地址
     * @param response 返回的数据
     */
    @Override
    public void receiveResponse(String url, String response) {
        Logger.i("Call receiveResponse method of DefaultAccountMonitor.");
    }

    /**
     *
     * 登录成功监控
     * @param activity  当前的activity
     * @param epUser    登录的user
     */
    @Override
    public void loginSuccess(Activity activity, EPUser epUser) {
        Logger.i("Call loginSuccess method of DefaultAccountMonitor.");
    }

    /**
     *
     * 登录失败监控
     * @param loginType     登录类型
     * @param epResult      登录失败的结果
     */
    @Override
    public void loginFailed(int loginType, EPResult<EPUser> epResult) {
        Logger.i("Call loginFailed method of DefaultAccountMonitor.");
    }

    /**
     * EPAccount.logout calls this right after the wrapper logout and the token clear, not after
     * any server response.
     */
    @Override
    public void logoutSuccess(Activity activity) {
        Logger.i("Call logoutSuccess method of DefaultAccountMonitor.");
    }

    @Override
    public void deleteAccountSuccess(Activity activity) {
        Logger.i("Call deleteAccountSuccess method of DefaultAccountMonitor.");
    }

    /**
     * Player hooks only log; nothing in this class keeps the player passed in.
     */
    @Override
    public void enterGame(EPPlayer epPlayer) {
        Logger.i("Call enterGame method of DefaultAccountMonitor.");
    }

    @Override
    public void updatePlayerInfo(EPPlayer epPlayer) {
        Logger.i("Call updatePlayerInfo method of DefaultAccountMonitor.");
    }

}
