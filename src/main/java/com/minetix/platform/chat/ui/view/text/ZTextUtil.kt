/*
 * Builds a styled Spanned for system card message text. getCardSpanContent first localizes the raw
 * content through LanguageTextUtil. buildReplaceWordSpan then swaps each {index} placeholder for
 * its localized replace word. Unless onlyText is set, buildSpecialWordSpan then highlights every
 * occurrence of each special word. Both passes add a ForegroundColorSpan when a color string is
 * given, and a MessageClickableSpan when the word can be clicked and has a non-empty click param.
 * Placeholders are replaced before special words are searched, so special words are matched
 * against the substituted text.
 */
package com.minetix.platform.chat.ui.view.text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.data.util.MessageContentPatternUtil
import com.minetix.platform.chat.ui.view.MessageClickableSpan

/**
 * 卡片消息文本的Span处理
 */
object ZTextUtil {

    //获取卡片消息的Spanned
    fun getCardSpanContent(originContent: String?, contentInfo: MessageForSystemCard.SystemCardContentInfo?, chatMessage: ChatMessage? = null, onlyText: Boolean = false): Spanned {
        val cardSpanContent = SpannableStringBuilder("")
        var content: String? = originContent
        // Null or empty content returns an empty builder, and contentInfo is never consulted.
        if (TextUtils.isEmpty(content)) {
            return cardSpanContent
        }
        content = LanguageTextUtil.getContentByType(content, contentInfo?.contentType)
        cardSpanContent.append(content)
        contentInfo?.let {
            buildReplaceWordSpan(cardSpanContent, it.replaceWords, chatMessage, onlyText)
            // With onlyText true, placeholders are still substituted, but no spans of any kind are
            // attached.
            if (!onlyText) {
                buildSpecialWordSpan(cardSpanContent, it.specialWords, chatMessage)
            }
        }
        return cardSpanContent
    }

    /**
     * 处理内容中的替换字段，即{0}{1}：根据contentType获取多语言文本并替换对应位置，onlyText为false时为替换内容添加样式以及点击事件
     */
    fun buildReplaceWordSpan(builder: SpannableStringBuilder, replaceWords: List<MessageForSystemCard.ContentWord?>?, chatMessage: ChatMessage? = null, onlyText: Boolean = false) {
        if (replaceWords.isNullOrEmpty()) return
        for (index in replaceWords.indices) {
            // The snapshot is retaken for each index, after earlier indices were replaced. Match
            // ranges for this key refer to that snapshot, and shifts from this key's own earlier
            // replacements are added through addStart.
            val textObj = builder.toString()
            replaceWords[index]?.let {
                val replaceContent = LanguageTextUtil.getContentByType(it.content, it.contentType)
                // A null localized result leaves the {index} placeholder in the text unchanged.
                if (replaceContent != null) {
                    val key = "{${index}}"
                    // 已替换内容造成的长度偏移
                    var addStart = 0
                    val matches = MessageContentPatternUtil.findAllRegexRange(textObj, key)
                    var start: Int
                    var end: Int
                    for (range in matches) {
                        start = range.start + addStart
                        end = range.end + addStart
                        builder.replace(range.start + addStart, range.end + addStart, replaceContent)
                        // For example, replacing "{0}" (3 chars) with "Alice" (5 chars) shifts
                        // later matches by +2, so a second match at 10..13 is edited at 12..15.
                        addStart = addStart + (replaceContent.length - key.length)
                        // The end is recomputed after the shift so the span covers the inserted
                        // word. For a first match at 0..3 replaced by "Alice", end becomes 3 + 2 =
                        // 5.
                        end = range.end + addStart
                        if (!onlyText) {
                            buildTextAndBackgroundColorSpan(builder, start, end, it.color)
                            if (it.canClick()) {
                                buildClickSpan(builder, start, end, it.clickParam, chatMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理特殊字段：在内容中查找对应文本，添加样式以及点击事件
     */
    private fun buildSpecialWordSpan(texts: SpannableStringBuilder, specialWords: List<MessageForSystemCard.ContentWord?>?, message: ChatMessage? = null) {
        if (specialWords == null) {
            return
        }
        // One snapshot serves all special words, because setting spans never changes the text.
        // Overlapping matches of different words each receive their own spans.
        val textObj = texts.toString()
        for (c in specialWords) {
            val contentSpecial = c ?: continue
            val text = LanguageTextUtil.getContentByType(contentSpecial.content, contentSpecial.contentType)
            val regexRanges = text?.let { MessageContentPatternUtil.findAllRegexRange(textObj, it) }
            if (regexRanges != null) {
                for (range in regexRanges) {
                    buildTextAndBackgroundColorSpan(texts, range.start, range.end, contentSpecial.color)
                    if (contentSpecial.canClick()) {
                        buildClickSpan(texts, range.start, range.end, contentSpecial.clickParam, message)
                    }
                }
            }
        }
    }

    private fun buildTextAndBackgroundColorSpan(texts: SpannableStringBuilder, start: Int, end: Int, textColor: String?) {
        if (!TextUtils.isEmpty(textColor)) {
            try {
                // Color.parseColor throws on an unrecognized color string. The error is caught and
                // logged, no color span is added, and the click span is still built afterwards.
                val color = Color.parseColor(textColor)
                // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range is not
                // covered by the span.
                texts.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                BLog.printErrStackTrace("ZLinkEmotionTextView", e, "buildTextAndBackgroundColorSpan error : ")
            }

        }
    }

    private fun buildClickSpan(texts: SpannableStringBuilder, start: Int, end: Int, clickParam: String?, message: ChatMessage? = null) {
        // A null or empty param adds no clickable span, even when canClick returned true.
        if (TextUtils.isEmpty(clickParam)) {
            return
        }
        texts.setSpan(MessageClickableSpan(clickParam, message), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

}
