/*
 * Builds an application/x-www-form-urlencoded request body from name/value pairs. The Builder
 * collects the pairs, either URL-encoding them with UTF-8 through add or taking them as given
 * through addEncoded, and build copies them into a fixed array. contentLength and writeTo both go
 * through writeOrCountBytes, which serializes the form afresh on each call, so the reported length
 * matches the bytes written.
 */
package com.dalrolio.sdk.http;

import com.dalrolio.sdk.http.util.IOUtil;
import com.dalrolio.sdk.utils.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class FormBody extends RequestBody {

    /**
     * 默认UTF8编码 UTF-8
     */
    private static final String CONTENT_TYPE = "application/x-www-form-urlencoded";

    /**
     * Flat array of pairs: each even index holds a name, and the odd index after it holds the
     * matching value.
     */
    private final String[] namesAndValues;

    private FormBody(Builder builder) {
        namesAndValues = new String[builder.encodedNamesAndEncodedValues.size()];
        builder.encodedNamesAndEncodedValues.toArray(namesAndValues);
    }

    @Override
    public String contentType() {
        return CONTENT_TYPE + "; charset=UTF-8";
    }

    @Override
    public long contentLength() {
        try {
            // A null stream makes writeOrCountBytes count without writing; any failure is logged
            // and reported as length 0.
            return writeOrCountBytes(null);
        } catch (Exception e) {
            Logger.w("Obtain content length failed !");
        }
        return 0;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        writeOrCountBytes(outputStream);
    }

    @Override
    public String toString() {
        return "FormBody{namesAndValues=" + Arrays.toString(namesAndValues) + '}';
    }

    /**
     * 构造Form表单内容
     */
    private long writeOrCountBytes(OutputStream outputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();

        // Joins pairs as name=value separated by '&'; with no pairs the body is empty and its
        // length is 0. For example, add("q", "a b") then add("x", "1") gives "q=a+b&x=1", which is
        // 9 bytes.
        for (int i = 0, size = namesAndValues.length; i < size; i += 2) {
            if (i > 0) {
                stringBuilder.append('&');
            }
            stringBuilder.append(namesAndValues[i])
                    .append('=')
                    .append(namesAndValues[i + 1]);
        }
        String formStr = stringBuilder.toString();
        Logger.d("FormBody Form", formStr);
        byte[] bytes = formStr.getBytes(IOUtil.UTF_8);
        if (outputStream != null) {
            outputStream.write(bytes);
            outputStream.flush();
        }
        return bytes.length;
    }

    public static final class Builder {

        private final List<String> encodedNamesAndEncodedValues = new ArrayList<>(20);

        /**
         * Add the body with default UTF-8 CharSet
         */
        public Builder add(String name, String value) {
            Objects.requireNonNull(name, "name == null");
            Objects.requireNonNull(value, "value == null");

            try {
                encodedNamesAndEncodedValues.add(URLEncoder.encode(name, "UTF-8"));
                encodedNamesAndEncodedValues.add(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         *  Add the body without CharSet
         */
        public Builder addEncoded(String name, String value) {
            Objects.requireNonNull(name, "name == null");
            Objects.requireNonNull(value, "value == null");

            // No encoding is applied, so a value containing '&' or '=' is written as is and splits
            // into extra fields in the serialized form.
            encodedNamesAndEncodedValues.add(name);
            encodedNamesAndEncodedValues.add(value);
            return this;
        }

        public FormBody build() {
            return new FormBody(this);
        }
    }
}
