/*
 * Holds a mutable chat user profile with server, alliance and display fields, plus a shallow clone
 * and a destroyed-flag check.
 */
package com.minetix.platform.chat.data.model

class Contact : Cloneable {

  var lastUpdateTime: Long = 0L

  /**
   * Never null; it starts as an empty string.
   */
  var userId  : String = ""

  var userName: String? = null

  var headPicUrl: String? = null

  var appId: String? = null
  var sVipLevel: Int = 0          //sVip星级

  var serverId: Int = 0             //用户原始服务器ID
  var registerServerId: Int = 0     //用户注册服务器ID
  var currentServerId: Int = 0      //用户当前服务器ID

  var extra: String? = null
  var paidLevel: Int = 0
  var vipLevel = 0

  var allianceId: String? = null    //联盟UUID
  var allianceRank = 0              //联盟rank
  var allianceShortName: String? = null     //联盟简称
  var allianceOfficialId = 0
  var kingdomOfficialId = 0
  var lordLevel: Int = 0
  var originalServerId = 0

  var modGMFlag: Int = 0
  var destroyed = 0
  var dataVersion = 0
  var instanceServerId: Int = 0         //用户实例ID
  var crossServerId: Int = 0

  var headBoxImageUrl: String? = null

  var headBoxType: Int = 0              /* 用户头像类型 */
  var cityLevel: Int = 0                /* 城市等级 */
  var userLanguage: String? = null      /* 用户当前的语言 */
  var messageBubbleId: Int = 0          //聊天气泡id

  /**
   * Makes Object.clone public; the copy gets the same field values, with strings shared rather
   * than duplicated.
   */
  public override fun clone(): Any {
    return super.clone()
  }

  /**
   * Only destroyed equal to 1 counts; 0, 2 or any other value gives false.
   */
  fun userDestroyed(): Boolean {
    return destroyed == 1
  }

}
