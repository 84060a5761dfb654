package com.minetix.platform.chat.data.translate.model

/**
 * A translation request: the texts and the language wanted.
 */
class TranslateParams {
    var appId: String? = null
    var serverId: Int = 0
    var userId: String? = null
    var targetLanguage: String? = null
    var texts: List<String>? = null
}
