/*
 * Names and values sit in one flat array, each name at an even index with its value right after,
 * so header i is at 2i and 2i+1. Builder collects the pairs in a list, and build copies them into
 * a new array, so later builder changes leave a built Headers unchanged. newBuilder works the
 * other way, copying the array into a fresh builder list.
 */
package com.dalrolio.sdk.http;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The headers of a request or response in their order; names compare without case.
 */
public final class Headers {
    private final String[] namesAndValues;

    private Headers(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues.toArray(new String[0]);
    }

    /**
     * The last value of the header, or null.
     */
    public String get(String name) {
        // Scans pairs from the end, so a repeated name gives its last value: for a, 1, A, 2,
        // get("a") is 2. name must not be null.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        for (String s : namesAndValues) {
            builder.namesAndValues.add(s);
        }
        return builder;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            sb.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return sb.toString();
    }

    public static final class Builder {
        final List<String> namesAndValues = new ArrayList<>(20);

        public Builder add(String name, String value) {
            namesAndValues.add(name);
            // A null value is stored as an empty string and other values are trimmed; names are
            // stored as given.
            namesAndValues.add(value == null ? "" : value.trim());
            return this;
        }

        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    namesAndValues.remove(i);
                    namesAndValues.remove(i);
                    // Removing a pair shifts the next pair into index i. Stepping back 2 before
                    // the loop adds 2 checks that same index again, so in x, 1, x, 2 both pairs
                    // are removed.
                    i -= 2;
                }
            }
            return this;
        }

        public Headers build() {
            return new Headers(namesAndValues);
        }
    }
}
