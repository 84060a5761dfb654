/*
 * Hint-only message whose body is a SystemCardInfo kept as JSON in sdkTypeParam, parsed from the
 * protobuf, rebuilt after a database load and written back before saving. getSummary localises the
 * content key and replaces each numbered {i} placeholder with the matching localised replace word.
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
 * 类描述 ：仅仅提示消息
 */
public class MessageForHint extends ChatMessage {
    private MessageForSystemCard.SystemCardInfo mContentInfo;

    public MessageForHint() {
        // Only the show type is set to MSG_HINT (2000); the sdk type stays at whatever parsing or
        // the base class gives it.
        setShowType(MessageConstants.MSG_HINT);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {
        createContentBody(zmMessage.getSdkTypeParam());
    }

    @Override
    public void prepare2DB() {
        super.prepare2DB();
        // With no content info, sdkTypeParam keeps its previous value rather than being cleared.
        if (mContentInfo != null) {
            setSdkTypeParam(JSONHelper.getGson().toJson(mContentInfo));
        }
    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
        // The base ext is restored first, then the hint body from sdkTypeParam.
        createContentBody(getSdkTypeParam());
    }

    @Override
    public String getSummary() {
        // Empty content, or a body without content info, returns the raw content unchanged.
        if (TextUtils.isEmpty(getContent())) {
            return getContent();
        }
        if (mContentInfo == null || mContentInfo.getContentInfo() == null) {
            return getContent();
        }
        String contentKey = LanguageTextUtil.INSTANCE.getContentByType(getContent(), mContentInfo.getContentInfo().getContentType());

        List<MessageForSystemCard.ContentWord> replaceWords = mContentInfo.getContentInfo().getReplaceWords();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentKey);

        if (contentKey != null && replaceWords != null) {
            for (int i = 0; i < replaceWords.size(); i++) {
                MessageForSystemCard.ContentWord replaceWord = replaceWords.get(i);
                if (replaceWord != null) {
                    String replaceContent = LanguageTextUtil.INSTANCE.getContentByType(replaceWord.getContent(), replaceWord.getContentType());
                    if (replaceContent == null) {
                        replaceContent = "";
                    }

                    // Placeholder positions are found once per word in the current text, and
                    // offset tracks the length change. Replacing "{1}" (3 chars) with "ab" moves
                    // each later match of that word back by 1.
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

    public void createContentBody(String realExtension) {

        try {
            // Empty input leaves mContentInfo as it was. Parse errors are logged, and the old
            // value is kept.
            if (!TextUtils.isEmpty(realExtension)) {
                mContentInfo = JSONHelper.getGson().fromJson(realExtension, MessageForSystemCard.SystemCardInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace(TAG, e, "createCardBody error : ");
        }
    }

    public MessageForSystemCard.SystemCardInfo getContentInfo() {
        return mContentInfo;
    }
}
