/*
 * Declares a hook that receives a RequestRunnable and answers with a boolean.
 */
package com.dalrolio.sdk.http.interceptor;

import com.dalrolio.sdk.http.impl.RequestRunnable;

public interface RequestInterceptor {
    boolean intercept(RequestRunnable requestRunnable);
}
