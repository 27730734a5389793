/*
 * Binds the public-comments checkbox, the bullets holder and the three bullet rows into
 * PublicCommentsView's fields, and sends checkbox clicks to onCheckClicked. InnerUnbinder keeps
 * the checkbox view to clear its click listener, then nulls every bound field; a second unbind
 * throws.
 */
package com.zenrerio.adverts.customview.form;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.BulletItemView;
import com.zenrerio.adverts.customview.CheckableListItem;

public class PublicCommentsView$$ViewBinder<T extends PublicCommentsView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only the checkbox has a listener, so it alone is kept in the unbinder; the four other
    // lookups just fill fields.
    view = finder.findRequiredView(source, R.id.check_public_comments, "field 'mPublicCommentsCheck' and method 'onCheckClicked'");
    target.mPublicCommentsCheck = finder.castView(view, R.id.check_public_comments, "field 'mPublicCommentsCheck'");
    unbinder.view2131689899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckClicked();
      }
    });
    target.mBulletsHolder = finder.castView(finder.findRequiredView(source, R.id.holder_bullets, "field 'mBulletsHolder'"), R.id.holder_bullets, "field 'mBulletsHolder'");
    target.mBulletWarning = finder.castView(finder.findRequiredView(source, R.id.bullet_warning, "field 'mBulletWarning'"), R.id.bullet_warning, "field 'mBulletWarning'");
    target.mBulletOne = finder.castView(finder.findRequiredView(source, R.id.bullet_one, "field 'mBulletOne'"), R.id.bullet_one, "field 'mBulletOne'");
    target.mBulletTwo = finder.castView(finder.findRequiredView(source, R.id.bullet_two, "field 'mBulletTwo'"), R.id.bullet_two, "field 'mBulletTwo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublicCommentsView> implements Unbinder {
    private T target;

    View view2131689899;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so repeated unbinding fails at once with
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared through the kept view before the fields are nulled.
      view2131689899.setOnClickListener(null);
      target.mPublicCommentsCheck = null;
      target.mBulletsHolder = null;
      target.mBulletWarning = null;
      target.mBulletOne = null;
      target.mBulletTwo = null;
    }
  }
}
