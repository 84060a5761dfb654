/*
 * Describes one emoji deserialized with Gson and resolves its image. getDrawable first tries the
 * skin resources by url, or by name when url is null. It then falls back to the app drawable from
 * getResId and records in fromSkin which source worked. Once that fallback succeeds, later calls
 * skip the skin lookup. getResId caches the looked-up id in resId.
 */
package com.minetix.platform.chat.ui.emoji.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources

@Suppress("SpellCheckingInspection")
open class ChatEmoji {

    /**
     * Filled from the JSON key imageName; a value starting with http resolves to no local resource
     * id.
     */
    @SerializedName("imageName")
    @Expose
    var url:String? = null

    var name: String? = null

    var groupId: String? = null
    var fromSkin = true
    /**
     * Builds the bracketed text token, so the name smile gives [smile] and a null name gives
     * [null].
     */
    fun getUnicode(): String {
        return "[$name]"
    }

    @SerializedName("expressStr")
    @Expose
    var id: String? = null

    //用于History的标识是否支持输入
    var supportInput = true

    private var resId = 0;
    open fun getResId(): Int {
        // Zero also means not resolved yet, so a lookup that yields 0, or an http url, is repeated
        // on every call.
        if (resId == 0) {
            resId = if (TextUtils.isEmpty(url)) {
                SkinCompatResources.getResourceId(
                    Utils.getApp() as Context,
                    name, "drawable"
                )
            } else {
                if (url!!.startsWith("http") || url!!.startsWith("https")) {
                    0
                } else {
                    SkinCompatResources.getResourceId(
                        Utils.getApp() as Context, url,
                        "drawable"
                    )
                }
            }
        }
        return resId
    }


    open fun getDrawable(context: Context): Drawable? {

        var drawable: Drawable? = null
        // After the fallback succeeds, fromSkin stays false and this instance never tries the skin
        // again.
        if (fromSkin) {
            // 从皮肤包中获取表情
            try {
                drawable = SkinCompatResources.getDrawable(
                    context, url ?: name
                )
                if (drawable != null) {
                    fromSkin = true
                    return drawable
                }
            } catch (e: java.lang.Exception) {
                BLog.printErrStackTrace(TAG, e, "getDrawable err:")
            }
        }

        // fall back to the built-in drawable resource
        if (drawable == null) {
            try {
                drawable = context.resources.getDrawable(getResId())
                if (drawable != null) {
                    fromSkin = false
                    return drawable
                }
            } catch (e: java.lang.Exception) {
                BLog.printErrStackTrace(TAG, e, "getDrawable err:")
            }
        }

        return null
    }

    companion object {
        private const val TAG = "ChatEmoji"
    }
}
