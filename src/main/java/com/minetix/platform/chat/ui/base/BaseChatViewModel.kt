/*
 * Base view model for chat screens, inheriting everything from SendMessageViewModel.
 */
package com.minetix.platform.chat.ui.base

import android.app.Application

import com.minetix.platform.chat.data.viewmodel.SendMessageViewModel

open class BaseChatViewModel(application: Application) : SendMessageViewModel(application)
