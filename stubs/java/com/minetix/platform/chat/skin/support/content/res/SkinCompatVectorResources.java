/*
 * Stand-in (skin-support, see SkinCompatManager): a drawable of the skin, vector drawables
 * included (the app's own resources here).
 */
package com.minetix.platform.chat.skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class SkinCompatVectorResources {

    public static Drawable getDrawableCompat(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
