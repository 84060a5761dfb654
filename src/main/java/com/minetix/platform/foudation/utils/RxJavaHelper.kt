/*
 * Installs a global RxJava error handler that logs otherwise unhandled errors; the handler is set
 * once, when this object first initializes.
 */
package com.minetix.platform.foudation.utils

import com.minetix.platform.base.log.BLog
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object RxJavaHelper {
    private const val TAG = "RxJavaHelper"

    init {
        BLog.i(TAG, "RxJavaHelper init...")
        RxJavaPlugins.setErrorHandler { e -> BLog.printErrStackTrace(TAG, e, "RxJavaPlugins error:") }
    }

    /**
     * Calling this forces the object's init block to run, which is what installs the handler; the
     * method itself only logs.
     */
    fun register() {
        BLog.i(TAG, "RxJavaHelper register...")
    }
}
