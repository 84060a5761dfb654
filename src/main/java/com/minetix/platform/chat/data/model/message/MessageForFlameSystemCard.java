/*
 * Flame system card message whose body is a SystemCardInfo stored as JSON in sdkTypeParam. The
 * body is parsed from the protobuf's sdk type param, rebuilt after a database load and written
 * back before saving. getSummary turns the card's content key into display text by filling
 * numbered {i} placeholders with the localised replace words.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.util.MessageContentPatternUtil;
import com.minetix.platform.chat.data.util.ZLinkRange;
import com.minetix.protobuf.ChatProtobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：火花系统卡
 */
public class MessageForFlameSystemCard extends ChatMessage {
    private MessageForSystemCard.SystemCardInfo mCardInfo;

    /**
     * Show type and sdk type are both set to MSG_FLAME_SYSTEM_CARD (1002).
     */
    public MessageForFlameSystemCard() {
        setShowType(MessageConstants.MSG_FLAME_SYSTEM_CARD);
        setSdkType(MessageConstants.MSG_FLAME_SYSTEM_CARD);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {
        //使用字段sdk_type_param存储系统卡json
        createCardBody(zmMessage.getSdkTypeParam());
    }

    @Override
    public void prepare2DB() {
        super.prepare2DB();
        // Runs after the base ext handling. With no card info, sdkTypeParam is left as it was
        // instead of being cleared.
        if (mCardInfo != null) {
            setSdkTypeParam(JSONHelper.getGson().toJson(mCardInfo));
        }
    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
        // The base ext is rebuilt first, then the card body from the stored sdkTypeParam.
        createCardBody(getSdkTypeParam());
    }

    @Override
    public String getSummary() {
        // Falls back to the raw content when it is empty or the card has no content info.
        if (TextUtils.isEmpty(getContent())) {
            return getContent();
        }
        if (mCardInfo == null || mCardInfo.getContentInfo() == null) {
            return getContent();
        }
        String contentKey = LanguageTextUtil.INSTANCE.getContentByType(getContent(), mCardInfo.getContentInfo().getContentType());

        List<MessageForSystemCard.ContentWord> replaceWords = mCardInfo.getContentInfo().getReplaceWords();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentKey);

        if (contentKey != null && replaceWords != null) {
            // Word i fills every "{i}" in the text built so far. A word whose text resolves to
            // null removes its placeholders.
            for (int i = 0; i < replaceWords.size(); i++) {
                MessageForSystemCard.ContentWord replaceWord = replaceWords.get(i);
                if (replaceWord != null) {
                    String replaceContent = LanguageTextUtil.INSTANCE.getContentByType(replaceWord.getContent(), replaceWord.getContentType());
                    if (replaceContent == null) {
                        replaceContent = "";
                    }

                    // Match ranges come from the text before any replacement, so offset shifts
                    // them by the growth so far. For "{0} x {0}" with word "Alice", the first
                    // match [0,3) grows the text by 2, so the second match [6,9) is replaced at
                    // [8,11).
                    int offset = 0;
                    String targetIndex = "{" + i + "}";
                    ArrayList<ZLinkRange> allRegex = MessageContentPatternUtil.INSTANCE.findAllRegexRange(spannableStringBuilder.toString(), targetIndex);
                    for (ZLinkRange linkRange : allRegex) {
                        spannableStringBuilder.replace(offset + linkRange.getStart(), offset + linkRange.getEnd(), replaceContent);
                        offset += (replaceContent.length() - targetIndex.length());
                    }
                }
            }
        }
        return spannableStringBuilder.toString();
    }

    public void createCardBody(String realExtension) {

        try {
            // Empty input keeps the current card info. A parse failure is logged, and the previous
            // value stays.
            if (!TextUtils.isEmpty(realExtension)) {
                mCardInfo = JSONHelper.getGson().fromJson(realExtension, MessageForSystemCard.SystemCardInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "createCardBody error : ");
        }
    }

    public MessageForSystemCard.SystemCardInfo getCardInfo() {
        return mCardInfo;
    }

    public void setCardInfo(MessageForSystemCard.SystemCardInfo cardInfo) {
        mCardInfo = cardInfo;
    }
}
