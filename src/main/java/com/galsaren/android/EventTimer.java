package com.galsaren.android;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Times an event from timeEvent to its track: the time in the foreground, accumulated across
 * background spells.
 */
class EventTimer {
    private final TimeUnit timeUnit;
    private long startTime;
    private long eventAccumulatedDuration;

    EventTimer(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * The duration so far in the timer's unit, with three decimals.
     */
    String duration() {
        long millis = eventAccumulatedDuration + SystemClock.elapsedRealtime() - startTime;
        double value = (double) millis / timeUnit.toMillis(1);
        return String.format(Locale.US, "%.3f", value);
    }

    long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    long getEventAccumulatedDuration() {
        return eventAccumulatedDuration;
    }

    void setEventAccumulatedDuration(long eventAccumulatedDuration) {
        this.eventAccumulatedDuration = eventAccumulatedDuration;
    }
}
