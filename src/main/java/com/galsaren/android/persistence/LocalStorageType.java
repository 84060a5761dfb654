/*
 * Keys a storage plugin resolves to a stored entry; DEVICE_ID is the only one.
 */
package com.galsaren.android.persistence;

public enum LocalStorageType {
    DEVICE_ID,
}
