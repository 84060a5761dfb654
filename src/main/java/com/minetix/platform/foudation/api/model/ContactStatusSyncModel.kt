/*
 * Holds a sync time and a map of string keys to integer statuses.
 */
package com.minetix.platform.foudation.api.model

/**
 * 联系人在线状态同步列表
 */
class ContactStatusSyncModel {
    var currentSyncTime: Long = 0L
    var userList: Map<String, Int>? = null
}
