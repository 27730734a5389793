package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.utils.TimeUtils;

/**
 * Shared by deserializers that show timestamps relative to today. Implementers supply TimeUtils
 * and forward parseMessageTime to DefaultImpls.
 */
public interface MessageTimeDeserializer {
    TimeUtils getTimeUtils();

    public final class DefaultImpls {
        // Today uses format 4, the past six days format 5, anything older format 3.
        public static String parseMessageTime(MessageTimeDeserializer messageTimeDeserializer, String dateTimeStamp) {
            String timeStamp = "";
            if (dateTimeStamp != null) {
                int daysPast = messageTimeDeserializer.getTimeUtils().findNumberOfDaysPast(dateTimeStamp, 1);
                // A negative day count means the timestamp is after now. That case, like a null
                // input, returns "".
                if (daysPast >= 0) {
                    String date = messageTimeDeserializer.getTimeUtils().getFormattedDateUtc(dateTimeStamp);
                    if (daysPast == 0) {
                        timeStamp = messageTimeDeserializer.getTimeUtils().formatDateTo(4, date);
                    } else if (daysPast > 0 && daysPast <= 6) {
                        timeStamp = messageTimeDeserializer.getTimeUtils().formatDateTo(5, date);
                    } else {
                        timeStamp = messageTimeDeserializer.getTimeUtils().formatDateTo(3, date);
                    }
                }
            }
            return timeStamp;
        }
    }

    String parseMessageTime(String timeStamp);
}
