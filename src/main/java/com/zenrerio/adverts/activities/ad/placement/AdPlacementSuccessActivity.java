/*
 * Runs the screen shown after an ad is placed, with two footer buttons: one restarts the placement
 * flow, the other logs in if needed and opens the user's active ads. Every incoming intent,
 * whether at creation or through onNewIntent, passes through handleNewIntent. That method reads
 * the placement form from the shared cache, posts a "place" event carrying the draft ad id and,
 * when the form asks for it and an ad id was supplied, starts a Facebook share. Page and screen
 * tracking run only on a fresh create.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.FacebookShareActivity;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.customview.animations.CascadingItemsView;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class AdPlacementSuccessActivity extends FacebookShareActivity implements FooterStandardButtons.ButtonClickListener
{
    @Inject EventBus mEventBus;
    @Inject @Named("touch") @ApiUrlBase String mTouchBaseUrl;

    @BindView(R.id.image_cascading_confetti)	    CascadingItemsView mCascadingConfettiView;
    @BindView(R.id.image_ad_placement_success)	    ImageView mSuccessImage;
    @BindView(R.id.text_ad_placement_success_title)	    TextView  mSuccessTitleText;
    @BindView(R.id.text_ad_placement_success_message)   TextView  mSuccessMessageText;
    @BindView(R.id.footer_standard_buttons)             FooterStandardButtons mFooterButtons;

    /**
     * Builds the launch intent; the ad id travels as the "AdId" extra, which handleNewIntent reads
     * back.
     */
    public static Intent getInstance(Context context, long adId)
    {
        Intent intent = new Intent(context, AdPlacementSuccessActivity.class);
        intent.putExtra("AdId", adId);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the footer setup below, which uses mFooterButtons.
        ButterKnife.bind(this);

        mFooterButtons.setButtonClickListener(this);
        mFooterButtons.setUpButtonOne(-1, R.string.button_place_another_ad, 1);
        mFooterButtons.setUpButtonTwo(R.string.button_my_adverts, 0);

        handleNewIntent(getIntent());

        // A non-null bundle means the activity is being recreated, so tracking is skipped and the
        // same visit is not counted twice.
        if (savedInstanceState == null) {
            String pageName = getString(R.string.page_view_ad_placement_success);
            mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));

            mAnalyticsManager.trackScreen(pageName);
        }
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_ad_placement_success);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        handleNewIntent(newIntent);
    }

    @Override
    protected void onSharedToFB() {
        showToast(getString(R.string.success_facebook_ad_shared));
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent) {
        super.handleNewIntent(intent);
        PlaceAdvertForm postAdvertForm = mAdvertsCache.getPlaceAdvertForm();

        // -1 stands for "no AdId extra"; in that case the share below is not started even if the
        // form requested it.
        mAdId = getIntent().getLongExtra("AdId", -1L);

        // Posted on every handled intent, including ones that arrive through onNewIntent.
        mEventBus.post(new AdActionEvent("place", postAdvertForm.getDraftAdId()));

        if (postAdvertForm.getShareToFacebook() && mAdId != -1L) {
            startFacebookShare();
        }
    }

    @Override
    public void onButtonOneClicked() {
        mAnalyticsManager.trackEvent(getResources().getString(R.string.category_button_tapped),
                getResources().getString(R.string.action_place_another_ad), "", 0L);

        startAdPlacementFlow(true, true);
    }

    @Override
    public void onButtonTwoClicked() {
        // The subscription is kept in mSubscriptions; the filter drops failed logins, so
        // navigating away and finishing happen only after a successful login.
        mSubscriptions.add(
            logInIfNeeded(false, false)
                .filter(successfulLogin -> successfulLogin)
                .subscribe(successfulLogin -> {
                    // Navigate to user's ads page
                    startActivity(MyAdsActivity.Companion.getInstance(this, "active"));
                    finish();
                })
        );
    }
}
