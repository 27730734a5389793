package com.zenrerio.adverts.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Date helpers for the API's timestamps. The server sends UTC dates as "yyyy-MM-dd HH:mm:ss";
 * getFormattedDateUtc turns them into the same pattern in the device's time zone, which is the
 * input that formatDateTo and the getTimeSince methods expect. Some callers pass on a date that a
 * deserializer already made display text of (a formatDateTo format, in local time): each method
 * reads that too.
 */
public class TimeUtils {

    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String SERVER_DAY_FORMAT = "yyyy-MM-dd";
    public static final String ISO_UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /** formatDateTo formats: date and time, day only, time of day, day of the week. */
    public static final int FORMAT_DATE_TIME = 1;
    public static final int FORMAT_DATE = 3;
    public static final int FORMAT_TIME = 4;
    public static final int FORMAT_DAY_OF_WEEK = 5;

    /** findNumberOfDaysPast input: a UTC date time, or a plain day. */
    public static final int INPUT_UTC_DATE_TIME = 1;
    public static final int INPUT_DAY = 2;

    private Timber.Tree mTimber;

    public TimeUtils(Timber.Tree timber) {
        mTimber = timber;
    }

    /**
     * Converts a UTC server date into the same pattern in the local time zone.
     *
     * @throws IllegalArgumentException when the date is null or neither in the server format nor
     *         display text of formatDateTo
     */
    public String getFormattedDateUtc(String utcDate) {
        Date date = parse(utcDate, SERVER_DATE_FORMAT, TimeZone.getTimeZone("UTC"));
        return formatter(SERVER_DATE_FORMAT, TimeZone.getDefault(), Locale.US).format(date);
    }

    /**
     * Converts a local "yyyy-MM-dd HH:mm:ss" date into the UTC ISO-8601 form sent to the API.
     */
    public String getFormattedUTCDate(String localDate) {
        Date date = parse(localDate, SERVER_DATE_FORMAT, TimeZone.getDefault());
        return formatter(ISO_UTC_FORMAT, TimeZone.getTimeZone("UTC"), Locale.US).format(date);
    }

    /**
     * Formats a local "yyyy-MM-dd HH:mm:ss" date for display, e.g. format 1 "05 Mar 2017, 09:07",
     * 3 "05 Mar 2017", 4 "09:07", 5 "Sunday".
     */
    public String formatDateTo(int format, String localDate) {
        Date date = parse(localDate, SERVER_DATE_FORMAT, TimeZone.getDefault());
        return formatter(getDisplayPattern(format), TimeZone.getDefault(), Locale.getDefault()).format(date);
    }

    /**
     * Whole calendar days between the given date and today: 0 for today, 1 for yesterday, negative
     * for a date in the future. An unreadable date is logged and gives -1.
     */
    public int findNumberOfDaysPast(String date, int inputType) {
        Date parsed;
        try {
            if (inputType == INPUT_DAY) {
                parsed = parse(date, SERVER_DAY_FORMAT, TimeZone.getDefault());
            } else {
                parsed = parse(date, SERVER_DATE_FORMAT, TimeZone.getTimeZone("UTC"));
            }
        } catch (IllegalArgumentException e) {
            mTimber.e(e, "findNumberOfDaysPast");
            return -1;
        }
        Calendar then = startOfDay(parsed);
        Calendar today = startOfDay(new Date());
        long diff = today.getTimeInMillis() - then.getTimeInMillis();
        // Rounded so that a daylight saving shift of an hour does not drop a day.
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Whole months from the given UTC date until now.
     */
    public int getMonthsBetween(String utcDate) {
        Date date = parse(utcDate, SERVER_DATE_FORMAT, TimeZone.getTimeZone("UTC"));
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        int months = (now.get(Calendar.YEAR) - then.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - then.get(Calendar.MONTH);
        // The current month is not complete until its day of the month is reached.
        if (now.get(Calendar.DAY_OF_MONTH) < then.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return months;
    }

    /**
     * Seconds since the epoch of a UTC server date. An unreadable date is logged and gives 0.
     */
    public long convertFormattedUtcDateToUnixTimeStamp(String utcDate) {
        try {
            return TimeUnit.MILLISECONDS.toSeconds(parse(utcDate, SERVER_DATE_FORMAT, TimeZone.getTimeZone("UTC")).getTime());
        } catch (IllegalArgumentException e) {
            mTimber.e(e, "convertFormattedUtcDateToUnixTimeStamp");
            return 0;
        }
    }

    /**
     * Short relative time of a local date, e.g. "5 mins ago", "3 hrs ago", "2 days ago".
     */
    public String getTimeSince(String localDate) {
        long seconds = secondsSince(localDate);
        if (seconds < 60) {
            return "Just now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " min ago" : " mins ago");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hr ago" : " hrs ago");
        }
        long days = hours / 24;
        if (days < 30) {
            return days + (days == 1 ? " day ago" : " days ago");
        }
        long months = days / 30;
        if (days < 365) {
            return months + (months == 1 ? " month ago" : " months ago");
        }
        long years = days / 365;
        return years + (years == 1 ? " year ago" : " years ago");
    }

    /**
     * Relative time of a local date in words, e.g. "5 minutes", "1 hour", "3 weeks"; with
     * appendAgo, " ago" is added.
     */
    public String getTimeSinceDetailed(String localDate, boolean appendAgo) {
        long seconds = secondsSince(localDate);
        if (seconds < 60) {
            return "just now";
        }
        String text;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        if (minutes < 60) {
            text = plural(minutes, "minute");
        } else if (hours < 24) {
            text = plural(hours, "hour");
        } else if (days < 7) {
            text = plural(days, "day");
        } else if (days < 30) {
            text = plural(days / 7, "week");
        } else if (days < 365) {
            text = plural(days / 30, "month");
        } else {
            text = plural(days / 365, "year");
        }
        return appendAgo ? text + " ago" : text;
    }

    private String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    private long secondsSince(String localDate) {
        Date date = parse(localDate, SERVER_DATE_FORMAT, TimeZone.getDefault());
        return Math.max(0, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - date.getTime()));
    }

    private String getDisplayPattern(int format) {
        switch (format) {
            case FORMAT_DATE_TIME:
                return "dd MMM yyyy, HH:mm";
            case FORMAT_DATE:
                return "dd MMM yyyy";
            case FORMAT_TIME:
                return "HH:mm";
            case FORMAT_DAY_OF_WEEK:
                return "EEEE";
            default:
                throw new IllegalArgumentException("Unknown date format " + format);
        }
    }

    private Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private SimpleDateFormat formatter(String pattern, TimeZone timeZone, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }

    private Date parse(String date, String pattern, TimeZone timeZone) {
        if (date == null) {
            throw new IllegalArgumentException("No date to parse");
        }
        try {
            return formatter(pattern, timeZone, Locale.US).parse(date);
        } catch (ParseException e) {
            Date shown = parseDisplayed(date);
            if (shown == null) {
                throw new IllegalArgumentException("Unparseable date: " + date, e);
            }
            return shown;
        }
    }

    /**
     * Reads back display text of formatDateTo, in local time: a time of day is today, a day of the
     * week the last such day before today. Null when the text is none of those formats.
     */
    private Date parseDisplayed(String date) {
        int[] formats = {FORMAT_DATE_TIME, FORMAT_DATE, FORMAT_TIME, FORMAT_DAY_OF_WEEK};
        for (int format : formats) {
            ParsePosition position = new ParsePosition(0);
            Date parsed = formatter(getDisplayPattern(format), TimeZone.getDefault(), Locale.getDefault()).parse(date, position);
            if (parsed == null || position.getIndex() != date.length()) {
                continue;
            }
            Calendar shown = Calendar.getInstance();
            shown.setTime(parsed);
            Calendar day = startOfDay(new Date());
            if (format == FORMAT_TIME) {
                day.set(Calendar.HOUR_OF_DAY, shown.get(Calendar.HOUR_OF_DAY));
                day.set(Calendar.MINUTE, shown.get(Calendar.MINUTE));
                return day.getTime();
            } else if (format == FORMAT_DAY_OF_WEEK) {
                do {
                    day.add(Calendar.DAY_OF_MONTH, -1);
                } while (day.get(Calendar.DAY_OF_WEEK) != shown.get(Calendar.DAY_OF_WEEK));
                return day.getTime();
            }
            return parsed;
        }
        return null;
    }
}
