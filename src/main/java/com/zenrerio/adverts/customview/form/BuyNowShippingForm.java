/*
 * Shows a checkable shipping row above a container of price editors, with one BuyNowShippingOption
 * per shipping option, and tracks whether shipping is offered. The option-based constructor first
 * runs the attribute constructor to inflate and bind the layout. It then builds the editors keyed
 * by option key, sets up error styling on the first editor, and prefills from the entity. Toggling
 * the row shows or hides the editors and notifies the listener; setListener reports the current
 * state at once, so a listener attached after prefilling still sees it.
 */
package com.zenrerio.adverts.customview.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.IAdPlacementFormInterface;
import com.zenrerio.adverts.autoform.ad.placement.BuyNowShippingAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.options.BuyNowShippingFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class is a inner view of the Buy now shipping form, contains the shipping options the user is able to select
 * and their price editors
 */
public class BuyNowShippingForm extends LinearLayout implements CheckableListItem.OnCheckedChangeListener, ErrorTextWatcher.ErrorTextWatcherListener {

    @BindView(R.id.buy_now_options) LinearLayout mOptionsContainer;
    @BindView(R.id.shipping_available) CheckableListItem mCheckableListItem;
    private BuyNowShippingAutoForm.Listener mListener;
    private BuyNowShippingFormOption mFormOption;

    private EditTextError mErrorHelper;
    private ErrorTextWatcher mErrorTextWatcher;

    /**
     * Insertion-ordered, so the first key is the first option in the form option's list; a
     * duplicate key replaces the map entry while both editors stay in the container.
     */
    private Map<String, BuyNowShippingOption> mBuyNowShippingOptions = new LinkedHashMap<>();

    public BuyNowShippingForm(Context context, BuyNowShippingFormOption formOption, IAdPlacementFormInterface entity) {
        this(context, null);
        this.mFormOption = formOption;
        mCheckableListItem.setTitle(formOption.label());
        mOptionsContainer.removeAllViews();
        mBuyNowShippingOptions.clear();

        // Each editor's fallback number comes from the form option's value map; the editor itself
        // prefers the entity's stored string.
        for (int i = 0, size = formOption.getOptions().size(); i < size; i++) {
            Option option = formOption.getOptions().get(i);
            Double value = null;
            if (formOption.getValue() != null && formOption.getValue().containsKey(option.mKey)) {
                value = formOption.getValue().get(option.mKey);
            }
            BuyNowShippingOption buyNowShippingOption = new BuyNowShippingOption(getContext(), option,
                    entity, value);
            mBuyNowShippingOptions.put(option.mKey, buyNowShippingOption);
            mOptionsContainer.addView(buyNowShippingOption);
        }

        mErrorHelper = new EditTextError(context, R.drawable.error_background_red,
                R.color.edittext_error_colour,
                R.color.secondary_error_text_color,
                R.drawable.background_white, R.color.autoform_text_color,
                R.color.autoform_edittext_hint);
        // the error watcher is attached to the first option only
        String key = mBuyNowShippingOptions.keySet().iterator().next();
        // With no options, the key lookup just above throws NoSuchElementException, so the form
        // option must list at least one.
        BuyNowShippingOption option = mBuyNowShippingOptions.get(key);
        mErrorTextWatcher = new ErrorTextWatcher(option.mCurrencyEditText.getEditText(), this);

        // The entity's value for the form key must be a JSONObject or null; any other type fails
        // the cast.
        updateCheckbox((JSONObject)entity.getValue(formOption.key()));
    }

    public BuyNowShippingForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.adplacement_autoform_buynow_shipping, this, true);
        ButterKnife.bind(this);
        mCheckableListItem.showCheck(true);
        mCheckableListItem.addOnCheckedChangeListener(this);
    }

    @Override
    public void setEditTextError(boolean error) {
        String key = mBuyNowShippingOptions.keySet().iterator().next();
        BuyNowShippingOption option = mBuyNowShippingOptions.get(key);

        if (error) {
            // Removing first keeps the watcher from being registered twice, since TextView calls
            // every added watcher. In the error branch it is re-added so it hears edits while the
            // error shows, and clearing the error leaves it detached.
            option.mCurrencyEditText.getEditText().removeTextChangedListener(mErrorTextWatcher);
            mErrorHelper.setErrorStyle(option.mCurrencyEditText);
            option.mCurrencyEditText.getEditText().addTextChangedListener(mErrorTextWatcher);

        } else {
            option.mCurrencyEditText.getEditText().removeTextChangedListener(mErrorTextWatcher);
            mErrorHelper.setNormalStateStyle(option.mCurrencyEditText);
        }
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        mOptionsContainer.setVisibility(isChecked ? VISIBLE : GONE);
        // mListener is null until setListener, so any change before then only updates visibility.
        if (mListener != null) {
            mListener.shippingSelectionChanged(isChecked);
        }
    }

    @OnClick(R.id.shipping_available) public void onClickCollectionAvailable() {
        // The click reaches here through the debounced listener set up in bind.
        mCheckableListItem.setChecked(!mCheckableListItem.isChecked());
    }

    /**
     * updates the checkbox to indicate true if a value exists, filling the options with the found values
     * @param jsonObject - the prefilled value
     */
    public void updateCheckbox(JSONObject jsonObject) {
        // A JSON value wins over the form option's default for each option; the box ends checked
        // if any option got a value, and unchecked otherwise.
        boolean isCheckboxEnabled = false;
        for (int i = 0, size = mFormOption.getOptions().size(); i < size; i++) {
            Option option = mFormOption.getOptions().get(i);
            String value = null;
            if (jsonObject != null) {
                value = jsonObject.optString(option.mKey, "");
            }

            if (StringUtils.isNotNull(value)) {
                // Every option key has an editor in the map, because the constructor built one for
                // each option of this same form option.
                mBuyNowShippingOptions.get(option.mKey).setText(value);
                isCheckboxEnabled = true;
            } else if (mFormOption.getValue()  != null && mFormOption.getValue().get(option.mKey) != null){
                // Example: a default of 4.5 is written into the editor as "4.5".
                mBuyNowShippingOptions.get(option.mKey).setText(String.valueOf(mFormOption.getValue().get(option.mKey)));
                isCheckboxEnabled = true;
            }
        }

        mCheckableListItem.setChecked(isCheckboxEnabled);
    }

    public void setListener(BuyNowShippingAutoForm.Listener listener) {
        // The listener must be non-null, because it is called immediately with the current checked
        // state.
        mListener = listener;
        mListener.shippingSelectionChanged(mCheckableListItem.isChecked());
    }

    public boolean isChecked() {
        return mCheckableListItem.isChecked();
    }

    /**
     * Returns the live map, so callers see the editors keyed by option key.
     */
    public Map<String, BuyNowShippingOption> getBuyNowShippingOptions() {
        return mBuyNowShippingOptions;
    }

}
