/*
 * An empty public class that holds no fields, methods or state.
 */
package com.minetix.platform.chat.data.util;

public class TypeFaceUtil {
}
