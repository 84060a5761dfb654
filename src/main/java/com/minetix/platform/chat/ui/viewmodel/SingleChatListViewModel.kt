/*
 * A final subclass of SingleChatBaseListViewModel that adds no members and inherits all behaviour.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

class SingleChatListViewModel(application: Application) : SingleChatBaseListViewModel(application) {


}
