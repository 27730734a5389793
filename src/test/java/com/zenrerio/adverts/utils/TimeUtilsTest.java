/*
 * Checks TimeUtils conversions between the server's UTC strings and local display text, plus the
 * message-time choice made by MessageTimeDeserializer. Each test runs with the JVM default zone
 * set to Europe/Dublin and the locale set to the UK, and both are restored afterwards because the
 * conversions read those defaults. TimeUtils gets a Timber tree that discards all logging. utcAgo
 * builds server-format UTC strings relative to the current clock, so the relative-time tests
 * compute their inputs at run time, while the formatting tests use fixed dates.
 */
package com.zenrerio.adverts.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrerio.adverts.api.retrofit.deserializers.MessageTimeDeserializer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import timber.log.Timber;

/**
 * The server sends UTC "yyyy-MM-dd HH:mm:ss"; the app shows it in local time, relative to now.
 */
public class TimeUtilsTest {

    private TimeZone mDefaultZone;
    private Locale mDefaultLocale;
    private TimeUtils mTimeUtils;

    @Before
    public void setUp() {
        // Saved so that tearDown can put the real defaults back; without this, later tests in the
        // same JVM would run in Dublin time with a UK locale.
        mDefaultZone = TimeZone.getDefault();
        mDefaultLocale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Dublin"));
        Locale.setDefault(Locale.UK);
        mTimeUtils = new TimeUtils(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
            }
        });
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mDefaultZone);
        Locale.setDefault(mDefaultLocale);
    }

    /**
     * Moves now back by amount of the given Calendar field in UTC and formats the result in UTC
     * with the server pattern. A negative amount gives a future time, as used for the
     * two-days-ahead cases.
     */
    private static String utcAgo(int field, int amount) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.add(field, -amount);
        SimpleDateFormat format = new SimpleDateFormat(TimeUtils.SERVER_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(calendar.getTime());
    }

    @Test
    public void utcDatesAreShownInLocalTimeAndFormatted() {
        // Summer time in Dublin is UTC+1, winter time UTC+0.
        assertEquals("2017-07-01 13:30:00", mTimeUtils.getFormattedDateUtc("2017-07-01 12:30:00"));
        assertEquals("2017-01-01 12:30:00", mTimeUtils.getFormattedDateUtc("2017-01-01 12:30:00"));
        // 12:30 Dublin summer time is 11:30 UTC, so this method reads its input as local time and
        // writes ISO UTC with a Z suffix.
        assertEquals("2017-07-01T11:30:00Z", mTimeUtils.getFormattedUTCDate("2017-07-01 12:30:00"));

        String local = "2017-03-05 09:07:00";
        // Codes 1, 3, 4 and 5 give date with time, date only, time only and weekday; 5 March 2017
        // was a Sunday.
        assertEquals("05 Mar 2017, 09:07", mTimeUtils.formatDateTo(1, local));
        assertEquals("05 Mar 2017", mTimeUtils.formatDateTo(3, local));
        assertEquals("09:07", mTimeUtils.formatDateTo(4, local));
        assertEquals("Sunday", mTimeUtils.formatDateTo(5, local));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnreadableDateIsRefused() {
        // Unparseable input throws IllegalArgumentException instead of returning a fallback value.
        mTimeUtils.getFormattedDateUtc("yesterday");
    }

    @Test
    public void messageTimesShowTimeTodayWeekdayThisWeekAndDateBefore() {
        // parseMessageTime is forwarded to MessageTimeDeserializer.DefaultImpls, which holds the
        // interface's shared body, while getTimeUtils supplies this test's Dublin-configured
        // instance.
        MessageTimeDeserializer deserializer = new MessageTimeDeserializer() {
            @Override
            public TimeUtils getTimeUtils() {
                return mTimeUtils;
            }

            @Override
            public String parseMessageTime(String timeStamp) {
                return MessageTimeDeserializer.DefaultImpls.parseMessageTime(this, timeStamp);
            }
        };

        // One second ago is 0 days past, so the message shows the time of day (code 4).
        String today = utcAgo(Calendar.SECOND, 1);
        String local = mTimeUtils.getFormattedDateUtc(today);
        assertEquals(0, mTimeUtils.findNumberOfDaysPast(today, 1));
        assertEquals(mTimeUtils.formatDateTo(4, local), deserializer.parseMessageTime(today));

        // Three days back is still within the week, so the weekday name (code 5) is expected.
        String threeDaysAgo = utcAgo(Calendar.DAY_OF_MONTH, 3);
        assertEquals(3, mTimeUtils.findNumberOfDaysPast(threeDaysAgo, 1));
        assertEquals(mTimeUtils.formatDateTo(5, mTimeUtils.getFormattedDateUtc(threeDaysAgo)),
                deserializer.parseMessageTime(threeDaysAgo));

        // Forty days back is past the weekday range, so the plain date (code 3) is shown.
        String lastMonth = utcAgo(Calendar.DAY_OF_MONTH, 40);
        assertEquals(mTimeUtils.formatDateTo(3, mTimeUtils.getFormattedDateUtc(lastMonth)),
                deserializer.parseMessageTime(lastMonth));

        // A date in the future and no date at all both show nothing.
        assertTrue(mTimeUtils.findNumberOfDaysPast(utcAgo(Calendar.DAY_OF_MONTH, -2), 1) < 0);
        assertEquals("", deserializer.parseMessageTime(utcAgo(Calendar.DAY_OF_MONTH, -2)));
        assertEquals("", deserializer.parseMessageTime(null));
    }

    @Test
    public void relativeTimesUseTheLargestWholeUnit() {
        // With true the text ends in "ago" and with false it does not. Each value rounds down to a
        // whole unit: 61 minutes gives 1 hour, and 15 days gives 2 weeks.
        assertEquals("just now", mTimeUtils.getTimeSinceDetailed(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.SECOND, 10)), true));
        assertEquals("5 minutes ago", mTimeUtils.getTimeSinceDetailed(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.MINUTE, 5)), true));
        assertEquals("1 hour", mTimeUtils.getTimeSinceDetailed(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.MINUTE, 61)), false));
        assertEquals("2 weeks", mTimeUtils.getTimeSinceDetailed(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.DAY_OF_MONTH, 15)), false));
        // getTimeSince uses short units and adds "ago": 185 minutes gives 3 hrs, 30 hours gives 1
        // day, and 362 days is still 12 months rather than a year.
        assertEquals("3 hrs ago", mTimeUtils.getTimeSince(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.MINUTE, 185))));
        assertEquals("1 day ago", mTimeUtils.getTimeSince(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.HOUR_OF_DAY, 30))));
        assertEquals("12 months ago", mTimeUtils.getTimeSince(mTimeUtils.getFormattedDateUtc(utcAgo(Calendar.DAY_OF_MONTH, 362))));
    }

    @Test
    public void monthsCountOnlyCompleteMonthsAndDaysCanBePlainDates() {
        assertEquals(4, mTimeUtils.getMonthsBetween(utcAgo(Calendar.MONTH, 4)));
        Calendar almostTwoMonths = Calendar.getInstance();
        almostTwoMonths.add(Calendar.MONTH, -2);
        // Two months back and then two days forward is short of two full months, so only 1 counts.
        // The Calendar is local while the formatter writes UTC, but both name the same instant.
        almostTwoMonths.add(Calendar.DAY_OF_MONTH, 2);
        SimpleDateFormat format = new SimpleDateFormat(TimeUtils.SERVER_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(1, mTimeUtils.getMonthsBetween(format.format(almostTwoMonths.getTime())));

        // This formatter has no zone set, so it writes the Dublin day. Mode 2 reads this day-only
        // format, and mode 1 reads the full server format used above.
        SimpleDateFormat day = new SimpleDateFormat(TimeUtils.SERVER_DAY_FORMAT, Locale.US);
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DAY_OF_MONTH, -10);
        assertEquals(10, mTimeUtils.findNumberOfDaysPast(day.format(tenDaysAgo.getTime()), 2));
        // Unreadable input gives -1 here, rather than the exception that getFormattedDateUtc
        // throws.
        assertEquals(-1, mTimeUtils.findNumberOfDaysPast("not a day", 2));
        // 12:30:00 on 1 January 2017 is 1483273800 seconds after the epoch whether it is read as
        // UTC or as Dublin winter time, since the two agree in January.
        assertEquals(1483273800L, mTimeUtils.convertFormattedUtcDateToUnixTimeStamp("2017-01-01 12:30:00"));
    }
}
