/*
 * Typed get and save keyed by LocalStorageType; T is chosen by the caller and never checked.
 */
package com.galsaren.android.persistence;

public interface StoragePlugin {
    <T> T get(LocalStorageType type);

    <T> void save(LocalStorageType type, T t);
}
