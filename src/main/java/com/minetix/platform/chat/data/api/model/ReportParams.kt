package com.minetix.platform.chat.data.api.model

/**
 * 举报接口上传参数
 */
class ReportParams {
    var beReportUserId: String? = null
    var reason: String? = null//举报的原因
    /**
     * 举报内容，是按格式组织的：{
    “char_id”:
     *   聊天的频道，如果是私聊消息，填写对方的id，
    “chat_id”:
     *   消息id，
    ”content“：被举报消息的内容，
    ”files_url“:
     *    图片url数组，文字消息不必填写
    }
     */
    var beReportContent: String? = null
    /**
     * Mutable and nullable; one report can carry several type values together.
     */
    var reportType: MutableList<Int>? = null//举报的类型，见举报类型枚举
}
