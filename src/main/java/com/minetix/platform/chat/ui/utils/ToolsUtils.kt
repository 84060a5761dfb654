/*
 * Copies text to the system clipboard as a plain-text clip labelled copy.
 */
package com.minetix.platform.chat.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ToolsUtils {


    /**
     * 复制文字到剪贴板
     */
    fun copyText(context: Context?, text: String?) {
        // Null or empty text returns before the clipboard service is looked up.
        if (text.isNullOrEmpty()) {
            return
        }
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建含有文字的数据
        val textCD = ClipData.newPlainText("copy", text)
        //将上面创建的含有数据的对象，放到系统剪切板上面。
        clipboardManager.setPrimaryClip(textCD)
    }

}
