/*
 * Key strings shared across the chat UI for font, colour, skin, language, job title, auto
 * translation and a cache image version.
 */
package com.minetix.platform.chat.ui.constants

object SpConstants {
    const val TEXT_FONT = "chat_ui_textFont"
    const val COLOR = "chat_ui_color"
    const val SKIN = "chat_ui_skins"
    const val LANGUAGE = "chat_ui_languages"
    const val JOB_TITLE = "chat_ui_jobTitle"
    const val MESSAGE_AUTO_TRANSLATE = "auto_translate"//自动翻译
    const val CLEAR_CACHE_IMAGE_VERSION = "deleteLocalCacheImageVersion"
}
