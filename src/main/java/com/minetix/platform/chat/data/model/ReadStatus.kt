/*
 * Immutable read marker; every field has a default except channelId.
 */
package com.minetix.platform.chat.data.model

data class ReadStatus(
  val msgId:Long = 0,
  val channelId : String,
  val channelType : Int = 0,
  val readTime : Long = 0, //秒
)
