/*
 * Receives connection, push and delivery events by two routes, binder calls on this
 * IMMServicePushFilter stub and local broadcasts caught by BRReceive, and forwards each to the
 * listener set for it. The broadcast handler turns every action into a call to the same stub
 * method the binder route uses, so both routes share one dispatch logic. Pushed data is parsed as
 * NetProtobuf.ZMData, and a positive numeric request id turns a push into a delivery result
 * instead of an ordinary receive. A missing listener makes each path log an error and drop the
 * event.
 */
package com.minetix.platform.http.mms.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.RemoteException;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.utils.MMSException;
import com.minetix.platform.http.mms.utils.ThreadUtil;
import com.minetix.protobuf.NetProtobuf;

public class Receiver extends IMMServicePushFilter.Stub {
    private static final String TAG = "Receiver";
    
    private IConnectionListener mConnectionListener;
    private IReceiveListener mReceiveListener;
    private IDeliveredListener mDeliveredListener;
    private IKickListener mKickListener;

    /**
     * The broadcast receiver is registered at once, before any setter runs, so events that arrive
     * before the listeners are set are logged and dropped.
     */
    public Receiver(Context context) {
        registerReceiver(context);
    }

    private void registerReceiver(Context context) {
        IntentFilter mIntentFilter = new IntentFilter();
        try {
            mIntentFilter.addAction("com.minetix.platform.DELIVERED");
            mIntentFilter.addAction("msg_com.minetix.PUSH");
            mIntentFilter.addAction("com.minetix.platform.CONNECT");
            mIntentFilter.addAction("com.minetix.platform.LOST");
            // From API 33 (TIRAMISU) on, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from
            // this app; earlier versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(new BRReceive(), mIntentFilter,Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(new BRReceive(), mIntentFilter);
            }
        } catch (Throwable e) {
            // A registration failure is only logged, so the object is still built but only binder
            // calls reach it.
            BLog.printErrStackTrace(TAG, e, "registerReceiver");
        }
    }

    @Override
    public byte[] getIdentifyData() throws RemoteException {
        // Returns null when no connection listener is set.
        if (null != mConnectionListener)
            return mConnectionListener.getIdentifyData();
        else {
            BLog.e(TAG, "IConnectionListener is null.");
        }
        return null;
    }

    @Override
    public void onConnected(int ret) throws RemoteException {
        if (null != mConnectionListener) {
            // Codes map 0 to connecting, 1 to connected and 2 to failed; any other value is only
            // logged.
            switch (ret) {
                case 0:
                    mConnectionListener.onConnectionConnecting();
                    break;
                case 1:
                    mConnectionListener.onConnectionConnected();
                    break;
                case 2:
                    mConnectionListener.onConnectionFailed();
                    break;
                default:
                    BLog.e(TAG, "onConnected unknow Code!");
                    break;
            }
        } else {
            BLog.e(TAG, "IConnectionListener is Null. result = [%d]", ret);
        }
    }

    @Override
    public void onPush(MMSMessage message) throws RemoteException {
        BLog.i(TAG, "onPush id = [%d]", message.getId());
        // The field is read once into a local, so the null check and the call use the same
        // listener even if setReceiveListener runs meanwhile.
        IReceiveListener mReceiveListener = this.mReceiveListener;
        try {
            String requestId = NetProtobuf.ZMData.parseFrom(message.getData()).getRequestId();
            // An empty or non-numeric id makes parseInt throw, leaving 0; so "42" goes to
            // onDelivered(42, ...), while "abc", "0" or "-3" go to the receive listener.
            int parseId = 0;
            try {
                parseId = Integer.parseInt(requestId);
            } catch (Exception ignored) {
            }
            // A positive request id marks the reply to a sent request
            if (parseId > 0) {
                // The whole pushed payload becomes a successful ServerResponse for the delivered
                // listener.
                ServerResponse result = new ServerResponse(true, message.getData());
                onDelivered(parseId, result);
            } else if (null != mReceiveListener) {
                mReceiveListener.onReceive(message.getData());
            } else {
                BLog.e(TAG, "IReceiveListener is Null.");
            }
        } catch (Exception e) {
            // A payload that is not valid ZMData lands here and the message is dropped after
            // logging.
            e.printStackTrace();
            BLog.e(TAG, "onPush error : %s", e.toString());
        }
    }

    @Override
    public void onDelivered(int id, ServerResponse result) throws RemoteException {
        BLog.i(TAG, "onDelivered() called with: id = [%d], result = [%s]", id, result);
        if (null != mDeliveredListener)
            mDeliveredListener.onDelivered(id, result);
        else {
            BLog.e(TAG, "IDeliveredListener is Null");
        }
    }

    @Override
    public void onConnectionLost(int code) throws RemoteException {
        BLog.i(TAG, ThreadUtil.getThreadNameWithHashCode() + ", onConnectionLost code = [%d]", code);
        // Code 1 fires the kick listener first; the disconnect callback still runs afterwards for
        // every code.
        if (null != mKickListener && code == 1) {
            mKickListener.onKick();
        }
        if (null != mConnectionListener)
            mConnectionListener.onConnectionDisconnected(code);
        else {
            BLog.e(TAG, "IConnectionListener is Null");
        }
    }

    public void setConnectionListener(IConnectionListener mConnectionListener) {
        this.mConnectionListener = mConnectionListener;
    }

    public void setReceiveListener(IReceiveListener mReceiveListener) {
        this.mReceiveListener = mReceiveListener;
    }

    public void setDeliveredListener(IDeliveredListener mDeliveredListener) {
        this.mDeliveredListener = mDeliveredListener;
    }

    public void setKickListener(IKickListener mKickListener) {
        this.mKickListener = mKickListener;
    }

    /**
     * Maps each broadcast action to a type code, then reads the extras for that type and calls the
     * matching stub method; an action outside the filter leaves type at -1 and does nothing.
     */
    private class BRReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BLog.i(TAG, "onReceive() called with: context = [], intent = [%s]", intent);
            try {
                if (intent != null) {
                    String action = intent.getAction();
                    int type = -1;
                    switch (action) {
                        case "com.minetix.platform.DELIVERED":
                            type = 0;
                            break;
                        case "msg_com.minetix.PUSH":
                            type = 1;
                            break;
                        case "com.minetix.platform.CONNECT":
                            type = 2;
                            break;
                        case "com.minetix.platform.LOST":
                            type = 3;
                            break;
                    }
                    switch (type) {
                        case 0:
                            // A missing msg_id yields id 0, and a missing msg_result yields a null
                            // result passed on as is.
                            int id = intent.getIntExtra("msg_id", 0);
                            ServerResponse result = intent.getParcelableExtra("msg_result");
                            onDelivered(id, result);
                            break;
                        case 1:
                            int messageId = intent.getIntExtra("msg_id", 0);
                            BLog.i(TAG, "ACTION_PUSH message id = [%d]", messageId);

                            // Every push that arrives by broadcast posts an MMSException with code
                            // 22018 for counting; it does not stop the push from being handled.
                            ExceptionUtils.postCatchException(new MMSException(22018, new Exception("BRReceive push, Only Statistics!")));

                            MMSMessage message = MMSMessageFactory.createMqttMessage(messageId, intent.getByteArrayExtra("msg_data"));
                            onPush(message);
                            break;
                        case 2:
                            // A missing msg_result gives -1, which onConnected only logs as an
                            // unknown code.
                            int retc = intent.getIntExtra("msg_result", -1);
                            BLog.i(TAG, "ACTION_CONNECT ret = [%d]", retc);
                            onConnected(retc);
                            break;
                        case 3:
                            // Here -1 is not 1, so a missing code reaches the disconnect callback
                            // but never the kick listener.
                            int ret = intent.getIntExtra("msg_result", -1);
                            BLog.i(TAG, "ACTION_LOST ret = [%d]", ret);
                            onConnectionLost(ret);
                            break;
                    }
                }
            } catch (Throwable e) {
                // Every error in dispatch is caught here, so a bad broadcast only prints a stack
                // trace.
                e.printStackTrace();
            }
        }
    }
}
