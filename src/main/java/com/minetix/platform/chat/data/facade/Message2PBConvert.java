/*
 * Builds the protobuf byte frames sent to the messaging server. Each public method fills a
 * NetProtobuf.ZMData envelope with a numeric frame type, the request sequence as a string and the
 * account's app id, packs a payload into its Any data field, and returns the serialized bytes.
 * messageToByte wraps a ChatMessage, createRead wraps a list of read marks, and createCommandInfo
 * wraps a typed command. The private createSystemCardInfo overloads turn a card's info into JSON
 * when no param string was supplied.
 */
package com.minetix.platform.chat.data.facade;

import android.text.TextUtils;

import com.google.protobuf.Any;
import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.protobuf.ChatProtobuf;
import com.minetix.protobuf.NetProtobuf;

import java.util.Arrays;
import java.util.List;

public class Message2PBConvert {
    private static final String TAG = "Message2PBConvert";

    /**
     * Optional strings are set only when non-empty, because protobuf builder setters reject null;
     * a null content or param is simply left unset.
     */
    public static byte[] messageToByte(short requestId,
                                       ChatMessage message) {
        NetProtobuf.ZMData.Builder builder = NetProtobuf.ZMData.newBuilder();
        ChatProtobuf.ZMMessage.Builder messageBuilder = ChatProtobuf.ZMMessage.newBuilder();
        messageBuilder
                .setLocalMsgId(message.getLocalMsgId())
                .setShowType(message.getShowType())
                .setSdkType(message.getSdkType())
                .setGameType(message.getGameType())
                .setBadged(message.getBadged());

        if (!TextUtils.isEmpty(message.getContent())) {
            messageBuilder.setContent(message.getContent());
        }
        if (!TextUtils.isEmpty(message.getSdkTypeParam())) {
            messageBuilder.setSdkTypeParam(message.getSdkTypeParam());
        }
        if (!TextUtils.isEmpty(message.getExtStr())) {
            messageBuilder.setExtStr(message.getExtStr());
        }
        // For show types 1000, 1001 and 1002, which MessageFactory.createMessage maps to the three
        // card classes, an empty sdkTypeParam is filled from the card info JSON. A param the
        // caller already set wins. The casts assume the show type matches the object's class; a
        // mismatch throws ClassCastException.
        switch (message.getShowType()) {
            case 1000: {
                if (TextUtils.isEmpty(messageBuilder.getSdkTypeParam())) {
                    String sdkTypeParam = createSystemCardInfo((MessageForSystemCard) message);
                    if (!TextUtils.isEmpty(sdkTypeParam)) {
                        messageBuilder.setSdkTypeParam(sdkTypeParam);
                    }
                }
                break;
            }
            case 1001: {
                if (TextUtils.isEmpty(messageBuilder.getSdkTypeParam())) {
                    String sdkTypeParam = createSystemCardInfo((MessageForEditSystemCard) message);
                    if (!TextUtils.isEmpty(sdkTypeParam)) {
                        messageBuilder.setSdkTypeParam(sdkTypeParam);
                    }
                }
                break;
            }
            case 1002: {
                if (TextUtils.isEmpty(messageBuilder.getSdkTypeParam())) {
                    String sdkTypeParam = createSystemCardInfo((MessageForFlameSystemCard) message);
                    if (!TextUtils.isEmpty(sdkTypeParam)) {
                        messageBuilder.setSdkTypeParam(sdkTypeParam);
                    }
                }
                break;
            }
            default:
                break;
        }

        // These setters take the values directly, so sender and channel ids must be non-null here.
        messageBuilder.setSenderUserId(message.getSenderUserId())
                .setChannelId(message.getChannelId())
                .setChannelType(message.getChannelType())
                .setLocalSendTime(message.getLocalSendTime())
                .setReplyId(message.getReplyId())
                .setTopId(message.getTopId());
        // Any.pack stores the payload together with its type URL, so the receiver can unpack it as
        // a ZMMessage.
        builder.setData(Any.pack(messageBuilder.build()));
        builder.setModule("chat");
        builder.setType(8);
        // The short sequence is sent as decimal text. MessageHandler.innerSendRead passes the same
        // value to the SDK send call, so the key and this field agree.
        builder.setRequestId(String.valueOf(requestId));
        builder.setAppId(AccountHelper.getInstance().getAppId());
        NetProtobuf.ZMData zmData = builder.build();
        BLog.d(TAG, "messageToByte: " + zmData);
        return zmData.toByteArray();
    }

    /**
     * Returns null when the card has no info; messageToByte treats that as empty and leaves the
     * param unset.
     */
    private static String createSystemCardInfo(MessageForSystemCard systemCard) {
        MessageForSystemCard.SystemCardInfo cardInfo = systemCard.getCardInfo();
        if (cardInfo != null) {
            return JSONHelper.getGson().toJson(cardInfo);
        }
        return null;
    }

    private static String createSystemCardInfo(MessageForEditSystemCard systemCard) {
        MessageForSystemCard.SystemCardInfo cardInfo = systemCard.getCardInfo();
        if (cardInfo != null) {
            return JSONHelper.getGson().toJson(cardInfo);
        }
        return null;
    }

    private static String createSystemCardInfo(MessageForFlameSystemCard systemCard) {
        MessageForSystemCard.SystemCardInfo cardInfo = systemCard.getCardInfo();
        if (cardInfo != null) {
            return JSONHelper.getGson().toJson(cardInfo);
        }
        return null;
    }

    /**
     * Wraps the single status in a one-element list and delegates.
     */
    public static byte[] createRead(short seq, ReadStatus readStatus) {
        return createRead(seq, Arrays.asList(readStatus));
    }

    /**
     * Builds one ZMReadMark per status, in list order, and sets no module field. An empty list
     * yields an empty mark list.
     */
    public static byte[] createRead(short seq, List<ReadStatus> readStatus) {
        NetProtobuf.ZMData.Builder builder = NetProtobuf.ZMData.newBuilder();
        builder.setType(6);
        builder.setRequestId(String.valueOf(seq));
        builder.setAppId(AccountHelper.getInstance().getAppId());
        ChatProtobuf.ZMReadMarkList.Builder readBuilder = ChatProtobuf.ZMReadMarkList.newBuilder();
        for (ReadStatus s : readStatus) {
            BLog.i(TAG, "channelId = [%s], msgId = [%d]", s.getChannelId(), s.getMsgId());
            ChatProtobuf.ZMReadMark.Builder builder1 = ChatProtobuf.ZMReadMark.newBuilder();
            builder1.setChannelId(s.getChannelId());
            builder1.setChannelType(s.getChannelType());
            builder1.setMsgId(s.getMsgId());
            readBuilder.addMarkList(builder1.build());
        }
        builder.setData(Any.pack(readBuilder.build()));
        NetProtobuf.ZMData data = builder.build();
        return data.toByteArray();
    }

    /**
     * The param string must be non-null, because the protobuf setter rejects null.
     */
    public static byte[] createCommandInfo(short seq, int type, String param) {
        NetProtobuf.ZMData.Builder builder = NetProtobuf.ZMData.newBuilder();
        builder.setType(3);
        builder.setRequestId(String.valueOf(seq));
        builder.setAppId(AccountHelper.getInstance().getAppId());
        NetProtobuf.ZMCommandInfo.Builder info = NetProtobuf.ZMCommandInfo.newBuilder();
        info.setType(type);
        info.setParam(param);
        builder.setData(Any.pack(info.build()));
        return builder.build().toByteArray();
    }

}
