/*
 * Lets the seller choose which payment and shipping options apply to the ad being placed.
 * setUpContent reads the "shipping_options" and "payment_options" form entries, dropping payment
 * for free ads. It builds a list adapter over them and seeds the adapter's checked set from temp
 * values or stored form values. That selected map is the shared state. submitOptions writes it
 * back to the form as one key-to-boolean JSON object per group, validates, and then either
 * notifies the listener or shows an error dialog. If the user detaches without ever validating,
 * onDetach writes the adapter's original selection back to the form instead.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.PaymentAndShippingAdapter;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.event.bus.ad.EvaluateAdPlacementFormEvent;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AdPlacementPaymentShippingFragment extends AdPlacementBaseFormFragment {

    @Inject
    EventBus mEventBus;
    @Inject
    Resources mResources;
    @BindView(R.id.paymentShippingList)
    ListView mPaymentShippingOptions;
    @BindView(R.id.button_done)
    Button mDoneButton;
    @BindView(R.id.free_ad_collection_warning)
    TextView mWarningBanner;

    private PaymentAndShippingAdapter mAdapter;
    /**
     * Set only by validateForm, even when validation fails. While false, onDetach rolls the form
     * back to the original selection.
     */
    private boolean mFormChanged;
    private boolean mIsValid;
    /**
     * Stays false during the first init() in onActivityCreated and is true for any later
     * setUpContent. Later rebuilds therefore take the temp values saved by onSaveInstanceState
     * rather than the stored form values.
     */
    private boolean mRestoreState;
    /**
     * Null when the form lacks the entry or it is not a multi-select option, and always null for a
     * free ad. Null groups change the title, the adapter's lists, validation and the error text.
     */
    private MultiSelectFormOption mPayment;
    private MultiSelectFormOption mShipping;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.placead_payment_shipping, container, false);
        // The unbinder is handed to the base class rather than kept here.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String pageTitle = getString(R.string.page_view_ad_placement_payment_and_shipping);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageTitle)
                .levelTwoSite(LevelTwoSite.AD_PLACEMENT)
                .pageType(PageType.AD_PLACEMENT));
        analyticsManager.trackScreen(pageTitle);

        init();

        mRestoreState = true;
    }

    @Override
    public void onDetach() {
        // Only groups that exist and have an option list are rolled back.
        if (!mFormChanged) {
            if (mShipping != null && mShipping.getOptions() != null) {
                restoreOriginalItemsToForm(mShipping, mShipping.getOptions());
            }

            if (mPayment != null && mPayment.getOptions() != null) {
                restoreOriginalItemsToForm(mPayment, mPayment.getOptions());
            }
        }
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every option of both groups gets a temp boolean that is true only if the option is in
        // the adapter's selected map. For example, shipping [A, B], payment [C] and selection {A,
        // C} store A=true, B=false, C=true.
        LinkedHashMap<String, Option> selections = mAdapter.getSelectedOptions();
        List<Option> selectedOptions = new ArrayList<>(selections.values());

        List<Option> allOptions = new ArrayList<>();
        if (mShipping != null) {
            allOptions.addAll(mShipping.getOptions());
        }
        if (mPayment != null) {
            allOptions.addAll(mPayment.getOptions());
        }

        for (Option option : allOptions) {
            mPlaceAdvertForm.setTempFormValue(option.mKey, selectedOptions.contains(option));
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Adds thin background-coloured strips above and below the list, each grey_border_size high.
     * They are added as non-selectable, so taps on them do nothing.
     */
    private void setupFooterAndHeaders() {
        View header = new View(getContext());
        int borderHeight = (int) mResources.getDimension(R.dimen.grey_border_size);
        header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_background_color));
        // The same layout params instance is shared by the header and the footer.
        AbsListView.LayoutParams ll = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, borderHeight);
        header.setLayoutParams(ll);

        View footer = new View(getContext());
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_background_color));
        footer.setLayoutParams(ll);

        mPaymentShippingOptions.addHeaderView(header, null, false);
        mPaymentShippingOptions.addFooterView(footer, null, false);
    }

    @Override
    public void setToolbarTitle() {
        // Payment alone shows the payment title, shipping alone shows the shipping title, and both
        // show the combined title. If both are null, the first branch gives the payment title.
        if (mShipping == null) {
            setToolbarTitle(R.string.title_payment_type);
        } else if (mPayment == null) {
            setToolbarTitle(R.string.title_shipping_type);
        } else {
            setToolbarTitle(R.string.title_payment_shipping_type);
        }
    }

    @Override
    protected void setUpContent() {
        AdPlacementFormOption shipping = mPlaceAdvertForm.getFormOption("shipping_options");
        AdPlacementFormOption payment = mPlaceAdvertForm.getFormOption("payment_options");

        if (shipping instanceof MultiSelectFormOption) {
            mShipping = (MultiSelectFormOption) shipping;
        }
        // A free ad never offers payment options, even when the form defines them. The warning
        // banner below is shown instead.
        if (payment instanceof MultiSelectFormOption && !mPlaceAdvertForm.isFreeAd()) {
            mPayment = (MultiSelectFormOption) payment;
        }

        if (mPlaceAdvertForm.isFreeAd()) {
            mWarningBanner.setVisibility(View.VISIBLE);
        }

        setupFooterAndHeaders();
        setToolbarTitle();

        List<Option> shippingOptions = null;
        if (mShipping != null) {
            shippingOptions = mShipping.getOptions();
        }

        List<Option> paymentOptions = null;
        if (mPayment != null) {
            paymentOptions = mPayment.getOptions();
        }
        // An absent group is passed as a null list.
        mAdapter = new PaymentAndShippingAdapter(component.fragmentAdapterComponent(), paymentOptions, shippingOptions, mPlaceAdvertForm, getActivity());

        mPaymentShippingOptions.setAdapter(mAdapter);

        // Saved temp values take priority. Otherwise, a live ad gets no seeding here, and a new ad
        // is seeded from its stored form values.
        if (mRestoreState) {
            restoreTempFormValues(mShipping);
            restoreTempFormValues(mPayment);
        } else if (!mPlaceAdvertForm.isLiveAd()) {
            populateSelections(mPayment);
            populateSelections(mShipping);
        }

        // Each tap only flips the row view's checked state. The click position is not used, so the
        // header's offset does not matter.
        mPaymentShippingOptions.setOnItemClickListener((parent, view, position, id) -> {
            if (view instanceof CheckableListItem) {
                CheckableListItem item = (CheckableListItem) view;
                item.setChecked(!item.isChecked());
            }
        });
    }

    /**
     * The form must be written before validateForm runs, because validation reads the form rather
     * than the adapter.
     */
    @OnClick(R.id.button_done)
    public void submitOptions() {
        if (mShipping != null) {
            addCheckedItemsToForm(mShipping);
        }
        if (mPayment != null) {
            addCheckedItemsToForm(mPayment);
        }
        mAdapter.notifyDataSetChanged();

        validateForm();

        if (mIsValid) {
            mListener.onPaymentShippingChanged();
        } else {
            showDialog(getErrorTitle(), getErrorMessage());
        }
    }

    /**
     * Validity needs every present group to be filled in. For example, with shipping set and
     * payment null (a free ad), the ad is valid exactly when shipping is filled in, and the
     * payment result is ignored. When both are null, the last branch requires both to be filled
     * in.
     */
    private void validateForm() {
        mIsValid = false;
        if (mPlaceAdvertForm != null) {
            boolean isPaymentFilledIn = mPlaceAdvertForm.isNestedOptionFilledIn(mPayment);
            boolean isShippingFilledIn = mPlaceAdvertForm.isNestedOptionFilledIn(mShipping);

            if (mShipping != null && mPayment == null) {
                if (isShippingFilledIn) {
                    mIsValid = true;
                }
            } else if (mShipping == null && mPayment != null) {
                if (isPaymentFilledIn) {
                    mIsValid = true;
                }
            } else {
                if (isPaymentFilledIn && isShippingFilledIn) {
                    mIsValid = true;
                }
            }

            mFormChanged = true;
            // The result is posted on the event bus whether valid or not.
            mEventBus.post(new EvaluateAdPlacementFormEvent(5, mIsValid));
        }
    }

    /**
     * Writes one JSON entry for every option in the group, not only checked ones, and replaces the
     * group's whole form value. For example, options a and b with only a selected give
     * {"a":true,"b":false}.
     */
    private void addCheckedItemsToForm(MultiSelectFormOption option) {
        List<Option> options = option.getOptions();
        JSONObject object = new JSONObject();
        LinkedHashMap<String, Option> selectedOptions = mAdapter.getSelectedOptions();
        for (Option subOption : options) {
            boolean isChecked = selectedOptions.containsKey(subOption.mKey);
            JsonUtils.put(object, subOption.mKey, isChecked);
        }
        timber.i("Ad Placement Payment Shipping Options - Set " + option.key());
        mPlaceAdvertForm.setValue(option.key(), object);
    }

    /**
     * Same shape as addCheckedItemsToForm, but the checked state comes from the adapter's original
     * selection map.
     */
    private void restoreOriginalItemsToForm(MultiSelectFormOption option, List<Option> options) {
        JSONObject object = new JSONObject();
        LinkedHashMap<String, Option> originalOptions = mAdapter.getOriginalSelectionOptions();
        for (Option key : options) {
            boolean isChecked = originalOptions.containsKey(key.mKey);
            JsonUtils.put(object, key.mKey, isChecked);
        }
        timber.i("Ad Placement Payment Shipping Options - Set " + option.key());
        mPlaceAdvertForm.setValue(option.key(), object);
    }

    private void populateSelections(MultiSelectFormOption option) {
        double price = mPlaceAdvertForm.getPrice();
        // Nothing is seeded for a null group or a price that is not above zero; a NaN price also
        // fails the test.
        if (!(price > 0) || option == null) {
            return;
        }

        // The stored value must be a JSONObject or null. Only entries holding Boolean true are
        // selected, while missing, false or non-boolean entries stay unselected.
        JSONObject value = (JSONObject) mPlaceAdvertForm.getValue(option.key());
        if (value != null) {
            List<Option> options = option.getOptions();
            for (Option subOption : options) {
                Object setValue = value.opt(subOption.mKey);
                if (setValue instanceof Boolean && (Boolean) setValue) {
                    mAdapter.addSelectionOption(subOption.mKey, subOption);
                }
            }
        }
    }

    private void restoreTempFormValues(MultiSelectFormOption option) {
        if (option != null) {
            List<Option> options = option.getOptions();

            for (Option subOption : options) {
                // A null temp value leaves that option's adapter state unchanged. True adds the
                // option and false removes it, so one pass can both check and uncheck options.
                Boolean isChecked = (Boolean) mPlaceAdvertForm.getTempFormValue(subOption.mKey);
                if (isChecked != null) {
                    if (isChecked) {
                        mAdapter.addSelectionOption(subOption.mKey, subOption);
                    } else {
                        mAdapter.removeSelectedOption(subOption.mKey);
                    }
                }
            }
        }
    }

    private String getErrorMessage() {
        boolean isPaymentFilledIn = mPlaceAdvertForm.isNestedOptionFilledIn(mPayment);
        boolean isShippingFilledIn = mPlaceAdvertForm.isNestedOptionFilledIn(mShipping);

        // Only payment missing gives the payment message, and only shipping missing gives the
        // shipping message. Every other case, including both missing, falls through to the
        // combined message.
        if (!isPaymentFilledIn && isShippingFilledIn) {
            return getString(R.string.error_no_payment_method_selected);
        } else if (isPaymentFilledIn && !isShippingFilledIn) {
            return getString(R.string.error_no_shipping_method_selected);
        }

        return getString(R.string.error_no_payment_shipping_selected);
    }

    private String getErrorTitle() {
        boolean isPaymentFilledIn = mPlaceAdvertForm.isNestedOptionFilledIn(mPayment);
        boolean isShippingFilledIn = mPlaceAdvertForm.isNestedOptionFilledIn(mShipping);

        // The title choice mirrors getErrorMessage, so the dialog title and body always describe
        // the same case.
        if (!isPaymentFilledIn && isShippingFilledIn) {
            return getString(R.string.title_no_payment_method_selected);
        } else if (isPaymentFilledIn && !isShippingFilledIn) {
            return getString(R.string.title_no_shipping_method_selected);
        }

        return getString(R.string.title_no_payment_shipping_selected);
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The component fills the @Inject fields, including mEventBus and mResources.
        fragmentComponent.inject(this);
    }
}
