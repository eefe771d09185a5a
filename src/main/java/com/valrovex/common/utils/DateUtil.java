/*
 * Formats and compares dates for display: weekday names, today's date, second counts as clock
 * strings, and the whole days, hours or minutes between a date string and now. Every parsing
 * method builds a new SimpleDateFormat per call, with yyyy-MM-dd HH:mm:ss as the usual pattern.
 * Those methods return an empty string when the input is null or fails to parse; getRemainingTime
 * turns that case into 0 and isOverTime into a boolean.
 */
package com.valrovex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {
    //特殊格式
    public static final String FORMAT_1 = "yyyy-MM-dd";

    public static final String FORMAT_2 = "yyyy年MM月dd日";

    /**
     * 获取星期
     *
     * @param date 日期
     * @param isZH 是否返回中文名称
     * @return 星期名称
     */
    public static String getWeek(Date date, boolean isZH) {
        // 先确定数组，里面保存一周的名称
        String[] days;
        if (isZH) {
            days = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        } else {
            days = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 获取今天一周中第几天
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        //DAY_OF_WEEK 从1（星期日）开始，数组从零开始，所以减一
        day--;
        if (day < 0) {
            day = 0;
        }

        // DAY_OF_WEEK runs from 1 to 7, so after the decrement the index is 0 to 6; a Sunday gives
        // 1, then 0, then "Sunday" or its Chinese name.
        return days[day];
    }


    /**
     * 获取今天
     *
     * @param format 日期格式
     * @return 按格式输出的今天日期
     */
    public static String getToday(String format) {
        Date date = new Date();//取时间
        // Uses the default locale and time zone; the pattern is not checked first, so an invalid
        // one throws IllegalArgumentException from the constructor.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * 返回 x 分钟
     *
     * @param s 秒数
     * @return 时长字符串
     */
    public static String getMinute(int s) {
        // Above one hour the result is h:m:s, otherwise m:s: 3725 seconds splits into 1, 2 and 5,
        // giving "01:02:05", while exactly 3600 takes the second branch and gives "60:00".
        return s > 3600 ? padTwoDigits(s / 3600) + ":" + padTwoDigits((s % 3600) / 60) + ":" + padTwoDigits((s % 3600) % 60)
                : padTwoDigits(s / 60) + ":" + padTwoDigits(s % 60);
    }

    /**
     * 返回 x 分钟 详情页
     * * 00:00:00
     *
     * @param s 秒数
     * @return 时长字符串
     */
    public static String getMinuteDetail(int s) {
        // Same split as getMinute, but the short branch gets a "00:" prefix, so 90 seconds gives
        // "00:01:30".
        return s > 3600 ? padTwoDigits(s / 3600) + ":" + padTwoDigits((s % 3600) / 60) + ":" + padTwoDigits((s % 3600) % 60)
                : "00:" + padTwoDigits(s / 60) + ":" + padTwoDigits(s % 60);
    }

    /**
     * 为小于十的数字前面前加 0
     *
     * @param i 数字
     * @return 补零后的字符串
     */
    public static String padTwoDigits(int i) {
        // Only pads; values of 100 or more keep all their digits, so 125 gives "125".
        return i < 10 ? "0" + i : "" + i;
    }


    /**
     * 根据传入的日期返回和当前相差多少天
     *
     * @param date   传入的日期
     * @param format 日期格式 为空表示 'yyyy-MM-dd HH:mm:ss',其他按传入进行计算
     * @return 相差天数，解析失败返回空字符串
     */
    public static String getRemainDays(String date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sf;
        if (format == null || format.isEmpty()) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            sf = new SimpleDateFormat(format);
        }
        Date start = null;
        long cha;
        try {
            start = sf.parse(date);
            // Integer division truncates toward zero, so a date 36 hours ahead gives 1, one 36
            // hours past gives -1, and anything within a day either way gives 0.
            cha = (start.getTime() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24);
            return "" + cha;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 根据传入的日期返回和当前相差多少小时
     *
     * @param date   传入的日期
     * @param format 日期格式 为空表示 'yyyy-MM-dd HH:mm:ss',其他按传入进行计算
     * @return 相差小时数，解析失败返回空字符串
     */
    public static String getRemainHours(String date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sf;
        if (format == null || format.isEmpty()) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            sf = new SimpleDateFormat(format);
        }
        Date start = null;
        long cha;
        try {
            start = sf.parse(date);
            // Whole hours, truncated toward zero; 90 minutes ahead gives 1.
            cha = (start.getTime() - System.currentTimeMillis()) / (1000 * 60 * 60);
            return "" + cha;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据传入的日期返回和当前相差多少分钟
     *
     * @param date   传入的日期
     * @param format 日期格式 为空表示 'yyyy-MM-dd HH:mm:ss',其他按传入进行计算
     * @return 相差分钟数，解析失败返回空字符串
     */
    public static String getRemainMinute(String date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sf;
        if (format == null || format.isEmpty()) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            sf = new SimpleDateFormat(format);
        }
        Date start = null;
        long cha;
        try {
            start = sf.parse(date);
            // Whole minutes, truncated toward zero; 150 seconds ahead gives 2.
            cha = (start.getTime() - System.currentTimeMillis()) / (1000 * 60);
            return "" + cha;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 返回剩余天数
     *
     * @param eDate 结束日期
     * @return 剩余天数，解析失败返回空字符串
     */
    public static String getSurplusTime0(String eDate) {
        if (eDate == null) {
            return "";
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date eEndDate = null;
        long cha;
        try {
            // Same day count as getRemainDays, with the default pattern fixed.
            eEndDate = sf.parse(eDate);
            //获取相隔的天数
            cha = (eEndDate.getTime() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24);
            return "" + cha;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getRemainingTime(String eDate){
        int hour = 0;
        try {
            // An empty string from getSurplusTime, on null or unparsable input, makes parseInt
            // throw and leaves hour at 0; a past end date gives a negative count.
            hour = Integer.parseInt(DateUtil.getSurplusTime(eDate));
        } catch (Exception e) {
            // 无法解析时按 0 小时处理
        }
        return hour;
    }

    /**
     * 返回剩余小时数
     *
     * @param eDate 结束日期
     * @return 剩余小时数，解析失败返回空字符串
     */
    public static String getSurplusTime(String eDate) {
        if (eDate == null) {
            return "";
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date eEndDate = null;
        long cha;
        try {
            eEndDate = sf.parse(eDate);
            //获取相隔的小时数
            cha = (eEndDate.getTime() - System.currentTimeMillis()) / (1000 * 60 * 60);
            return "" + cha;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 返回剩余时间  还有多久结束
     * 根据开始时间得到剩于分钟
     *
     * @param eDate 开始日期
     * @return 剩余分钟数，解析失败返回空字符串
     */
    public static String getSurplusTime1(String eDate) {
        if (eDate == null) {
            return "";
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date eEndDate = null;
        long cha;
        try {
            eEndDate = sf.parse(eDate);
            //30分钟
            long minute = 30 * 60 * 1000;
            // Counts the minutes left in a 30-minute window that opens at eDate: a date 10 minutes
            // ago gives 20, and one 45 minutes ago gives -15.
            long mss = System.currentTimeMillis() - eEndDate.getTime();
            //获取剩余的分钟数
            cha = (minute - mss) / (1000 * 60);
            return "" + cha;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 判断时间是否已经超时
     *
     * @param eDate 需要对比的时间
     * @return 是否超时
     */
    public static boolean isOverTime(String eDate) {
        if (eDate == null || eDate.isEmpty()) {
            // A missing date counts as timed out, yet an unparsable one falls to the catch below
            // and counts as not timed out.
            return true;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date eEndDate;
        long cha;
        try {
            eEndDate = sf.parse(eDate);
            //获取相隔的毫秒数
            cha = eEndDate.getTime() - System.currentTimeMillis();
            // An end time equal to now is not yet over; only a negative difference is.
            return !(cha >= 0);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }


}
