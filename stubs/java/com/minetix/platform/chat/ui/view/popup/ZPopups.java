/*
 * Stand-in for the popups the chat UI repackages (served by no registry under this name): they
 * hand on to QMUI's popups (com.qmuiteam:qmui), which they are built after.
 */
package com.minetix.platform.chat.ui.view.popup;

import android.content.Context;

public class ZPopups {

    /** A popup over the whole window (the quoted message's full text). */
    public static ZFullScreenPopup fullScreenPopup(Context context) {
        return new ZFullScreenPopup(context);
    }

    /** The menu shown at a long-pressed message; a tap outside closes it. */
    public static ZChatLongPopup chatLongPopup(Context context) {
        return new ZChatLongPopup(context).dismissIfOutsideTouch(true);
    }
}
