/*
 * Lists payment and shipping options as checkable rows for the ad placement form and tracks which
 * are ticked. The constructor joins both into one list with a blank separator row before the
 * shipping block, then preloads ticks from the form's saved values. getItem and getItemViewType
 * translate positions around that separator, getView binds rows and a check listener that keeps
 * mSelectedItems in step, and the getters expose the current and the loaded selections by option
 * key.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.utils.ScreenUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class PaymentAndShippingAdapter extends BaseAdapter {

    private Context mContext;
    private PlaceAdvertForm mPlaceAdvertForm;

    /**
     * Ticked options keyed by option key, in insertion order; getView, the check listener and the
     * add and remove methods all write here.
     */
    private LinkedHashMap<String, Option> mSelectedItems;
    /**
     * Options ticked when the form was loaded; only restoreSelectedItems writes it, so later check
     * changes leave it as it was.
     */
    private LinkedHashMap<String, Option> mOriginalSelectedItems;
    /**
     * Payments first, then shipping, without the separator row.
     */
    private ArrayList<Option> mPaymentsShipping;

    private boolean mHasAddedDivider = false;
    /**
     * Adapter position of the separator row, equal to the number of payment options kept; stays -1
     * when there are no shipping options, and then no separator exists.
     */
    private int mSeparatorIndex = -1;

    @Inject
    Timber.Tree mTimber;

    @Inject
    ScreenUtils mScreenUtils;

    public PaymentAndShippingAdapter(FragmentAdapterComponent component, List<Option> payments, List<Option> shipping, PlaceAdvertForm placeAdvertForm, Context context) {
        // Injection runs first because restoreSelectedItems, called at the end, logs through
        // mTimber.
        component.inject(this);
        mContext = context;
        mPlaceAdvertForm = placeAdvertForm;
        mSelectedItems = new LinkedHashMap<>();
        mOriginalSelectedItems = new LinkedHashMap<>();

        mPaymentsShipping = new ArrayList<>();
        //For free ads, we don't need to show payments to the user
        if (payments != null && !mPlaceAdvertForm.isFreeAd() && !mPlaceAdvertForm.isSwap() && !payments.isEmpty()) {
            mPaymentsShipping.addAll(payments);
        }
        if (shipping != null && shipping.size() > 0) {
            // Example: two payments and three shipping options put the separator at position 2;
            // with no payments it sits at position 0, above the shipping rows.
            mSeparatorIndex = mPaymentsShipping.size();
            mPaymentsShipping.addAll(shipping);
        }

        restoreSelectedItems();
    }

    @Override
    public int getCount() {
        // The separator counts as one extra row: 2 payments plus 3 shipping give 6 rows.
        if (mSeparatorIndex != -1) {
            return mPaymentsShipping.size() + 1;
        }
        return mPaymentsShipping.size();
    }

    @Override
    public Option getItem(int position) {
        // Positions after the separator shift back by one: with the separator at 2, position 4
        // reads list index 3, the second shipping option; the separator itself yields null.
        if (position == mSeparatorIndex) {
            return null;
        } else if (mSeparatorIndex != -1 && position > mSeparatorIndex) {
            return mPaymentsShipping.get(position - 1);
        } else {
            return mPaymentsShipping.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mSeparatorIndex ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == mSeparatorIndex) {
            // A recycled separator already has its size and colour, so only a new one is set up;
            // its height is 10 dp converted to pixels.
            if (convertView == null) {
                convertView = new View(mContext);
                int dividerHeight = (int) mScreenUtils.dip2pixel(10);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dividerHeight);
                convertView.setLayoutParams(layoutParams);
                //Set background color
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color.app_background_color));
            }
        } else {
            final boolean isNewView = convertView == null;
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater)
                        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.payment_shipping_listitem, null);
            }

            if (convertView != null && convertView instanceof CheckableListItem) {
                CheckableListItem listItem = (CheckableListItem) convertView;
                final Option option = getItem(position);
                listItem.showCheck(true);
                // The listener is added once per view and reads the position bound last, so the
                // map key is taken from the option this row currently shows.
                listItem.setTag(position);
                // Adding only on new views keeps one listener per row view; a recycled row reuses
                // it with the updated tag.
                if (isNewView) {
                    listItem.addOnCheckedChangeListener((listitem, checked) -> {
                        Option updatedOption = getItem((Integer) listItem.getTag());
                        if (checked) {
                            mSelectedItems.put(updatedOption.mKey, updatedOption);
                        } else {
                            mSelectedItems.remove(updatedOption.mKey);
                        }
                    });
                }
                // Free ads force the collection option on and lock it, also recording it as
                // selected so it appears in getSelectedOptions.
                if (mPlaceAdvertForm.isFreeAd() && ("collection".equalsIgnoreCase(option.mKey))) {
                    listItem.setChecked(true);
                    listItem.setEnabled(false);
                    mSelectedItems.put(option.mKey, option);
                } else {
                    // Otherwise the row mirrors mSelectedItems, and both states are set explicitly
                    // so a recycled row drops the previous option's check.
                    Option selectedOption = mSelectedItems.get(option.mKey);
                    if (selectedOption != null) {
                        listItem.setEnabled(true);
                        listItem.setChecked(true);
                    } else {
                        listItem.setEnabled(true);
                        listItem.setChecked(false);
                    }
                }
                listItem.setTitle(option.mLabel);
            }
        }

        return convertView;
    }

    public LinkedHashMap<String, Option> getSelectedOptions() {
        return mSelectedItems;
    }

    public LinkedHashMap<String, Option> getOriginalSelectionOptions() {
        return mOriginalSelectedItems;
    }

    public void addSelectionOption(String keyId, Option option) {
        mSelectedItems.put(keyId, option);
    }

    public void removeSelectedOption(String keyId) {
        if (mSelectedItems.containsKey(keyId)) {
            mSelectedItems.remove(keyId);
        }
    }

    /**
     * An option counts as ticked if either the payment_options or the shipping_options form value
     * maps its key to true; a missing object or key counts as false. Both selection maps receive
     * the ticked options in list order.
     */
    private void restoreSelectedItems() {
        if (mPlaceAdvertForm != null) {
            JSONObject paymentOptionJsonObject = mPlaceAdvertForm.getMultiSelectionFormValue("payment_options");
            JSONObject shippingOptionJsonObject = mPlaceAdvertForm.getMultiSelectionFormValue("shipping_options");
            for (Option option : mPaymentsShipping) {
                boolean enabled = false;
                if (paymentOptionJsonObject != null) {
                    //This brings default value back to false
                    enabled = paymentOptionJsonObject.optBoolean(option.mKey, false);
                }
                if (shippingOptionJsonObject != null && !enabled) {
                    enabled = shippingOptionJsonObject.optBoolean(option.mKey, false);
                }
                mTimber.i("Ad Placement Payment Shipping Options - " + option.mKey + " checked ? " + enabled);
                if (enabled) {
                    mSelectedItems.put(option.mKey, option);
                    mOriginalSelectedItems.put(option.mKey, option);
                }
            }
        }
    }
}
