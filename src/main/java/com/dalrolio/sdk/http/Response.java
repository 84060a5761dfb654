/*
 * Holds the outcome of one HTTP exchange: status code and message, the originating request,
 * headers, a lazily read body and send/receive timestamps. ResponseRunnable fills a
 * Response.Builder while the request runs and then builds the Response in one step. Headers arrive
 * as a Headers.Builder and are frozen in the constructor. ResponseBody lets its live stream be
 * consumed only once, so bodyString caches the text, and bodyString and bodyJson can then be
 * called repeatedly.
 */
package com.dalrolio.sdk.http;

import com.dalrolio.sdk.http.util.IOUtil;
import com.dalrolio.sdk.utils.EPJson;

import java.io.Closeable;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Response
 */
final public class Response implements Closeable {

    /**
     * The status code stays at this value when no status was ever read, for example when
     * connecting failed, and it makes isSuccessful false.
     */
    final public static int DEFAULT_CODE = -1;

    final int httpCode;
    final String httpMessage;

    final Request request;
    final Headers headers;
    final ResponseBody body;
    final long sentRequestAtMillis; // Time taken before the request was sent.
    final long receivedResponseAtMillis; // Time the response was received.

    private String bodyString;

    private Response(Builder builder) {
        this.httpCode = builder.httpCode;
        this.httpMessage = builder.httpMessage;
        this.request = builder.request;
        // Headers stay null if the builder never received any, as on the exception path; header()
        // then throws NullPointerException.
        this.headers = builder.headers != null ? builder.headers.build() : null;
        this.body = builder.body;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    /**
     * HTTP status code.
     */
    public int httpCode() {
        return httpCode;
    }


    /**
     * Message from the HTTP request line.
     */
    public String httpMessage() {
        return httpMessage;
    }

    public Request request() {
        return request;
    }


    /**
     * Returns the first header with the specified {@code name}.
     */
    public String header(String name) {
        return headers.get(name);
    }

    /**
     * Returns the headers.
     */
    public Headers headers() {
        return headers;
    }


    /**
     * Reads the body text once and caches it, so later calls and bodyJson reuse the cache. Returns
     * null when there is no body, as after a failed connection.
     */
    public String bodyString() {
        if (body == null) {
            return null;
        }
        if (bodyString == null) {
            bodyString = body.string();
        }
        return bodyString;
    }

    public JSONObject bodyJson(){
        return EPJson.toJSONObject(bodyString());
    }

    /**
     * Unlike bodyString, these methods go straight to ResponseBody with no caching, and they throw
     * NullPointerException when body is null. Once the stream has been consumed, bodyBytes throws
     * the repeat-parsing RuntimeException unless the body was preloaded for the UI thread;
     * bodyStream throws even then.
     */
    public byte[] bodyBytes() {
        return body.bytes();
    }

    public InputStream bodyStream(){
        return body.byteStream();
    }

    public long bodyContentLength(){
        return body.contentLength();
    }

    public String bodyContentType(){
        return body.contentType();
    }


    /**
     * Returns true if the code is 200.
     */
    public boolean isSuccessful() {
        // Only 200 counts as success. A 201, a 204 or a redirect that was not followed is treated
        // as a failure and leads to a retry or to onFailure in ResponseRunnable.
        return httpCode == HttpURLConnection.HTTP_OK;
    }

    /**
     * Returns the response body.
     */
    public ResponseBody responseBody() {
        return body;
    }

    /**
     * Hands the body to IOUtil.close; ResponseBody.close disconnects the connection.
     */
    @Override
    public void close() {
        IOUtil.close(body);
    }

    @Override
    public String toString() {
        // bodyString prints as null until the body has been read through bodyString, so printing
        // never consumes the stream.
        return "Response{" +
                "request=" + request +
                ", httpCode=" + httpCode +
                ", httpMessage='" + httpMessage + '\'' +
                ", headers=" + headers +
                ", bodyString='" + bodyString + '\'' +
                '}';
    }

    /**
     * A mutable collector owned by ResponseRunnable and reused across retries of the same request.
     */
    public static final class Builder {

        Request request;
        int httpCode = DEFAULT_CODE;
        String httpMessage;
        Headers.Builder headers;
        ResponseBody body;
        long sentRequestAtMillis;
        long receivedResponseAtMillis;

        public Builder() {
        }

        public Builder request(Request request) {
            this.request = request;
            return this;
        }


        public Builder httpCode(int code) {
            this.httpCode = code;
            return this;
        }

        public Builder httpMessage(String httpMessage) {
            this.httpMessage = httpMessage;
            return this;
        }

        /**
         * Copies the given headers into a fresh builder. header, addHeader and removeHeader need
         * this call first; otherwise the builder field is null and they throw
         * NullPointerException.
         */
        public Builder headers(Headers headers) {
            this.headers = headers.newBuilder();
            return this;
        }

        public Builder header(String name,String value) {
            this.headers.set(name,value);
            return this;
        }

        public Builder addHeader(String name,String value) {
            this.headers.add(name,value);
            return this;
        }

        public Builder removeHeader(String name) {
            this.headers.removeAll(name);
            return this;
        }

        public Builder body(ResponseBody body){
            this.body = body;
            return this;
        }

        /**
         * Sets the timestamp taken before the request was sent.
         */
        public Builder sentRequestAtMillis(long sentRequestAtMillis) {
            this.sentRequestAtMillis = sentRequestAtMillis;
            return this;
        }

        /**
         * RequestRunnable sets this from System.currentTimeMillis right after the connection step
         * returns.
         */
        public Builder receivedResponseAtMillis(long receivedResponseAtMillis) {
            this.receivedResponseAtMillis = receivedResponseAtMillis;
            return this;
        }


        public Response build() {
            return new Response(this);
        }

    }

}
