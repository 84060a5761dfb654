/*
 * Caps input length at mMax, showing a centered toast and dropping or truncating insertions that
 * overflow. keep is the room left once the replaced range is taken out, and an insertion that fits
 * within keep passes unchanged. On overflow, shouldInput still lets an emoji through while the
 * editor's emoji-aware count is below mMax. Truncation backs off one char so a surrogate pair is
 * never split.
 */
package com.minetix.platform.chat.ui.view.edit

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.ui.emoji.EmojiManager

/**
 * 输入长度限制，超出时提示并截断
 */
class ChatLengthFilter(var mMax: Int, var editText: InputEditText) :
    InputFilter {

    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        dstart: Int,
        dEnd: Int
    ): CharSequence? {
        /********  计算剩余长度  */
        val keep = mMax - (dest.length - (dEnd - dstart))
        // Example: mMax 10 and dest length 12, with 2 selected chars being replaced, gives keep
        // 10-(12-2)=0, so the insertion is rejected unless shouldInput allows it.
        if (keep <= 0) {
            if (shouldInput(source, sourceStart, sourceEnd, dest, dstart, dEnd)) {
                return null
            }
            ToastUtil.showShortToastCenter(LanguageManager.getLangKey("zmxt_chat_21"))
            return ""
        } else if (keep >= (sourceEnd - sourceStart)) {
            return null// keep original
        } else {
            if (shouldInput(source, sourceStart, sourceEnd, dest, dstart, dEnd)) {
                return null
            }
            ToastUtil.showShortToastCenter(LanguageManager.getLangKey("zmxt_chat_21"))
            // Example: keep 3 and sourceStart 0 give newEndIndex 3. If source[2] is a high
            // surrogate, the end drops to 2 to keep the pair whole, and a cut down to sourceStart
            // yields empty text.
            var newEndIndex = keep + sourceStart
            return if(Character.isHighSurrogate(source[newEndIndex-1])) { // 防止字符被截断
                newEndIndex -= 1
                if(newEndIndex == sourceStart) {
                    ""
                } else {
                    source.subSequence(sourceStart, newEndIndex)
                }
            } else {
                source.subSequence(sourceStart, newEndIndex)
            }
        }
    }

    fun shouldInput(
        source: CharSequence, sourceStart: Int, sourceEnd: Int,
        dest: Spanned, dstart: Int, dEnd: Int
    ): Boolean {
        // Uses getContentSizeWithEmoji rather than the raw length, since an emoji span covers
        // several chars but counts as one. The dest and range arguments are unused.
        val keep = mMax - editText.getContentSizeWithEmoji()
        if (keep > 0 && !TextUtils.isEmpty(source) && EmojiManager.findEmoji(source) != null) {
            return true
        }
        return false
    }

    fun getMax(): Int {
        return mMax
    }

}
