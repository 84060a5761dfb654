/*
 * Init parameters extended with an optional raw JSON game configuration.
 */
package com.minetix.platform.chat.data.model

import com.minetix.platform.foudation.api.model.BaseInitParamBean

import org.json.JSONObject

class ChatInitParamBean : BaseInitParamBean() {

    var gameConfig: JSONObject? = null
}
