/*
 * Holds integer layout flags for the chat UI and an optional array of tab types to hide, with
 * equality and hashing that compare the array by content.
 */
package com.minetix.platform.chat.data.game.model

data class GameConfig(
    val isBackButtonLeftBottom: Int = 0,
    val isRightAngleAvatar: Int = 0,
    val isShowSubTab: Int = 0,
    var hideTabTypes: IntArray? = null
) {

    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameConfig

        if (isBackButtonLeftBottom != other.isBackButtonLeftBottom) return false
        if (isRightAngleAvatar != other.isRightAngleAvatar) return false
        if (isShowSubTab != other.isShowSubTab) return false
        val hideTabTypes = this.hideTabTypes
        // A null array equals only another null array, and two arrays are equal only when they
        // hold the same ints in the same order.
        if (hideTabTypes != null) {
            val otherHideTabTypes = other.hideTabTypes ?: return false
            if (!hideTabTypes.contentEquals(otherHideTabTypes)) return false
        } else if (other.hideTabTypes != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isBackButtonLeftBottom
        result = 31 * result + isRightAngleAvatar
        result = 31 * result + isShowSubTab
        // contentHashCode makes configs that are equal by content hash alike; a null array adds 0.
        result = 31 * result + (hideTabTypes?.contentHashCode() ?: 0)
        return result
    }
}
