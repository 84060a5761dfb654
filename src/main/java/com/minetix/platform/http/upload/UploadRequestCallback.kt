/*
 * Adds an upload progress hook to the base request callback; UploadObserver calls it with
 * percentages from 0 to 99.
 */
package com.minetix.platform.http.upload

import com.minetix.platform.http.callback.BaseRequestCallback

abstract class UploadRequestCallback<T> : BaseRequestCallback<T>() {
    /**
     * 上传百分比进度
     */
    open fun onProgress(percent: Int) {}
}
