/*
 * Supplies one lazily built Gson instance whose String handling maps null to the empty string,
 * both when writing and when reading.
 */
package com.dalrolio.sdk.unity.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHelper {
    private static Gson gson;

    /**
     * The instance is built on the first call and reused afterward, so later callers get the same
     * configured instance.
     */
    public static Gson gson() {
        if (gson == null) {
            gson = new GsonBuilder()
                        .registerTypeAdapter(String.class, new StringNullAdapter())
                        .create();
        }
        return gson;
    }


    private static class StringNullAdapter extends TypeAdapter<String> {

        public StringNullAdapter() {
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // A null String is written as "" rather than as JSON null, so a null name field
            // serializes as {"name": ""}.
            if (value == null) {
                out.value("");
                return;
            }
            out.value(value);
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            // Reading mirrors writing. A JSON null has to be consumed with nextNull before "" is
            // returned, or the reader would stay on the null token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
    }
}
