/*
 * Hosts the title-to-category step. Debounced changes to the title field go to
 * CategorySearchPresenterImp, which answers through the CategorySearchScreen methods to show
 * suggestions, an empty view or a phrase suggestion. mSuggestions is the list those callbacks
 * replace and SuggestionAdapter reads, with one footer row added after it. Tapping a suggestion
 * writes the title and category into the shared ad placement form and finishes with
 * RESULT_CATEGORY_SELECTED. Tapping the footer finishes with RESULT_SHOW_ALL_CATEGORIES. The
 * presenter is created before the text subscription starts, because every change calls into it.
 */
package com.zenrerio.adverts.ads.place.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.categories.CategoryBranch;
import com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Scheduler;

/**
 * First step of placing an ad: the user types the ad's title and picks one of the categories
 * suggested for it. Result 1: a category was picked (title and category are in the ad placement
 * form); result 2: the user wants the full category list instead.
 */
public class CategorySearchActivity extends AdvertsBaseActivity implements CategorySearchScreen {

    /**
     * Only the result code is set, with no data, so the caller finds the chosen category in the
     * cached form.
     */
    static final int RESULT_CATEGORY_SELECTED = 1;
    static final int RESULT_SHOW_ALL_CATEGORIES = 2;
    /**
     * View types of SuggestionAdapter: positions below mSuggestions.size() are suggestions, and
     * the position equal to it is the footer.
     */
    private static final int TYPE_SUGGESTION = 0;
    private static final int TYPE_FOOTER = 1;

    @Inject AdvertApi advertApi;
    @Inject Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    @Inject Scheduler mainThread;
    @Inject Scheduler ioThread;

    /**
     * Final, so only its contents change; the adapter reads it directly and keeps no copy.
     */
    private final List<CategorySearchSuggestion> mSuggestions = new ArrayList<>();
    private CategorySearchPresenter mPresenter;
    private RecyclerView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        // The presenter gets this activity as its screen, so its callbacks arrive on the screen
        // methods below.
        mPresenter = new CategorySearchPresenterImp(getActivityComponent(), this);

        mList = (RecyclerView) findViewById(R.id.list_category_suggestions);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(new SuggestionAdapter());

        EditText input = (EditText) findViewById(R.id.input_ad_title);
        // skip(1) drops the value textChanges emits at once for the current text. debounce passes
        // a change only after 300 ms without typing, so typing four letters quickly yields one
        // call. The debounce timer fires on a background scheduler, hence observeOn(mainThread)
        // before the presenter is called.
        mSubscriptions.add(RxTextView.textChanges(input)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(mainThread)
                .subscribe(text -> mPresenter.handleAdTitleChanged(text.toString())));

        // The copied phrase then flows through the text-change subscription above, just like typed
        // text, and the cursor is moved to its end.
        mSubscriptions.add(mButtonHelper.throttleClicks(findViewById(R.id.text_phrase_suggestion))
                .subscribe(click -> {
                    String phrase = ((TextView) findViewById(R.id.text_phrase_suggestion)).getText().toString();
                    input.setText(phrase);
                    input.setSelection(phrase.length());
                }));

        // Tracked only on a fresh start, so recreating the activity after a configuration change
        // does not count the screen again.
        if (savedInstanceState == null) {
            mPresenter.trackScreen();
        }
    }

    /**
     * Stores the typed title and the picked category (its last branch) in the ad placement form.
     */
    void selectCategory(CategorySearchSuggestion suggestion) {
        // A suggestion with no category tree is ignored, and the screen stays open.
        List<CategoryBranch> tree = suggestion.getCategoryTree();
        if (tree == null || tree.isEmpty()) {
            return;
        }
        // The last branch is stored; for a tree of two branches, parent then child, the child's id
        // and name go into the form.
        CategoryBranch category = tree.get(tree.size() - 1);
        PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
        // The title is taken from the presenter rather than read from the input field.
        form.setValue("title", mPresenter.getAdTitle());
        form.setCategory(category.getId());
        form.setCategoryLabel(category.getName());
        form.setCategorySelectionLocation("search");
        // The result is set before finish so the calling screen receives it.
        setResult(RESULT_CATEGORY_SELECTED);
        finish();
    }

    void showAllCategories() {
        setResult(RESULT_SHOW_ALL_CATEGORIES);
        finish();
    }

    @Override
    public void bottomBarActionClicked(int errorCode) {
        super.bottomBarActionClicked(errorCode);
        // Only error code 33 restarts the suggestions request; any other code gets just the base
        // class handling.
        if (errorCode == 33) {
            mPresenter.startFetchCategorySuggestionsRequest();
        }
    }

    @Override
    public void showSuggestionList(boolean show) {
        mList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the whole list and redraws all rows; the footer stays last.
     */
    @Override
    public void displayCategorySuggestions(List<CategorySearchSuggestion> suggestions) {
        mSuggestions.clear();
        mSuggestions.addAll(suggestions);
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(boolean show) {
        findViewById(R.id.text_no_suggestions).setVisibility(show ? View.VISIBLE : View.GONE);
        // Showing the empty view also drops the old suggestions, leaving only the footer. Hiding
        // it leaves the list untouched.
        if (show) {
            mSuggestions.clear();
            mList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showPhraseSuggestion(boolean show) {
        findViewById(R.id.text_phrase_suggestion).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayPhraseSuggestion(String phraseSuggestion) {
        ((TextView) findViewById(R.id.text_phrase_suggestion)).setText(phraseSuggestion);
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_category_search);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The suggestions, then a footer leading to the full category list.
     */
    private class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // With 3 suggestions, positions 0 to 2 are suggestion rows and position 3 is the
            // footer.
            return position < mSuggestions.size() ? TYPE_SUGGESTION : TYPE_FOOTER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_SUGGESTION) {
                // Both row types get a click callback that returns Unit.INSTANCE, as the holders
                // take functions returning Unit.
                return new CategorySearchSuggestionViewHolder(getActivityComponent(),
                        inflater.inflate(R.layout.row_category_search_suggestion, parent, false),
                        suggestion -> {
                            selectCategory(suggestion);
                            return Unit.INSTANCE;
                        });
            }
            return new CategorySearchFooterViewHolder(getActivityComponent(),
                    inflater.inflate(R.layout.row_category_search_footer, parent, false),
                    () -> {
                        showAllCategories();
                        return Unit.INSTANCE;
                    });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Footer rows carry no data, so only suggestion holders are bound.
            if (holder instanceof CategorySearchSuggestionViewHolder) {
                ((CategorySearchSuggestionViewHolder) holder).bindData(mSuggestions.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the footer, so an empty result still offers the full category
            // list.
            return mSuggestions.size() + 1;
        }
    }
}
