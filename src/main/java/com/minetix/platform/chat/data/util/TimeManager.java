/*
 * Keeps two server clocks, chat and game, each estimated from a base time taken from a server plus
 * the local time elapsed since that base was set. Each getter returns 0 until its setter has run.
 * Also offers a local-calendar check for today and a seconds-to-hours formatter. One instance is
 * shared through a lazily loaded holder class.
 */
package com.minetix.platform.chat.data.util;

import com.minetix.platform.base.log.BLog;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeManager {
    private TimeInfo chatTime;
    private TimeInfo gameTime;
    public static long eventNow=0;
    private TimeManager() {

    }

    public static TimeManager getInstance() {
        return Instance.instance;
    }

    /**
     * Replaces the chat clock, so calling it again resynchronises from the new base.
     */
    public void setServerBaseTime(long baseServerTimeMS, int zoneOffSet) {
        chatTime = new TimeInfo(baseServerTimeMS, zoneOffSet);
    }

    public void setGameServerBaseTime(long baseServerTimeMS, int zoneOffSet) {
        gameTime = new TimeInfo(baseServerTimeMS, zoneOffSet);
    }

    public long getCurrentTimeMS() {
        return System.currentTimeMillis();
    }

    public long getCurrentServerTimeMS() {
        if (chatTime == null) return 0;
        return chatTime.getCurrentServerTimeMS();
    }

    public long getCurrentGameServerTimeMS() {
        if (gameTime == null) return 0;
        return gameTime.getCurrentServerTimeMS();
    }

    public boolean isToday(long milliseconds) {
        // Zero and negative timestamps never count as today.
        if (milliseconds < 1) {
            return false;
        }
        // Both calendars use the default time zone, so today means the same local calendar day as
        // now.
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(new Date(milliseconds));
        int firstDay = firstCalendar.get(Calendar.DAY_OF_MONTH);
        int firstMonth = firstCalendar.get(Calendar.MONTH);
        int firstYear = firstCalendar.get(Calendar.YEAR);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(new Date(TimeManager.getInstance().getCurrentTimeMS()));
        int secondDay = secondCalendar.get(Calendar.DAY_OF_MONTH);
        int secondMonth = secondCalendar.get(Calendar.MONTH);
        int secondYear = secondCalendar.get(Calendar.YEAR);
        boolean isToday = (firstDay == secondDay) && (firstMonth == secondMonth) && (firstYear == secondYear);
        return isToday;
    }

    public String getHour(long totalSeconds) {
        if (totalSeconds <= 0) {
            return "2";
        }
        // Example: 5400 seconds gives 1.5 hours, formatted as "1.5"; the 0.0 pattern keeps one
        // decimal, so 3600 gives "1.0".
        double hour = totalSeconds / 3600.0;
        DecimalFormat format = new DecimalFormat("0.0");
        BLog.d("TimeManager", "seconds / 3600.0:" + hour + "format.format(hour):" + format.format(hour));
        return format.format(hour);
    }

    private static class Instance {
        private final static TimeManager instance = new TimeManager();
    }

    static class TimeInfo {
        /**
         * 同步服务器时间记录
         */
        private long serverBaseTime;
        private long localBaseTime;
        private int timeZoneOffset;

        public TimeInfo(long baseServerTimeMS) {
            this(baseServerTimeMS, 0);
        }

        public TimeInfo(long baseServerTimeMS, int zoneOffSet) {
            this.serverBaseTime = baseServerTimeMS;
            // Records the local clock at sync time; later reads add the local time elapsed since
            // then to serverBaseTime.
            this.localBaseTime = System.currentTimeMillis();
        }

        public long getCurrentServerTimeMS() {
            if (serverBaseTime == 0) return 0;
            // Example: a base of 1,000,000 set at local 500 and read at local 800 gives 1,000,300;
            // a zero base always reads as 0.
            return serverBaseTime + System.currentTimeMillis() - localBaseTime;
        }
    }
}
