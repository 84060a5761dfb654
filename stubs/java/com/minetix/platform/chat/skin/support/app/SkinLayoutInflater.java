/*
 * Stand-in (skin-support, see SkinCompatManager): makes the skin-aware view for a tag, or null.
 */
package com.minetix.platform.chat.skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
