/*
 * Adds nothing to SpecialChatBaseListViewModel and inherits all of its behaviour unchanged.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

class LandSpecialChatListViewModel(application: Application) :
    SpecialChatBaseListViewModel(application) {


}
