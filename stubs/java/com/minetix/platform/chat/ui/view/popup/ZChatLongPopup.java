/*
 * Stand-in (see ZPopups): QMUI's anchored popup, sized to its content, under the chat UI's name.
 */
package com.minetix.platform.chat.ui.view.popup;

import android.content.Context;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

public class ZChatLongPopup extends QMUINormalPopup<ZChatLongPopup> {

    public ZChatLongPopup(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
