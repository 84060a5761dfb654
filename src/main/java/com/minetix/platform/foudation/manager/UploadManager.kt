/*
 * Uploads one file, read through a content Uri, as a signed multipart request and turns the JSON
 * reply into a FileUploadModel for the caller. uploadFile builds the form fields, signs the
 * request with the app HTTP secret and passes HttpExecutor an adapter callback. The adapter
 * forwards progress, completion and errors unchanged. It parses the reply on both the success path
 * and the child-thread path, and turns a JsonSyntaxException into error -1002 on the matching
 * failure path. The caller's callback is optional; when it is null, nothing is reported back.
 */
package com.minetix.platform.foudation.manager

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.foudation.api.model.FileUploadModel
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.config.NetConfigManager
import com.minetix.platform.http.error.ErrorReason
import com.minetix.platform.http.model.SignInfo
import com.minetix.platform.http.upload.UploadParamForUri
import com.minetix.platform.http.upload.UploadRequestCallback

/**
 * ClassName: UploadManager.
 * Description: 上传文件管理类
 */
object UploadManager {

    /**
     * 上传文件
     *
     * @param uri    文件Uri。
     * @param mediaType     mediaType
     * @param day    可选的 day 参数
     * @param callback 结果回调
     */
    fun uploadFile(
        uri: Uri,
        mediaType: String,
        day: String?,
        callback: UploadRequestCallback<FileUploadModel>?
    ) {
        // The request is signed with the shared app secret from NetConfigManager.
        val signInfo = SignInfo(NetConfigManager.APP_HTTP_SECRET)
        val map = HashMap<String, String>()
        map["media_type"] = mediaType
        // When day is null the field is left out of the form rather than sent empty.
        day?.let {
            map["day"] = it
        }
        // The Uri is sent as the multipart part named "file". The anonymous callback receives a
        // raw JsonObject and adapts it to the caller's FileUploadModel type.
        HttpExecutor.uploadFileForUri(
            "/v2/chat/assets/upload_debug",
            signInfo, map, UploadParamForUri("file", uri), object :
                UploadRequestCallback<JsonObject?>() {
                /**
                 * 返回进度
                 */
                override fun onProgress(percent: Int) {
                    callback?.onProgress(percent)
                }

                /**
                 * 返回成功
                 */
                override fun onSuccess(data: JsonObject?) {
                    // The reply is turned back into text so that JSONHelper can map it onto
                    // FileUploadModel.
                    val data = data.toString()
                    try {
                        val model: FileUploadModel = JSONHelper.fromJson(
                            data,
                            FileUploadModel::class.java
                        )
                        callback?.onSuccess(model)
                    } catch (e: JsonSyntaxException) {
                        // A parse failure is sent through this object's own dealFail with code
                        // -1002, so the caller sees it exactly like a network error.
                        dealFail(
                            ErrorReason(
                                -1002,
                                "数据解析失败，请稍后重试",
                                e
                            )
                        )
                    }
                }

                /**
                 * 返回错误
                 */
                override fun dealFail(reason: ErrorReason) {
                    callback?.dealFail(reason)
                }

                /**
                 * 完成网络请求回调
                 */
                override fun onComplete() {
                    // The base-class completion runs before the caller's onComplete is called.
                    super.onComplete()
                    callback?.onComplete()
                }

                /**
                 * 子线程中返回成功
                 */
                override fun handleInChildThread(data: JsonObject?) {
                    // This repeats the parsing in onSuccess for the child-thread path. A parse
                    // failure goes to handleErrorInChildThread instead of dealFail, so the error
                    // stays on the same path as the data.
                    super.handleInChildThread(data)
                    var data = data.toString()
                    try {
                        val model: FileUploadModel = JSONHelper.fromJson(
                            data,
                            FileUploadModel::class.java
                        )
                        callback?.handleInChildThread(model)
                    } catch (e: JsonSyntaxException) {
                        handleErrorInChildThread(
                            ErrorReason(
                                -1002,
                                "数据解析失败，请稍后重试",
                                e
                            )
                        )
                    }
                }

                /**
                 * 子线程中返回错误
                 */
                override fun handleErrorInChildThread(reason: ErrorReason) {
                    super.handleErrorInChildThread(reason)
                    callback?.handleErrorInChildThread(reason)
                }
            }
        )
    }

}
