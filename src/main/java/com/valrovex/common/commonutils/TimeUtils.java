package com.valrovex.common.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Time strings use the pattern yyyy-MM-dd HH:mm:ss unless a format is passed. Spans
 * are (time - now) in units of the given number of milliseconds, so a time still ahead gives a
 * positive span.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat defaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    /**
     * Milliseconds of a yyyy-MM-dd HH:mm:ss string, or -1 when it cannot be parsed.
     */
    public static long string2Millis(String time) {
        if (time == null) {
            return -1;
        }
        try {
            return defaultFormat().parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis());
    }

    public static long getTimeSpanByNow(String time, int unit) {
        return getTimeSpanByNow(string2Millis(time), unit);
    }

    public static long getTimeSpanByNow(long millis, int unit) {
        return (millis - System.currentTimeMillis()) / unit;
    }

    /**
     * (time1 - time2) in units of unit milliseconds.
     */
    public static long getTimeSpan(String time1, String time2, int unit) {
        return (string2Millis(time1) - string2Millis(time2)) / unit;
    }

    /**
     * "刚刚" within a minute, "N分钟前" within an hour, "今天 HH:mm", "昨天 HH:mm", else yyyy-MM-dd.
     * A time still ahead is shown as yyyy-MM-dd HH:mm; an unparsable string is returned as is.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return time;
        }
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        }
        if (span < 60 * 1000L) {
            return "刚刚";
        }
        if (span < 60 * 60 * 1000L) {
            return span / (60 * 1000L) + "分钟前";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        String hourMinute = millis2String(millis, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        if (millis >= todayStart) {
            return "今天 " + hourMinute;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= calendar.getTimeInMillis()) {
            return "昨天 " + hourMinute;
        }
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }
}
