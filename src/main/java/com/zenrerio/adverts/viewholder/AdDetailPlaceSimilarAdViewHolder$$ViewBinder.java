/*
 * Binds the single place-similar-ad row of its holder and routes clicks on it to the holder's
 * sellSimilarAd. The found view is kept both as the target's field and inside the unbinder. That
 * lets unbind detach the listener even though the target field is cleared. Unbinding once removes
 * the listener and nulls the field; a second call throws.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;

public class AdDetailPlaceSimilarAdViewHolder$$ViewBinder<T extends AdDetailPlaceSimilarAdViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, because this one lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.row_place_similar_ad, "field 'mPlaceSimilarAdRow' and method 'sellSimilarAd'");
    target.mPlaceSimilarAdRow = (InfoButtonRow) finder.castView(view, R.id.row_place_similar_ad, "field 'mPlaceSimilarAdRow'");
    unbinder.sellSimilarAdView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // work, so a rapid double tap calls sellSimilarAd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellSimilarAd();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailPlaceSimilarAdViewHolder> implements Unbinder {
    private T target;

    View sellSimilarAdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener captures target. If it were left in place, the view would keep the holder
      // reachable, and a click after unbinding would still call into it.
      sellSimilarAdView.setOnClickListener(null);
      target.mPlaceSimilarAdRow = null;
    }
  }
}
