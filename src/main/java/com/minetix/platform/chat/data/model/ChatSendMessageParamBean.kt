/*
 * Serializable parameters for sending a chat message; all constructor values are fixed, and only
 * selfExtra can change later.
 */
package com.minetix.platform.chat.data.model

import java.io.Serializable

class ChatSendMessageParamBean(
  val channelType: Int = 0,
  val channelId: String? = null,
  val content: String? = null,
  val sdkType: Int = 0,
  val showType: Int = 0,
  val gameType: Int = 0,
  val extra: ShareMessageExtraBean? = null,
) : Serializable {
  var selfExtra: ShareMessageExtraBean? = null

}
