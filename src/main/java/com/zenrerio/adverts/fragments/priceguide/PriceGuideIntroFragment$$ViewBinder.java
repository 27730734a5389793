/*
 * Connects a PriceGuideIntroFragment to its inflated layout. bind finds each required view by id
 * in source, casts it and stores it in the matching target field. It also routes item clicks on
 * the list to modelSelected and clicks on the clear button to clearText. The returned
 * InnerUnbinder keeps the two views that carry listeners, so unbind can detach them and null every
 * field. bind must run before the fragment uses its views, and unbind may run only once per bind.
 */
package com.zenrerio.adverts.fragments.priceguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsEditText;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class PriceGuideIntroFragment$$ViewBinder<T extends PriceGuideIntroFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup passes a description of the field, which goes into the error raised when the
        // id is absent from source, so a layout missing any of these ids fails here instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.intro, "field 'mHeader'");
        target.mHeader = finder.castView(view, R.id.intro, "field 'mHeader'");

        view = finder.findRequiredView(source, R.id.searchContainer, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.searchContainer, "field 'mContainer'");

        view = finder.findRequiredView(source, R.id.carInput, "field 'mCarSearch'");
        target.mCarSearch = finder.castView(view, R.id.carInput, "field 'mCarSearch'");

        // holder_content and loading_screen are resolved through the cars module's R class, not
        // the app's own R.
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.holder_content, "field 'mContentHolder'");
        target.mContentHolder = finder.castView(view, com.zenrerio.adverts.cars.R.id.holder_content, "field 'mContentHolder'");

        view = finder.findRequiredView(source, R.id.makeModelList, "field 'mListView' and method 'modelSelected'");
        target.mListView = finder.castView(view, R.id.makeModelList, "field 'mListView'");
        // The raw view is kept so unbind can remove the item listener after target.mListView has
        // already been cleared.
        unbinder.modelListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.modelSelected(parent, view, position, id);
            }
        });

        view = finder.findRequiredView(source, R.id.graphIcon, "field 'mGraphIcon'");
        target.mGraphIcon = finder.castView(view, R.id.graphIcon, "field 'mGraphIcon'");

        view = finder.findRequiredView(source, R.id.search_icon, "field 'mSearchIcon'");
        target.mSearchIcon = finder.castView(view, R.id.search_icon, "field 'mSearchIcon'");

        view = finder.findRequiredView(source, R.id.clear_edit_text, "field 'mClearBtn' and method 'clearText'");
        target.mClearBtn = finder.castView(view, R.id.clear_edit_text, "field 'mClearBtn'");
        unbinder.clearTextView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so clearText runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearText();
            }
        });

        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        target.mLoadingScreen = finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own InnerUnbinder, for instance one that
     * clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PriceGuideIntroFragment> implements Unbinder {
        private T target;
        View modelListView;
        View clearTextView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target doubles as the bound flag: it is nulled after the first unbind, so a second
            // call throws instead of clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears every field set by bind and detaches the item and click listeners through the
         * stored views, because those listeners hold target and would otherwise keep calling
         * modelSelected and clearText.
         */
        protected void unbind(T target) {
            target.mHeader = null;
            target.mContainer = null;
            target.mCarSearch = null;
            target.mContentHolder = null;
            ((AdapterView<?>) modelListView).setOnItemClickListener(null);
            target.mListView = null;
            target.mGraphIcon = null;
            target.mSearchIcon = null;
            clearTextView.setOnClickListener(null);
            target.mClearBtn = null;
            target.mLoadingScreen = null;
        }
    }
}
