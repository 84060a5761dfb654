package com.minetix.platform.chat.data.model

class BaseChannelInfo(var channelType: Int, var channelId: String) {
    override fun toString(): String {
        return ("BaseChannelInfo(channelType=" + channelType + ", channelId='" + channelId + '\''
                + ')')
    }

    companion object {
        /**
         * Reports whether newMembers adds anyone to oldMembers, and removals alone give false. For
         * example, new [a,b] against old [a,c] gives true because b is missing, while new [a]
         * against old [a,b] gives false. An empty or null new list always gives false.
         */
        fun memberChange(newMembers: List<String>?, oldMembers: List<String>?): Boolean {
            if (newMembers == null || newMembers.isEmpty()) return false
            if (oldMembers == null || oldMembers.isEmpty()) return true
            if (newMembers.size > oldMembers.size) return true
            for (index in newMembers.indices.reversed()) {
                if (!oldMembers.contains(newMembers.get(index))) return true
            }
            return false
        }
    }
}
