/*
 * Finds every place a piece of text occurs inside a message and returns them as a list of ranges.
 */
package com.minetix.platform.chat.data.util

import android.text.TextUtils
import java.util.ArrayList
import java.util.regex.Pattern

object MessageContentPatternUtil {

    fun findAllRegexRange(text: String?, regex: String): ArrayList<ZLinkRange> {
        val ranges = ArrayList<ZLinkRange>()
        if (!TextUtils.isEmpty(text)) {
            // Pattern.quote makes the argument match literally, so characters such as dots or
            // brackets are not treated as regex syntax.
            val pattern = Pattern.compile(Pattern.quote(regex))
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                // Matcher.start is inclusive and end exclusive; for "abab" searched with "ab" this
                // yields (0,2) and (2,4).
                ranges.add(ZLinkRange(matcher.start(), matcher.end()))
            }
        }
        return ranges
    }
}
