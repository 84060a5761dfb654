/*
 * Adds nothing to ContactsBaseViewModel and inherits all of its behaviour unchanged.
 */
package com.minetix.platform.chat.ui.viewmodel

import android.app.Application

class LandContactsViewModel(application: Application) : ContactsBaseViewModel(application) {


}
