/*
 * Turns an advert into ordered label-to-value rows for a detail table, with one method for general
 * meta rows, one for job adverts and one for ticket adverts. Each method builds a fresh
 * LinkedHashMap, so rows come out in the order they are put. Most rows go through addRowToTable,
 * which drops any row whose label or value fails StringUtils.isNotNull. The ticket builder
 * reformats the event date and trims the event time before adding them, and no state is kept
 * between calls.
 */
package com.zenrerio.adverts.helpers;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.JobAdvert;
import com.zenrerio.adverts.api.responses.ads.TicketAdvert;
import com.zenrerio.adverts.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class AdDetailDescriptionBuilder implements AdDetailTableDescriptionBuilder {

    private static final String META_LABEL_CONDITION = "Condition:";

    private static final String JOB_LABEL_LOCATION = "Location:";
    private static final String JOB_LABEL_LAST_RENEWED = "Entered/Renewed:";
    private static final String JOB_LABEL_EMPLOYMENT_TYPE = "Employment Type";
    private static final String JOB_LABEL_SALARY = "Salary";
    private static final String JOB_LABEL_INDUSTRY = "Industry";
    private static final String JOB_LABEL_COMPANY = "Company:";

    private static final String TICKET_LABEL_EVENT_DATE = "Event Date:";
    private static final String TICKET_LABEL_EVENT_TIME = "Time:";
    private static final String TICKET_LABEL_TRAVEL_DATE = "Travel Date:";
    private static final String TICKET_LABEL_FACE_VALUE = "Face Value:";
    private static final String TICKET_LABEL_VENUE = "Venue:";
    private static final String TICKET_LABEL_SEAT = "Seat:";
    private static final String TICKET_LABEL_NUMBER_OF_TICKETS = "Num Tickets:";

    @NonNull
    @Override
    public Map<String, String> buildMetaTableDescriptionData(Advert advert) {
        // A LinkedHashMap keeps insertion order, and the map is returned empty rather than null
        // when the advert is not brand new, which keeps the NonNull contract.
        Map<String, String> dataMap = new LinkedHashMap<>();

        if (advert.isBrandNew())
            dataMap.put(META_LABEL_CONDITION, "Brand new");

        return dataMap;
    }

    @NonNull
    @Override
    public Map<String, String> buildJobTableDescriptionData(JobAdvert advert) {
        Map<String, String> dataMap = new LinkedHashMap<>();

        // The employer name has HTML entities replaced before display, while the other job values
        // are shown as the advert returns them.
        String company = StringUtils.replaceHtmlEntities(advert.getEmployerName());
        String location = advert.getLocation();
        String lastRenewed = advert.getRenewedAgo();
        String industry = advert.getCategoryName();
        String employmentType = advert.getEmploymentTypeName();
        String salary = advert.getPriceString();

        /* Add rows to table */
        addRowToTable(dataMap, JOB_LABEL_COMPANY, company);
        addRowToTable(dataMap, JOB_LABEL_LOCATION, location);
        addRowToTable(dataMap, JOB_LABEL_LAST_RENEWED, lastRenewed);
        addRowToTable(dataMap, JOB_LABEL_INDUSTRY, industry);
        addRowToTable(dataMap, JOB_LABEL_EMPLOYMENT_TYPE, employmentType);
        addRowToTable(dataMap, JOB_LABEL_SALARY, salary);

        return dataMap;
    }

    @NonNull
    @Override
    public Map<String, String> buildTicketTableDescriptionData(TicketAdvert advert) {
        Map<String, String> dataMap = new LinkedHashMap<>();

        String eventDate = advert.getEventDate();
        String eventTime = advert.getEventTime();
        String travelDate = advert.getTravelDate();
        String faceValue = advert.getFaceValue();
        String venue = advert.getVenue();
        String seat = advert.getSeat();
        String numberOfTickets = advert.getNumTickets();

        // The event date is parsed as yyyy-MM-dd and re-formatted in the device locale as a
        // two-digit day, full month name and year. The row is put only after both steps succeed,
        // so a date that fails to parse adds no row.
        if (StringUtils.isNotNull(eventDate)) {
            try {
                // New SimpleDateFormat instances are made on each call, because that class is not
                // thread-safe.
                SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = apiFormat.parse(eventDate);
                SimpleDateFormat prettifiedFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                eventDate = prettifiedFormat.format(date);
                dataMap.put(TICKET_LABEL_EVENT_DATE, eventDate);
            } catch (ParseException e) {
                // An unparseable event date is left out of the table
            }
        }

        if (StringUtils.isNotNull(eventTime)) {
            // Only the first 5 characters of the string
            // are used, to keep hours and mins
            if (eventTime.length() > 5) {
                // For example, 19:30:00 becomes 19:30.
                eventTime = eventTime.substring(0, 5);
                dataMap.put(TICKET_LABEL_EVENT_TIME, eventTime);
            }
        }

        /* Add rows to table */
        addRowToTable(dataMap, TICKET_LABEL_TRAVEL_DATE, travelDate);
        // The euro sign is added only when a face value exists; otherwise null is passed, so
        // addRowToTable leaves the row out.
        addRowToTable(dataMap, TICKET_LABEL_FACE_VALUE, StringUtils.isNotNull(faceValue) ? "€" + faceValue : null);
        addRowToTable(dataMap, TICKET_LABEL_VENUE, venue);
        addRowToTable(dataMap, TICKET_LABEL_SEAT, seat);
        addRowToTable(dataMap, TICKET_LABEL_NUMBER_OF_TICKETS, numberOfTickets);

        return dataMap;
    }

    /**
     * Puts the row only when the map is non-null and both label and value pass
     * StringUtils.isNotNull. Putting a label that is already in the map replaces its value but
     * keeps its original position.
     */
    private void addRowToTable(Map<String, String> dataMap, String label, String value) {
        if (dataMap != null && StringUtils.isNotNull(label) && StringUtils.isNotNull(value)) {
            dataMap.put(label, value);
        }
    }

}
