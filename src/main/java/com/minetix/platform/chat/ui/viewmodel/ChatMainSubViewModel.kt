package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

/**
 * The view model type of the main screen's sub-tab layout (zm_chat_fragment_chat_main_sub).
 */
class ChatMainSubViewModel(application: Application) : BaseChatMainViewModel(application)
