/*
 * Models the red packet system card message and decides from its operation status, card data and
 * gift data whether it can still be claimed.
 */
package com.minetix.platform.chat.data.model.message

import com.minetix.platform.foudation.sdk.chat.card.SystemCardGiftInfo

class MessageForRedPacketSystemCard : MessageForBaseSystemCard() {
    init {
        showType = 1014
        sdkType = 1014
    }

    fun canClaim(): Boolean {
        if (operationStatus == 1) {
            return false
        }

        if (getCardInfo() == null) return false

        val isClaimed = getCardInfo()?.getImageInfo()?.getGameShareMessage()?.getIconInfo()?.isClaimed
        // A missing gift info yields expireTime 0, which the check below treats as never expiring.
        // So 0 passes, while any timestamp already in the past blocks claiming.
        val expireTime = if (getCardInfo()?.getGiftInfo() == null) 0L else getCardInfo()!!.getGiftInfo()!!.getExpireTime()

        // Only an explicitly unclaimed card that has not expired can be claimed
        if (isClaimed != false || expireTime != 0L && expireTime <= System.currentTimeMillis()) {
            return false
        }
        return true
    }

    val giftInfo: SystemCardGiftInfo?
        get() = if (getCardInfo() == null) null else getCardInfo()!!.getGiftInfo()
}
