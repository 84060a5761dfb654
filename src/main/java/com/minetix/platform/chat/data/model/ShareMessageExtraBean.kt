/*
 * Serializable message extra whose canEdit is true only when canEditContent equals 1; the default
 * 0 gives false.
 */
package com.minetix.platform.chat.data.model

import com.minetix.platform.chat.data.model.message.MessageSdkTypeParamBaseBean

import java.io.Serializable

class ShareMessageExtraBean : Serializable {
  var canEditContent: Int = 0
  var sdkTypeParam: MessageSdkTypeParamBaseBean? = null

  fun canEdit(): Boolean {
    return canEditContent == 1
  }
}
