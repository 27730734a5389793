/*
 * Presents the details step of ad placement: it lays out the fields of the cached PlaceAdvertForm,
 * then validates and submits them. setRestoreState and setShowTopDivider only store flags that
 * setUpScreen reads, so they take effect only if called before it. When a paid ad with a price
 * field has no price above zero, processForm shows dialog 30 instead of submitting. Confirming
 * that dialog in processDialogClick makes the ad free and runs processForm again.
 */
package com.zenrerio.adverts.presenters.ad.placement;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.event.bus.ad.EvaluateAdPlacementFormEvent;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.screens.ad.placement.AdPlacementDetailsScreen;
import com.zenrerio.adverts.utils.defs.DialogButton;

import timber.log.Timber;

import java.util.LinkedHashMap;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AdPlacementDetailsPresenterImp extends BaseFragmentPresenter<AdPlacementDetailsScreen> implements AdPlacementDetailsPresenter {

    @Inject
    protected AdvertsCache mAdvertsCache;

    @Inject
    EventBus mEventBus;

    @Inject
    Resources mResources;

    @Inject
    Timber.Tree mTimber;

    protected boolean mShowFreeAdSectionWarning;

    protected PlaceAdvertForm mPlaceAdvertForm;

    protected boolean mRestoreState;

    protected boolean mShowTopDivider;

    public AdPlacementDetailsPresenterImp(AdPlacementDetailsScreen screen) {
        super(screen);
        mShowFreeAdSectionWarning = true;

        // The form is read once here; setUpScreen, processForm and the subclasses all work on this
        // same form object.
        mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
    }

    @Override
    public void setUpScreen() {

        LinkedHashMap<String, AdPlacementFormOption> formFieldsMap = mPlaceAdvertForm.getFormOptions();

        mScreen.showTicketWarning(mPlaceAdvertForm.isTicketAd());

        if (mPlaceAdvertForm.isFreeAd()) {

            formFieldsMap.remove("price");
            formFieldsMap.remove("reserve_price");

            // The price inputs are hidden for a free ad, but the form still records a price of
            // zero.
            mPlaceAdvertForm.setValue("price", 0);
        }

        // -1 means no group seen yet. With groups 1, 1, 2 and no top divider, dividers go before
        // the first and third options; with a top divider, only before the third. Options that are
        // not autoform still count for grouping and still get dividers.
        int lastGroup = -1;
        for (AdPlacementFormOption option : formFieldsMap.values()) {
            // a divider separates each group; the first one is skipped when a top divider is already shown
            if ((!mShowTopDivider || lastGroup != -1) && lastGroup != option.getGroup()) {
                mScreen.addDividerView();
            }

            if (option.isAutoform()) {
                mScreen.addFormField(formFieldsMap.values(), option, mRestoreState);
            }

            lastGroup = option.getGroup();
        }
    }

    @Override
    public void processForm() {
        boolean validated = mScreen.validateForm();

        // An advert already on the form means editing, which never gets the free-ad warning.
        boolean editMode = mPlaceAdvertForm.getAdvert() != null;

        if (validated) {

            boolean containsPrice = false;

            Set<String> keys = mPlaceAdvertForm.getFormOptions().keySet();

            for (String key : keys) {
                if ("price".equalsIgnoreCase(key)) {
                    containsPrice = true;
                    break;
                }
            }

            // All five must hold to warn: a paid ad, a price of zero or less, a price key, the
            // warning not yet confirmed, and no existing advert. This path returns without posting
            // an event.
            if (!mPlaceAdvertForm.isFreeAd() && mPlaceAdvertForm.getPrice() <= 0 && containsPrice && mShowFreeAdSectionWarning && !editMode) {
                mScreen.displayDialog(
                        mResources.getString(R.string.title_free_ad_warning_dialog),
                        mResources.getString(R.string.text_free_ad_warning),
                        mResources.getString(R.string.button_confirm),
                        mResources.getString(R.string.button_cancel),
                        30
                );

                return;
            }

            mEventBus.post(new EvaluateAdPlacementFormEvent(1, validated));

            mScreen.submitForm();

            return;
        }

        mEventBus.post(new EvaluateAdPlacementFormEvent(1, validated));
    }

    @Override
    public void processDialogClick(int dialogCode, @DialogButton int button) {
        if (dialogCode == 30 && button == 1) {
            // Cleared so the rerun cannot warn again; after setFreeAd(true) the isFreeAd check
            // would also fail, so the rerun goes on to submit.
            mShowFreeAdSectionWarning = false;

            mPlaceAdvertForm.setFreeAd(true);

            processForm();
        }
    }

    @Override
    public void setRestoreState(boolean restoreState) {
        mRestoreState = restoreState;
    }

    @Override
    public void setShowTopDivider(boolean showTopDivider) {
        mShowTopDivider = showTopDivider;
    }

    @Override
    public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }
}
