/*
 * Binds an AdPlacementFacebookShare's title text, logo image and tick image to the views with ids
 * title, check and yes_no under source. It returns an Unbinder that clears the three fields,
 * usable once.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdPlacementFacebookShare$$ViewBinder<T extends AdPlacementFacebookShare> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // Field names and ids do not line up by name: mFacebookLogo is bound to the check view and
    // mCheckBox to yes_no. Renaming either side must keep these pairs.
    view = finder.findRequiredView(source, R.id.check, "field 'mFacebookLogo'");
    target.mFacebookLogo = finder.castView(view, R.id.check, "field 'mFacebookLogo'");
    view = finder.findRequiredView(source, R.id.yes_no, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.yes_no, "field 'mCheckBox'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementFacebookShare> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the three view fields are released; the injected field and the state fields stay set.
     */
    protected void unbind(T target) {
      target.mTitle = null;
      target.mFacebookLogo = null;
      target.mCheckBox = null;
    }
  }
}
