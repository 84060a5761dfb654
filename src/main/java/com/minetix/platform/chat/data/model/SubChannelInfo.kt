/*
 * Serializable sub-channel settings; channelType starts at 1 and noChannel at null.
 */
package com.minetix.platform.chat.data.model

import java.io.Serializable

class SubChannelInfo : Serializable {
  var channelType: Int = 1
  var noChannel: SubNoChannel? = null
}
