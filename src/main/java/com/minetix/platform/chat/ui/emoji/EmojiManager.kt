/*
 * Keeps the installed emoji groups, a code-to-emoji map and one alternation regex over every emoji
 * code, and offers lookup, scanning, input and image replacement on top of them. install fills
 * these from the providers and sorts groups into the bucket lists. reinstall clears them, installs
 * again, reapplies any stored states and notifies the registered panels. Panels register through
 * weak references, so a panel that is no longer reachable is skipped rather than kept alive.
 */
package com.minetix.platform.chat.ui.emoji

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.EditText
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.emoji.listener.OnReinstallCallback
import com.minetix.platform.chat.ui.emoji.model.ChatEmoji
import com.minetix.platform.chat.ui.emoji.model.ChatEmojiGroup
import com.minetix.platform.chat.ui.emoji.model.EmojiRange
import com.minetix.platform.chat.ui.emoji.model.EmojiState
import com.minetix.platform.chat.ui.emoji.model.RecentEmojiGroup
import com.minetix.platform.chat.ui.emoji.provider.ChatEmojiProvider
import com.minetix.platform.chat.ui.emoji.provider.EmojiProvider
import com.minetix.platform.chat.ui.emoji.replacer.ChatEmojiReplacerImpl
import com.minetix.platform.chat.ui.emoji.replacer.EmojiReplacer
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * <pre>
 * A class for installing emojis and finding them by scanning
 * arbitrary strings.
</pre> *
 */
object EmojiManager {

    private const val TAG = "EmojiManager"

    private val mProviders = mutableListOf<EmojiProvider>()
    private val mEmojis = mutableListOf<ChatEmojiGroup>()
    //可用emoji全部集合, 已解锁，有道具卡, 有解锁条件
    private val mAvailableEmojis = mutableListOf<ChatEmojiGroup>()
    // 静态emoji集合
    private val mStaticEmojis = mutableListOf<ChatEmojiGroup>()
    // 已解锁动态emoji集合
    private val mUnlockEmojis = mutableListOf<ChatEmojiGroup>()
    // 未解锁且拥有道具卡集合
    private val mLockHavePropsEmojis = mutableListOf<ChatEmojiGroup>()
    // 未解锁且没有道具卡集合
    private val mLockNoPropsEmojis = mutableListOf<ChatEmojiGroup>()

    private val mRecentEmoji = RecentEmojiGroup()

    private var mRegex: String? = null
    private var mEmojiPattern: Pattern? = null
    private val mEmojiMap = LinkedHashMap<String, ChatEmoji>()
    /**
     * Last known dynamic emoji states. reinstall reapplies them when this list is non-empty.
     */
    var mEmojiStateList: List<EmojiState>? = null
    private var mEmojiReplacer: EmojiReplacer = ChatEmojiReplacerImpl()

    /**
     * Weak references, so being registered does not keep a panel alive. A cleared entry is skipped
     * and only removed during removeOnReinstallCallback.
     */
    private val callbacks = mutableListOf<WeakReference<OnReinstallCallback>>()

    init {
        initEmojiProvider()
        install()
    }

    /**
     * Appends to mEmojis and mEmojiMap without clearing them, so any call after the first must
     * follow release. Each code is escaped and joined with "|". Java tries alternatives left to
     * right, so when one code is a prefix of a later one, the earlier code wins. With no codes, no
     * pattern is compiled and scanning finds nothing.
     */
    @Synchronized
    private fun install() {
        val formatRegexList = StringBuilder()
        mProviders.forEach { provider ->
            provider.getEmojis().forEach { group ->
                mEmojis.add(group)
                for (emoji in group.getEmojis()) {
                    formatRegexList.append(formatRegExp(emoji.getUnicode())).append("|")
                    mEmojiMap[emoji.getUnicode()] = emoji
                }
            }
        }
        EmojiHelper.sortEmojiStateList(
            mEmojis, mAvailableEmojis, mStaticEmojis, mUnlockEmojis,
            mLockHavePropsEmojis, mLockNoPropsEmojis
        )
        if (formatRegexList.isNotEmpty()) {
            // Drops the trailing separator, so "a|b|" becomes "a|b".
            mRegex = formatRegexList
                .deleteCharAt(formatRegexList.length - 1)
                .toString() // 删除最后一个"|"
            mEmojiPattern = Pattern.compile(mRegex!!)
            BLog.d(TAG, "emoji patter regex: $mRegex")
        } else {
            BLog.d(TAG, "emoji patter regex is null.")
        }
    }

    private fun initEmojiProvider() {
        try {
            mProviders.add(ChatEmojiProvider())
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "initEmojiProvider err:")
        }
    }

    fun getAvailableEmojis(): List<ChatEmojiGroup> {
        return mAvailableEmojis
    }

    /**
     * <pre>
     *  查找Emoji资源
     *  @param candidate CharSequence
     *  @return Emoji 返回null表示不是Emoji
    </pre> *
     */
    fun findEmoji(candidate: CharSequence): ChatEmoji? {
        return mEmojiMap[candidate.toString()]
    }

    /**
     * <pre>
     * 扫描整个文本查找emoji
     * @param text 表示需要查找是否包含Emoji资源的文本
     * @return List<EmojiRange> 返回包含所有Emjoi范围的列表
    </EmojiRange></pre> *
     */
    fun findAllEmojis(text: CharSequence): List<EmojiRange> {
        val list = mutableListOf<EmojiRange>()
        val pattern = mEmojiPattern
        if (pattern == null || TextUtils.isEmpty(text)) return list

        val m = pattern.matcher(text)
        var emoji: ChatEmoji?
        while (m.find()) {
            emoji = findEmoji(text.subSequence(m.start(), m.end()))
            if (emoji != null) {
                list.add(EmojiRange(m.start(), m.end(), emoji))
            }
        }
        return list
    }


    fun getRecentEmoji(): RecentEmojiGroup {
        return mRecentEmoji
    }

    /**
     * Backslashes are escaped first, so the backslashes added for later characters are not
     * doubled. A blank code is returned unchanged.
     */
    private fun formatRegExp(regex: String): String {
        var temp = regex
        if (!isBlank(regex)) {
            temp = temp.replace("\\", "\\\\")
            temp = temp.replace("*", "\\*")
            temp = temp.replace("+", "\\+")
            temp = temp.replace("|", "\\|")
            temp = temp.replace("{", "\\{")
            temp = temp.replace("}", "\\}")
            temp = temp.replace("(", "\\(")
            temp = temp.replace(")", "\\)")
            temp = temp.replace("^", "\\^")
            temp = temp.replace("$", "\\$")
            temp = temp.replace("[", "\\[")
            temp = temp.replace("]", "\\]")
            temp = temp.replace("?", "\\?")
            temp = temp.replace(",", "\\,")
            temp = temp.replace(".", "\\.")
            temp = temp.replace("&", "\\&")
        }
        return temp
    }

    /**
     * Indicates whether the specified string is null or the length is 0 or
     * the string is made up of all whitespace.
     *
     * @param str the string to check
     * @return the boolean true if the string is empty or null
     */
    private fun isBlank(str: String?): Boolean {
        var strLen = 0
        // The also block records the length as a side effect, so the loop below checks each
        // character for whitespace.
        if (str == null || str.isEmpty().also { strLen = str.length }) {
            return true
        }
        for (i in 0 until strLen) {
            if (!Character.isWhitespace(str[i])) {
                return false
            }
        }
        return true
    }


    /**
     * <pre>
     * 将Emoji资源添加到指定的文本编辑框
     * @param inputView  文本编辑框
     * @param emoji   Emoji资源
    </pre> *
     */
    fun input(inputView: EditText, emoji: ChatEmoji) {
        val editable = inputView.editableText
        val start = inputView.selectionStart
        val emojiString = emoji.getUnicode()
        val emojiSpannableString = SpannableString(emojiString)
        // A negative selection start means there is no cursor, so the emoji is appended. Otherwise
        // it is inserted at the selection start. For example, in "hello" with the cursor at 2, the
        // emoji lands between "he" and "llo".
        if (start < 0 || start >= inputView.length()) {
            editable.append(emojiSpannableString)
        } else {
            editable.insert(start, emojiSpannableString)
        }
    }

    /**
     * Replaces emoji with images
     *
     * @param context Context for drawables loading
     * @param text    Text for scaning and replacement
     */
    fun replaceWithImages(
        context: Context, text: Spannable?,
        emojiSize: Float, padding: RectF? = null
    ) {
        mEmojiReplacer.replaceWithImages(context, text, emojiSize, padding)
    }

    fun addRecentEmoji(chatEmoji: ChatEmoji?) {
        mRecentEmoji.addEmoji(chatEmoji)
    }

    fun persist() {
        mRecentEmoji.persist()
    }

    /**
     * Runs under the same object lock as install and release. With stored states, groups get those
     * states and are re-sorted. Otherwise Unity is asked for the states, and the groups stay in
     * the sort install gave them. Panels are notified in both cases.
     */
    @Synchronized
    fun reinstall() {
        release()
        install()
        if (mEmojiStateList != null && mEmojiStateList!!.isNotEmpty()) {
            EmojiHelper.wrapEmojiStateList(mEmojiStateList!!, mEmojis)
            EmojiHelper.sortEmojiStateList(
                mEmojis, mAvailableEmojis, mStaticEmojis, mUnlockEmojis,
                mLockHavePropsEmojis, mLockNoPropsEmojis
            )
        } else {
            UnityManager.getAPI()?.queryDynamicEmojiState()
        }
        refreshEmojiPanel()
    }

    fun refreshEmojiPanel() {
        if (callbacks.size > 0) {
            for (ref in callbacks) {
                ref.get()?.onReinstallCompleted()
            }
        }
    }

    // 监听替换Emoji完成
    fun addOnReinstallCallback(callback: OnReinstallCallback) {
        callbacks.add(WeakReference(callback))
    }

    /**
     * Walks backward, so removing an entry does not shift the ones still to be visited. Removes
     * every entry for this callback and prunes cleared references along the way.
     */
    fun removeOnReinstallCallback(callback: OnReinstallCallback) {
        for (i in callbacks.size - 1 downTo 0) {
            val weakReference = callbacks[i]
            if (weakReference.get() == null) {
                callbacks.remove(weakReference)
            } else {
                val cb = weakReference.get()
                if (cb === callback) {
                    callbacks.remove(weakReference)
                }
            }
        }
    }

    /**
     * Leaves the bucket lists as they are. The next sort clears and rebuilds them.
     */
    @Synchronized
    private fun release() {
        mEmojis.clear()
        mEmojiMap.clear()
        mEmojiPattern = null
    }
}
