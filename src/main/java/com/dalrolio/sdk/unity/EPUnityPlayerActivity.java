/*
 * A Unity player activity that hands each lifecycle, activity-result, permission, configuration
 * and key callback to the EPPlatform singleton before the Unity base behaviour runs. The SDK
 * therefore sees every one of these events first. For key presses it can also consume the event.
 */
package com.dalrolio.sdk.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalrolio.sdk.EPPlatform;
import com.unity3d.player.UnityPlayerActivity;

public class EPUnityPlayerActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        // The platform's onCreate runs before super.onCreate, ahead of the base class's own setup.
        EPPlatform.getInstance().onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onStart() {
        EPPlatform.getInstance().onStart(this);
        super.onStart();
    }

    @Override
    protected void onRestart() {
        EPPlatform.getInstance().onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        EPPlatform.getInstance().onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        EPPlatform.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the intent is passed here, while most other callbacks also pass this activity.
        EPPlatform.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        EPPlatform.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        EPPlatform.getInstance().onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EPPlatform.getInstance().onDestroy(this);
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EPPlatform.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        EPPlatform.getInstance().onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result from the platform marks the key as handled and skips Unity's handling. A
        // false result falls through to the base class.
        if(EPPlatform.getInstance().onKeyDown(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
