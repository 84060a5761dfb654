/*
 * Builds outgoing HTTP request payloads. Static factories return anonymous subclasses that supply
 * a content type, an optional byte length and a writeTo routine that streams the payload. The JSON
 * and text bodies encode their string to UTF-8 once, on whichever of contentLength or writeTo runs
 * first, and reuse that array afterwards. The gzip body compresses while it writes, so its length
 * stays unknown. HttpClient reads contentType, calls writeTo on the connection's output stream,
 * and then closes the body, which does nothing here.
 */
package com.dalrolio.sdk.http;

import com.dalrolio.sdk.http.util.IOUtil;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

/**
 * Request Body
 *
 */
public abstract class RequestBody implements Closeable, Flushable {

    /**
     * Throws NullPointerException for null JSON before any body exists. The reported length counts
     * encoded bytes, not characters: {"a":"é"} has 9 characters but gives 10 bytes, because é
     * takes two bytes in UTF-8.
     */
    public static RequestBody createJsonBody(final String json) {
        Objects.requireNonNull(json, "content == null");
        return new RequestBody() {

            // Cached UTF-8 encoding of json; it stays null until contentLength or writeTo first
            // needs it.
            private byte[] bytes;

            @Override
            public String toString() {
                return "JsonBody{" +
                        "json=" + json +
                        ", contentType=" + contentType() +
                        '}';
            }

            @Override
            public String contentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public long contentLength() {
                if (bytes == null) {
                    bytes = json.getBytes(IOUtil.UTF_8);
                }
                return bytes.length;
            }

            @Override
            public void writeTo(OutputStream outputStream) throws IOException {
                if (bytes == null) {
                    bytes = json.getBytes(IOUtil.UTF_8);
                }
                outputStream.write(bytes);
                // Flushes so that any buffering wrapper passes the bytes on to the connection.
                outputStream.flush();
            }

        };
    }

    /**
     * Encodes the string as UTF-8 and delegates to the byte-array variant; a null string fails
     * here with NullPointerException.
     */
    public static RequestBody createGzipBody(final String string) {
        byte[] bytes = string.getBytes(IOUtil.UTF_8);
        return createGzipBody(bytes);
    }

    public static RequestBody createGzipBody(final byte[] bytes) {
        return new RequestBody() {
            @Override
            public long contentLength() {
                // The compressed size is not known until the body has been written.
                return -1;
            }

            @Override
            public void writeTo(OutputStream outputStream) throws IOException {
                // Each call wraps the caller's stream in a new compressor, so a repeated writeTo
                // produces a complete, separate gzip stream.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                gzipOutputStream.write(bytes);
                // Writes the remaining compressed data and the gzip trailer without closing the target stream
                gzipOutputStream.finish();
                gzipOutputStream.flush();
            }

            @Override
            public String contentType() {
                return "text/plain; charset=UTF-8";
            }
        };
    }

    /**
     * Uses the same lazy UTF-8 caching as the JSON body; only the content type and the toString
     * label differ.
     */
    public static RequestBody createTextBody(final String text) {
        Objects.requireNonNull(text, "content == null");
        return new RequestBody() {

            private byte[] bytes;

            @Override
            public String toString() {
                return "TextBody{" +
                        "text=" + text +
                        ", contentType=" + contentType() +
                        '}';
            }

            @Override
            public String contentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public long contentLength() {
                if (bytes == null) {
                    bytes = text.getBytes(IOUtil.UTF_8);
                }
                return bytes.length;
            }


            @Override
            public void writeTo(OutputStream outputStream) throws IOException {
                if (bytes == null) {
                    bytes = text.getBytes(IOUtil.UTF_8);
                }
                outputStream.write(bytes);
                outputStream.flush();
            }
        };
    }


    /**
     * The default of -1 means the length is unknown; the string bodies override it with their byte
     * count.
     */
    public long contentLength() {
        return -1;
    }

    public abstract String contentType();


    public abstract void writeTo(OutputStream outputStream) throws IOException;


    /**
     * close and flush do nothing by default. Subclasses that hold resources can override them,
     * since HttpClient closes each non-null request body after writing it.
     */
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

}
