/*
 * Drives the bump-ad screen for a user who may pay with account credit. supplyData reads the bump
 * options, credit balance and any preselected type from a Bundle, and setUpScreen builds one cell
 * per known type through a BumpAdTextHelper while keeping each type's BumpInformation. A selection
 * updates mSelectedBumpType, then handleCreditAmount compares its cost with the balance to set
 * mSufficientCredit and switch between the bump button and payment options. validateBumpAd reads
 * that flag, so it relies on a selection having passed through handleCreditAmount.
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
import com.zenrerio.adverts.utils.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class BumpAdPresenterImp extends BaseFragmentPresenter<BumpAdScreen>
        implements BumpAdPresenter {

    @Inject Resources mResources;
    @Inject AnalyticsManager mAnalyticsManager;

    private int mCreditBalance;
    private List<BumpInformation> mBumpOptions;

    private boolean mSufficientCredit;
    private String mSelectedBumpType;

    /**
     * Filled by setUpScreen from the options list; a type absent from the list leaves its field
     * null, and getSelectedBumpCost then throws if that type is selected.
     */
    private BumpInformation mBasicBumpInfo;
    private BumpInformation mPriorityBumpInfo;
    private BumpInformation mPremiumBumpInfo;

    private BumpAdTextHelper mTextHelper;

    public BumpAdPresenterImp(BumpAdScreen screen) {
        super(screen);
    }

    @Override public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

    @Override public void supplyData(Bundle data) {
        // getParcelableArrayList returns null when the key is absent, so the size check below
        // throws; with an empty list the parent activity is asked to finish, yet setUpScreen still
        // runs.
        mBumpOptions = data.getParcelableArrayList("BumpOptions");
        mCreditBalance = data.getInt("CreditBalance", 0);
        mSelectedBumpType = data.getString("SelectedBumpType", null);

        if (mBumpOptions.size() == 0) {
            mScreen.endParentActivity();
        }

        setUpScreen();
    }

    /**
     * On the first selection every cell is set up by handleFirstBumpSelection; afterwards only the
     * old and new cells are toggled, and reselecting the same type, ignoring case, toggles
     * nothing.
     */
    @Override public void handleBumpTypeSelected(String bumpType) {
        if (StringUtils.isEmpty(mSelectedBumpType)) {
            handleFirstBumpSelection(bumpType);
        } else if (!bumpType.equalsIgnoreCase(mSelectedBumpType)) {
            mScreen.toggleBumpCell(mSelectedBumpType, true);
            mScreen.toggleBumpCell(bumpType, true);
        }

        // Stored before handleCreditAmount because that method reads the selection through
        // getSelectedBumpCost.
        mSelectedBumpType = bumpType;
        handleCreditAmount();
    }

    @Override public boolean validateBumpAd(String transactionId) {
        boolean isValid = true;

        if (mSelectedBumpType != null) {
            // A selection passes if credit covers it or the transaction id passes
            // StringUtils.isNotNull; mSufficientCredit stays false until handleCreditAmount has
            // run.
            if (!mSufficientCredit && !StringUtils.isNotNull(transactionId)) {
                mScreen.displayDialog(R.string.title_payment_method,
                        R.string.error_no_payment_method_selected);
                isValid = false;
            }
        } else {
            mScreen.displayDialog(R.string.title_bump_ad, R.string.error_no_bump_type_selected);
            isValid = false;
        }

        return isValid;
    }

    @Override public boolean hasSufficientCredit() {
        return mSufficientCredit;
    }

    @NonNull @Override public String getSelectedBumpType() {
        return mSelectedBumpType != null ? mSelectedBumpType : "";
    }

    @Nullable @Override public String getSelectedBumpDescription() {
        String desc = null;
        if (mSelectedBumpType != null) {
            // The switch matches case-sensitively while getSelectedBumpCost ignores case, so a
            // type such as "Premium" yields a cost but a null description.
            switch (mSelectedBumpType) {
                case "free":
                    desc = "Basic bump";
                    break;
                case "priority":
                    desc = "Priority bump";
                    break;
                case "premium":
                    desc = "Premium bump";
                    break;
            }
        }

        return desc;
    }

    @Override public double getSelectedBumpCost() {
        // -1 marks no selection or an unrecognised type; with a balance of zero or more,
        // handleCreditAmount treats -1 as covered by credit.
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

    public int getCreditBalance() {
        return mCreditBalance;
    }

    public List<BumpInformation> getBumpOptions() {
        return mBumpOptions;
    }

    // Private methods

    private void setUpScreen() {
        if (mCreditBalance > 0) {
            mScreen.displayCreditBalance("Your credit balance is: €" + mCreditBalance);
        } else {
            mScreen.showCreditBalanceText(false);
        }

        // Created lazily so a helper set through setTextHelper before supplyData is kept.
        if (mTextHelper == null) {
            mTextHelper = new BumpAdTextHelper(mResources);
        }

        // Unrecognised types are skipped and a repeated type overwrites the earlier info; the
        // shared helper's title and messages are read right after each generate call, before the
        // next entry replaces them.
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

        // Restores a preselected type from the Bundle, applying the same cell setup and credit
        // check as a first user selection.
        if (!StringUtils.isEmpty(mSelectedBumpType)) {
            handleFirstBumpSelection(mSelectedBumpType);
            handleCreditAmount();
        }
    }

    private void handleCreditAmount() {
        double amount = getSelectedBumpCost();
        // Example: cost 5.0 against a balance of 3 takes this branch, building the label from
        // String.valueOf(5.0), "5.0", through TextUtils.removeZeroDecimals; cost 2.0 against 3
        // shows the plain button, and equal amounts count as sufficient.
        if (amount > mCreditBalance) {
            mSufficientCredit = false;
            mScreen.showPaymentOptions(true);
            mScreen.displayBumpButton("PAY €" + TextUtils.removeZeroDecimals(String.valueOf(amount)));
            if (mCreditBalance > 0) {
                mScreen.showCreditWarningText(true);
            }
        } else {
            mSufficientCredit = true;
            mScreen.showCreditWarningText(false);
            mScreen.showPaymentOptions(false);
            mScreen.displayBumpButton(R.string.button_bump);
        }
    }

    private void handleFirstBumpSelection(String bumpType) {
        // Set first so the description and cost passed to updateAndroidPay belong to this type.
        mSelectedBumpType = bumpType;
        mScreen.updateAndroidPay(getSelectedBumpDescription(), getSelectedBumpCost());

        // The chosen cell is toggled false once and each other paid cell false then true; the free
        // cell is only toggled when it is the chosen one.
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

    public void setTextHelper(BumpAdTextHelper helper) {
        mTextHelper = helper;
    }
}
