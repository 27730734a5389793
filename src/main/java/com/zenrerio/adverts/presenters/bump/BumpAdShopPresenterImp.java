/*
 * Drives the same bump-ad screen as BumpAdPresenterImp but without a credit balance: the balance
 * text is always hidden, hasSufficientCredit always reports false and getSelectedBumpDescription
 * always returns null. supplyData reads the options and any preselected type, and setUpScreen
 * builds one cell per known type through a BumpAdTextHelper while storing each type's
 * BumpInformation. Selections only change which cells are toggled and the stored type; there is no
 * cost check and no switching of payment options.
 */
package com.zenrerio.adverts.presenters.bump;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.BumpInformation;
import com.zenrerio.adverts.modules.BumpAdTextHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.screens.bump.BumpAdScreen;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class BumpAdShopPresenterImp extends BaseFragmentPresenter<BumpAdScreen>
        implements BumpAdPresenter {

    @Inject Resources mResources;
    @Inject AnalyticsManager mAnalyticsManager;

    private List<BumpInformation> mBumpOptions;

    private String mSelectedBumpType;

    /**
     * Null until setUpScreen finds a matching option; getSelectedBumpCost throws if the selected
     * type had none.
     */
    private BumpInformation mBasicBumpInfo;
    private BumpInformation mPriorityBumpInfo;
    private BumpInformation mPremiumBumpInfo;

    private BumpAdTextHelper mTextHelper;

    public BumpAdShopPresenterImp(BumpAdScreen screen) {
        super(screen);
    }

    @Override public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

    @Override public void supplyData(Bundle data) {
        // There is no empty-list check here; a missing BumpOptions key leaves the list null and
        // the loop in setUpScreen throws.
        mBumpOptions = data.getParcelableArrayList("BumpOptions");
        mSelectedBumpType = data.getString("SelectedBumpType", null);

        setUpScreen();
    }

    @Override public void handleBumpTypeSelected(String bumpType) {
        // The first selection sets up every cell; later changes toggle only the old and new cells,
        // and reselecting the same type, ignoring case, does nothing visible.
        if (StringUtils.isEmpty(mSelectedBumpType)) {
            handleFirstBumpSelection(bumpType);
        } else if (!bumpType.equalsIgnoreCase(mSelectedBumpType)) {
            mScreen.toggleBumpCell(mSelectedBumpType, true);
            mScreen.toggleBumpCell(bumpType, true);
        }

        mSelectedBumpType = bumpType;
    }

    @Override public boolean validateBumpAd(String transactionId) {
        boolean isValid = true;

        // Any non-null selection is accepted and the transaction id is ignored; only a missing
        // selection shows the dialog.
        if (mSelectedBumpType != null) {
            return true;
        } else {
            mScreen.displayDialog(R.string.title_bump_ad, R.string.error_no_bump_type_selected);
            isValid = false;
        }

        return isValid;
    }

    @Override public boolean hasSufficientCredit() {
        return false;
    }

    @NonNull @Override public String getSelectedBumpType() {
        return mSelectedBumpType != null ? mSelectedBumpType : "";
    }

    @Nullable @Override public String getSelectedBumpDescription() {
        return null;
    }

    @Override public double getSelectedBumpCost() {
        // Returns -1 when nothing, or an unrecognised type, is selected.
        double cost = -1;
        if ("premium".equalsIgnoreCase(mSelectedBumpType)) {
            cost = mPremiumBumpInfo.getCost();
        } else if ("priority".equalsIgnoreCase(mSelectedBumpType)) {
            cost = mPriorityBumpInfo.getCost();
        } else if ("free".equalsIgnoreCase(mSelectedBumpType)) {
            cost = mBasicBumpInfo.getCost();
        }

        return cost;
    }

    @Override public void trackScreen() {
        mAnalyticsManager.trackScreen(R.string.page_view_bump_ad);
    }

    public List<BumpInformation> getBumpOptions() {
        return mBumpOptions;
    }

    // Private methods

    private void setUpScreen() {
        mScreen.showCreditBalanceText(false);

        if (mTextHelper == null) {
            mTextHelper = new BumpAdTextHelper(mResources);
        }

        // Unrecognised types are skipped and a repeated type overwrites the earlier info; the
        // shared helper's title and messages are read before the next generate call replaces them.
        for (BumpInformation data : mBumpOptions) {
            if ("premium".equalsIgnoreCase(data.getBumpType())) {
                mPremiumBumpInfo = data;
                mTextHelper.generatePremiumBumpText(data.getStringCost());
                mScreen.displayBumpCell("premium", mTextHelper.getTitle(),
                        mTextHelper.getMessages());
            } else if ("priority".equalsIgnoreCase(data.getBumpType())) {
                mPriorityBumpInfo = data;
                mTextHelper.generatePriorityBumpText(data.getStringCost());
                mScreen.displayBumpCell("priority", mTextHelper.getTitle(),
                        mTextHelper.getMessages());
            } else if ("free".equalsIgnoreCase(data.getBumpType())) {
                mBasicBumpInfo = data;
                mTextHelper.generateBasicBumpText(data.getStringCost(), data.getBumpDescription(),
                        data.isBumpAllowed());
                if (!mBasicBumpInfo.isBumpAllowed()) {
                    mScreen.enableBumpCell("free", false);
                }

                mScreen.displayBumpCell("free", mTextHelper.getTitle(),
                        mTextHelper.getMessages());
            }
        }

        // Uses a null check only, so an empty preselected string reaches handleFirstBumpSelection
        // and matches none of its branches.
        if (mSelectedBumpType != null) {
            handleFirstBumpSelection(mSelectedBumpType);
        }
    }

    /**
     * Unlike the BumpAdPresenterImp version, this neither stores the type nor calls
     * updateAndroidPay; the caller keeps mSelectedBumpType itself.
     */
    private void handleFirstBumpSelection(String bumpType) {
        if ("premium".equalsIgnoreCase(bumpType)) {
            mScreen.toggleBumpCell("premium", false);

            mScreen.toggleBumpCell("priority", false);
            mScreen.toggleBumpCell("priority", true);
        } else if ("priority".equalsIgnoreCase(bumpType)) {
            mScreen.toggleBumpCell("priority", false);

            mScreen.toggleBumpCell("premium", false);
            mScreen.toggleBumpCell("premium", true);
        } else if ("free".equalsIgnoreCase(bumpType)) {
            mScreen.toggleBumpCell("free", false);

            mScreen.toggleBumpCell("premium", false);
            mScreen.toggleBumpCell("premium", true);

            mScreen.toggleBumpCell("priority", false);
            mScreen.toggleBumpCell("priority", true);
        }
    }

    /**
     * Lets a helper be supplied before supplyData; setUpScreen only creates one when none is set.
     */
    public void setTextHelper(BumpAdTextHelper helper) {
        mTextHelper = helper;
    }
}
