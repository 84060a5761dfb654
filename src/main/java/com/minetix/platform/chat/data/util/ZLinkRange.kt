/*
 * Holds the start and end offsets of one text match.
 */
package com.minetix.platform.chat.data.util

class ZLinkRange(val start: Int, val end: Int)
