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
) : Serializable
