/*
 * Formats one instant with the shared time pattern, in the given zone or the default zone when
 * none is given, and gives that zone's offset in hours.
 */
package com.galsaren.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ElexTime implements ITime {
    private final Date mDate;
    private final TimeZone mTimeZone;

    public ElexTime(Date date, TimeZone timeZone) {
        mDate = date;
        mTimeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    private String format(TimeZone zone) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(ElexConstants.TIME_PATTERN, Locale.US);
        format.setTimeZone(zone);
        return format.format(mDate);
    }

    @Override
    public String getTime() {
        return format(mTimeZone);
    }

    @Override
    public String getLocalTime() {
        return format(TimeZone.getDefault());
    }

    @Override
    public Double getZoneOffset() {
        // getOffset includes daylight saving at that instant; 19,800,000 ms gives 5.5.
        return mTimeZone.getOffset(mDate.getTime()) / 3600000.0;
    }
}
