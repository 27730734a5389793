/*
 * Defines a contract for deserializers that turn UTC timestamps into age-dependent display
 * strings. Implementers supply a TimeUtils through getTimeUtils and route parseMessageTime to the
 * static helper in DefaultImpls, which holds the one shared implementation.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.utils.TimeUtils;

public interface MessageTimeDeserializer {
    TimeUtils getTimeUtils();

    public final class DefaultImpls {
        // Today shows the time, the past six days the day of the week, anything older the date.
        public static String parseMessageTime(MessageTimeDeserializer messageTimeDeserializer, String dateTimeStamp) {
            // This empty default is returned both for null input and for a negative day count, so
            // callers never receive null.
            String timeStamp = "";
            if (dateTimeStamp != null) {
                // The day count is measured by parsing the raw input with the INPUT_UTC_DATE_TIME
                // pattern; the intermediate string below is derived from the same raw input.
                int daysPast = messageTimeDeserializer.getTimeUtils().findNumberOfDaysPast(dateTimeStamp, TimeUtils.INPUT_UTC_DATE_TIME);
                if (daysPast >= 0) {
                    // One UTC-normalised string feeds whichever of the three output formats is
                    // chosen below.
                    String date = messageTimeDeserializer.getTimeUtils().getFormattedDateUtc(dateTimeStamp);
                    if (daysPast == 0) {
                        timeStamp = messageTimeDeserializer.getTimeUtils().formatDateTo(TimeUtils.FORMAT_TIME, date);
                    } else if (daysPast > 0 && daysPast <= 6) {
                        timeStamp = messageTimeDeserializer.getTimeUtils().formatDateTo(TimeUtils.FORMAT_DAY_OF_WEEK, date);
                    } else {
                        timeStamp = messageTimeDeserializer.getTimeUtils().formatDateTo(TimeUtils.FORMAT_DATE, date);
                    }
                }
            }
            return timeStamp;
        }
    }

    String parseMessageTime(String timeStamp);
}
