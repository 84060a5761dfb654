/*
 * Retrofit interface for two POST endpoints of the chat service: one fetches contact details as a
 * map of Contact keyed by string, the other submits a message report. Each call carries a time
 * query t and a sign query s, and returns an RxJava Observable of BaseResponse.
 */
package com.minetix.platform.chat.data.api

import android.util.ArrayMap
import com.google.gson.JsonElement
import com.minetix.platform.chat.data.api.model.ReportParams
import com.minetix.platform.chat.data.model.Contact
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    @POST("/v2/chat/user/detail_info_list_get")
    fun getContacts(@Query("t") time: Long, @Query("s") sign: String, @Body map: ArrayMap<String, Any>): Observable<BaseResponse<Map<String, Contact>>>

    @POST("/v2/chat/report/create")
    fun report(@Query("t") time: Long, @Query("s") sign: String, @Body param: ReportParams): Observable<BaseResponse<JsonElement>>
}
