/*
 * Wires the views of the shipping address screen into an AddShippingAddressFragment and removes
 * that wiring later. bind looks up each required view by id in source, casts it to the type of the
 * target's field, and attaches the spinner selection and button click listeners that call back
 * into the fragment. It returns an InnerUnbinder holding the target and the two views that carry
 * listeners; that unbinder may be used once, after which the target's view fields are null.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AddShippingAddressFragment$$ViewBinder<T extends AddShippingAddressFragment> implements ViewBinder<T> {
  /**
   * A view missing from source makes findRequiredView fail with the quoted field name in its
   * message, so the layout must contain every id used here.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mNameEditText = finder.castView(finder.findRequiredView(source, R.id.shipping_address_name, "field 'mNameEditText'"), R.id.shipping_address_name, "field 'mNameEditText'");
    target.mPhoneNumberEditText = finder.castView(finder.findRequiredView(source, R.id.shipping_address_phone_number, "field 'mPhoneNumberEditText'"), R.id.shipping_address_phone_number, "field 'mPhoneNumberEditText'");
    target.mShippingAddressLineOne = finder.castView(finder.findRequiredView(source, R.id.shipping_address_line_one, "field 'mShippingAddressLineOne'"), R.id.shipping_address_line_one, "field 'mShippingAddressLineOne'");
    target.mShippingAddressLineTwo = finder.castView(finder.findRequiredView(source, R.id.shipping_address_line_two, "field 'mShippingAddressLineTwo'"), R.id.shipping_address_line_two, "field 'mShippingAddressLineTwo'");
    target.mShippingAddressLineThree = finder.castView(finder.findRequiredView(source, R.id.shipping_address_line_three, "field 'mShippingAddressLineThree'"), R.id.shipping_address_line_three, "field 'mShippingAddressLineThree'");
    // The raw view is stored in the unbinder so it can clear the listener later without going
    // through the target's field.
    View view = finder.findRequiredView(source, R.id.shipping_address_region_spinner, "field 'mShippingRegionSpinner' and method 'onItemSelected'");
    target.mShippingRegionSpinner = finder.castView(view, R.id.shipping_address_region_spinner, "field 'mShippingRegionSpinner'");
    unbinder.regionSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
          // Only the position is passed on; the fragment looks the region up in its own list.
          target.onItemSelected(position);
        }

        // Nothing-selected events are ignored, so the fragment's last chosen region stays set.
        @Override public void onNothingSelected(AdapterView<?> parent) {
        }
      });
    target.mAvailableShippingAddressTxt = finder.castView(finder.findRequiredView(source, R.id.available_shipping_address, "field 'mAvailableShippingAddressTxt'"), R.id.available_shipping_address, "field 'mAvailableShippingAddressTxt'");
    view = finder.findRequiredView(source, R.id.add_shipping_address_button, "field 'mAddAddressBtn' and method 'onAddAddressClick'");
    target.mAddAddressBtn = finder.castView(view, R.id.add_shipping_address_button, "field 'mAddAddressBtn'");
    unbinder.addAddressButtonView = view;
    // The debouncing listener filters out a repeat click that arrives before the earlier one has
    // been handled, which keeps a fast double tap from starting the add twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onAddAddressClick();
        }
      });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddShippingAddressFragment> implements Unbinder {
    private T target;

    View regionSpinnerView;
    View addAddressButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mNameEditText = null;
      target.mPhoneNumberEditText = null;
      target.mShippingAddressLineOne = null;
      target.mShippingAddressLineTwo = null;
      target.mShippingAddressLineThree = null;
      ((AdapterView<?>) regionSpinnerView).setOnItemSelectedListener(null);
      target.mShippingRegionSpinner = null;
      target.mAvailableShippingAddressTxt = null;
      addAddressButtonView.setOnClickListener(null);
      target.mAddAddressBtn = null;
    }
  }
}
