/*
 * Maps a report type, fixed at construction, to two things: the string resource for the dialog's
 * title and the array resource for its reasons. Two parallel switches do this, and they group the
 * types differently. The title is resolved to text through the held Resources, while the reasons
 * come back as an array id for the caller to load.
 */
package com.zenrerio.adverts.helpers;

import android.content.res.Resources;
import android.support.annotation.ArrayRes;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.defs.ReportType;

/**
 * The title and the list of reasons of the report dialog, by what is reported. Blacklisting
 * variants read like their plain report, and a private message like a conversation.
 */
public class ReportTextHelper {

    private final Resources mResources;
    @ReportType
    private final int mReportType;

    /**
     * The type is not checked against ReportType, so any value outside the listed cases reads as
     * an advert report in both switches.
     */
    public ReportTextHelper(Resources resources, @ReportType int reportType) {
        mResources = resources;
        mReportType = reportType;
    }

    public String getReportTitle() {
        return mResources.getString(getReportTitleResource());
    }

    /**
     * Package-private and returns the id without resolving it. A private message gets its own
     * title here, although its reasons are the conversation list. For example, COMMENT_BLACKLIST
     * gives page_view_report_comment.
     */
    @StringRes
    int getReportTitleResource() {
        switch (mReportType) {
            case ReportType.COMMENT:
            case ReportType.COMMENT_BLACKLIST:
                return R.string.page_view_report_comment;
            case ReportType.CONVERSATION:
                return R.string.page_view_report_conversation;
            case ReportType.FEEDBACK:
                return R.string.page_view_report_feedback;
            case ReportType.PM:
                return R.string.page_view_report_private_message;
            case ReportType.USER:
            case ReportType.USER_BLACKLIST:
                return R.string.page_view_report_user;
            case ReportType.ADVERT:
            default:
                return R.string.page_view_report_ad;
        }
    }

    /**
     * For example, PM and CONVERSATION both yield report_reasons_conversation, and USER_BLACKLIST
     * yields report_reasons_user.
     */
    @ArrayRes
    public int getReportReasonsArrayResource() {
        switch (mReportType) {
            case ReportType.COMMENT:
            case ReportType.COMMENT_BLACKLIST:
                return R.array.report_reasons_comment;
            case ReportType.CONVERSATION:
            case ReportType.PM:
                return R.array.report_reasons_conversation;
            case ReportType.FEEDBACK:
                return R.array.report_reasons_feedback;
            case ReportType.USER:
            case ReportType.USER_BLACKLIST:
                return R.array.report_reasons_user;
            case ReportType.ADVERT:
            default:
                return R.array.report_reasons_ad;
        }
    }
}
