/*
 * Holds the state of one room seat and derives display text, avatar and seat predicates from its
 * lock, mute and request codes and its occupant. Names and avatars prefer the contact service's
 * entry for the occupant, then fall back to the occupant's own fields and then to an empty string.
 * Cloning also replaces the occupant with the result of its copyModel.
 */
package com.minetix.platform.chat.room.data.model

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import java.io.Serializable

class RoomSeatBean(channelType: Int = 100, channelId: String? = null): RoomModelImpl(channelType, channelId), Serializable,
    Cloneable {
    companion object {
        private const val serialVersionUID = 1L
    }

    var userInfo: RoomMemberBean? = null
    var seatIndex = -1
    var lockStatus = 0  // 0: 正常，1: 锁定
    var micMuteStatus = 0  // 0: 说话，1：静音
    var requestStatus = 0  // 0：空闲，1: 申请，2：接受申请

    override fun getRoomId(): String {
        return "$channelType$channelId"
    }

    fun getTakeSeatRequestIndexS(): String {
        return "($seatIndex)"
    }

    fun getDisplayNameS(): String {
        if (userInfo?.userId.isNullOrEmpty()) {
            // An empty seat shows a localized label that takes the seat index as its argument.
            return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_room_16", seatIndex.toString()) ?: ""
        }
        val userName = userInfo?.userName
        val contact = CommonServiceManager.getInstance().contactService.getContactById(userInfo?.userId)
        return contact?.showName ?: userName ?: ""
    }

    fun getDisplayIconS(): String {
        if (!userInfo?.userId.isNullOrEmpty()) {
            val contact = CommonServiceManager.getInstance().contactService.getContactById(userInfo?.userId)
            if (contact != null) {
                return contact.userAvatarThumbnailUrl ?: ""
            }
        }
        return userInfo?.userAvatar ?: ""
    }

    fun seatTaken(): Boolean {
        // A seat counts as taken only once the request is accepted (2) and an occupant id exists;
        // a pending request (1) does not count.
        return requestStatus == 2 && !userInfo?.userId.isNullOrEmpty()
    }

    fun isSeatOpened(): Boolean {
        return lockStatus == 0
    }

    fun enableRequestSpeak(): Boolean {
        // Requesting is allowed only on an unlocked seat whose requestStatus is neither pending
        // nor accepted.
        return isSeatOpened() && requestStatus != 2 && requestStatus != 1
    }

    fun seatMute(): Boolean {
        return micMuteStatus != 0
    }

    fun isSeatTakenByMe(): Boolean {
        return requestStatus == 2 && AccountHelper.getInstance().getUserId() == userInfo?.userId
    }

    fun isSeatTakenByOther(): Boolean {
        return seatTaken() && AccountHelper.getInstance().getUserId() != userInfo?.userId
    }

    fun duringRequestSpeak(): Boolean {
        return requestStatus == 1
    }

    fun showAvatar(): Boolean {
        // Pending and accepted requests both show the avatar, as long as an occupant id is set.
        return (requestStatus == 2 ||
                requestStatus == 1) &&
                !userInfo?.userId.isNullOrEmpty()
    }

    fun copyModel(): RoomSeatBean{
        return clone()
    }

    public override fun clone(): RoomSeatBean {
        return try {
            val o = super.clone()
            // If super.clone returns another type, a new default seat is used instead.
            val model = o as? RoomSeatBean ?: RoomSeatBean()
            this.userInfo?.let {
                model.userInfo = it.copyModel()
            }
            model
        } catch (e: CloneNotSupportedException) {
            BLog.printErrStackTrace("RoomSeatBean", e, "clone error")
            RoomSeatBean()
        }
    }
}
