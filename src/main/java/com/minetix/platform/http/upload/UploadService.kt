/*
 * Declares the Retrofit endpoint for multipart file uploads. Each call passes the full target URL,
 * sends a timestamp and a signature as the query parameters t and s, and sends the parts as the
 * body. The response arrives as an RxJava Observable of a BaseResponse that wraps a nullable JSON
 * element.
 */
package com.minetix.platform.http.upload

import com.google.gson.JsonElement
import com.minetix.platform.http.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadService {
    @Multipart
    @POST
    fun uploadFile(
        @Url url: String, @Query("t") time: Long?,
        @Query("s") sign: String, @Part params: List<MultipartBody.Part>
    ): Observable<BaseResponse<JsonElement?>>
}
