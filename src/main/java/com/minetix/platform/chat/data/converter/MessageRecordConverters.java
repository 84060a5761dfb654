/*
 * Declares an empty public class in the converter package; it has no members.
 */
package com.minetix.platform.chat.data.converter;

public class MessageRecordConverters {
}
