/*
 * Wires CollectionAddressRow's two child views into its fields through ButterKnife and clears them
 * again on unbind. bind looks up each required view by id in the source, casts it and stores it on
 * the target, then returns an InnerUnbinder that holds the target until unbind nulls both fields.
 */
package com.zenrerio.adverts.customview.buyNow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class CollectionAddressRow$$ViewBinder<T extends CollectionAddressRow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the quoted field description if the id is absent, and castView
    // throws if the view is not a TextView; either way bind stops before it returns an unbinder.
    target.mCollectionAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.collection_address, "field 'mCollectionAddress'"), R.id.collection_address, "field 'mCollectionAddress'");
    target.mCollectionAddressSelected = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.collection_address_selected, "field 'mCollectionAddressSelected'"), R.id.collection_address_selected, "field 'mCollectionAddressSelected'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionAddressRow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCollectionAddress = null;
      target.mCollectionAddressSelected = null;
    }
  }
}
