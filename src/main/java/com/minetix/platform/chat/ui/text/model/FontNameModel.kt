/*
 * Stores nullable regular and bold font names, both starting as empty strings.
 */
package com.minetix.platform.chat.ui.text.model

class FontNameModel {
    var regularName: String? = ""
    var boldName: String? = ""
}
