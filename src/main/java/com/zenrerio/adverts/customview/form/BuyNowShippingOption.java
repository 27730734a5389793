/*
 * A vertical row holding one labelled currency editor for a single shipping option, prefilled from
 * the entity or a fallback number. getText pads a trailing decimal point, so callers receive a
 * complete amount.
 */
package com.zenrerio.adverts.customview.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.IAdPlacementFormInterface;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.CurrencyEditText;
import com.zenrerio.adverts.utils.StringUtils;

public class BuyNowShippingOption extends LinearLayout {

    @BindView(R.id.input_currency) public CurrencyEditText mCurrencyEditText;

    public BuyNowShippingOption(Context context, Option option, IAdPlacementFormInterface entity, Double optionValue) {
        this(context, null);
        mCurrencyEditText.setLabel(option.mLabel);
        mCurrencyEditText.setHint(R.string.hint_enter_shipping_price);
        // The entity's value for the option key must be a String or null, and it takes priority
        // over optionValue. Example: a fallback of 5.0 becomes the text "5.0".
        if (StringUtils.isNotNull((String) entity.getValue(option.mKey))) {
            mCurrencyEditText.setText((String) entity.getValue(option.mKey));
        } else if (optionValue != null) {
            mCurrencyEditText.setText(String.valueOf(optionValue));
        }
    }

    public BuyNowShippingOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.buy_now_shipping_currency, this, true);
        // Binding must follow inflation, so the currency editor exists by the time the option
        // constructor uses it.
        ButterKnife.bind(this);
        this.setBackgroundResource(R.color.primary_cell_background_color);
    }

    public String getText() {
        String currencyWithDecimals = mCurrencyEditText.getText().toString();
        // Example: "12." becomes "12.00", while "12.5" and "12" are returned unchanged.
        currencyWithDecimals = currencyWithDecimals.endsWith(".") ? currencyWithDecimals += "00" : currencyWithDecimals;
        return currencyWithDecimals;
    }

    public void setText(String text) {
        mCurrencyEditText.setText(text);
    }
}
