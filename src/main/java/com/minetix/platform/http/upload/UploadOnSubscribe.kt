package com.minetix.platform.http.upload

import android.util.Pair
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The upload's progress: each chunk the request body writes is added up and emitted as
 * Pair(bytes sent, total bytes); it completes when all is sent.
 */
class UploadOnSubscribe(private val total: Long) : ObservableOnSubscribe<Any> {

    private var emitter: ObservableEmitter<Any>? = null

    private var sent = 0L

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        this.emitter = emitter
    }

    fun onRead(read: Long) {
        sent += read
        emitter?.onNext(Pair(sent, total))
        if (sent >= total) {
            emitter?.onComplete()
        }
    }
}
