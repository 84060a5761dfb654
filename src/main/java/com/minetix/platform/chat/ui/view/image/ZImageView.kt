/*
 * Material shapeable image view that can be drawn as a circle, chosen by an XML attribute, and
 * that loads avatars, card icons and emoji through the shared ImageLoader. Each loading entry
 * point first turns its url into a full CDN url with ChatConfigImpl.getCDNImageUrl. It then
 * chooses plain or circle loading and which placeholders to use.
 */
package com.minetix.platform.chat.ui.view.image

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.game.model.GameContext
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.emoji.model.ChatEmoji
import com.minetix.platform.chat.ui.view.image.imageloader.ImageLoader
import com.minetix.platform.foudation.config.ChatConstUrl

open class ZImageView : ShapeableImageView {

    /**
     * Set only from the zm_chat_circle attribute during construction.
     */
    private var mIsCircle = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        val a = context?.obtainStyledAttributes(attrs, R.styleable.zm_chat_ZImageView, defStyle, 0)
        a?.let {
            mIsCircle = it.getBoolean(R.styleable.zm_chat_ZImageView_zm_chat_circle, false)
        }
        a?.recycle()
        setImageShapeAppearance()
    }

    private fun setImageShapeAppearance() {
        if (mIsCircle) {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // RelativeCornerSize(0.5f) makes each corner radius half the shorter side, so an 80x80
            // view becomes a full circle and an 80x40 view a pill.
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(RelativeCornerSize(0.5f)).build()
        }
    }

    /**
     * 根据url加载图片
     *
     * @param url
     */
    fun load(url: String?, useDefault: Boolean = true) {
        val completeUrl = ChatConfigImpl.getCDNImageUrl(url)
        // With useDefault the interface defaults apply: no source caching, plus placeholder and
        // error drawables. Otherwise no placeholder or error drawable is set.
        if (useDefault) {
            ImageLoader.instance.loadImage(context, completeUrl, this)
        } else {
            ImageLoader.instance.loadImage(context, completeUrl, this, false, null, null)
        }
    }

    fun setLoadAvatar(url: String?) {
        val completeUrl = ChatConfigImpl.getCDNImageUrl(url)
        // Circle avatars use circleCrop and the circle placeholder, independent of the
        // zm_chat_circle shape.
        if (GameContext.useCircleAvatar()) {
            ImageLoader.instance.loadCircleImage(context, completeUrl, this)
        } else {
            ImageLoader.instance.loadImage(context, completeUrl, this)
        }
    }

    fun setLoadCardIcon(imgIcon: String?) {
        // Without an icon the local location drawable is shown. With one it also serves as the
        // placeholder while loading; for example, base B and icon a.png load B + a.png through the
        // CDN.
        if (!TextUtils.isEmpty(imgIcon)) {
            val rightIconUrl = getRightIconUrl(imgIcon)
            val completeUrl = ChatConfigImpl.getCDNImageUrl(rightIconUrl)
            ImageLoader.instance.loadImage(context, completeUrl, this, placeholderResId = com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_location)
        } else {
            setImageResource(com.minetix.platform.chat.skin.R.drawable.ui_hv_chat_icon_location)
        }
    }

    /**
     * 获取正确的图标地址
     * @param replaceStr
     * @return
     */
    private fun getRightIconUrl(replaceStr: String?): String {
        val messageRightIconUrl = ChatConstUrl.getMessageRightIconUrl()
        return if (TextUtils.isEmpty(messageRightIconUrl)) {
            ""
        } else {
            messageRightIconUrl.plus(replaceStr ?: "")
        }
    }

    /**
     * 显示表情
     *
     * @param emoji
     */
    fun setEmoji(emoji: ChatEmoji) {
        // A bundled resource wins over a url; with neither, the current image is left unchanged.
        if (emoji.getResId() > 0) {
            setImageDrawable(emoji.getDrawable(context))
        } else if (!emoji.url.isNullOrEmpty()) {
            load(ChatConfigImpl.getCDNImageUrl(emoji.url))
        }
    }
}
