/*
 * Binds the share and watch views of an AdDetailWatchShareBox to its fields and routes their
 * clicks to its handler methods, then returns an unbinder that undoes both steps. bind looks up
 * each required view in the source through the Finder and casts it into the matching target field.
 * For the two button holders it also keeps the found view on the unbinder, so the click listener
 * can be removed later. Unbinding clears both listeners and nulls all six fields, and it is
 * allowed only once per bind.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailWatchShareBox$$ViewBinder<T extends AdDetailWatchShareBox> implements ViewBinder<T> {
    /**
     * If an id is missing from source, findRequiredView throws; if a view has the wrong type,
     * castView throws. In either case, fields assigned before the failure stay set and no unbinder
     * is returned.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.holder_share_button, "field 'mShareButton' and method 'onShareClicked'");
        target.mShareButton = finder.castView(view, R.id.holder_share_button, "field 'mShareButton'");
        // The holder view is kept on the unbinder, not read back from target, so unbind can still
        // reach it to detach the listener.
        unbinder.shareButtonView = view;
        // The debouncing listener forwards accepted taps to onShareClicked. This is how the
        // @OnClick annotation on the target takes effect.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onShareClicked();
          }
        });
        target.mShareIcon = finder.castView(finder.findRequiredView(source, R.id.image_share_icon, "field 'mShareIcon'"), R.id.image_share_icon, "field 'mShareIcon'");
        target.mShareText = finder.castView(finder.findRequiredView(source, R.id.text_share_text, "field 'mShareText'"), R.id.text_share_text, "field 'mShareText'");
        view = finder.findRequiredView(source, R.id.holder_watch_button, "field 'mWatchButton' and method 'onWatchClicked'");
        target.mWatchButton = finder.castView(view, R.id.holder_watch_button, "field 'mWatchButton'");
        unbinder.watchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onWatchClicked();
          }
        });
        target.mWatchIcon = finder.castView(finder.findRequiredView(source, R.id.image_watch_icon, "field 'mWatchIcon'"), R.id.image_watch_icon, "field 'mWatchIcon'");
        target.mWatchText = finder.castView(finder.findRequiredView(source, R.id.text_watch_state, "field 'mWatchText'"), R.id.text_watch_state, "field 'mWatchText'");
        return unbinder;
    }

    /**
     * A protected factory, so a subclass binder can return its own InnerUnbinder that clears
     * additional bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailWatchShareBox> implements Unbinder {
        private T target;

        View shareButtonView;

        View watchButtonView;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        /**
         * Final, so the once-only guard cannot be bypassed. target becomes null after the first
         * call, so a second call throws IllegalStateException.
         */
        @Override public final void unbind() {
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        /**
         * Listeners are detached before the fields are nulled. This relies on shareButtonView and
         * watchButtonView having been set by a completed bind.
         */
        protected void unbind(T target) {
          shareButtonView.setOnClickListener(null);
          target.mShareButton = null;
          target.mShareIcon = null;
          target.mShareText = null;
          watchButtonView.setOnClickListener(null);
          target.mWatchButton = null;
          target.mWatchIcon = null;
          target.mWatchText = null;
    }
  }
}
