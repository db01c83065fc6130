/*
 * Converts between date strings, Date objects and timestamps with SimpleDateFormat, and turns
 * elapsed time into short Chinese labels. getTimeFormatText(String) parses with a fixed pattern
 * and hands off to getTimeFormatText(Date), which compares the elapsed time against the constants
 * below.
 */
package com.melravia.cunsheng.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToMyTime {
    private static final long hour = 3600 * 1000;// 一小时的毫秒数
    private static final long minute = 60 * 1000;// 一分钟的毫秒数
    private static final long day = 24 * hour;// 一天的毫秒数
    /**
     * Month and year are fixed lengths, so a year here is 12 × 31 = 372 days, not a calendar year.
     */
    private static final long month = 31 * day;// 一月的毫秒数
    private static final long year = 12 * month;// 一年的毫秒数

    /**
     * data Sting 类型转换为 long类型
     * strTime要转换的String类型的时间
     * formatType要转换的string类型的时间格式
     * strTime的时间格式和formatType的时间格式必须相同
     *
     * @throws ParseException
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }

    }

    /**
     * 秒级时间戳按 TimeType 格式化为字符串
     */
    @SuppressLint("SimpleDateFormat")
    public String InputStringTime(long time, String TimeType) {
        // 12小时制用hh
        SimpleDateFormat sdf = new SimpleDateFormat(TimeType);
        // Takes seconds and multiplies by 1000 for Date; unlike the other helpers, this is an
        // instance method.
        Date d = new Date(time * 1000);
        String date = sdf.format(d);
        return date;
    }

    /**
     * string类型转换为date类型
     * strTime的时间格式必须要与formatType的时间格式相同
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        date = formatter.parse(strTime);
        return date;
    }

    /**
     * date类型转换为long类型（毫秒）
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }


    /**
     * 毫秒级时间戳按 TimeType 格式化为字符串
     */
    public static String InputStringSystemTime(long time, String TimeType) {
        // 12小时制用hh
        SimpleDateFormat sdf = new SimpleDateFormat(TimeType);
        // Takes milliseconds directly, unlike InputStringTime.
        Date d = new Date(time);
        String date = sdf.format(d);
        return date;
    }


    /**
     * 获得人性化的时间显示
     *
     * @param dateStr 时间字符串
     * @return 时间显示
     */
    public static String getTimeFormatText(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Any string not matching yyyy-MM-dd HH:mm:ss reaches the catch and yields "".
            Date date = simpleDateFormat.parse(dateStr);

            return getTimeFormatText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获得人性化的时间显示
     *
     * @param date 时间
     * @return 时间显示
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative diff and falls through to "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // Each check uses a strict >, so exactly 60 minutes gives "60分钟前", and 90 minutes gives
        // 5400000 / 3600000 = 1, that is "1小时前". Likewise 40 days passes the 31-day month check
        // and gives "1月前".
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }

        if (diff > month) {
            r = (diff / month);
            return r + "月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Input is milliseconds as a float. For example, 3725000 gives 3725 seconds, so h = 1, m = 2,
     * s = 5 and the result is "01时02分05秒". 65000 has no hours and gives "01分05秒".
     */
    public static String to_Time(float time) {
        String formatTime = null;
        long h = (long) ((time / 1000) / 3600);
        long m = (long) (((time / 1000) % 3600) / 60);
        long s = (long) (((time / 1000) % 3600) % 60);
        // Values under 10 are padded to two digits; hours of 100 or more keep all their digits.
        String hs = h < 10 ? "0" + h : "" + h;
        String ms = m < 10 ? "0" + m : "" + m;
        String ss = s < 10 ? "0" + s : "" + s;
        if (hs.equals("00")) {
            formatTime = ms + "分" + ss + "秒";
        } else {
            formatTime = hs + "时" + ms + "分" + ss + "秒";
        }
        return formatTime;
    }
}
