/*
 * Helpers for the chat message list: deciding whether a message should replace a channel's latest
 * message, checking a sender against a stored current user id, and turning protobuf JSON into
 * ChatMessage objects. JSON input is unescaped, merged into a ZMMessage builder with an empty
 * extension registry, then passed to PB2MessageConvert. isAuthor compares against the id stored by
 * setCurrentUid, which starts as null.
 */
package com.minetix.platform.chat.data.util;

import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistry;
import com.googlecode.protobuf.format.JsonFormat;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.facade.PB2MessageConvert;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.protobuf.ChatProtobuf;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 工具类
 */
public class MessageUtils {
    private static final String TAG = "MessageUtils";
    private static String gCurrentUid = null;

    public static void setCurrentUid(String currentUid) {
        BLog.d(TAG, "setCurrentUid() called with: uid = [" + currentUid + "]");
        gCurrentUid = currentUid;
    }

    /**
     * 获取消息列表item的文本内容
     *
     * @param messageRecord 消息
     * @return message content string
     */
    public static String createContent(ChatMessage messageRecord) {
        return createContent(messageRecord, false);
    }

    /**
     * 获取消息列表item的文本内容
     *
     * @param messageRecord 消息
     * @param isNotify   未使用
     * @return 消息内容
     */
    public static String createContent(ChatMessage messageRecord, boolean isNotify) {
        String content = messageRecord.getSummary();
        BLog.i(TAG, "content is : %s", content);
        return content;
    }

    /**
     * 判断消息是否比会话中的消息更新
     * @param t       会话信息
     * @param message 当前消息
     * @return 消息是否是比会话中的消息更新
     */
    public static boolean isUpdate(ChannelInfo t, ChatMessage message, ChatMessage cm) {
        // Hidden messages never replace the channel preview, whatever their ids are.
        if (!message.isShow()) {
            return false;
        }
        // Compared with the account id from AccountHelper, not with the uid stored by
        // setCurrentUid.
        boolean isCurrentUser = TextUtils.equals(message.getSenderUserId(), AccountHelper.getInstance().getUserId());
        // 不小于 2^62 的消息 id 视为服务器分配的 id
        boolean msgIsServer = message.getMsgId() >= 4611686018427387904L;
        boolean channelIsServer = t.getLastMsgId() >= 4611686018427387904L;
        // Example: message id 2^62 + 5 against t's last id 2^62 + 3 gives true; if t's last id
        // were a local 42, the msgIsServer branch would return true without comparing.
        if (msgIsServer && channelIsServer) {
            //两个都是server就比较server
            return message.getMsgId() >= t.getLastMsgId();
        } else if (msgIsServer) {
            return true;
        } else if (channelIsServer) {
            // Only t has a server id: a message from the current user wins if its server time or
            // its seq is at least t's, while another user's message wins only when its status
            // equals 3.
            if (isCurrentUser) {
                return message.getServerTime() >= t.getLastTime()
                    || message.getSeqId() >= t.getLastSeq();
            } else {
                return message.getStatus() == 3;
            }
        } else {
            //不存在serverId直接比seq
            return message.getSeqId() >= t.getLastSeq();
        }
    }

    /**
     * 判断userId是否是作者id
     *
     * @param senderId 发送方id
     * @return 是否是
     */
    public static boolean isAuthor(String senderId) {
        // TextUtils.equals treats two nulls as equal, so a null sender matches while no uid has
        // been set.
        return TextUtils.equals(senderId, gCurrentUid);
    }

    /***
     * 判断消息是否需要发送广播，当前总是返回 false
     * @param message
     * @return
     */
    public static boolean isNeedSendBroadcast(ChatMessage message) {
        return false;
    }

    public static ChatMessage jsonPb2Message(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            JsonFormat format = new JsonFormat();
            ChatProtobuf.ZMMessage.Builder builder = ChatProtobuf.ZMMessage.newBuilder();
            // Each escaped slash becomes a plain slash before merging; any parse or conversion
            // error is logged and yields null, as does empty or null input.
            format.merge(result.replace("\\/","/"), ExtensionRegistry.getEmptyRegistry(), builder);
            return PB2MessageConvert.parseMessage(builder.build());
        } catch (Exception ee) {
            ee.printStackTrace();
            BLog.e(TAG, "jsonPb2Message Exception : %s, result : %s", ee.toString(), result);
            return null;
        }
    }

    public static List<ChatMessage> jsonPb2Message(JSONArray result) {
        if (result == null) {
            return null;
        }
        // One JsonFormat instance is reused for every element, and each element is merged into its
        // own fresh builder.
        JsonFormat format = new JsonFormat();
        int n = result.length();
        // Elements that fail to parse are logged and skipped, so the list can be shorter than the
        // array; a null array returns null and an empty one an empty list.
        List<ChatMessage> messages = new ArrayList<>(n);
        for (int i = 0; i < n; ++i) {
            try {
                ChatProtobuf.ZMMessage.Builder builder = ChatProtobuf.ZMMessage.newBuilder();
                String str = result.getJSONObject(i).toString();
                str = str.replace("\\/","/");
                format.merge(str, ExtensionRegistry.getEmptyRegistry(), builder);
                messages.add(PB2MessageConvert.parseMessage(builder.build()));
            } catch (Exception ee) {
                ee.printStackTrace();
                BLog.e(TAG, "jsonPb2Message Exception : %s, result : %s", ee.toString(), result.toString());
            }
        }
        return messages;
    }
}
