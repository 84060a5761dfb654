/*
 * Holds the Retrofit instances that turn API interfaces into callable services. All of them use
 * Gson conversion and RxJava3 call adapters. A general and an upload Retrofit are built once when
 * the singleton is first created, from HttpConfig's generalBaseUrl. initNetUrl and initChatUrl
 * later add Retrofits for other base URLs. createApi and its variants choose a Retrofit by ApiType
 * and fall back to the general one when the matching URL was never set. The general and net/chat
 * Retrofits share the general OkHttp client, and the upload Retrofit uses the upload client.
 */
package com.minetix.platform.http;

import android.text.TextUtils;

import com.minetix.platform.http.api.ApiType;
import com.minetix.platform.http.config.HttpConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Created in the constructor and never replaced, so every fallback path can rely on it being
     * non-null.
     */
    private Retrofit mGeneralRetrofit;
    /**
     * Stays null until initNetUrl is called with a non-empty URL.
     */
    private Retrofit mNetRetrofit;
    private Retrofit mChatRetrofit;
    /**
     * Starts on the general base URL. initNetUrl later points it at the net URL.
     */
    private Retrofit mUploadRetrofit;

    private static class RetrofitManagerHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return RetrofitManagerHolder.INSTANCE;
    }

    /**
     * Runs on the first getInstance call, so HttpConfig must already hold a usable generalBaseUrl
     * by then. Retrofit's builder rejects a null base URL.
     */
    private RetrofitManager(){
        String baseUrl = HttpConfig.getInstance().generalBaseUrl;
        OkHttpClient generalClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mGeneralRetrofit = new Retrofit.Builder()
                .client(generalClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        OkHttpClient UploadClient = OkHttpClientFactory.getInstance().getUploadClient();
        mUploadRetrofit = new Retrofit.Builder()
                .client(UploadClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * An empty or null URL is ignored and leaves both Retrofits unchanged. Otherwise this replaces
     * the upload Retrofit too, so later upload APIs go to the net URL instead of the general one.
     */
    public void initNetUrl(String url){
        if (TextUtils.isEmpty(url)) return;
        OkHttpClient generalClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mNetRetrofit = new Retrofit.Builder()
                .client(generalClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(url)
                .build();

        OkHttpClient UploadClient = OkHttpClientFactory.getInstance().getUploadClient();
        mUploadRetrofit = new Retrofit.Builder()
                .client(UploadClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * Unlike initNetUrl, this leaves the upload Retrofit untouched.
     */
    public void initChatUrl(String url){
        if (TextUtils.isEmpty(url)) return;
        OkHttpClient generalClient = OkHttpClientFactory.getInstance().getGeneralClient();
        mChatRetrofit = new Retrofit.Builder()
                .client(generalClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    public <T> T createApi(Class<T> clazz) {
        return mGeneralRetrofit.create(clazz);
    }

    public <T> T createApi(Class<T> clazz,ApiType type) {
        // Types are compared by their getType values. Any type other than NET or CHAT goes to the
        // general Retrofit.
        if (type.getType() == ApiType.NET.getType()) return createNetApi(clazz);
        if (type.getType() == ApiType.CHAT.getType()) return createChatApi(clazz);
        return mGeneralRetrofit.create(clazz);
    }

    /**
     * Falls back to the general base URL until initNetUrl has set a net URL.
     */
    public <T> T createNetApi(Class<T> clazz) {
        if (mNetRetrofit != null){
            return mNetRetrofit.create(clazz);
        }
        return mGeneralRetrofit.create(clazz);
    }

    public <T> T createChatApi(Class<T> clazz) {
        if (mChatRetrofit != null){
            return mChatRetrofit.create(clazz);
        }
        return mGeneralRetrofit.create(clazz);
    }

    /**
     * Uses the upload client, which logs headers only.
     */
    public <T> T createUploadOApi(Class<T> clazz) {
        return mUploadRetrofit.create(clazz);
    }
}
