/*
 * ViewModel base whose subclasses can run initData on a background task through initInBackground.
 * The task's Future is kept so onCleared can cancel it, with interruption, if it is still running.
 */
package com.minetix.platform.base.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.minetix.platform.base.util.ExecutorFactory;

import java.util.concurrent.Future;

/**
 * 业务逻辑控制类
 *
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Holds only the latest task; calling initInBackground again replaces the earlier Future.
     */
    private Future mFuture;

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * 在后台线程中执行initData初始化数据
     */
    protected void initInBackground() {
        mFuture = ExecutorFactory.execLocalTask(() -> initData());
    }

    /**
     * 当ViewModel被销毁的时候，取消尚未完成的后台初始化任务
     */
    @Override
    protected void onCleared() {
        if (mFuture != null && !mFuture.isDone()) {
            mFuture.cancel(true);
        }

        super.onCleared();
    }

    protected void initData() {

    }
}
