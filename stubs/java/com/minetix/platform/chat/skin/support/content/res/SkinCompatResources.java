/*
 * Stand-in (skin-support, see SkinCompatManager): the skin's resources, which here are the app's
 * own, looked up by id or by name.
 */
package com.minetix.platform.chat.skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SkinCompatResources {

    public static int getResourceId(Context context, String name, String type) {
        return name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The drawable of that name, or null when there is none. */
    public static Drawable getDrawable(Context context, String name) {
        int id = getResourceId(context, name, "drawable");
        return id == 0 ? null : context.getDrawable(id);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
