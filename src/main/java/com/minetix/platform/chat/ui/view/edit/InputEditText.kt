/*
 * A chat input field that shows emoji as image spans, deletes a whole emoji on backspace, supports
 * a length limit where each emoji counts as one, and applies skinned fonts. init reads the text
 * style and font size key, records the default size in sp, and applies the typeface through
 * TextFontManager. The watcher added in onFinishInflate spans three callbacks: beforeTextChanged
 * records an emoji whose tail is being deleted, onTextChanged removes the rest of it and resets
 * the text, and afterTextChanged restores the caret.
 */
package com.minetix.platform.chat.ui.view.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.R
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.skin.support.widget.SkinCompatEditText
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable
import com.minetix.platform.chat.ui.emoji.EmojiManager
import com.minetix.platform.chat.ui.emoji.model.EmojiSpan
import com.minetix.platform.chat.ui.text.TextFontManager
import com.minetix.platform.chat.ui.text.TextSizeInterface
import android.graphics.Typeface

/**
 * @description：输入框
 */
class InputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : SkinCompatEditText(context, attrs, defStyleAttr), TextSizeInterface, TextFontSupportable {
    /**
     * Read from the fontSizeKey attribute, empty when absent, and passed to TextFontManager each
     * time the typeface is applied.
     */
    var sizeKey = "";
    /**
     * The inflated text size in sp, used by setTextTypeFace when no positive size is given.
     */
    var defaultTextSize = 0
    /**
     * True only when android:textStyle is exactly bold.
     */
    var isBold = false;

    init {
        init(context, attrs, defStyleAttr);
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
        val array = context.obtainStyledAttributes(attrs, com.minetix.platform.chat.ui.R.styleable.InputEditText, defStyleAttr, 0)
        try {
            val textStyle = array.getInt(com.minetix.platform.chat.ui.R.styleable.InputEditText_android_textStyle, 0);
            sizeKey = (array.getString(com.minetix.platform.chat.ui.R.styleable.InputEditText_fontSizeKey) ?: "");
            // Dividing the pixel size by scaledDensity gives sp, the unit that setTextSize(Float)
            // takes.
            defaultTextSize = (textSize / resources.displayMetrics.scaledDensity).toInt();
            this.isBold = (textStyle == Typeface.BOLD);
            TextFontManager.getInstance().setTypeface(this, isBold, sizeKey);
        }finally {
            // Recycling in finally releases the TypedArray even if applying the typeface throws.
            array.recycle();
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addTextChangedListener(object : TextWatcher {
            // These fields carry state between callbacks: the emoji chars still to delete, the
            // emoji's start, and the caret to restore. A value of -1 means unset.
            var spanLength = -1
            var spanStart = -1
            var lastSelection = -1
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                BLog.d(TAG, "text = " + s + ",start = " + start + ",count = " + count + ",after = " + after)
                // An edit at offset 0 is never treated as an emoji deletion.
                if(start == 0)
                    return
                // count > after means chars are being removed. A span ending exactly at
                // start+count is the emoji whose tail is going. Example: a 2-char emoji at 4..6,
                // with backspace at 5 (start 5, count 1), records spanStart 4 and spanLength 1.
                if (count > after) {
                    val spans = editableText.getSpans(
                        (start + count),
                        (start + count),
                        EmojiSpan::class.java
                    )
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            if (editableText.getSpanEnd(span) == start + count) {
                                // Minus one because the deletion in progress already removes one
                                // char of the emoji.
                                spanLength = span.emoji.getUnicode().length - 1
                                spanStart = editableText.getSpanStart(span)
                                editableText.removeSpan(span)
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (spanLength > -1 && spanStart != -1) {
                    if (count < before) {
                        // The bounds check keeps delete within the current text if it shrank
                        // differently than recorded.
                        if (spanStart >= 0 && spanLength + spanStart <= editableText.length) {
                            val deleteStart = spanStart
                            val newEnd = spanLength + spanStart
                            // 先重置状态，避免删除时再次触发回调造成重复删除
                            spanLength = -1
                            spanStart = -1
                            val newText = editableText.delete(deleteStart, newEnd)
                            lastSelection = this@InputEditText.selectionStart
                            // setText replaces the whole content, so the caret recorded just
                            // before is put back in afterTextChanged.
                            setText(newText)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (lastSelection >= 0) {
                    setSelection(Math.max(lastSelection, 0))
                    lastSelection = -1
                }
            }
        })
    }

    /**
     * Each change rescans the whole editable and swaps emoji text for images sized to the font's
     * ascent-to-descent height.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        val metrics = paint.fontMetrics
        val height = metrics.descent - metrics.ascent
        EmojiManager.replaceWithImages(context, this.text as Spannable, height)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null becomes empty. Emoji are replaced on a copy before it reaches the superclass, so
        // text set from code also shows images.
        val content = SpannableStringBuilder(text ?: "")
        val metrics = paint.fontMetrics
        val height = metrics.descent - metrics.ascent
        EmojiManager.replaceWithImages(context, content, height)
        super.setText(content, type);
    }

    fun setMaxLength(maxLength: Int) {
        // A non-positive value leaves the filters as they are. A positive value replaces all
        // filters with one ChatLengthFilter.
        if (maxLength > 0) {
            filters = arrayOf<InputFilter>(ChatLengthFilter(maxLength, this))
        }
    }

    /**
     * Counts chars outside emoji spans plus one per span. Example: a, a 2-char emoji at 1..3, then
     * b, with length 4: the gap 0..1 adds 1, the emoji adds 1, and the tail 3..4 adds 1, giving 3.
     */
    fun getContentSizeWithEmoji(): Int{
        var length = 0;
        if(text != null){
            length += text!!.length;
            val spans = text!!.getSpans(0, text!!.length, EmojiSpan::class.java);
            if(spans.isNullOrEmpty()){
                return length;
            }
            val rspans: MutableList<EmojiSpanIndex> = mutableListOf();
            for(spanIndex in spans){
                val spanStart = text!!.getSpanStart(spanIndex);
                val spanEnd = text!!.getSpanEnd(spanIndex);
                rspans.add(EmojiSpanIndex(spanStart, spanEnd));
            }
            // The walk below needs spans in increasing start order, so it does not rely on the
            // order getSpans returns.
            rspans.sort();
            // 每个表情按一个字符计算
            var prestep = 0;
            var size = 0;
            for(spanIndex in rspans){
                val spanStart = spanIndex.spanStart;
                val spanEnd = spanIndex.spanEnd;
                if(prestep < spanStart){
                    size += spanStart - prestep;
                }
                size++;
                prestep = spanEnd;
            }
            if(prestep < length){
                size += length - prestep;
            }
            return size;
        }
        return length;
    }

    companion object {
        private const val TAG = "InputEditText"
    }

    override fun setTextTypeFace(tf: Typeface?, newTextSize: Long) {
        this.typeface = tf
        Log.e("######", "InputEditText applyTextFont sizeKey=" + sizeKey + "  newTextSize=" + newTextSize + " getTextSize=" + getTextSize() + " defaultTextSize=" + defaultTextSize);
        // A non-positive size falls back to the inflated default. Both values are treated as sp.
        if (newTextSize <= 0) setTextSize(defaultTextSize.toFloat()) else setTextSize(newTextSize.toFloat())
    }

    override fun isBoldStyle(): Boolean {
        return isBold
    }

    /**
     * Reapplies the font with the stored bold flag and size key through TextFontManager.
     */
    override fun applyTextFont() {
        TextFontManager.getInstance().setTypeface(this, isBold, sizeKey);
    }
}
