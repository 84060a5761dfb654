/*
 * Declares a hook that takes a Response and returns a Response in its place.
 */
package com.dalrolio.sdk.http.interceptor;

import com.dalrolio.sdk.http.Response;

public interface ResponseInterceptor {

    Response proceed(Response response);
}
