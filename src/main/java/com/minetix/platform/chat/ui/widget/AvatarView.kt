package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.AvatarClickCallback
import com.minetix.platform.chat.ui.view.image.ZImageView
import com.minetix.platform.chat.ui.view.layout.ZConstraintLayout
import com.minetix.platform.base.log.BLog

/**
 * A user's avatar: the root of zm_chat_avatar_layout, its picture in the child iv_chat_avatar.
 * When it may be clicked, a click goes to the screen it is on, if that screen takes avatar clicks.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZConstraintLayout(context, attrs) {

    private var userId: String? = null

    fun setLoadAvatar(url: String?) {
        findViewById<ZImageView>(R.id.iv_chat_avatar)?.setLoadAvatar(url)
    }

    fun setAvatarInfo(userId: String?) = setAvatarInfo(userId, false)

    fun setAvatarInfo(userId: String?, canClick: Boolean) {
        this.userId = userId
        if (!canClick || userId.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            return
        }
        setOnClickListener {
            val screen = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
            (screen as? AvatarClickCallback)?.avatarClick(this, userId)
        }
    }

    /**
     * The player's card is the game's: this version has no call that hands it over, so the click
     * is only logged.
     */
    fun showPlayer(userId: String) {
        BLog.i(TAG, "showPlayer $userId")
    }

    companion object {
        private const val TAG = "AvatarView"
    }
}
