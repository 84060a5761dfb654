/*
 * Adds nothing to BaseChatListViewModel; both group-chat list view models extend it.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

open class GroupChatBaseListViewModel(application: Application) : BaseChatListViewModel(application) {



}
