package com.minetix.platform.chat.data.model

import java.io.Serializable

import org.json.JSONObject

/**
 * Same fields as ChatSendMessageParamBean, but extra is a raw JSONObject.
 */
data class ChatSendMessageParamBean2(
  val channelType: Int = 0,
  val channelId: String? = null,
  val content: String? = null,
  val sdkType: Int = 0,
  val showType: Int = 0,
  val gameType: Int = 0,
  val extra: JSONObject? = null
) : Serializable {
  /** JSONObject is not Serializable, so an instance with an extra is written as its JSON text. */
  private fun writeReplace(): Any = if (extra == null) this else Written(copy(extra = null), extra.toString())

  private class Written(val bean: ChatSendMessageParamBean2, val extra: String) : Serializable {
    private fun readResolve(): Any = bean.copy(extra = JSONObject(extra))
  }
}
