/*
 * Declares Retrofit POST endpoints returning RxJava Observables of BaseResponse, each carrying a
 * timestamp query t and a signature s. One sends a map body for contact status sync; the other
 * sends app, user and server ids plus an optional config body.
 */
package com.minetix.platform.foudation.api

import android.util.ArrayMap
import com.minetix.platform.foudation.api.model.ContactStatusSyncModel
import com.minetix.platform.foudation.config.CommonConfigParam
import com.minetix.platform.foudation.config.ConfigInitResponse
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FoundationApi {

    @POST("/v2/chat/user/destroyed_list")
    fun getContactStatus(
        @Query("t") time: Long,
        @Query("s") sign: String,
        @Body param: ArrayMap<String, Any?>
    ): Observable<BaseResponse<ContactStatusSyncModel>>

    /**
     * Both the body and the wrapped result are nullable here.
     */
    @POST("/v2/configuration/client/get")
    fun queryConfig(
        @Query("t") time:Long,
        @Query("s") sign:String,
        @Query("a") appId:String,
        @Query("u") userId:String,
        @Query("server_id") serverId: Int,
        @Body params: CommonConfigParam?
    ): Observable<BaseResponse<ConfigInitResponse?>>

}
