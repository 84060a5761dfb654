/*
 * Passes items from an upload stream to an UploadRequestCallback. A Pair item is a byte-count
 * progress update that is turned into a percentage, and a JsonObject item is the final result that
 * triggers success and then completion. Items of any other type are ignored.
 */
package com.minetix.platform.http.upload

import android.util.Pair
import com.google.gson.JsonObject
import com.minetix.platform.http.transformer.BaseObserver

//文件上传成功、失败、上传进度的回调
class UploadObserver<T>(callback: UploadRequestCallback<T>?) : BaseObserver<T>(callback) {
    private var mPercent = 0
    override fun onNext(data: T) {
        if (data is Pair<*, *>) {
            //上传进度回调,
            val value = data as Pair<Long, Long>
            // For example, 512 of 2048 bytes gives 25. A total of 0 makes the division infinite or
            // NaN, which toInt turns into Int.MAX_VALUE or 0, and the clamps below then limit.
            var percent =
                (value.first * 100.0f / value.second).toInt()//Pair.first:已毕传输字节的总数，Pair.second:总共多少字节
            if (percent < 0) {
                percent = 0
            }
            // Progress is capped at 99, so 100 percent is never reported and completion comes only
            // through the JsonObject branch.
            if (percent >= 100) {
                percent = 99
            }
            // mPercent starts at 0, so a first update of 0 percent is also skipped.
            if (percent == mPercent) {
                //如果两次上次进站百分比一样，则忽略,不再接下执行代码了
                return
            }
            mPercent = percent
            if (null != callback) {
                (callback as UploadRequestCallback<T>).onProgress(mPercent)
            }
        } else if (data is JsonObject) {
            if (null != callback) {
                callback.onSuccess(data)
                //完成回调
                callback.onComplete()
            }
        }
    }
}
