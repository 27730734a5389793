/*
 * Finds the date and view-count text views in the source, casts them and stores them in the
 * holder's fields. bind returns an InnerUnbinder that later nulls both fields. It has no
 * listeners, so it keeps no view of its own; it only remembers the target, and a second unbind
 * throws.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailMetaDataViewHolder$$ViewBinder<T extends AdDetailMetaDataViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails at bind time if either id is missing from the source.
        target.mAdDateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_ad_date, "field 'mAdDateText'"), R.id.text_ad_date, "field 'mAdDateText'");
        target.mAdViewsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_ad_views, "field 'mAdViewsText'"), R.id.text_ad_views, "field 'mAdViewsText'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailMetaDataViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so calling it again lands here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mAdDateText = null;
            target.mAdViewsText = null;
        }
    }
}
