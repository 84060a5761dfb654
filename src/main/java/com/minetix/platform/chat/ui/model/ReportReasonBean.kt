/*
 * A report reason with its type code, a nullable display name and a mutable selected flag.
 */
package com.minetix.platform.chat.ui.model

class ReportReasonBean(val reportType: Int, val reportName: String?) {
    var selected: Boolean = false
}
