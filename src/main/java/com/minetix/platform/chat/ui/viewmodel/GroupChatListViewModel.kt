/*
 * A final subclass of GroupChatBaseListViewModel that adds no members and inherits all behaviour.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

class GroupChatListViewModel(application: Application) : GroupChatBaseListViewModel(application) {



}
