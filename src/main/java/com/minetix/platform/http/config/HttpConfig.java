/*
 * Holds the shared HTTP settings: timeouts in seconds, the general base URL, an optional header
 * interceptor and a Context. Setters return this so calls can be chained. The OkHttp clients and
 * RetrofitManager read these values when they are first built. Everything must therefore be
 * configured before the first request.
 */
package com.minetix.platform.http.config;

import android.content.Context;

import okhttp3.Interceptor;

public class HttpConfig {


	private static final int DEFAULT_TIME_OUT = 10;
	/**
	 * Volatile for the double-checked creation in getInstance, and also reassigned by initCustom.
	 */
	private volatile static HttpConfig instance;
	private Context mContext;
	/**
	 * The OkHttp factory reads these as seconds, so the default 10 means a 10-second timeout.
	 */
	public int readTimeout = DEFAULT_TIME_OUT;
	public int writeTimeout = DEFAULT_TIME_OUT;
	public int connectTimeout = DEFAULT_TIME_OUT;
	public String generalBaseUrl;
	public Interceptor mHeaderParamsInterceptor;

	public Context getContext() {
		return mContext;
	}

	public static HttpConfig getInstance() {
		if (instance == null) {
			synchronized (HttpConfig.class) {
				if (instance == null) {
					instance = new HttpConfig();
				}
			}
		}
		return instance;
	}

	/**
	 * Swaps the global instance. Callers holding the old object, and clients already built from
	 * it, keep the old settings.
	 */
	public void initCustom(HttpConfig customConfig) {
		instance = customConfig;
	}
	
	/**
	 * Resets all three timeouts to 10 seconds, even if they were changed earlier.
	 */
	public HttpConfig initDefault(Context context) {
		mContext = context;
		this
		.writeTimeout(DEFAULT_TIME_OUT)
		.readTimeout(DEFAULT_TIME_OUT)
		.connectTimeout(DEFAULT_TIME_OUT);
		return this;
	}

	public HttpConfig addHeaderParamsInterceptor(Interceptor headerParamsInterceptor) {
		this.mHeaderParamsInterceptor = headerParamsInterceptor;
		return this;
	}
	
	public HttpConfig writeTimeout(int val) {
		writeTimeout = val;
		return this;
	}

	public HttpConfig readTimeout(int val) {
		readTimeout = val;
		return this;
	}

	public HttpConfig connectTimeout(int val) {
		connectTimeout = val;
		return this;
	}

	public HttpConfig setGeneralBaseUrl(String generalBaseUrl) {
		this.generalBaseUrl = generalBaseUrl;
		return this;
	}

}
