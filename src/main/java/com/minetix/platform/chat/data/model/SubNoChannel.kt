/*
 * Holds a serializable no-channel prompt, filled from a loosely typed map by mapToNoChannel.
 */
package com.minetix.platform.chat.data.model

import com.minetix.platform.base.log.BLog

import java.io.Serializable

class SubNoChannel : Serializable {
  var tipContent: String? = null        //提示内容
  var tipContentType: Int = 0         //提示内容类型 0 原字 1 翻译
  var buttonTitle: String? = null       //按钮字
  var buttonTitleType: Int = 0        //按钮字类型
  var buttonImageName: String? = null   //按钮底图
  var clickButtonParam: String? = null  //按钮跳转event

  companion object {
    /**
     * Never returns null; a missing key or a null value leaves that field at its default.
     */
    fun mapToNoChannel(map: Map<*, *>): SubNoChannel {
      val subNoChannel = SubNoChannel()
      try {
        // Any non-null value is taken through toString, so a number becomes its text form.
        map["tipContent"]?.let {
          subNoChannel.tipContent = it.toString()
        }
        (map["tipContentType"] as? Number)?.let {
          subNoChannel.tipContentType = it.toInt()
        }

        map["buttonTitle"]?.let {
          subNoChannel.buttonTitle = it.toString()
        }

        (map["buttonTitleType"] as? Number)?.let {
          subNoChannel.buttonTitleType = it.toInt()
        }
        map["buttonImageName"]?.let {
          subNoChannel.buttonImageName = it.toString()
        }
        map["clickButtonParam"]?.let {
          subNoChannel.clickButtonParam = it.toString()
        }
      } catch (e: Exception) {
        BLog.printErrStackTrace("SubNoChannel", e, "mapToNoChannel error ")
      }
      // On error, the fields read so far are kept
      return subNoChannel
    }
  }
}
