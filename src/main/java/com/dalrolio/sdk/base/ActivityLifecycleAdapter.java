/*
 * Gives every IActivityLifecycle callback an empty body, so a subclass overrides only the
 * callbacks it needs.
 */
package com.dalrolio.sdk.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

public abstract class ActivityLifecycleAdapter implements IActivityLifecycle {

    /**
     * Each lifecycle method here does nothing, so overrides need not call super.
     */
    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so a subclass that ignores keys never stops BaseAppLifecycle from passing
        // the key event on to later listeners.
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {

    }
}
