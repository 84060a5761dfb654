/*
 * Mutable pair of reply ids, both defaulting to -1 until assigned.
 */
package com.minetix.platform.chat.data.model

class ReplyBean(
  var replyId: Long = -1,        // 回复的引用消息id(比如勾选转发的第一条)
  var topId: Long = -1,          // topId 层主的消息
)
