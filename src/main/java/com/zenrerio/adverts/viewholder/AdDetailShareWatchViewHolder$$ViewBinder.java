/*
 * Connects the four views of the ad-detail share and watch row to an AdDetailShareWatchViewHolder,
 * and returns an Unbinder that reverses the connection. bind finds each view by id inside source
 * and casts it to the type of its target field. For the two clickable buttons, it also attaches a
 * click listener that calls the holder's matching method. The unbinder keeps only those two
 * buttons, because their listeners must be removed later; the watch icon and text only need their
 * fields nulled. bind must run before any of these fields are read, and unbind can succeed only
 * once.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailShareWatchViewHolder$$ViewBinder<T extends AdDetailShareWatchViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found.
        AdDetailShareWatchViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        // binding to the ad action one button
        View view;
        // findRequiredView fails with this description if the id is absent from source, so a
        // layout lacking any of these ids makes bind throw rather than leave a field null.
        view = finder.findRequiredView(source, R.id.button_ad_action_one, "field 'mAdActionOneButton' and method 'postAdActionOneCallback'");
        target.mAdActionOneButton = finder.castView(view, R.id.button_ad_action_one, "field 'mAdActionOneButton'");
        unbinder.adActionOneView = view;
        // The listener captures target, so clicks reach the holder bound here; clearing the
        // listener in unbind drops that reference.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postAdActionOneCallback();
            }
        });

        // binding to Share Ad button
        view = finder.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'postShareCallback'");
        target.mShareButton = finder.castView(view, R.id.share_button, "field 'mShareButton'");
        unbinder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postShareCallback();
            }
        });

        // Binding to the watch icon
        view = finder.findRequiredView(source, R.id.watch_icon, "field 'mWatchIcon'");
        // The watch icon and text have no click handler, so they are not recorded on the unbinder.
        target.mWatchIcon = finder.castView(view, R.id.watch_icon, "field 'mWatchIcon'");

        // Binding to the watch text
        view = finder.findRequiredView(source, R.id.watch_text, "field 'mWatchText'");
        target.mWatchText = finder.castView(view, R.id.watch_text, "field 'mWatchText'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target until unbind; a null target marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends AdDetailShareWatchViewHolder> implements Unbinder {
        private T target;
        View adActionOneView;
        View shareView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            // A second call throws, because the first call nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Removes both click listeners, then nulls all four target fields, reversing what bind
         * set.
         */
        protected void unbind(T target) {
            // view for the ad action one button
            adActionOneView.setOnClickListener(null);
            target.mAdActionOneButton = null;

            // view for Share of Ad button
            shareView.setOnClickListener(null);
            target.mShareButton = null;
            target.mWatchIcon = null;
            target.mWatchText = null;
        }
    }
}
