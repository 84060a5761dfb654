/*
 * Init result that carries a map of named boolean switches, which may be null.
 */
package com.minetix.platform.chat.data.model

class ChatInitEntry {

    //开关配置
    var configurationResult: Map<String, Boolean>? = null
}
