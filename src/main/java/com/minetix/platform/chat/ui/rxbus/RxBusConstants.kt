/*
 * Holds the string tag used when posting events in this bus package.
 */
package com.minetix.platform.chat.ui.rxbus

object RxBusConstants {

    const val POST_TAG_GO_MAIN_TAB_LAND = "post_tag_go_main_ta_land"
}
