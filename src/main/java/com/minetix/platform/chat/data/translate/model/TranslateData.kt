package com.minetix.platform.chat.data.translate.model

/**
 * One translated text: the language it was found to be in, and the translation.
 */
class TranslateData {
    var source: String? = null
    var text: String? = null
}
