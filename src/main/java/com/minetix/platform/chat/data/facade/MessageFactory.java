/*
 * Creates chat message objects. createMessage picks a subclass from a numeric show type, and the
 * create*Message methods build outgoing messages for the logged-in user. Each outgoing builder
 * ends in createBaseInfo, which stamps the channel, the sender, a local id and send time, and
 * status 1. The static mLastTime, shared across calls, keeps each new local id above the previous
 * one.
 */
package com.minetix.platform.chat.data.facade;

import android.text.TextUtils;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.chat.data.model.ReplyBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForAction;
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForHint;
import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.data.model.message.MessageForUnknown;
import com.minetix.platform.chat.data.service.ChatServiceManager;

public class MessageFactory {

    /**
     * Last millisecond value handed out as a local id. It is static and unsynchronized, so ids
     * stay strictly increasing only while calls come from one thread at a time.
     */
    private static long mLastTime;

    /**
     * Maps a type code to an empty message of the matching class. Any unlisted code yields
     * MessageForUnknown, never null.
     */
    public static ChatMessage createMessage(int type) {
        ChatMessage messageRecord;
        switch (type) {
            case 1: {
                messageRecord = new MessageForText();
                break;
            }
            case 0: {
                messageRecord = new MessageForAction();
                break;
            }
            case 1000: {
                messageRecord = new MessageForSystemCard();
                break;
            }
            case 1001: {
                messageRecord = new MessageForEditSystemCard();
                break;
            }
            case 1002: {
                messageRecord = new MessageForFlameSystemCard();
                break;
            }
            case 2000: {
                messageRecord = new MessageForHint();
                break;
            }
            default: {
                messageRecord = new MessageForUnknown();
                break;
            }
        }
        return messageRecord;
    }


    /**
     * Non-empty content is trimmed, so "  hi " becomes "hi"; null or empty content is stored as
     * given. All-space content trims to an empty string.
     */
    public static MessageForText createTextMessage(String content, String channelId, int channelType, ReplyBean replyBean) {
        MessageForText text = new MessageForText();
        if (!TextUtils.isEmpty(content)) {
            text.setContent(content.trim());
        } else {
            text.setContent(content);
        }
        text.setChannelType(channelType);
        createBaseInfo(text, channelId, replyBean);
        return text;
    }

    /**
     * The param string is both stored and passed to createCardBody. Cards never carry a reply,
     * since createBaseInfo gets null.
     */
    public static MessageForSystemCard createSystemCardMessage(String content, String sdkTypeParams,
                                                               String channelId, int channelType) {
        MessageForSystemCard systemCard = new MessageForSystemCard();
        systemCard.setContent(content);
        systemCard.setSdkTypeParam(sdkTypeParams);
        systemCard.createCardBody(sdkTypeParams);
        systemCard.setChannelType(channelType);
        MessageFactory.createBaseInfo(systemCard, channelId, null);
        return systemCard;
    }


    public static MessageForEditSystemCard createEditSystemCardMessage(String content, String sdkTypeParams,
                                                                       String channelId, int channelType) {
        MessageForEditSystemCard systemCard = new MessageForEditSystemCard();
        systemCard.setContent(content);
        systemCard.setSdkTypeParam(sdkTypeParams);
        systemCard.createCardBody(sdkTypeParams);
        systemCard.setChannelType(channelType);
        MessageFactory.createBaseInfo(systemCard, channelId, null);
        return systemCard;
    }

    public static MessageForFlameSystemCard createFlameSystemCardMessage(String content, String sdkTypeParams,
                                                                         String channelId, int channelType) {
        MessageForFlameSystemCard systemCard = new MessageForFlameSystemCard();
        systemCard.setContent(content);
        systemCard.setSdkTypeParam(sdkTypeParams);
        systemCard.createCardBody(sdkTypeParams);
        systemCard.setChannelType(channelType);
        MessageFactory.createBaseInfo(systemCard, channelId, null);
        return systemCard;
    }

    /**
     * The sender is the logged-in user, with contact info looked up by that user id.
     */
    public static void createBaseInfo(ChatMessage message, String channelId, ReplyBean replyBean) {
        message.setChannelId(channelId);
        String uid = AccountHelper.getInstance().getUserId();
        message.setSenderUserId(uid);
        message.setSenderInfo(ChatServiceManager.getInstance().getContactService().getContactById(uid));
        long time = System.currentTimeMillis();

        // keep local ids strictly increasing
        if (time > mLastTime) {
            mLastTime = time;
        } else {
            // Two calls in the same millisecond t: the first gets t, and the second finds time
            // equal to mLastTime and gets t+1. A clock that steps backwards also lands here, so
            // ids keep climbing from the old value.
            time = ++mLastTime;
        }
        // One value serves as both the local id and the send time, so a bumped id shifts the send
        // time by the same amount.
        message.setLocalMsgId(String.valueOf(time));
        message.setLocalSendTime(time);//单位ms
        message.setStatus(1);

        // Reply and top ids are copied only when positive; zero or negative values leave the
        // message's defaults.
        if (replyBean != null) {
            if (replyBean.getReplyId() > 0) {
                message.setReplyId(replyBean.getReplyId());
            }

            if (replyBean.getTopId() > 0) {
                message.setTopId(replyBean.getTopId());
            }
        }

    }

    /**
     * Delegates to the message's own clone, so the depth of the copy depends on ChatMessage.
     */
    public static ChatMessage copyMessage(ChatMessage messageOrigin) {
        return messageOrigin.clone();
    }
}
