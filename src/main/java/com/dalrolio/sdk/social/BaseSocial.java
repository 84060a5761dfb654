package com.dalrolio.sdk.social;

import android.app.Activity;
import android.content.Intent;

/**
 * Contract each social login platform implements; T is that platform's config type.
 */
public interface BaseSocial<T extends SocialConfig> {

    void init(Activity activity, T configs);

    boolean isConnected(Activity activity);

    void login(Activity activity, SocialAuthListener listener);

    void logout(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
