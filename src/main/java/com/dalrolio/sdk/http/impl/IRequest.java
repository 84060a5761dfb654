/*
 * Two-step contract: run a request, then deliver its response.
 */
package com.dalrolio.sdk.http.impl;

public interface IRequest {
    ResponseRunnable execute(RequestRunnable request);
    void execute(ResponseRunnable response);
}
