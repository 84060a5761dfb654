package com.minetix.platform.chat.data.translate.api

import com.minetix.platform.chat.data.api.ChatURLConfig
import com.minetix.platform.chat.data.translate.model.TranslateData
import com.minetix.platform.chat.data.translate.model.TranslateParams
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The chat server's translation: the texts in the target language, in the order sent.
 */
interface TranslateApi {
    @POST(ChatURLConfig.URL_CHAT_TRANSLATE)
    fun translate(@Query("t") time: Long, @Query("s") sign: String, @Body params: TranslateParams): Observable<BaseResponse<List<TranslateData>>>
}
