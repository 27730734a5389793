/*
 * Connects a SearchResult holder to the views inside a layout by resource id, filling its view
 * fields in one pass. bind looks up each view in source, casts it and stores it on the target. The
 * ad holder must exist, and it also gets a click listener that calls the target's
 * postAdClickCallback. The returned InnerUnbinder keeps the target and the clickable view, so one
 * later unbind call can detach the listener and clear every field that bind set.
 */
package com.zenrerio.adverts.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public final class SearchResult$$ViewBinder<T extends SearchResult> implements ViewBinder<T> {

    @Override
    public final Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so it can record the clickable view as soon as that view
        // is found.
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
        View view;
        // This is a required lookup: if source has no view with this id, the Finder fails with an
        // error that includes the description string naming the field and method that needed it.
        view = finder.findRequiredView(source, R.id.holder_ad, "field 'adHolder' and method 'postAdClickCallback'");
        target.adHolder = finder.castView(view, R.id.holder_ad, "field 'adHolder'");
        // The holder view is saved before the shared local is reused for the next lookup, because
        // unbind needs this exact view to remove the click listener.
        unbinder.view2131689983 = view;
        // The debouncing listener drops further clicks until the one just handled is released on
        // the main thread's next pass, so a quick double tap fires the callback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The callback applies its own guard, so a tap before any advert is bound still
                // does nothing.
                target.postAdClickCallback();
            }
        });
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_thumbnail, "field 'imageView'");
        target.imageView = finder.castView(view, com.zenrerio.adverts.cars.R.id.image_thumbnail, "field 'imageView'");
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_title, "field 'titleText'");
        target.titleText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'priceText'");
        target.priceText = finder.castView(view, R.id.text_price, "field 'priceText'");
        // Optional lookups pass no description and may return null when the layout lacks the id.
        // Casting null keeps null, which is why these target fields are nullable.
        view = finder.findOptionalView(source, R.id.image_premium_strip, null);
        target.premiumIcon = finder.castView(view, R.id.image_premium_strip, "field 'premiumIcon'");
        view = finder.findOptionalView(source, R.id.text_premium, null);
        target.premiumText = finder.castView(view, R.id.text_premium, "field 'premiumText'");
        view = finder.findOptionalView(source, R.id.image_watch_icon, null);
        target.watchIcon = finder.castView(view, R.id.image_watch_icon, "field 'watchIcon'");
        view = finder.findOptionalView(source, R.id.shop_icon, null);
        target.shopDealerIcon = finder.castView(view, R.id.shop_icon, "field 'shopDealerIcon'");
        view = finder.findOptionalView(source, R.id.button_top_seller, null);
        target.topSellerBadge = finder.castView(view, R.id.button_top_seller, "field 'topSellerBadge'");
        view = finder.findOptionalView(source, R.id.text_address, null);
        target.addressText = finder.castView(view, R.id.text_address, "field 'addressText'");
        view = finder.findOptionalView(source, R.id.state_time_label, null);
        target.stateTimeLabel = finder.castView(view, R.id.state_time_label, "field 'stateTimeLabel'");
        view = finder.findOptionalView(source, R.id.employer_name, null);
        target.employerName = finder.castView(view, R.id.employer_name, "field 'employerName'");
        view = finder.findOptionalView(source, R.id.meta_data_item1, null);
        target.metaDataField1 = finder.castView(view, R.id.meta_data_item1, "field 'metaDataField1'");
        view = finder.findOptionalView(source, R.id.meta_data_item2, null);
        target.metaDataField2 = finder.castView(view, R.id.meta_data_item2, "field 'metaDataField2'");
        view = finder.findOptionalView(source, R.id.meta_data_item3, null);
        target.metaDataField3 = finder.castView(view, R.id.meta_data_item3, "field 'metaDataField3'");
        view = finder.findOptionalView(source, R.id.holder_watchers, null);
        target.watchersHolder = finder.castView(view, R.id.holder_watchers, "field 'watchersHolder'");
        view = finder.findOptionalView(source, R.id.image_watchers_icon, null);
        target.watchersIcon = finder.castView(view, R.id.image_watchers_icon, "field 'watchersIcon'");
        view = finder.findOptionalView(source, R.id.text_watchers, null);
        target.watchersText = finder.castView(view, R.id.text_watchers, "field 'watchersText'");
        return unbinder;
    }

    /**
     * Holds what bind touched so it can be undone. Its target field also shows whether unbinding
     * has already happened.
     */
    protected static final class InnerUnbinder<T extends SearchResult> implements Unbinder {
        View view2131689983;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice is an error: after the first call target is null, so a second call
            // throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The listener is removed first, so the anonymous click listener, which captures the
            // target, is no longer reachable from the view.
            view2131689983.setOnClickListener(null);
            target.adHolder = null;
            target.imageView = null;
            target.titleText = null;
            target.priceText = null;
            target.premiumIcon = null;
            target.premiumText = null;
            target.watchIcon = null;
            target.shopDealerIcon = null;
            target.topSellerBadge = null;
            target.addressText = null;
            target.stateTimeLabel = null;
            target.employerName = null;
            target.metaDataField1 = null;
            target.metaDataField2 = null;
            target.metaDataField3 = null;
            target.watchersHolder = null;
            target.watchersIcon = null;
            target.watchersText = null;
            // Clearing target last releases the holder and makes the check at the top of this
            // method fire on any later call.
            target = null;
        }
    }
}
