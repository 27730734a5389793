/*
 * Assigns the fragment's four selection and warning views from a view hierarchy and returns an
 * Unbinder that clears them again; bind looks each view up by id through the Finder, and the
 * returned InnerUnbinder keeps the target until its unbind is called once.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdTypeBaseFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.ad.placement.AdTypeBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    // createUnbinder is an overridable hook, so a subclass binder can return an InnerUnbinder
    // subclass that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required, and the string names the field in the error reported when the id is
    // absent from source; castView converts the found view to the field's declared type.
    target.mBasicAd = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.basic, "field 'mBasicAd'"), R.id.basic, "field 'mBasicAd'");
    target.mPriorityAd = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.priority, "field 'mPriorityAd'"), R.id.priority, "field 'mPriorityAd'");
    target.mPremiumAd = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.premium, "field 'mPremiumAd'"), R.id.premium, "field 'mPremiumAd'");
    target.mServiceAdWarning = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.service_warning, "field 'mServiceAdWarning'"), R.id.service_warning, "field 'mServiceAdWarning'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.ad.placement.AdTypeBaseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound flag: the first unbind nulls it, so a second
      // call fails here instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBasicAd = null;
      target.mPriorityAd = null;
      target.mPremiumAd = null;
      target.mServiceAdWarning = null;
    }
  }
}
