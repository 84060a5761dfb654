/*
 * Receives a broadcast that carries a NotificationAction under the "action" extra. Only for
 * foreground actions, it looks up an activity class by name and starts it with the same action
 * attached. A missing class is logged and the broadcast is otherwise ignored.
 */
package com.dalrolio.sdk.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrolio.sdk.utils.Logger;

public class EPActionHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationAction action = intent.getParcelableExtra("action");
        if (action == null || !action.isForeground()) return;
        try {
            Class<?> clazz = Class.forName("com.dalrolio.sdk.unity.EPUnityPlayerActivity");
            Intent start = new Intent(context, clazz);
            // NEW_TASK is required to start an activity from a receiver's context, which is not an
            // activity; SINGLE_TOP reuses the activity if it is already on top of its task.
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            start.putExtra("action",action);
            context.startActivity(start);
        } catch (ClassNotFoundException e) {
            Logger.e("",e);
        }

    }

}
