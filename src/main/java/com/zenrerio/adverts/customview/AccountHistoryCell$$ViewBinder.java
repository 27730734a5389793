/*
 * Connects an AccountHistoryCell's title, date and content fields to the views with matching ids
 * under source. It returns an Unbinder that later clears those three fields. bind must run after
 * the views carrying those ids exist, and the returned Unbinder works only once.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AccountHistoryCell$$ViewBinder<T extends AccountHistoryCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field if the id is absent. castView fails if
    // the found view does not match the field's type, so a layout mismatch shows up at bind time.
    view = finder.findRequiredView(source, R.id.account_history_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.account_history_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.account_history_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.account_history_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.account_history_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.account_history_content, "field 'mContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AccountHistoryCell> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Called only from unbind() with a non-null target. Nulling the fields drops this binding's
     * references to the cell's child views.
     */
    protected void unbind(T target) {
      target.mTitle = null;
      target.mDate = null;
      target.mContent = null;
    }
  }
}
