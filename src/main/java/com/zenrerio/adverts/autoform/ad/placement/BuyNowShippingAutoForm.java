/*
 * Form widget for the shipping options of a buy-now ad: a checkbox plus one text entry per option
 * listed in BuyNowShippingFormOption. When checked, validateData parses every non-empty entry as a
 * double into a JSONObject keyed by option key. commitDataToForm later stores that object in the
 * shared placement form, or removes the key when unchecked. The temp value methods do the same
 * parsing round trip through temporary storage without marking errors.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.BuyNowShippingFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.form.BuyNowShippingForm;
import com.zenrerio.adverts.customview.form.BuyNowShippingOption;
import com.zenrerio.adverts.utils.JsonUtils;
import com.zenrerio.adverts.utils.StringUtils;

import org.json.JSONObject;

public class BuyNowShippingAutoForm extends BaseAutoForm {
  private BuyNowShippingFormOption mFormOption;
  private BuyNowShippingForm mBuyNowShippingForm;
  private JSONObject mShippingOptionValues;

  protected BuyNowShippingAutoForm(BuyNowShippingFormOption formOption, ViewGroup parent) {
    // super(parent) injects dependencies and sets mIFormInterface, which the widget built next
    // needs.
    super(parent);
    mFormOption = formOption;

    mBuyNowShippingForm = new BuyNowShippingForm(parent.getContext(), mFormOption, mIFormInterface);
    parent.addView(mBuyNowShippingForm);
  }

  @Override
  protected void inject() {
    App.Companion.getApp().getAppComponent().inject(this);
  }

  @Override
  public String getKey() {
    return mFormOption.key();
  }

  @Override
  protected Boolean getValue() {
    return mBuyNowShippingForm.isChecked();
  }

  @Override
  public void updateValue() {
    // Value from the prefilled form is a JSONObject.
    JSONObject checkBoxValue = (JSONObject) mIFormInterface.getValue(mFormOption.key());
    mBuyNowShippingForm.updateCheckbox(checkBoxValue);
  }

  @Override
  public int validateData(PlaceAdvertForm placeAdvertForm) {
    // Starts at 1 so an unchecked box always passes.
    int results = 1;
    if (mBuyNowShippingForm.isChecked()) {
      // At least one value has to be entered and every entered value has to be a number.
      results = -1;
      // Rebuilt on every check, so a failed run keeps only values parsed before the bad entry.
      // Trace: entries "5" and "" give 1; "5" and "x" give -1 after the break; all entries empty
      // stays -1 because nothing sets 1.
      mShippingOptionValues = new JSONObject();
      for (Option option : mFormOption.getOptions()) {
        // Get values of each BuyNowShippingOption.
        BuyNowShippingOption shippingOption = mBuyNowShippingForm
            .getBuyNowShippingOptions()
            .get(option.mKey);
        if (StringUtils.isNotNull(shippingOption.getText())) {
          try {
            // Store each value as a double.
            JsonUtils.put(mShippingOptionValues, option.mKey,
                Double.parseDouble(shippingOption.getText()));
            results = 1;
          } catch (NumberFormatException e) {
            results = -1;
            break;
          }
        }
      }
      mBuyNowShippingForm.setEditTextError(results != 1);
    }
    return results;
  }

  @Override
  public void commitDataToForm() {
    // Uses only what validateData stored: a checked box that was never validated leaves the form
    // unchanged.
    if (!mBuyNowShippingForm.isChecked()) {
      mIFormInterface.removeValue(mFormOption.key());
    } else if (mShippingOptionValues != null) {
      mIFormInterface.setValue(mFormOption.key(), mShippingOptionValues);
    }
  }

  @Override
  public void setTempFormValue() {
    // Unparsable entries are dropped silently, and the checked state itself is not stored.
    JSONObject shippingOptionValues = new JSONObject();
    for (Option option : mFormOption.getOptions()) {
      // Get values of each BuyNowShippingOption.
      BuyNowShippingOption shippingOption = mBuyNowShippingForm
          .getBuyNowShippingOptions()
          .get(option.mKey);
      if (StringUtils.isNotNull(shippingOption.getText())) {
        try {
          // Store each value as a double.
          JsonUtils.put(shippingOptionValues, option.mKey,
              Double.parseDouble(shippingOption.getText()));
        } catch (NumberFormatException ignored) {
        }
      }
    }
    mIFormInterface.setTempFormValue(mFormOption.key(), shippingOptionValues);
  }

  @Override
  public void restoreTempFormValue() {
    // Value from the temporary storage is a JSONObject.
    JSONObject shippingOptionValues =
        (JSONObject) mIFormInterface.getTempFormValue(mFormOption.key());
    mBuyNowShippingForm.updateCheckbox(shippingOptionValues);
  }

  @Override
  public void focus() {
    // requestFocus needs focusableInTouchMode in touch mode, so it is turned on only for the
    // request and then off again.
    mBuyNowShippingForm.setFocusableInTouchMode(true);
    mBuyNowShippingForm.requestFocus();
    mBuyNowShippingForm.setFocusableInTouchMode(false);
  }

  @Override
  public void clearFocus() {
    mBuyNowShippingForm.clearFocus();
  }

  @Override
  protected void setErrorMode(boolean enabled) {
    mBuyNowShippingForm.setEditTextError(enabled);
  }

  public void setListener(Listener listener) {
    mBuyNowShippingForm.setListener(listener);
  }

  public boolean isChecked() {
    return mBuyNowShippingForm.isChecked();
  }

  public interface Listener {
    void shippingSelectionChanged(boolean checked);
  }
}
