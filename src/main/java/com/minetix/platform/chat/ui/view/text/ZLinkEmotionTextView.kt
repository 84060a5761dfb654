/*
 * Text view that routes all of its text through EmojiManager.replaceWithImages and fills itself
 * from system card and hint messages. Emoji size and horizontal padding are read from XML
 * attributes in init. Every setText call copies the text into a SpannableStringBuilder, which
 * EmojiManager rewrites before it reaches TextView. The card setters build spanned content through
 * ZTextUtil. The title setters show one entry of an edit card's title array and keep the view
 * hidden when that entry is missing.
 */
package com.minetix.platform.chat.ui.view.text

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard
import com.minetix.platform.chat.data.model.message.MessageForHint
import com.minetix.platform.chat.data.model.message.MessageForSystemCard
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.emoji.EmojiManager
import com.minetix.platform.chat.ui.text.TextFontManager

class ZLinkEmotionTextView : ZTextView {

    companion object {
        const val TAG = "ZLinkEmotionTextView"
    }

    /**
     * Pixel size passed to EmojiManager; it falls back to the zm_chat_dp_16 dimension when
     * emojiSize is not set.
     */
    private var defaultEmojiSize = 0f

    /**
     * Only left and right are read from attributes; top and bottom stay 0.
     */
    private val emojiPaddingRect = RectF()

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        init(context, attributeSet, defStyle)
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Recycled in the finally block so the typed array is released even if reading an
        // attribute throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ZLinkEmotionTextView, defStyle, 0)
        defaultEmojiSize = context.resources.getDimensionPixelSize(com.minetix.platform.chat.skin.R.dimen.zm_chat_dp_16).toFloat()
        try {
            if (array.hasValue(R.styleable.ZLinkEmotionTextView_emojiSize)) {
                defaultEmojiSize = array.getDimensionPixelSize(R.styleable.ZLinkEmotionTextView_emojiSize, 0).toFloat()
            }

            if (array.hasValue(R.styleable.ZLinkEmotionTextView_emojiPaddingLeft)) {
                emojiPaddingRect.left = array.getDimensionPixelSize(R.styleable.ZLinkEmotionTextView_emojiPaddingLeft, 0).toFloat()
            }

            if (array.hasValue(R.styleable.ZLinkEmotionTextView_emojiPaddingRight)) {
                emojiPaddingRect.right = array.getDimensionPixelSize(R.styleable.ZLinkEmotionTextView_emojiPaddingRight, 0).toFloat()
            }

        } finally {
            array.recycle()
        }
    }

    /**
     * TextView.setText(CharSequence) forwards here with the current buffer type, so plain
     * assignments to text elsewhere in this class also go through emoji replacement. A null value
     * becomes an empty builder.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        var text = text
        if (text == null) {
            text = ""
        }
        // A fresh mutable copy, so the caller's text is not altered and EmojiManager can replace
        // spans in place.
        val charSequence = SpannableStringBuilder(text)
        EmojiManager.replaceWithImages(context, charSequence, defaultEmojiSize, emojiPaddingRect)
        super.setText(charSequence, type)
    }


    /**
     * Unlike the card setters, this passes no message to getCardSpanContent. On any exception the
     * previous text stays shown.
     */
    fun setHintContent(message: MessageForHint){
        try {
            setText(ZTextUtil.getCardSpanContent(message.content, message.contentInfo?.contentInfo))
        } catch (e: Exception){
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }
    }

    fun setCardContent(message: MessageForSystemCard){
        try {
            val contentInfo = message.getCardInfo()?.contentInfo

            // Color.parseColor throws on an unrecognized color string. The catch then skips
            // setText as well, so a malformed textColor leaves the old content on screen.
            if (!TextUtils.isEmpty(contentInfo?.textColor)){
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }

            setText(ZTextUtil.getCardSpanContent(message.content, contentInfo, message))

        } catch (e: Exception){
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * Same steps as setCardContent, applied to an edit card's content info; a malformed textColor
     * likewise leaves the old text in place.
     */
    fun setEditCardContent(message: MessageForEditSystemCard){
        try {
            val contentInfo = message.getCardInfo()?.contentInfo

            if (!TextUtils.isEmpty(contentInfo?.textColor)){
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }

            setText(ZTextUtil.getCardSpanContent(message.content, contentInfo, message))

        } catch (e: Exception){
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }


    /**
     * Same steps as setCardContent, applied to a flame card's content info.
     */
    fun setFlameCardContent(message: MessageForFlameSystemCard){
        try {
            val contentInfo = message.getCardInfo()?.contentInfo

            if (!TextUtils.isEmpty(contentInfo?.textColor)){
                setTextColor(Color.parseColor(contentInfo?.textColor))
            }

            setText(ZTextUtil.getCardSpanContent(message.content, contentInfo, message))

        } catch (e: Exception){
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "setCardContent error : ")
        }

    }

    /**
     * Makes the view visible only for a non-null titleInfo. A null title leaves the view in
     * whatever state the caller set, which is GONE when called from the top, mid and bottom
     * setters.
     */
    fun setEditCardTitle(chatMessage: ChatMessage?, titleInfo: MessageForSystemCard.CommonTitleInfo?){
        if (titleInfo == null){
            return
        }


        try {
            visibility = VISIBLE
            val spanContent = SpannableStringBuilder("")

            if (!TextUtils.isEmpty(titleInfo.titleColor)){
                setTextColor(Color.parseColor(titleInfo.titleColor))
            }

            // Non-positive sizes keep the current size; the textSize property setter treats the
            // value as sp.
            if (titleInfo.titleSize > 0){
                textSize = titleInfo.titleSize.toFloat()
            }

            TextFontManager.getInstance().setTypeface(this,isBold,sizeKey)
            val content = LanguageTextUtil.getContentByType(titleInfo.title, titleInfo.titleType)
            // When the content is empty, the view still becomes visible but shows empty text.
            if (!TextUtils.isEmpty(content)){
                spanContent.append(content)
                ZTextUtil.buildReplaceWordSpan(spanContent, titleInfo.titleReplaceWords, chatMessage, true)
            }
            text = spanContent

        } catch (e: Exception){
            BLog.printErrStackTrace(TAG, e, "setEditCardTitle error : ")
        }

    }

    /**
     * Hidden first so that a missing first title leaves the view gone.
     */
    fun setEditCardTopTitle(message: MessageForEditSystemCard){
        visibility = GONE
        val titleArray = message.getCardInfo()?.titleInfo?.titleArray

        if (!titleArray.isNullOrEmpty() && titleArray.size >= 1){
            setEditCardTitle(message, titleArray[0])
        }


    }

    /**
     * Example: with a titleArray of two entries, this shows entry 1, while setEditCardBottomTitle
     * keeps its own view hidden.
     */
    fun setEditCardMidTitle(message: MessageForEditSystemCard){
        visibility = GONE
        val titleArray = message.getCardInfo()?.titleInfo?.titleArray

        if (!titleArray.isNullOrEmpty() && titleArray.size >= 2){
            setEditCardTitle(message, titleArray[1])
        }


    }

    fun setEditCardBottomTitle(message: MessageForEditSystemCard){
        visibility = GONE
        val titleArray = message.getCardInfo()?.titleInfo?.titleArray

        // Needs at least three entries; otherwise the view stays GONE from the line above.
        if (!titleArray.isNullOrEmpty() && titleArray.size >= 3){
            setEditCardTitle(message, titleArray[2])
        }


    }

}
