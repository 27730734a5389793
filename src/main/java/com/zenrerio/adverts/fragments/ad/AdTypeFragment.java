/*
 * Shows three ad-type cells (premium, priority and basic) and lets the user pick one to pay for.
 * getInstance packs relist options and an ad id into the arguments, and onAttach takes the host
 * activity as the AdTypeScreenCallback. onCreateView binds the views, and onActivityCreated then
 * builds an AdTypePresenterImp and feeds it resources, the options, the cached advert and the
 * profile's credit balance. The presenter drives the screen through the display methods, and cell
 * taps reach it as type strings. A confirmed dialog with request code 10 sends the presenter's
 * selected type and cost to the host's payForAd.
 */
package com.zenrerio.adverts.fragments.ad;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.RelistAdOptionsResponse;
import com.zenrerio.adverts.callbacks.AdTypeScreenCallback;
import com.zenrerio.adverts.customview.AdTypeSelection;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.presenters.ad.AdTypePresenter;
import com.zenrerio.adverts.presenters.ad.AdTypePresenterImp;
import com.zenrerio.adverts.screens.ad.AdTypeScreen;

import javax.inject.Inject;

public class AdTypeFragment extends AdvertsBaseFragment implements IPositiveButtonDialogListener, AdTypeScreen {

    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    ProfileManager mProfileManager;
    @BindView(R.id.premium)
    AdTypeSelection mPremiumCell;
    @BindView(R.id.priority)
    AdTypeSelection mPriorityCell;
    @BindView(R.id.basic)
    AdTypeSelection mBasicCell;
    @BindView(R.id.service_warning)
    TextView mServiceWarningText;
    private AdTypeScreenCallback mCallback;
    private AdTypePresenter mPresenter;

    /**
     * The only way the arguments read in onActivityCreated get set: a fragment built with the bare
     * constructor has no bundle and fails there on getLong. The keys "RelistOptions" and "AdId"
     * must match those reads.
     */
    public static AdTypeFragment getInstance(RelistAdOptionsResponse relistOptions, long adId) {
        AdTypeFragment fragment = new AdTypeFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("RelistOptions", relistOptions);
        bundle.putLong("AdId", adId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement AdTypeScreenCallback, and anything else throws at attach time,
        // so mCallback is non-null whenever payForAd can be reached.
        if (activity instanceof AdTypeScreenCallback) {
            mCallback = (AdTypeScreenCallback) activity;
        } else {
            throw new ActivityListenerCastException(activity.getClass().getName(), this.getClass().getName(), AdTypeScreenCallback.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.ad_type_standard, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        displayToolbarTitle(getString(R.string.title_select_ad_type));

        String pageName = getString(R.string.page_view_ad_type_selection);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
        analyticsManager.trackScreen(pageName);

        // The presenter is created after onCreateView has bound the cells. That way, the cells
        // already exist if the presenter calls displayCellPrice or displayAd while it receives
        // data.
        mPresenter = new AdTypePresenterImp(this);
        mPresenter.supplyResources(getResources());
        final Bundle bundle = getArguments();
        long adId = bundle.getLong("AdId");
        mPresenter.supplyData((RelistAdOptionsResponse) bundle.getParcelable("RelistOptions"));
        // Relies on mAdvertsCache and mProfileManager having been set through inject before this
        // method runs.
        mPresenter.supplyAdvert(mAdvertsCache.getAdFromCache(adId).getAdvert());
        mPresenter.supplyCreditBalance(mProfileManager.getPrivateProfile().getAccountBalance());
    }

    @Override
    public void displayCellPrice(String adType, String adCost) {
        // Type strings are compared ignoring case, so "Premium" and "PREMIUM" both reach
        // mPremiumCell. Any other type is ignored without error.
        if ("premium".equalsIgnoreCase(adType)) {
            mPremiumCell.setPrice(adCost);
        } else if ("priority".equalsIgnoreCase(adType)) {
            mPriorityCell.setPrice(adCost);
        } else if ("basic".equalsIgnoreCase(adType)) {
            mBasicCell.setPrice(adCost);
        }
    }

    @Override
    public void displayAd(String adType, String adTitle, String location, String price, String imagePath) {
        if ("premium".equalsIgnoreCase(adType)) {
            mPremiumCell.setAdTitle(adTitle);
            mPremiumCell.setLocation(location);
            mPremiumCell.setSellingPrice(price);
            mPremiumCell.setImage(imagePath);
        } else if ("priority".equalsIgnoreCase(adType)) {
            mPriorityCell.setAdTitle(adTitle);
            mPriorityCell.setLocation(location);
            mPriorityCell.setSellingPrice(price);
            mPriorityCell.setImage(imagePath);
        } else if ("basic".equalsIgnoreCase(adType)) {
            mBasicCell.setAdTitle(adTitle);
            mBasicCell.setLocation(location);
            mBasicCell.setSellingPrice(price);
            mBasicCell.setImage(imagePath);
        }
    }

    @Override
    public void payForAd(String adType, int adCost) {
        mCallback.payForAd(adType, adCost);
    }

    @Override
    public void showServiceWarning(boolean showRollingStockWarning) {
        if (showRollingStockWarning) {
            String text = getString(R.string.text_service_ad_warning);
            // For a text like "Listed for 30 days only", endIndex is 11, so characters 0 to 10 get
            // the first span and the rest the second. The string resource must contain "30 days"
            // in every language, because a -1 here makes setSpan throw.
            int endIndex = text.indexOf("30 days");
            // Italic up to "30 days", bold italic from there on
            SpannableString styledText = new SpannableString(text);
            styledText.setSpan(new StyleSpan(Typeface.ITALIC), 0, endIndex, 0);
            styledText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), endIndex, styledText.length(), 0);
            mServiceWarningText.setText(styledText);

            mServiceWarningText.setVisibility(View.VISIBLE);
        } else {
            mServiceWarningText.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayPopupDialog(String title, String content, String negativeText, String positiveText) {
        // The positive text is passed ahead of the negative text, the reverse of this method's own
        // parameter order. Request code 10 is what onPositiveButtonClicked checks, so both must
        // change together.
        showDialog(title, content, positiveText, negativeText, this, 10);
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        if (requestCode == 10) {
            // Type and cost are read from the presenter when the user confirms, not when the
            // dialog was opened.
            payForAd(mPresenter.getSelectedAdType(), mPresenter.getSelectedAdCost());
        }
    }

    @OnClick(R.id.premium)
    public void premiumSelected() {
        // Each tap handler passes a lowercase type string, the same strings the display methods
        // compare against.
        mPresenter.handleAdTypeSelection("premium");
    }

    @OnClick(R.id.priority)
    public void prioritySelected() {
        mPresenter.handleAdTypeSelection("priority");
    }

    @OnClick(R.id.basic)
    public void basicSelected() {
        mPresenter.handleAdTypeSelection("basic");
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
