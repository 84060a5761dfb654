/*
 * Stand-in (see ZPopups): QMUI's full-screen popup under the chat UI's name.
 */
package com.minetix.platform.chat.ui.view.popup;

import android.content.Context;

import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;

public class ZFullScreenPopup extends QMUIFullScreenPopup {

    public ZFullScreenPopup(Context context) {
        super(context);
    }
}
