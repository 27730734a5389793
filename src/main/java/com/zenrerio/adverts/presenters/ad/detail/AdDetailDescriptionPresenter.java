/*
 * Prepares an advert's title, HTML description, detail tables and view-more button for a
 * description view. The view calls these methods. setUpAdDescription must run before
 * getAdDescription returns anything other than null, and checkViewMoreState expects the line count
 * of the description as it is laid out. The tables are built at most once per presenter.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.JobAdvert;
import com.zenrerio.adverts.api.responses.ads.TicketAdvert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.AdDetailDescriptionBuilder;
import com.zenrerio.adverts.helpers.AdDetailTableDescriptionBuilder;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.views.AdDetailDescriptionView;

public class AdDetailDescriptionPresenter extends BaseAdDetailPresenter {
    
    private AdDetailDescriptionView mDescriptionView;
    private Spannable mFormattedAdDescription;
    /**
     * Set after the first setUpDescriptionTable call so that later calls do nothing.
     */
    private boolean mTableDisplayed;
    /**
     * Read from an integer resource at construction. It is both the collapsed line limit and the
     * threshold for showing the button.
     */
    private int mShortSummaryMaxLines;

    private AdDetailTableDescriptionBuilder mTableDescriptionBuilder;

    public AdDetailDescriptionPresenter(AdDetailDescriptionView descriptionView, Advert advert) {
        mDescriptionView = descriptionView;
        mAdvert = advert;
        mTableDescriptionBuilder = new AdDetailDescriptionBuilder();
        mShortSummaryMaxLines = App.Companion.getApp().getApplicationContext().getResources().getInteger(R.integer.description_summary_length);
    }

    /**
     * Job adverts never show the button. For example, with a limit of 5, 7 lines show it and 5
     * lines hide it.
     */
    public void checkViewMoreState(int lines) {
        if (mAdvert.isJob() || lines <= mShortSummaryMaxLines) {
            mDescriptionView.showViewMoreButton(false);
        }
        else {
            setUpViewMoreButton();
        }
    }

    public Spannable getAdDescription() {
        return mFormattedAdDescription;
    }
    
    public void setUpAdTitle() {
        mDescriptionView.displayAdTitle(StringUtils.replaceHtmlEntities(mAdvert.getTitle()));
    }

    public void setUpDescriptionTable() {
        if (!mTableDisplayed) {
            // The meta table depends only on the brand-new flag, so one advert can get both a meta
            // table and a description table.
            if (mAdvert.isBrandNew()) {
                mDescriptionView.displayMetaTable(mTableDescriptionBuilder.buildMetaTableDescriptionData(mAdvert));
            }
            // Only job and ticket adverts get a description table. For other adverts the flag is
            // still set, so nothing is retried.
            if (mAdvert instanceof JobAdvert) {
                mDescriptionView.displayDescriptionTable(mTableDescriptionBuilder.buildJobTableDescriptionData((JobAdvert) mAdvert));
            }
            else if (mAdvert instanceof TicketAdvert) {
                mDescriptionView.displayDescriptionTable(mTableDescriptionBuilder.buildTicketTableDescriptionData((TicketAdvert) mAdvert));  
            }
            mTableDisplayed = true;
        }
    }

    public void setUpAdDescription() {
        // The converted HTML is wrapped in a mutable SpannableStringBuilder so that Linkify can
        // attach URL spans to it.
        mFormattedAdDescription = new SpannableStringBuilder(TextUtils.convertHtml(mAdvert.getDescription()));
        Linkify.addLinks(mFormattedAdDescription, Linkify.WEB_URLS);
        // Jobs are left untruncated, which matches checkViewMoreState hiding their button.
        if (!mAdvert.isJob()) {
            mDescriptionView.setShortSummaryMaxLines(mShortSummaryMaxLines);
        }
        mDescriptionView.displayDescription(mFormattedAdDescription);
    }
    
    private void setUpViewMoreButton() {
        mDescriptionView.showViewMoreButton(true);
    }
    
}
