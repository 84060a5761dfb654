/*
 * Fans each activity callback out to a static list of registered IActivityLifecycle listeners, in
 * registration order. Listeners are added and removed with addActivityLifecycle and
 * removeActivityLifecycle. Because the list is static, every instance of this class notifies the
 * same listeners. All callbacks except onKeyDown are logged and delivered to every listener.
 * onKeyDown stops at the first listener that consumes the key.
 */
package com.dalrolio.sdk.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.dalrolio.sdk.utils.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Desc 获取原生应用周期
 */
public class BaseAppLifecycle implements IActivityLifecycle {

    /**
     * A copy-on-write list lets listeners be added or removed while a loop is running, even from
     * inside a callback. Each loop iterates over the snapshot taken when it began, so a change
     * takes effect only from the next callback.
     */
    protected static List<IActivityLifecycle> activityLifecycles = new CopyOnWriteArrayList<>();

    public BaseAppLifecycle() {
    }

    @Override
    public void onCreate(Activity activity) {
        Logger.i("Execute onCreate method. activity=" + activity);
        // Listener exceptions are not caught, so a listener that throws ends the loop and later
        // listeners miss that callback.
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onCreate(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        Logger.i("Execute onRestart method. activity=" + activity);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onRestart(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        Logger.i("Execute onStart method. activity=" + activity);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        Logger.i("Execute onResume method. activity=" + activity);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        Logger.i("Execute onPause method. activity=" + activity);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        Logger.i("Execute onStop method. activity=" + activity);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onStop(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.i("Execute onNewIntent method. intent=" + intent);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.i("Execute onActivityResult method. requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.i("Execute onRequestPermissionsResult method. requestCode=" + requestCode + ", permissions=" + Arrays.toString(permissions) + ", grantResults=" + Arrays.toString(grantResults));
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        Logger.i("Execute onConfigurationChanged method. newConfig=" + newConfig);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onConfigurationChanged(activity, newConfig);
        }
    }

    /**
     * Not logged, unlike the other callbacks. Listeners are asked in registration order, and the
     * first true return ends the loop. For example, with listeners A, B and C where B returns
     * true, C never sees the key and true is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            if (activityLifecycle.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroy(Activity activity) {
        Logger.i("Execute onDestroy method. activity=" + activity);
        for (IActivityLifecycle activityLifecycle : activityLifecycles) {
            activityLifecycle.onDestroy(activity);
        }
    }

    /**
     * A listener already in the list, judged by equals, is ignored, so a listener registered twice
     * still receives each callback only once.
     */
    public static void addActivityLifecycle(IActivityLifecycle activityLifecycle) {
        if (!activityLifecycles.contains(activityLifecycle)) {
            activityLifecycles.add(activityLifecycle);
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public static void removeActivityLifecycle(IActivityLifecycle activityLifecycle) {
        activityLifecycles.remove(activityLifecycle);
    }
}
