/*
 * Adds nothing to GroupChatBaseListViewModel and inherits all of its behaviour unchanged.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

class LandGroupChatListViewModel(application: Application) : GroupChatBaseListViewModel(application) {


}
