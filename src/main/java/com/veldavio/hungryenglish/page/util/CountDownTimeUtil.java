package com.veldavio.hungryenglish.page.util;

public class CountDownTimeUtil {
    private static String sdf = "yyyy-MM-dd HH:mm:ss";
    /**
     * 获取time 和当前时间相差的毫秒值，getTimeSpan("2017-07-29 15:30:10", "yyyy-MM-dd HH:mm:ss");
     * @param time
     * @param sdf
     * @return
     */
    public static long getTimeSpan(String time, String sdf) {
        // A failed parse leaves targetMillis at 0, so nowMillis stays 0 and the result is 0 rather
        // than a large negative span.
        long targetMillis = 0, nowMillis = 0;
        try {
            targetMillis = DateUtil.formatTime(time, sdf);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (targetMillis != 0) {
            nowMillis = System.currentTimeMillis();
        }
        // Positive while time is in the future, negative once it has passed.
        return targetMillis - nowMillis;

    }
    /**
     * 获取time 和当前时间相差的毫秒值，getTimeSpan("2017-07-29 15:30:10");
     * @param time
     * @return
     */
    public static long getTimeSpan(String time) {
        return getTimeSpan(time, sdf);
    }


    /**
     * 将毫秒转化为时:分:秒
     *
     * @param time 毫秒
     * @return 时:分:秒
     */
    public static String getCountTimeByLong(long time) {
        // Example: 3725000 ms is 3725 s, giving hour 1, minute 2, second 5 and "01:02:05".
        int totalTime = (int) (time / 1000);//秒
        int hour = 0, minute = 0, second = 0;
        hour = totalTime>=3600?totalTime/3600:0;
        totalTime = totalTime-hour*3600;
        minute = totalTime>=60?totalTime/60:0;
        second = totalTime-minute*60;
        // 负数时间按0秒显示
        second = second>=0?second:0;
        StringBuilder sbTime = new StringBuilder();
        // Hours are never capped: 360000 s prints "100:00:00".
        if (hour<10){
            sbTime.append("0");
            sbTime.append(hour);
            sbTime.append(":");
        }else {
            sbTime.append(hour);
            sbTime.append(":");
        }
        if (minute<10){
            sbTime.append("0");
            sbTime.append(minute);
            sbTime.append(":");
        }else {
            sbTime.append(minute);
            sbTime.append(":");
        }
        if (second<10){
            sbTime.append("0");
            sbTime.append(second);
        }else {
            sbTime.append(second);
        }
        return sbTime.toString();
    }



}
