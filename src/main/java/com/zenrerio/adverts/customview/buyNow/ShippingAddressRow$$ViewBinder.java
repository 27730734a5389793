/*
 * Connects ShippingAddressRow to the views of its inflated layout through ButterKnife. bind
 * resolves six required ids in the source: five TextViews for the name, the phone number and three
 * address lines, plus the selection ImageView. It assigns each to the matching target field and
 * hands back an InnerUnbinder. That unbinder keeps the target until unbind is called once, then
 * nulls all six fields so the row no longer holds the views.
 */
package com.zenrerio.adverts.customview.buyNow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ShippingAddressRow$$ViewBinder<T extends ShippingAddressRow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned if every lookup below
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line looks up and casts in one step; the quoted text names the field in the exception
    // thrown when the id is missing or the view has the wrong type.
    target.mShippingAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipping_address_name, "field 'mShippingAddressName'"), R.id.shipping_address_name, "field 'mShippingAddressName'");
    target.mShippingAddressPhoneNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipping_address_phone_number, "field 'mShippingAddressPhoneNumber'"), R.id.shipping_address_phone_number, "field 'mShippingAddressPhoneNumber'");
    target.mShippingAddressLineOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipping_address_line_one, "field 'mShippingAddressLineOne'"), R.id.shipping_address_line_one, "field 'mShippingAddressLineOne'");
    target.mShippingAddressLineTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipping_address_line_two, "field 'mShippingAddressLineTwo'"), R.id.shipping_address_line_two, "field 'mShippingAddressLineTwo'");
    target.mShippingAddressLineThree = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipping_address_line_three, "field 'mShippingAddressLineThree'"), R.id.shipping_address_line_three, "field 'mShippingAddressLineThree'");
    target.mShippingAddressSelectedIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.shipping_address_selected, "field 'mShippingAddressSelectedIcon'"), R.id.shipping_address_selected, "field 'mShippingAddressSelectedIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShippingAddressRow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second call: target is set to null just below, so unbinding twice throws
      // rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mShippingAddressName = null;
      target.mShippingAddressPhoneNumber = null;
      target.mShippingAddressLineOne = null;
      target.mShippingAddressLineTwo = null;
      target.mShippingAddressLineThree = null;
      target.mShippingAddressSelectedIcon = null;
    }
  }
}
