/*
 * Base type for the widgets of an ad placement form, plus the factory that picks a widget for each
 * form option. Each concrete form injects its dependencies, attaches its view to a parent layout,
 * and reads and writes its value by key through the IAdPlacementFormInterface fetched from
 * AdvertsCache, so all forms built from one cache work on the same placement data. Callers build
 * forms with getInstance, check input with validateData, write it with commitDataToForm, and park
 * and bring back values with setTempFormValue and restoreTempFormValue. The subclass shown commits
 * only values its last validateData produced, so validation has to run before commit.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.IAdPlacementFormInterface;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.BuyNowShippingFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.CheckboxFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.DatePickerFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.DateTimePickerFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.NumericFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.RadioButtonsFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.SalaryFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.SelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.TextFormOption;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;
import com.zenrerio.adverts.utils.defs.AutoFormOption;

import timber.log.Timber;

import java.util.Collection;

import javax.inject.Inject;

public abstract class BaseAutoForm {
  /**
   * Package-private so the injectors in this package can assign it; inject() must fill it before
   * the constructor reads the placement form from it.
   */
  @Inject
   AdvertsCache mAdvertsCache;
  @Inject
   ScreenUtils mScreenUtils;
  @Inject protected Timber.Tree mTimber;

  protected ViewGroup mParent;
  /**
   * Shared placement form data that every subclass reads and writes by option key.
   */
  protected IAdPlacementFormInterface mIFormInterface;

  protected BaseAutoForm(ViewGroup pParent) {
    // inject() runs first because the next lines need mAdvertsCache; since it is called from this
    // constructor, a subclass's inject() runs before that subclass's own field initializers and
    // constructor body and must not depend on them.
    inject();
    mParent = pParent;
    mIFormInterface = this.mAdvertsCache.getPlaceAdvertForm();
  }

  protected abstract void setErrorMode(boolean enabled);

  /**
   * Validate the form. It should set the relevant error status.
   */
  public abstract int validateData(PlaceAdvertForm placeAdvertForm);

  /**
   * Writes the widget's value into mIFormInterface; the subclass shown writes only what its last
   * validateData collected, so call this after validation.
   */
  public abstract void commitDataToForm();

  /**
   * This couples with clearFocus().
   */
  public abstract void focus();

  /**
   * This couples with focus().
   */
  public abstract void clearFocus();

  /**
   * Update the view with the value from the form.
   */
  public abstract void updateValue();

  /**
   * Default no-op, as are hideView and onDestroy; subclasses override only the hooks they need.
   */
  public void showView() {
    // Do nothing.
  }

  public void hideView() {
    // Do nothing.
  }

  public void onDestroy() {
  }

  /**
   * Returns null when the form type matches no case or when the option's class is not the one its
   * type expects, so callers must check the result. For NUMERIC, CURRENCY and CHECKBOX the option
   * key then picks a specialised widget by case-insensitive comparison; for example a NUMERIC
   * option whose key equals BUY_NOW_QUANTITY in any letter case becomes a QuantityFieldAutoForm.
   */
  @Nullable
  public static BaseAutoForm getInstance(Collection<AdPlacementFormOption> formOptions, AdPlacementFormOption adPlacementFormOption, LinearLayout seperatorParentLayout) {
    BaseAutoForm autoForm = null;
    switch (adPlacementFormOption.getFormType()) {
      case AutoFormOption.PHONE_NUMBER:
        if (adPlacementFormOption instanceof TextFormOption) {
          autoForm = new TextFieldAutoForm((TextFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      // Types TEXT and TEXT_AREA build the same widget as PHONE_NUMBER.
      case AutoFormOption.TEXT:
      case AutoFormOption.TEXT_AREA:
        if (adPlacementFormOption instanceof TextFormOption) {
          autoForm = new TextFieldAutoForm((TextFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      case AutoFormOption.NUMERIC:
        if (adPlacementFormOption instanceof NumericFormOption) {
          if (AdPlacementKeys.BUY_NOW_QUANTITY.equalsIgnoreCase(adPlacementFormOption.key())) {
            autoForm = new QuantityFieldAutoForm((NumericFormOption) adPlacementFormOption, seperatorParentLayout);
          } else if (AdPlacementKeys.MILEAGE.equalsIgnoreCase(adPlacementFormOption.key())) {
            autoForm = new MileageFieldAutoForm((NumericFormOption) adPlacementFormOption, seperatorParentLayout);
          } else {
            autoForm = new NumericFieldAutoForm((NumericFormOption) adPlacementFormOption, seperatorParentLayout);
          }
        }
        break;
      case AutoFormOption.CURRENCY:
        if (adPlacementFormOption instanceof CurrencyFormOption) {
          if (AdPlacementKeys.RESERVE_PRICE.equalsIgnoreCase(adPlacementFormOption.key())) {
            autoForm = new MinimumOfferAutoForm((CurrencyFormOption) adPlacementFormOption, seperatorParentLayout);
          } else if (AdPlacementKeys.BUY_NOW_PRICE.equalsIgnoreCase(adPlacementFormOption.key())) {
            // MerchantPriceAutoForm, CurrencyFieldAutoForm and PublicCommentsAutoForm take the
            // layout first and the option second, the reverse of the other constructors here.
            autoForm = new MerchantPriceAutoForm(seperatorParentLayout, (CurrencyFormOption) adPlacementFormOption);
          } else {
            autoForm = new CurrencyFieldAutoForm(seperatorParentLayout, (CurrencyFormOption) adPlacementFormOption);
          }
        }
        break;
      case AutoFormOption.SELECT:
        if (adPlacementFormOption instanceof SelectFormOption) {
          autoForm = new SelectionAutoForm((SelectFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      case AutoFormOption.MULTI_SELECT:
        if (adPlacementFormOption instanceof MultiSelectFormOption) {
          autoForm = new MultiSelectionAutoform((MultiSelectFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      case AutoFormOption.CHECKBOX:
        if (adPlacementFormOption instanceof CheckboxFormOption) {
          if (AdPlacementKeys.ON_APPLICATION.equalsIgnoreCase(adPlacementFormOption.key())) {
            // Only this branch uses formOptions: the salary widget is built from the whole option
            // collection rather than from the checkbox option itself.
            autoForm = new SalaryAutoForm(SalaryFormOption.makeSalaryFormOption(formOptions), seperatorParentLayout);
          } else if (AdPlacementKeys.ENABLE_PUBLIC_COMMENTS.equalsIgnoreCase(adPlacementFormOption.key())) {
            autoForm = new PublicCommentsAutoForm(seperatorParentLayout, (CheckboxFormOption) adPlacementFormOption);
          } else {
            autoForm = new CheckBoxAutoForm((CheckboxFormOption) adPlacementFormOption, seperatorParentLayout);
          }
        }
        break;
      case AutoFormOption.DATE:
        if (adPlacementFormOption instanceof DatePickerFormOption) {
          autoForm = new DatePickerAutoForm((DatePickerFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      case AutoFormOption.DATE_TIME:
        if (adPlacementFormOption instanceof DateTimePickerFormOption) {
          autoForm = new DateTimePickerAutoForm((DateTimePickerFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      case AutoFormOption.BUY_NOW_SHIPPING:
        if (adPlacementFormOption instanceof BuyNowShippingFormOption) {
          autoForm = new BuyNowShippingAutoForm((BuyNowShippingFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
      case AutoFormOption.RADIO_BUTTON:
        if (adPlacementFormOption instanceof RadioButtonsFormOption) {
          autoForm = new RadioButtonsAutoForm((RadioButtonsFormOption) adPlacementFormOption, seperatorParentLayout);
        }
        break;
    }
    return autoForm;
  }

  /**
   * Return the key.
   */
  public abstract String getKey();

  /**
   * Return the value.
   */
  protected abstract Object getValue();

  /**
   * Set the temporarily value into temporary storage.
   */
  public abstract void setTempFormValue();

  /**
   * Get the temporarily value from temporary storage and set it back to the view.
   */
  public abstract void restoreTempFormValue();

  /**
   * Appends a full-width line one dip tall to the end of mParent, so it lands after whatever was
   * added before the call; the int cast truncates the pixel height, so for example 1.5 px becomes
   * 1 px.
   */
  protected void addSeparator() {
    Context context = mParent.getContext();
    View separatorView = new View(context);
    LinearLayout.LayoutParams separatorLayoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        (int) mScreenUtils.dip2pixel(1.0F));
    separatorView.setLayoutParams(separatorLayoutParams);
    separatorView.setBackgroundColor(context.getResources().getColor(R.color.app_background_color));
    mParent.addView(separatorView);
  }

  /**
   * Each subclass asks the app component to inject it; this must fill mAdvertsCache, mScreenUtils
   * and mTimber, because the constructor and addSeparator use them right after.
   */
  abstract protected void inject();
}
