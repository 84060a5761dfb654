/*
 * A skin inflater hook that builds a SkinCompatZImageView for the fully qualified ZImageView tag
 * and returns null for every other tag name, including a null one.
 */
package com.minetix.platform.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.minetix.platform.chat.skin.support.app.SkinLayoutInflater
import com.minetix.platform.chat.ui.view.image.SkinCompatZImageView

/**
 * 聊天页面使用的自定义皮肤加载
 */
class SkinChatInflater: SkinLayoutInflater {

    override fun createView(context: Context, name: String?, attrs: AttributeSet?): View? {
        if (name == "com.minetix.platform.chat.ui.view.image.ZImageView") {
            return SkinCompatZImageView(context, attrs)
        }

        return null
    }
}
