package com.minetix.platform.chat.ui.text.model

/**
 * <pre>
 * @desc : 字体配置。如pingfang sc 预设为regular，bold。分别对应的字体名称
 * </pre>
 */
class TextFontConfigModel {
    var fontName: FontNameModel? = null
    /**
     * Stays null until a size map is assigned; values are Doubles keyed by string.
     */
    var fontSize: Map<String, Double>? = null
}
