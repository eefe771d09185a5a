/*
 * Converts between time strings and numbers with SimpleDateFormat, building a new formatter on
 * each call. formatTime(String, pattern) parses a date to epoch milliseconds and returns 0 on
 * failure. getCountTime turns the seconds left until a date into a digit string through
 * formatTime(int). timeStamp2Date formats a seconds timestamp.
 */
package com.veldavio.hungryenglish.page.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	private static String padTwoDigits(int i) {
		return i < 10 ? "0" + i : "" + i;
	}

	/**
	 * 时间转换
	 * @param time 秒
	 * @return
     */
	public static String formatTime(int time) {
		String result = null;
		// Strict > comparisons pick the branch. 90061 gives day 1, hour 1 and minute 1, so the
		// result is "010101" with seconds dropped. Exactly 86400 falls to the next branch as
		// "240000".
		if (time > 86400) {
			int day = time / 86400;
			int rest = time % 86400;
			int hours = rest / 3600;
			rest %= 3600;
			int minutes = rest / 60;
			result = padTwoDigits(day) + padTwoDigits(hours) + padTwoDigits(minutes);
		} else if (time > 3600) {
			int hours = time / 3600;
			time %= 3600;
			int minutes = time / 60;
			time %= 60;
			result = padTwoDigits(hours) + padTwoDigits(minutes) + padTwoDigits(time);
		} else if (time > 60) {
			int minutes = time / 60;
			time %= 60;
			result = "00" + padTwoDigits(minutes) + padTwoDigits(time);
		} else {
			result = "0000" + padTwoDigits(time);
		}
		return result;
	}

	/**
	 * 根据字符串获取倒计时时间毫秒值
	 * @param time
	 * @param pattern，如："yyyy-MM-dd HH:mm:ss"
	 * @return毫秒值
     */
	public static long formatTime(String time,String pattern) {
		long t = 0;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			Date date2 = sdf.parse(time);
			t = date2.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return t;
	}

	/**
	 * 根据字符串获取倒计时时间
	 * @param time
	 * @param pattern，如："yyyy-MM-dd HH:mm:ss"
	 * @return
     */
	public static String getCountTime(String time,String pattern) {
		long aa = 0;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			Date date2 = sdf.parse(time);
			aa = (int) ((date2.getTime() - System.currentTimeMillis()) / 1000);//秒
			if (aa < 0) {
				aa = 0;
			}
			String str = formatTime((int) aa);
			// For example, 125 seconds left gives "000205", then "0205". A past date is clamped to
			// 0 first, giving "000000", then "0000".
			if (str.startsWith("00")) {
				str = str.substring(2);
			}
			return str;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "000000";
	}

    /**
     * 时间戳转换成字符串
     *
     * @param milSecond
     * @param pattern
     * @return
     */
    public static String timeStamp2Date(String milSecond, String pattern) {

        if (milSecond == null || milSecond.isEmpty() || milSecond.equals("null")) {
            return "";
        }
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // The input is seconds. Appending "000" multiplies it by 1000 as text, so "1500000000"
        // becomes 1500000000000 ms. Non-numeric input makes Long.parseLong throw.
        return format.format(new Date(Long.parseLong(milSecond + "000")));
    }
}
