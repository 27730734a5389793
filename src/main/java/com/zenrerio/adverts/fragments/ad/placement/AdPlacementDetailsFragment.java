/*
 * Acts as the view for an ad placement details presenter, picking a car, merchant or plain
 * presenter from the cached advert form and the user's profile. The presenter fills mContent
 * through addFormField, addDividerView and displayVehicleLookupForm. Fields it hides through
 * removeAutoForm move from mFormFields into mRemovedFormFields, keyed by position, and
 * restoreAutoForm moves them back. The done button hands control to the presenter's processForm.
 * validateForm checks and commits every shown field, and submitForm notifies mListener. Field
 * values outlive re-creation through setTempFormValue in onSaveInstanceState and
 * restoreTempFormValue in addFormField.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.iface.INegativeButtonDialogListener;
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.autoform.ad.placement.BaseAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.BuyNowShippingAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.CheckBoxAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.PublicCommentsAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.presenters.ad.placement.AdPlacementDetailsPresenter;
import com.zenrerio.adverts.presenters.ad.placement.AdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.CarAdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.MerchantAdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.screens.ad.placement.AdPlacementDetailsScreen;
import com.zenrerio.adverts.utils.InputUtils;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class AdPlacementDetailsFragment extends AdPlacementBaseFormFragment implements INegativeButtonDialogListener,
        IPositiveButtonDialogListener, AdPlacementDetailsScreen {

    @Inject
    InputUtils mInputUtils;

    @Inject
    AdvertsCache mAdvertsCache;

    @Inject
    ProfileManager mProfileManager;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    @BindView(R.id.content)
    LinearLayout mContent;

    @BindView(R.id.ticket_warning)
    TextView mTicketWarning;

    @BindView(R.id.footer_toolbar)
    ViewGroup mFooterToolbar;

    @BindView(R.id.button_done)
    Button mDoneButton;

    private ArrayList<BaseAutoForm> mFormFields;

    private SparseArray<BaseAutoForm> mRemovedFormFields;

    private boolean mWarnMileage = false;

    private AdPlacementDetailsPresenter mPresenter;

    public AdPlacementDetailsFragment() {

    }

    /**
     * The flag travels in the arguments Bundle under ShowDivider, so it survives re-creation of
     * the fragment. onActivityCreated passes it to the presenter.
     */
    public static AdPlacementDetailsFragment getInstance(boolean showTopDivider) {
        AdPlacementDetailsFragment fragment = new AdPlacementDetailsFragment();
        Bundle args = new Bundle();
        args.putBoolean("ShowDivider", showTopDivider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These are created once per instance, outside the view lifecycle, so onDestroy can still
        // walk mFormFields after the view is gone.
        mFormFields = new ArrayList<>();
        mRemovedFormFields = new SparseArray<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.placead_details, container, false);
        // This binds the @BindView fields and the done-button click, and hands the returned
        // Unbinder to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String screenName = getString(R.string.page_view_ad_placement_details);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(screenName).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
        analyticsManager.trackScreen(screenName);

        // Determine which presenter to use here
        if (mAdvertsCache.getPlaceAdvertForm().isCar()) {
            // The car check comes first, so a merchant placing a car advert gets the car
            // presenter.
            mPresenter = new CarAdPlacementDetailsPresenterImp(this);
        } else if (mProfileManager.getPrivateProfile().isMerchant()) {
            mPresenter = new MerchantAdPlacementDetailsPresenterImp(this);
        } else {
            mPresenter = new AdPlacementDetailsPresenterImp(this);
        }

        // This needs the arguments set by getInstance. An instance built only with the public
        // constructor has none, and getArguments returns null.
        mPresenter.setShowTopDivider(getArguments().getBoolean("ShowDivider"));

        if (savedInstanceState != null) {
            // A non-null bundle means the fragment is being re-created, so the presenter is told
            // to restore instead of starting fresh.
            mPresenter.setRestoreState(true);
        }

        // The footer height is known only after layout, so it is read in a global layout pass.
        mFooterToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keep the footer toolbar from covering the bottom of the scroll view
                int height = mFooterToolbar.getHeight();

                // The cast assumes the scroll view's parent gives it margin layout params.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mScrollView.getLayoutParams();
                params.bottomMargin = height;

                mScrollView.setLayoutParams(params);

                // Removing the listener after the first pass sets the margin once. Later changes
                // to the footer height are not tracked.
                mFooterToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        setToolbarTitle();

        init();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden for the focused view before the base class tears down the view.
        mInputUtils.hideSoftInputKeyboard(getActivity().getCurrentFocus());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        for (BaseAutoForm field : mFormFields) {
            field.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Each shown field stores its current value first, so restoreTempFormValue can return it
        // when addFormField is later called with restore set.
        for (BaseAutoForm field : mFormFields) {
            field.setTempFormValue();
        }

        super.onSaveInstanceState(outState);
    }

    // region Presenter Interface

    @Override
    public void setToolbarTitle() {
        setToolbarTitle(R.string.title_ad_details);
    }

    /**
     * This is also wired by the view binder's debouncing listener. It only delegates to the
     * presenter.
     */
    @OnClick(R.id.button_done)
    public void processForm() {
        mPresenter.processForm();
    }

    // endregion

    // region AdPlacementBaseFormFragment

    @Override
    protected void setUpContent() {
        // The views and the field list are cleared before the presenter rebuilds the screen, so
        // repeated calls do not duplicate fields. mRemovedFormFields is left unchanged.
        mContent.removeAllViews();
        mFormFields.clear();
        mPresenter.setUpScreen();
    }

    // endregion

    @Override
    public void displayVehicleLookupForm() {

        // The layout is inflated with no parent, so its root's layout attributes are ignored and
        // it gets mContent's default layout params when added.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.vehicle_lookup_layout, null);
        mContent.addView(parent);

        // The search covers the whole activity, which by now holds the layout just added to
        // mContent.
        final EditText vehicleReg = (EditText) getActivity().findViewById(R.id.vehicleRegEditText);
        // The lookup runs when the field loses focus with non-empty text. The reg is stored on the
        // form first, then sent to the presenter, which must be the car presenter for the cast to
        // hold.
        vehicleReg.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && vehicleReg.getText().toString().length() > 0) {
                String mRegistrationNumber = vehicleReg.getText().toString();
                mPlaceAdvertForm.setVehicleReg(mRegistrationNumber);
                ((CarAdPlacementDetailsPresenterImp) mPresenter).performVehicleLookup(mRegistrationNumber);
            }
        });
        // setText does not change focus, so filling in the saved reg here starts no lookup.
        vehicleReg.setText(mPlaceAdvertForm.getVehicleReg());
    }

    @Override
    public void showTicketWarning(boolean ticketWarning) {
        if (ticketWarning) {
            mTicketWarning.setVisibility(View.VISIBLE);
        } else {
            mTicketWarning.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean addFormField(Collection<AdPlacementFormOption> fields, AdPlacementFormOption item, boolean restore) {

        // If getInstance returns null, the method returns false and nothing is added to
        // mFormFields.
        BaseAutoForm field = BaseAutoForm.getInstance(fields, item, mContent);
        if (field != null) {
            // Keys match ignoring case, and the field type must also match. The presenter is cast
            // to the merchant type, so these two keys need that presenter.
            if ("buynow_collection".equalsIgnoreCase(field.getKey()) && field instanceof CheckBoxAutoForm) {
                ((MerchantAdPlacementDetailsPresenterImp) mPresenter).setHasShippingCollectionOptions(true);
                ((CheckBoxAutoForm) field).setListener((MerchantAdPlacementDetailsPresenterImp) mPresenter);
            }

            if ("buynow_shipping".equalsIgnoreCase(field.getKey()) && field instanceof BuyNowShippingAutoForm) {
                ((MerchantAdPlacementDetailsPresenterImp) mPresenter).setHasShippingCollectionOptions(true);
                ((BuyNowShippingAutoForm) field).setListener((MerchantAdPlacementDetailsPresenterImp) mPresenter);
            }

            // This key casts the presenter to the car type instead.
            if ("enable_public_comments".equalsIgnoreCase(field.getKey()) && field instanceof PublicCommentsAutoForm) {
                ((PublicCommentsAutoForm) field).setOnCheckChangedListener((CarAdPlacementDetailsPresenterImp) mPresenter);
            }

            // The value saved by setTempFormValue is restored before the field joins the list.
            if (restore) {
                field.restoreTempFormValue();
            }

            // Fields are appended, so list order follows the order of the presenter's calls.
            // removeAutoForm and restoreAutoForm count positions in this order.
            mFormFields.add(field);
            return true;
        }
        return false;
    }

    @Override
    public void removeAutoForm(String key) {
        for (int i = 0; i < mFormFields.size(); i++) {
            BaseAutoForm form = mFormFields.get(i);
            if (key.equalsIgnoreCase(form.getKey())) {
                // The key is the field's index counting hidden fields, found by stepping past each
                // hidden key at or before it. For example, hiding the field at index 2 while the
                // field under key 1 is hidden stores it under 3.
                int pos = i;
                // SparseArray keeps its keys ascending, so the walk can stop at the first key
                // beyond pos.
                for (int j = 0; j < mRemovedFormFields.size() && mRemovedFormFields.keyAt(j) <= pos; j++) {
                    pos++;
                }
                // append falls back to an ordinary put when pos is not the largest key, so entries
                // stay ordered by key.
                mRemovedFormFields.append(pos, form);
                form.hideView();
                // Only the first matching field is hidden, because the loop breaks next.
                mFormFields.remove(form);
                break;
            }
        }
    }

    @Override
    public void restoreAutoForm(String key) {
        // The field is reinserted at its stored key less the hidden fields before it, and that
        // entry is dropped. Only the first key match, ignoring case, is restored.
        for (int i = 0; i < mRemovedFormFields.size(); i++) {
            BaseAutoForm form = mRemovedFormFields.valueAt(i);
            if (key.equalsIgnoreCase(form.getKey())) {
                int pos = mRemovedFormFields.keyAt(i);
                // For example, with stored keys 1 and 3, restoring the field under key 3 at i = 1
                // inserts it at 3 - 1 = 2, the index it had when it was hidden.
                mFormFields.add(pos - i, form);
                form.showView();
                // The entry is deleted by key after the insert. The break matters because indexes
                // shift once an entry is gone.
                mRemovedFormFields.delete(pos);
                break;
            }
        }
    }

    @Override
    public void addDividerView() {
        // A plain View that fills the width and is grey_border_size pixels high serves as the
        // divider. It is not added to mFormFields.
        View view = new View(getActivity());
        int size = getResources().getDimensionPixelSize(R.dimen.grey_border_size);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        mContent.addView(view);
    }

    @Override
    public void displayDialog(String title, String message) {
        showDialog(title, message);
    }

    @Override
    public void displayDialog(String title, String message, String positive, String negative, int requestCode) {
        // This fragment is passed as the listener, so button clicks come back through
        // onPositiveButtonClicked and onNegativeButtonClicked with the same requestCode.
        showDialog(title, message, positive, negative, this, requestCode);
    }


    @Override
    public void updateFormFields() {
        for (BaseAutoForm formField : mFormFields) {
            formField.updateValue();
        }
    }

    @Override
    public boolean validateForm() {
        // Focus is cleared first so the error branch can move it to the first failing field.
        clearFocusFields();
        boolean setFocus = false;
        boolean valid = true;

        for (BaseAutoForm f : mFormFields) {
            // Every field is checked even after a failure, so one pass can show several dialogs.
            // Code 3 and any code not listed leave valid unchanged.
            switch (f.validateData(mAdvertsCache.getPlaceAdvertForm())) {
                case -1: // Error
                    // Only the first failing field in list order takes focus.
                    if (!setFocus) {
                        f.focus();
                        setFocus = true;
                    }
                    valid = false;
                    break;
                case 2: // Price too low
                    showDialog(getString(R.string.error_price_too_low),
                            getString(R.string.error_price_too_low_message));
                    valid = false;
                    break;
                // Code 3 does not fail validation. It flags the car presenter to warn about
                // mileage, so it must only come with that presenter.
                case 3:
                    ((CarAdPlacementDetailsPresenterImp) mPresenter).setWarnMileage(true);
                    break;
                case 4: // Minimum price too high
                    showDialog(getString(R.string.error_minimum_price_too_high),
                            getString(R.string.error_minimum_price_too_low));
                    valid = false;
                    break;
                case 5: // Quantity is over 100
                    showDialog(getString(R.string.error_quantity_too_high),
                            getString(R.string.error_quantity_between_1_100));
                    valid = false;
                    break;
                case 6: // Quantity is below 1
                    showDialog(getString(R.string.error_quantity_too_low),
                            getString(R.string.error_quantity_between_1_100));
                    valid = false;
                    break;
            }
        }

        // Every shown field writes its data to the form, whether or not validation passed.
        for (BaseAutoForm f : mFormFields) {
            f.commitDataToForm();
        }

        return valid;
    }

    @Override
    public void submitForm() {
        mListener.onDetailsChanged();
    }

    // region Dialog listener methods

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Clicks reach the presenter with the dialog's requestCode, as 1 for positive and 2 for
        // negative.
        mPresenter.processDialogClick(requestCode, 1);
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
        mPresenter.processDialogClick(requestCode, 2);
    }

    // endregion

    // region Inject Methods

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The component fills this fragment's @Inject fields through its members injector.
        fragmentComponent.inject(this);
    }

    // endregion

    // region Helper Methods

    private void clearFocusFields() {
        for (BaseAutoForm f : mFormFields) {
            f.clearFocus();
        }
    }

    // endregion
}
