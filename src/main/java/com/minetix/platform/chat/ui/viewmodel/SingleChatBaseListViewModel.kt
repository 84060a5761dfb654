/*
 * An open subclass of BaseChatListViewModel with no members, extended by both single-chat list
 * view models.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

open class SingleChatBaseListViewModel(application: Application) : BaseChatListViewModel(application) {


}
