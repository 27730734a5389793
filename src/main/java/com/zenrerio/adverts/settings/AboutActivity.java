/*
 * Sets up the toolbar and binds each row's throttled clicks to an action, all held in
 * mSubscriptions from the base activity. Web rows join the component's touchBaseUrl with a path
 * and open it in WebViewActivity; only the about row passes its own toolbar title. The two
 * clearing rows run their database deletes on the injected io scheduler and come back to the main
 * thread, where failures are only logged.
 */
package com.zenrerio.adverts.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.event.bus.search.ClearViewingHistoryEvent;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.defs.url.AdvertsUrls;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * About the app: the about, terms and privacy pages (in the web view), the open-source licences,
 * sending feedback with the device diagnostics, and clearing the viewed ads and the search history
 * kept on the device.
 */
public class AboutActivity extends AdvertsBaseActivity {

    /**
     * Scheduler the database deletes are subscribed on, keeping them off the main thread.
     */
    @Inject Scheduler ioThread;
    @Inject AdViewHelper adViewHelper;
    @Inject SearchHistoryHelper searchHistoryHelper;
    @Inject EventBus eventBus;
    @Inject EmailUtils emailUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setToolbarTitle(R.string.menu_about);

        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_about))
                .subscribe(click -> openWebPage(getActivityComponent().touchBaseUrl() + AdvertsUrls.ABOUT_URL, getString(R.string.menu_about))));
        // Terms and privacy pass a null title, so no TOOLBAR_TITLE extra is added for them and the
        // web view keeps its own title.
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_terms))
                .subscribe(click -> openWebPage(getActivityComponent().touchBaseUrl() + AdvertsUrls.TERMS_URL, null)));
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_privacy))
                .subscribe(click -> openWebPage(getActivityComponent().touchBaseUrl() + AdvertsUrls.PRIVACY_URL, null)));
        // The licences row opens LicensingActivity directly rather than a web page.
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_licences))
                .subscribe(click -> startActivity(new Intent(this, LicensingActivity.class))));
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_send_feedback))
                .subscribe(click -> sendFeedback()));
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_clear_viewed_ads))
                .subscribe(click -> clearViewedAds()));
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.row_clear_search_history))
                .subscribe(click -> clearSearchHistory()));
    }

    private void openWebPage(String url, String title) {
        Intent intent = WebViewActivity.getInstance(this, url);
        if (title != null) {
            intent.putExtra(WebViewActivity.TOOLBAR_TITLE, title);
        }
        startActivity(intent);
    }

    /**
     * message/rfc822 narrows the share targets to email apps. resolveActivity is checked first
     * because startActivity with no matching app would throw, so the user gets a toast instead.
     * The chooser is shown without a title.
     */
    private void sendFeedback() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_TEXT, emailUtils.generateFeedbackEmailDiagnostics());
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, null));
        } else {
            Toast.makeText(this, R.string.error_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the recently viewed ads; screens showing them are told by ClearViewingHistoryEvent.
     */
    void clearViewedAds() {
        // The event is posted on the main thread only after the delete emits; on failure nothing
        // is posted and the error is only logged.
        mSubscriptions.add(adViewHelper.deleteAllAdViews()
                .subscribeOn(ioThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> eventBus.post(new ClearViewingHistoryEvent()),
                        error -> mTimber.e(error, "Clearing viewed ads")));
    }

    void clearSearchHistory() {
        // Unlike clearViewedAds, no event follows here: the result is ignored and only failures
        // are logged.
        mSubscriptions.add(searchHistoryHelper.clearSearchHistory()
                .subscribeOn(ioThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> { }, error -> mTimber.e(error, "Clearing search history")));
    }

    /**
     * Layout holding every row that onCreate looks up by id.
     */
    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_about);
    }

    /**
     * This screen opts out of showing the notification icon.
     */
    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
