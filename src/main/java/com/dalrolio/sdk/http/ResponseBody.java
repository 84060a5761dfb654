/*
 * Wraps an HttpURLConnection's response stream so it can be read as a String, a byte array or an
 * InputStream. The content type and Content-Length are captured when the body is created. The body
 * itself is read lazily, unless the request targets the UI thread; then the whole body is read
 * into memory during construction, on the thread running the request. The isParsed flag lets the
 * live stream be consumed only once. The nested InputStreamWrapper picks the success or error
 * stream and decompresses gzip; closing it closes both the stream and the body, which disconnects
 * the connection.
 */
package com.dalrolio.sdk.http;

import android.util.Log;

import com.dalrolio.sdk.http.util.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

/**
 * Response Body
 *
 */
final public class ResponseBody implements Closeable {

    private final static String TAG = Response.class.getSimpleName();

    final public static ResponseBody create(HttpURLConnection connection, boolean byUIThread) {
        return new ResponseBody(connection, byUIThread);
    }

    /**
     * Set by the first read through checkParsedAndSet and never reset.
     */
    private final AtomicBoolean isParsed = new AtomicBoolean(false);

    private final HttpURLConnection conn;
    private final String contentType;
    private final long contentLength;
    private final byte[] bytes;

    private ResponseBody(HttpURLConnection conn,boolean byUIThread){
        this.conn = conn;
        this.contentType = conn.getContentType();
        this.contentLength =  getContentLengthLong(conn);
        // When byUIThread is true, bytes() runs here while the field is still null, so it consumes
        // the stream and marks the body parsed. string and bytes then serve this array any number
        // of times, while byteStream throws.
        this.bytes = byUIThread ? bytes() : null;
    }

    /**
     * A missing header gives null and a non-numeric one fails to parse; both land in the catch and
     * yield -1. For example, "512" gives 512 and no header gives -1.
     */
    private long getContentLengthLong(HttpURLConnection conn) {
        String contentLengthString = conn.getHeaderField("Content-Length");
        try {
            return Long.parseLong(contentLengthString);
        } catch (Exception e) {
            return -1;
        }
    }


    public long contentLength() {
        return contentLength;
    }


    public String contentType() {
        return contentType;
    }

    /**
     * Decodes as UTF-8 regardless of any charset named in the content type.
     */
    public String string() {
        if(bytes != null){
            return new String(bytes,IOUtil.UTF_8);
        }
        checkParsedAndSet();
        return IOUtil.readString(new InputStreamWrapper(this));
    }


    public byte[] bytes() {
        if(bytes != null){
            return bytes;
        }
        checkParsedAndSet();
        return IOUtil.toByteArray(new InputStreamWrapper(this));
    }

    public InputStream byteStream() {
        checkParsedAndSet();
        return new InputStreamWrapper(this);
    }

    /**
     * The first read marks the body parsed. A second read of the live stream, whether through
     * string, bytes or byteStream, throws RuntimeException.
     */
    void checkParsedAndSet() {
        if (isParsed.get()) {
            throw new RuntimeException("Disallow repeat parsing");
        }
        isParsed.getAndSet(true);
    }


    @Override
    public String toString() {
        return "ResponseBody{" +
                "contentType='" + contentType + '\'' +
                ", contentLength=" + contentLength +
                '}';
    }


    @Override
    public void close(){
        Log.d(TAG, "********** ResponseBody # close **********");
        if (conn == null){
            return;
        }
        try {
            conn.disconnect();
        } catch (Throwable e) {
            Log.e(TAG, "ResponseBody close connection failed", e);
        }
    }


    private static class InputStreamWrapper extends InputStream {

        private final ResponseBody mBody;
        private InputStream mInputStream;

        /**
         * HttpURLConnection's getInputStream throws for error statuses such as 404 or 500. The
         * error stream is used instead, so error bodies stay readable.
         */
        private InputStreamWrapper(ResponseBody body) {
            this.mBody = body;
            InputStream inputStream;
            try {
                inputStream = body.conn.getInputStream();
            } catch (Exception e) {
                inputStream = body.conn.getErrorStream();
            }

            String contentEncoding = body.conn.getContentEncoding();
            // Content-Encoding is compared case-insensitively, so both GZIP and gzip trigger
            // decompression.
            if (inputStream != null
                    && contentEncoding != null
                    && ("gzip").equals(contentEncoding.toLowerCase(Locale.ENGLISH))) {
                try {
                    mInputStream = new GZIPInputStream(inputStream);
                } catch (Exception e) {
                    Log.d(TAG, "ResponseBody|InputStreamWrapper unzip stream failed !");
                }
            } else {
                mInputStream = inputStream;
            }

            // An empty stream replaces a missing one, so reads report end-of-stream at once
            // instead of throwing NullPointerException.
            if (mInputStream == null) {
                mInputStream = new ByteArrayInputStream(new byte[0]);
            }

        }

        @Override
        public int read() throws IOException {
            return mInputStream.read();
        }

        @Override
        public int read(byte[] b) throws IOException {
            return mInputStream.read(b);
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return mInputStream.read(b, off, len);
        }

        @Override
        public long skip(long n) throws IOException {
            return mInputStream.skip(n);
        }

        @Override
        public int available() throws IOException {
            return mInputStream.available();
        }

        @Override
        public void close() {
            // Closing the stream also closes the body, which disconnects the connection.
            IOUtil.close(mInputStream, mBody);
        }

        @Override
        public synchronized void mark(int readlimit) {
            mInputStream.mark(readlimit);
        }

        @Override
        public synchronized void reset() throws IOException {
            mInputStream.reset();
        }

        @Override
        public boolean markSupported() {
            return mInputStream.markSupported();
        }
    }


}
