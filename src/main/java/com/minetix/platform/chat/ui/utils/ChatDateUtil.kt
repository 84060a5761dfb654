/*
 * Turns a message timestamp into display text for the chat, in the device's default locale: a
 * clock time for recent past messages, otherwise a calendar date.
 */
package com.minetix.platform.chat.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * <pre>
 * @desc : 时间格式相关。常用于聊天界面，显示消息发送时间。
 * </pre>
 */
object ChatDateUtil {

    /**
     * 获取 显示文字的时间
     *
     * @param time 消息时间
     * @return 显示文字的时间
     */
    @JvmStatic
    fun getShowDate(time: Long): String {
        // Times below 10000 ms count as unset and give an empty string.
        if (time < 10000) {
            return ""
        }
        val current = System.currentTimeMillis()
        // The window is a rolling 86,400,000 ms, not a calendar day, so a message from 23 hours
        // ago shows HH:mm even if it was yesterday, while a future time shows yyyy/MM/dd.
        return if (current > time && current - time < 24 * 3600 * 1000) {
            val dateTime = Date(time)
            val sdformat = SimpleDateFormat("HH:mm", Locale.getDefault())
            //24小时制
            sdformat.format(dateTime)
        } else {
            val dateTime = Date(time)
            val sdformat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            sdformat.format(dateTime)
        }
    }
}
