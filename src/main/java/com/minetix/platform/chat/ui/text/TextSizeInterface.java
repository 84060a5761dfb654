/*
 * Lets TextFontManager apply a cached typeface and size to a view.
 */
package com.minetix.platform.chat.ui.text;

import android.graphics.Typeface;

public interface TextSizeInterface {
    boolean isBoldStyle();
    void setTextTypeFace(Typeface typeFace, long textSize);
}
