/*
 * Turns each raw frame from the messaging connection into a ZMData envelope and routes it.
 * Mail-module frames go straight to the Unity API, and other frames are dispatched by type to
 * logging, the ChatCommandCallback, the Unity API or the MessageCallback. The two callbacks are
 * set from outside and may be null, in which case their events are dropped. Every failure during
 * parsing or dispatch is caught and logged inside onReceive, so nothing propagates to the caller.
 */
package com.minetix.platform.foudation.facade;

import android.text.TextUtils;

import com.google.protobuf.Any;
import com.googlecode.protobuf.format.JsonFormat;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.ToastUtil;
import com.minetix.platform.foudation.api.base.HostConfig;
import com.minetix.platform.foudation.api.base.URLConfig;
import com.minetix.platform.foudation.unity.UnityFunAPI;
import com.minetix.platform.foudation.unity.UnityManager;
import com.minetix.platform.http.mms.client.IReceiveListener;
import com.minetix.protobuf.ChatProtobuf;
import com.minetix.protobuf.NetProtobuf;

import java.util.Collections;
import java.util.List;

public class MessageParser implements IReceiveListener {

    private static final String TAG = "MessageParser";

    /**
     * Optional receiver of chat messages and connection events; it is read on each delivery, so
     * replacing it takes effect from the next frame.
     */
    private MessageCallback mCallback;

    private ChatCommandCallback mChatCommandCallback;

    public void setCallback(MessageCallback callback) {
        mCallback = callback;
    }

    public MessageCallback getCallback() {
        return mCallback;
    }

    public void setChatCommandCallback(ChatCommandCallback chatCommandCallback) {
        this.mChatCommandCallback = chatCommandCallback;
    }

    public ChatCommandCallback getChatDataSyncCallback() {
        return mChatCommandCallback;
    }

    @Override
    public void onReceive(byte[] bytes) {
        try {

            // parseFrom throws on malformed bytes; the catch at the end of the method logs the
            // exception and the frame is dropped.
            NetProtobuf.ZMData data = NetProtobuf.ZMData.parseFrom(bytes);
            int type = data.getType();
            Any any = data.getData();

            String module = data.getModule();
            // The module check runs before the type switch, so a mail frame is never dispatched by
            // type, whatever its type value.
            if(TextUtils.equals(module, "mail")) {
                //邮箱同步
                if (any.is(NetProtobuf.ZMMailJson.class)) {
                    NetProtobuf.ZMMailJson zm = any.unpack(NetProtobuf.ZMMailJson.class);
                    if (zm != null) {
                        String mailJson = zm.getData();
                        UnityFunAPI unAPI = UnityManager.INSTANCE.getAPI();
                        if (unAPI != null) {
                            unAPI.recieveMailModuleDataCallback(mailJson);
                        }
                    }
                }
                return;
            }

            // Types without a case, such as MSG_TYPE_CHANNEL_LIST, MSG_TYPE_READ_MARK and
            // MSG_TYPE_USER, match nothing in the switch and are ignored.
            switch (type) {
                case MMSConstants.MSG_TYPE_ERROR:
                    if (any.is(NetProtobuf.ZMError.class)) {
                        NetProtobuf.ZMError zmError = any.unpack(NetProtobuf.ZMError.class);
                        BLog.e(TAG, "zmError type = " + zmError.getType() + " ,debugString = " + zmError.getDebugString());
                    }
                    break;
                case MMSConstants.MSG_TYPE_OTHER_LOGIN:
                    // json stays null if the payload is not a ZMOtherLogin, yet the toast, the
                    // logout and the Unity callback below still run and pass null.
                    String json = null;
                    if (any.is(NetProtobuf.ZMOtherLogin.class)) {
                        NetProtobuf.ZMOtherLogin zmOtherLogin = any.unpack(NetProtobuf.ZMOtherLogin.class);
                        if (zmOtherLogin != null) {
                            json = new JsonFormat().printToString(zmOtherLogin);
                            BLog.e(TAG, "在其他端登录，被踢出 kick out msg = " + json);

                        }
                    }
                    // The toast shows only when the configured server type is not the online one.
                    if (URLConfig.SERVER_TYPE != HostConfig.Addr.ONLINE.getType()) {
                        ToastUtil.showShortToastCenter("在其他端登录，被踢出 kick out msg = " + json);
                    }

                    // Logout is requested before Unity is told about the other login.
                    if (mChatCommandCallback != null) {
                        mChatCommandCallback.logout();
                    }
                    UnityFunAPI unAPI = UnityManager.INSTANCE.getAPI();
                    if (unAPI != null) {
                        unAPI.otherLoginCallback(json);
                    }
                    break;
                case MMSConstants.MSG_TYPE_COMMAND:
                    if (any.is(NetProtobuf.ZMCommandInfo.class)) {
                        NetProtobuf.ZMCommandInfo zmCommandInfo = any.unpack(NetProtobuf.ZMCommandInfo.class);
                        if (mChatCommandCallback != null) {
                            mChatCommandCallback.onCommand(zmCommandInfo);
                        }
                    }
                    break;
                case MMSConstants.MSG_TYPE_MESSAGE:
                    if (any.is(ChatProtobuf.ZMMessage.class)) {
                        ChatProtobuf.ZMMessage message = any.unpack(ChatProtobuf.ZMMessage.class);
                        onMessage(Collections.singletonList(message), true);
                    }
                    break;
                case MMSConstants.MSG_TYPE_MESSAGE_LIST:
                    // Handled like MSG_TYPE_MESSAGE: one ZMMessage is unpacked and delivered as a
                    // one-element list marked real-time.
                    if (any.is(ChatProtobuf.ZMMessage.class)) {
                        ChatProtobuf.ZMMessage message = any.unpack(ChatProtobuf.ZMMessage.class);
                        onMessage(Collections.singletonList(message), true);
                    }
                    break;
            }

        } catch (Exception e) {
            // Exceptions thrown by the callbacks are caught here as well, so a listener failure
            // ends only the handling of this frame.
            e.printStackTrace();
            BLog.e(TAG, "onReceive error : %s", e.toString());
        }
    }

    private void onMessage(List<ChatProtobuf.ZMMessage> message, boolean notify) {
        if (mCallback != null) {
            mCallback.onMessage(message, notify);
        }
    }

    public void onConnectionConnected() {
        if (mCallback != null) {
            mCallback.onConnectionConnected();
        }
    }

    /**
     * realTime is always true for messages delivered from onReceive.
     */
    public interface MessageCallback {

        void onMessage(List<ChatProtobuf.ZMMessage> messages, boolean realTime);

        void onConnectionConnected();

    }

    public interface ChatCommandCallback {

        void onCommand(NetProtobuf.ZMCommandInfo zmCommandInfo);

        void logout();

    }

}
