/*
 * Holds a report length limit of 75 and the item_id and report_type parameter names.
 */
package com.zenrerio.adverts.utils.constants;

public class ReportConstants {

    // Report Max Char
    public static final int REPORT_WORD_COUNT = 75;

    // Report Params
    public static final String ITEM_ID = "item_id";
    public static final String REPORT_TYPE = "report_type";

    // Constructor
    private ReportConstants() {
    }
}
