/*
 * A chat message that keeps a system card as JSON in sdkTypeParam and holds the parsed form in
 * mCardInfo. Both incoming protobuf messages and database loads pass the JSON to createCardBody.
 * prepare2DB writes the card back as JSON before saving. getSummary builds the display text. It
 * resolves the content through LanguageTextUtil and then replaces numbered placeholders such as
 * {0} with the card's replacement words.
 */
package com.minetix.platform.chat.data.model.message

import android.text.SpannableStringBuilder

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.util.MessageContentPatternUtil
import com.minetix.protobuf.ChatProtobuf

class MessageForEditSystemCard : ChatMessage() {
    private var mCardInfo: MessageForSystemCard.SystemCardInfo? = null

    init {
        showType = 1001
        sdkType = 1001
    }

    fun getCardInfo(): MessageForSystemCard.SystemCardInfo? {
        return mCardInfo
    }

    /**
     * 设置卡片消息
     */
    fun setCardInfo(cardInfo: MessageForSystemCard.SystemCardInfo?) {
        this.mCardInfo = cardInfo
    }

    override fun parserMessage(message: ChatProtobuf.ZMMessage?) {
        createCardBody(message?.sdkTypeParam)
    }

    override fun prepare2DB() {
        super.prepare2DB()
        // When mCardInfo is null, sdkTypeParam keeps whatever value it already had, so clearing
        // the card does not clear the stored JSON.
        if (mCardInfo != null) {
            sdkTypeParam = JSONHelper.getGson().toJson(mCardInfo)
        }
    }

    override fun parseFromDB() {
        super.parseFromDB()
        createCardBody(sdkTypeParam)
    }

    fun createCardBody(sdkTypeParam: String?) {
        try {
            // Null or empty input leaves any earlier mCardInfo untouched. A parse exception is
            // caught and logged, and that also keeps the previous card.
            if (!sdkTypeParam.isNullOrEmpty()) {
                mCardInfo = JSONHelper.getGson().fromJson<MessageForSystemCard.SystemCardInfo>(
                    sdkTypeParam, MessageForSystemCard.SystemCardInfo::class.java
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace("ChatMessage", e, "createCardBody error : ")
        }
    }

    /**
     * 处理文本的摘要信息
     */
    override fun getSummary(): String? {
        // Without content, or without card content info, the raw content is returned with no
        // language lookup or substitution.
        if (content.isNullOrEmpty()) {
            return content
        }
        if (mCardInfo?.contentInfo == null) {
            return content
        }
        val title: String? = LanguageTextUtil.getContentByType(content, mCardInfo?.contentInfo?.contentType)
        val replaceWords = mCardInfo?.contentInfo?.replaceWords
        val spannableStringBuilder = SpannableStringBuilder(title)
        if (title != null && replaceWords != null) {
            for (i in replaceWords.indices) {
                // A null entry is skipped, so its placeholder stays in the text as written.
                val contentWord = replaceWords[i] ?: continue
                // A word that resolves to null is substituted as an empty string, which simply
                // deletes the placeholder.
                val wordStr: String =
                    LanguageTextUtil.getContentByType(contentWord.content, contentWord.contentType) ?: ""
                val target = "{$i}"
                var offset = 0
                // The ranges come from one snapshot of the text taken before this word's
                // replacements. Each later range is therefore shifted by offset. Example: in "{0}
                // and {0}" with word "abcde", the ranges are 0..3 and 8..11. After the first
                // replace, offset becomes 2, so the second replace hits 10..13 and gives "abcde
                // and abcde".
                for (range in MessageContentPatternUtil.findAllRegexRange(spannableStringBuilder.toString(), target)) {
                    spannableStringBuilder.replace(
                        range.start + offset,
                        range.end + offset,
                        wordStr
                    )
                    offset += wordStr.length - target.length
                }
            }
        }
        // If replaceWords is null, the resolved title is returned with its placeholders left in
        // place.
        return spannableStringBuilder.toString()
    }
}
