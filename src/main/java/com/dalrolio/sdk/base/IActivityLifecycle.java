package com.dalrolio.sdk.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * @Desc 获取原生应用周期
 */
public interface IActivityLifecycle {

    /**
     * 当Activity被创建时，您需要做一些初始化工作。
     *
     * @param activity
     */
    void onCreate(Activity activity);

    /**
     * 当Activity被重新启动时，您可以做一些初始化工作。
     *
     * @param activity
     */
    void onRestart(Activity activity);

    /**
     * 当Activity变为可见时，您可以做一些初始化工作。
     *
     * @param activity
     */
    void onStart(Activity activity);

    /**
     * 当Activity进入前台时，您可以做一些初始化工作。
     *
     * @param activity
     */
    void onResume(Activity activity);

    /**
     * 当Activity进入后台时，您需要做一些清理工作。
     *
     * @param activity
     */
    void onPause(Activity activity);

    /**
     * 当Activity停止时，您需要做一些清理工作。
     *
     * @param activity
     */
    void onStop(Activity activity);

    /**
     * 请处理从第三者调起游戏，该函数是方法{@link Activity#onNewIntent}被调用时的回溯。
     *
     * @param intent
     */
    void onNewIntent(Intent intent);

    /**
     * 请处理相册回调，该函数是方法{@link Activity#onActivityResult}被调用时的回溯。
     *
     * @param activity
     * @param requestCode
     * @param responseCode
     * @param data
     */
    void onActivityResult(Activity activity, int requestCode, int responseCode, Intent data);

    /**
     * 在动态权限申请时完成的回调。
     *
     * @param requestCode  请求码
     * @param permissions  保存所请求的权限名，内容不会为null
     * @param grantResults 保存权限请求结果，内容不会为null
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 请处理屏幕方向来的改变，方法{@link Activity#onConfigurationChanged}被调用时的回溯。
     *
     * @param activity
     * @param newConfig 新的配置
     */
    void onConfigurationChanged(Activity activity, Configuration newConfig);

    /**
     * 返回键或主页键等其他按键响应回调。
     *
     * @param keyCode 事件code值
     * @param event   按键事件
     * @return 返回值 {@code true} 阻止事件传递， {@code false} 其他监听者继续处理该事件
     */
    boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * 在Activity被销毁时，您需要做一些清理工作。
     *
     * @param activity
     */
    void onDestroy(Activity activity);
}
