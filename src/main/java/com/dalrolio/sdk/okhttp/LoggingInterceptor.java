/*
 * An OkHttp interceptor that logs each call's URL, headers and request body, then the response
 * code, message and body, through Logger.d. A body is logged only when its content type mentions
 * json; otherwise it logs as null. The request body is copied into a scratch buffer and the
 * response is read from a cloned buffer, so the request still goes out and the caller can still
 * read the response.
 */
package com.dalrolio.sdk.okhttp;

import com.dalrolio.sdk.utils.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

// Logs JSON request and response bodies.
// 记录JSON请求与响应的日志。
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        long requestTimestamp = System.currentTimeMillis();

        RequestBody requestBody = request.body();
        String request_body = null;
        if (requestBody != null && isJsonMediaType(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            request_body = buffer.readUtf8();
        }

        Logger.d("url=" + request.url() + ", headers=" + request.headers() + ", requestBody=" + request_body);

        Response response = chain.proceed(request);

        long responseTimestamp = System.currentTimeMillis();

        String response_body = null;
        ResponseBody responseBody = response.body();
        if (responseBody != null && isJsonMediaType(responseBody.contentType())) {
            response_body = getResponseBody(responseBody);
        }

        Logger.d("httpCode=" + response.code() + ", httpMessage=" + response.message() + ", responseBody=" + response_body);

        return response;
    }

    /**
     * Matches any type whose text contains json in any case, e.g. application/json; charset=utf-8
     * or application/problem+json. A null content type gives false.
     */
    private boolean isJsonMediaType(MediaType contentType) {
        return null != contentType && contentType.toString().toLowerCase(Locale.US).contains("json");
    }

    /**
     * source.request(Long.MAX_VALUE) pulls the whole body into the source's buffer, and reading a
     * clone leaves that buffer intact for the downstream reader. A content length of 0 returns
     * null, but an unknown length (-1) is still read. Any exception is logged and yields null
     * rather than failing the call.
     */
    private String getResponseBody(ResponseBody response) {
        try {
            BufferedSource source = response.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();

            if (!isPlaintext(buffer)) {
                return null;
            }

            long contentLength = response.contentLength();

            if (contentLength != 0) {
                //Because charset = UTF-8
                return buffer.clone().readString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            Logger.e("getResponseBody", e);
        }

        return null;
    }

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points from them; a
     * non-whitespace control character such as NUL marks the body as binary. An EOFException,
     * thrown when a code point is cut off at the end of the sample, also counts as not plain text.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size();

            buffer.copyTo(prefix, 0L, byteCount < 64L ? byteCount : 64L);

            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
