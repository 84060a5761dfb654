package com.minetix.platform.chat.ui.view.image.imageloader

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.minetix.platform.chat.skin.R

/**
 * Loading contract. Placeholder and error defaults differ per method: plain, circle, and translate
 * for nine-patch backgrounds.
 */
interface IImageLoaderClient {

    /**
     * 加载图片
     * @param context
     * @param url
     * @param imageView
     * @param cacheSource false:硬盘缓存策略：自定义策略会根据图片资源类型智能调整缓存策略。 true:原始资源缓存（包括原始数据和修改过的数据）
     * @param placeholderResId 占位图
     * @param errorResId error图
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean = false, placeholderResId: Int? = R.drawable.ui_chat_placeholder, errorResId: Int? = R.drawable.ui_chat_placeholder)

    /**
     * 加载圆图
     * @param context
     * @param url
     * @param imageView
     * @param cacheSource false:硬盘缓存策略：自定义策略会根据图片资源类型智能调整缓存策略。 true:原始资源缓存（包括原始数据和修改过的数据）
     * @param placeholderResId 占位图
     * @param errorResId error图
     */
    fun loadCircleImage(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean = false, placeholderResId: Int? = R.drawable.ui_chat_circle_placeholder, errorResId: Int? = R.drawable.ui_chat_circle_placeholder)

    /**
     * 加载远程加载ninepatch图片
     * @param context
     * @param url
     * @param imageView
     * @param cacheSource false:硬盘缓存策略：自定义策略会根据图片资源类型智能调整缓存策略。 true:原始资源缓存（包括原始数据和修改过的数据）
     * @param placeholderResId 占位图
     * @param errorResId error图
     */
    fun loadImageNinePatchFile(context: Context, url: String?, imageView: View, cacheSource: Boolean = false, placeholderResId: Int? = R.drawable.ui_chat_translate, errorResId: Int? = R.drawable.ui_chat_translate)
}
