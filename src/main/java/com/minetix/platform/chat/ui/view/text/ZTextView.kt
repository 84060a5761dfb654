/*
 * Provides a skinnable TextView whose typeface and size are set through TextFontManager, keyed by
 * a font size key and a bold flag. Construction reads both values from XML attributes, records the
 * XML text size in sp as a fallback, and requests a typeface from the manager. setTextTypeFace is
 * the TextSizeInterface entry that receives a typeface and size. applyTextFont and
 * setTextFontSizeKey request the typeface again with the current key.
 */
package com.minetix.platform.chat.ui.view.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log

import com.minetix.platform.chat.skin.support.widget.SkinCompatTextView
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.text.TextFontManager
import com.minetix.platform.chat.ui.text.TextSizeInterface

open class ZTextView : SkinCompatTextView, TextSizeInterface, TextFontSupportable {

    var isBold = false
    var sizeKey = ""
    /**
     * Holds the XML text size in sp. It is used whenever setTextTypeFace receives a non-positive
     * size.
     */
    var defaultTextSize = 0


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ZTextView, defStyleAttr, 0)
        try {
            val type = attributes.getInt(R.styleable.ZTextView_android_textStyle, 0)
            sizeKey = attributes.getString(R.styleable.ZTextView_fontSizeKey) ?: ""
            // textSize reads in pixels, so dividing by scaledDensity converts it to sp, truncated.
            // For example, 42px at 3.0 gives 14.
            defaultTextSize = (textSize / resources.displayMetrics.scaledDensity).toInt()
            // Only exactly Typeface.BOLD counts as bold. BOLD_ITALIC does not.
            isBold = type == Typeface.BOLD
            TextFontManager.getInstance().setTypeface(this, isBold, sizeKey)
            includeFontPadding = false
        } finally {
            attributes.recycle()
        }
    }

    override fun setTextTypeFace(typeface: Typeface?, newTextSize: Long) {
        this.typeface = typeface
        Log.e("######", "applyTextFont sizeKey=$sizeKey  newTextSize=$newTextSize getTextSize=$textSize defaultTextSize=$defaultTextSize")
        // The textSize setter takes sp, while the getter returns pixels. Zero or negative sizes
        // fall back to defaultTextSize.
        if (newTextSize <= 0) {
            textSize = defaultTextSize.toFloat()
        } else {
            textSize = newTextSize.toFloat()
        }
    }

    override fun isBoldStyle(): Boolean {
        return isBold
    }

    override fun applyTextFont() {
        TextFontManager.getInstance().setTypeface(this, isBold, sizeKey)
    }

    fun setTextFontSizeKey(sizeKey: String) {
        Log.e("######", "setTextFontSizeKey sizeKey=$sizeKey")
        // An empty key is ignored, and the previous key and typeface stay in place.
        if (TextUtils.isEmpty(sizeKey))
            return
        this.sizeKey = sizeKey
        TextFontManager.getInstance().setTypeface(this, isBold, this.sizeKey)
    }

}
