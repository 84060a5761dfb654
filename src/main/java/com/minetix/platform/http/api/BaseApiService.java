/*
 * Declares generic Retrofit endpoints: a GET with query parameters, a POST with a map body, and a
 * JSON POST that also sends t and s query parameters. The whole relative path is passed in as the
 * url argument.
 */
package com.minetix.platform.http.api;

import com.google.gson.JsonElement;
import com.minetix.platform.http.response.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The url path parameter is marked encoded, so slashes and other characters in it are inserted as
 * they are rather than escaped. Map bodies are serialized by the Gson converter.
 */
public interface BaseApiService {

    /**
     * 普通GET
     */
    @GET("{url}")
    Observable<BaseResponse> executeGet(@Path(value = "url", encoded = true) String path, @QueryMap Map<String, Object> map);

    /**
     * 普通POST
     */
    @POST("{url}")
    Observable<BaseResponse> executePost(@Path(value = "url", encoded = true) String path, @Body Map<String, Object> map);

    /**
     * POST上传Json
     */
    @POST("{url}")
    Observable<BaseResponse<JsonElement>> executeJsonPost(@Path(value = "url", encoded = true) String path, @Query("t") long timeStamp, @Query("s") String sign, @Body Map<String, Object> map);
}
