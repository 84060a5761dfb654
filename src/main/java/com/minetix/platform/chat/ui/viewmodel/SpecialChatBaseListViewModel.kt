package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

/**
 * The model of a special channel's chat (alliance, world, ...), in portrait and landscape.
 */
open class SpecialChatBaseListViewModel(application: Application) : BaseChatListViewModel(application)
