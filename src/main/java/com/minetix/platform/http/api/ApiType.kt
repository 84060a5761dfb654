/*
 * Lists the API categories, each with an integer type code from 0 to 2.
 */
package com.minetix.platform.http.api

enum class ApiType(var type: Int = 0) {
    DEFAULT(0),

    NET(1),

    CHAT(2);
}
