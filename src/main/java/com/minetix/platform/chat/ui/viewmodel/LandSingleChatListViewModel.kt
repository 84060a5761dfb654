/*
 * Adds nothing to SingleChatBaseListViewModel and inherits all of its behaviour unchanged.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

class LandSingleChatListViewModel(application: Application) : SingleChatBaseListViewModel(application) {


}
