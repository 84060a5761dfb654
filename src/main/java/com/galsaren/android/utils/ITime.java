package com.galsaren.android.utils;

/**
 * The time of an event: as text, and its time zone's offset from UTC in hours.
 */
public interface ITime {
    String getTime();

    String getLocalTime();

    Double getZoneOffset();
}
