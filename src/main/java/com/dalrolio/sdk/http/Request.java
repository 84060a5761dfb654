/*
 * Describes one HTTP call: URL, method, headers, optional body, retry count, timeouts in
 * milliseconds, whether results go back on the UI thread, and optional request and response
 * interceptors. Request objects are created only through Builder, whose build copies every setting
 * and turns the header builder into Headers. newBuilder starts a Builder from an existing request
 * so that a changed copy can be built. Apart from the public retry field, a built Request's fields
 * are final.
 */
package com.dalrolio.sdk.http;

import com.dalrolio.sdk.http.interceptor.RequestInterceptor;
import com.dalrolio.sdk.http.interceptor.ResponseInterceptor;

public final class Request {

    /**
     * Default request timeout.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 30000;
    /**
     * Read and write timeouts default to the same 30000 ms as the connect timeout.
     */
    private static final int READ_TIMEOUT_MILLIS = CONNECT_TIMEOUT_MILLIS;
    private static final int WRITE_TIMEOUT_MILLIS = CONNECT_TIMEOUT_MILLIS;
    /**
     * Not used as a default here; callers can pass it to the timeout setters for a longer 60000 ms
     * wait.
     */
    public static final int LONG_TIMEOUT_MILLIS = 60000;
    /**
     * By default a request is not retried.
     */
    private static final int RETRY_TIME = 0;

    final String url;
    final String method;
    final Headers headers;
    final RequestBody requestBody;
    /**
     * The only non-final field, so code that holds a built Request can still change its retry
     * count.
     */
    public int retry;
    final int connectTimeout;
    final int readTimeout;
    final int writeTimeout;
    /**
     * Set by Builder.toUIThread and read through isToUIThread.
     */
    final boolean isBackUIThread;
    final RequestInterceptor requestInterceptor;
    final ResponseInterceptor responseInterceptor;

    private Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers.build();
        requestBody = builder.body;
        retry = builder.retry;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        isBackUIThread = builder.isBackUIThread;
        requestInterceptor = builder.requestInterceptor;
        responseInterceptor = builder.responseInterceptor;
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public Headers headers() {
        return headers;
    }

    public RequestBody body() {
        return requestBody;
    }

    public int connectTimeout() {
        return connectTimeout;
    }

    public int readTimeout() {
        return readTimeout;
    }

    public boolean isToUIThread() {
        return isBackUIThread;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public RequestInterceptor requestInterceptor() {
        return requestInterceptor;
    }

    public ResponseInterceptor responseInterceptor() {
        return responseInterceptor;
    }

    @Override
    public String toString() {
        return "Request{" +
                "url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", headers=" + headers +
                ", requestBody=" + requestBody +
                ", retry=" + retry +
                ", connectTimeout=" + connectTimeout +
                ", readTimeout=" + readTimeout +
                ", isBackUIThread=" + isBackUIThread +
                ", requestInterceptor=" + requestInterceptor +
                ", responseInterceptor=" + responseInterceptor +
                '}';
    }

    public static final class Builder {

        private String url;
        private String method;
        private Headers.Builder headers;
        private RequestBody body;
        private int retry;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private boolean isBackUIThread;
        private RequestInterceptor requestInterceptor;
        private ResponseInterceptor responseInterceptor;

        /**
         * Defaults are no retries, 30000 ms for all three timeouts and no UI-thread delivery; URL,
         * method, body and interceptors stay unset until their setters are called.
         */
        public Builder() {
            headers = new Headers.Builder();
            retry = RETRY_TIME;
            connectTimeout = CONNECT_TIMEOUT_MILLIS;
            readTimeout = READ_TIMEOUT_MILLIS;
            writeTimeout = WRITE_TIMEOUT_MILLIS;
            isBackUIThread = false;
        }

        /**
         * Used by newBuilder; starts from every setting of the given request, with its headers
         * reopened through Headers.newBuilder.
         */
        private Builder(Request request) {
            url = request.url;
            method = request.method;
            headers = request.headers.newBuilder();
            body = request.requestBody;
            retry = request.retry;
            connectTimeout = request.connectTimeout;
            readTimeout = request.readTimeout;
            writeTimeout = request.writeTimeout;
            isBackUIThread = request.isBackUIThread;
            requestInterceptor = request.requestInterceptor;
            responseInterceptor = request.responseInterceptor;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder header(String name, String value) {
            headers.set(name, value);
            return this;
        }

        /**
         * Replaces the whole header builder, so headers set earlier through header or addHeader
         * are dropped; call this first.
         */
        public Builder headers(Headers headers) {
            this.headers = headers.newBuilder();
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public Builder removeHeader(String name) {
            headers.removeAll(name);
            return this;
        }

        /**
         * Stored as given with no range check, so a negative count passes through to the built
         * request.
         */
        public Builder retry(int retry) {
            this.retry = retry;
            return this;
        }

        public Builder connectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder writeTimeout(int timeout) {
            this.writeTimeout = timeout;
            return this;
        }

        /**
         * One-way: no builder method turns it back off, and a builder from newBuilder keeps the
         * copied value.
         */
        public Builder toUIThread() {
            this.isBackUIThread = true;
            return this;
        }

        /**
         * Sets the request method to GET.
         */
        public Builder get() {
            // Clears any body set earlier; for example, post(body) followed by get() gives a GET
            // with no body.
            method = "GET";
            body = null;
            return this;
        }

        /**
         * Unlike get(), keeps the given body on a GET request.
         */
        public Builder get(RequestBody body) {
            method = "GET";
            this.body = body;
            return this;
        }

        /**
         * Sets the request method to POST with body.
         */
        public Builder post(RequestBody body) {
            method = "POST";
            this.body = body;
            return this;
        }

        public Builder setRequestInterceptor(RequestInterceptor requestInterceptor) {
            this.requestInterceptor = requestInterceptor;
            return this;
        }

        public Builder setResponseInterceptor(ResponseInterceptor responseInterceptor) {
            this.responseInterceptor = responseInterceptor;
            return this;
        }

        /**
         * Only the URL is checked; if neither get nor post was called, method stays null in the
         * built request.
         */
        public Request build() {
            if (url == null) throw new IllegalStateException("url == null");
            return new Request(this);
        }
    }

}
