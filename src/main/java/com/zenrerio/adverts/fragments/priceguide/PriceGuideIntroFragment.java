/*
 * Shows a searchable list of price-guide categories. init asks CategoryApi for the children of a
 * parent category, and the success action copies them into mActiveCategoryList, which the adapter
 * displays. That action also attaches a CategoryFilter to the search box, whose onCategoryFilter
 * callback replaces the list contents as the user types. Without a "CategoryId" argument the first
 * touch fades the header and icons, slides the search box up, pins it to the top and reveals the
 * list; with an argument that end state is applied at once. A tapped item is handed to the hosting
 * activity, while failures and empty results show an EmptyStateView whose retry reloads.
 */
package com.zenrerio.adverts.fragments.priceguide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.PriceGuideCategoryAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.AdvertsEditText;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.textWatchers.CategoryFilter;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class PriceGuideIntroFragment extends AdvertsBaseFragment
        implements AdvertsEditText.KeyboardDismissedListener, EmptyStateView.NoConnectionRetryListener,
        CategoryFilter.CategoryFilterListener {

    /**
     * Both values are in milliseconds: the length of each fade and slide, and the wait before the
     * search box takes focus and the keyboard is requested.
     */
    private static final int ANIMATION_DURATION = 100;
    private static final int KEYBOARD_FOCUS_DELAY = 100;
    /**
     * Parent category id that init loads when no "CategoryId" argument was given.
     */
    private static final int ROOT_CAT = 2;

    /**
     * Set by the first touch on the search box; while the touch listener stays attached, later
     * touches are consumed without restarting the animation.
     */
    private boolean mAnimating = false;
    /**
     * Backing list shared with mCategoryAdapter. It is only cleared and refilled in place, never
     * reassigned after onCreate, so the adapter sees each change once notifyDataSetChanged is
     * called.
     */
    private ArrayList<Category> mActiveCategoryList;

    private EmptyStateView mEmptyView;
    private Animation mFadeInAnimation;
    private Animation mFadeOutAnimation;
    private PriceCheckerListener mPriceCheckerListener;
    private PriceGuideCategoryAdapter mCategoryAdapter;

    @Inject ListViewHelper mListViewHelper;
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject CategoryApi mCategoryApi;
    @Inject CompositeSubscriptionFactory mSubscriptions;

    /**
     * Replaces the list with the loaded children and adds a CategoryFilter over the full loaded
     * data to mCarSearch. It then hides the loading screen and shows the empty view when the
     * result is empty, or hides an earlier inflated one otherwise.
     */
    private AdvertsSuccessAction<List<Category>> mGetCategoriesSuccessAction = new AdvertsSuccessAction<List<Category>>() {
        @Override
        protected void onValidData(List<Category> data) {
            mActiveCategoryList.clear();
            mActiveCategoryList.addAll(data);
            mCategoryAdapter.notifyDataSetChanged();

            mCarSearch.addTextChangedListener(new CategoryFilter(data, PriceGuideIntroFragment.this));
            mLoadingScreen.showLoading(false);

            if (data.isEmpty()) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            } else if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCategoriesFailureAction;

    /**
     * Views
     **/

    @BindView(R.id.intro) LinearLayout mHeader;
    @BindView(R.id.searchContainer) LinearLayout mContainer;
    @BindView(R.id.carInput) AdvertsEditText mCarSearch;
    @BindView(com.zenrerio.adverts.cars.R.id.holder_content) ViewGroup mContentHolder;
    @BindView(R.id.makeModelList) ListView mListView;
    @BindView(R.id.graphIcon) ImageView mGraphIcon;
    @BindView(R.id.search_icon) ImageView mSearchIcon;
    @BindView(R.id.clear_edit_text) ImageView mClearBtn;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;

    /**
     * Without a category no arguments are set, so init loads ROOT_CAT's children and keeps the
     * animated intro; with one, its id is stored under "CategoryId" for init to read.
     */
    public static PriceGuideIntroFragment getInstance(@Nullable Category category) {
        final PriceGuideIntroFragment priceGuideIntroFragment = new PriceGuideIntroFragment();
        if(category != null) {
            final Bundle args = new Bundle();
            args.putInt("CategoryId", category.getId());
            priceGuideIntroFragment.setArguments(args);
        }

        return priceGuideIntroFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The hosting activity must implement PriceCheckerListener; any other activity makes this
        // cast throw ClassCastException.
        mPriceCheckerListener = (PriceCheckerListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActiveCategoryList = new ArrayList<>();

        mFadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        mFadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        mFadeOutAnimation.setDuration(ANIMATION_DURATION);
        // When the fade ends, the listener hides the search icon and starts the slide of the
        // search container; fill-after keeps the faded views transparent.
        mFadeOutAnimation.setAnimationListener(mFadeOutAnimationListener);
        mFadeOutAnimation.setFillAfter(true);

        mFadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        mFadeInAnimation.setInterpolator(new DecelerateInterpolator());
        mFadeInAnimation.setDuration(ANIMATION_DURATION);
        mFadeInAnimation.setFillAfter(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.price_checker_fragment, container, false);

        // Binding must come before the setup below, because mCarSearch and mListView are null
        // until bind assigns them.
        setUnbinder(ButterKnife.bind(this, view));
        setToolbarTitle(R.string.title_price_guide);

        mCarSearch.setKeyboardDismissedListener(this);
        mCarSearch.setOnTouchListener(mOnTouchListener);

        // The adapter wraps mActiveCategoryList here but is attached in onActivityCreated, after
        // the header spacer has been added.
        mCategoryAdapter = new PriceGuideCategoryAdapter(getBaseActivity(), mActiveCategoryList);
        mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // Must run before init, which subscribes with mGetCategoriesFailureAction; the action is
        // built from the injected converter and the base activity.
        setUpFailureActions();

        int height = (int) getResources().getDimension(R.dimen.price_guide_list_header_height);
        // The spacer is a non-selectable header, so every list position is offset by
        // getHeaderViewsCount in modelSelected.
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity(), height), null, false);

        mListView.setAdapter(mCategoryAdapter);
        init();
    }

    @Override
    public void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onCategoryFilter(List<Category> categories) {
        mActiveCategoryList.clear();
        mActiveCategoryList.addAll(categories);
        mCategoryAdapter.notifyDataSetChanged();
        // Focus is pulled to the list so it jumps to the top of the filtered results, then
        // getFocusForEditText hands focus back to the search box after a delay.
        mListView.requestFocusFromTouch();
        mListView.setSelection(0);
        mCategoryAdapter.notifyDataSetChanged();
        getFocusForEditText();
    }

    @Override
    public void onKeyboardDismissed() {
        mCarSearch.clearFocus();
    }

    /**
     * When the text is empty the clear button becomes invisible rather than gone, so it still
     * takes its space in the search row.
     */
    @Override public void onTextUpdated(boolean editTextIsEmpty) {
        if(editTextIsEmpty) {
            mClearBtn.setVisibility(View.INVISIBLE);
        } else {
            mClearBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.clear_edit_text)
    public void clearText() {
        mCarSearch.setText("");
    }

    @Override
    public void noConnectionRetryTapped() {
        mLoadingScreen.showLoading(true);
        init();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @OnItemClick(R.id.makeModelList)
    public void modelSelected(AdapterView<?> parent, View view, int position, long id) {
        // Take the headerview into account when choosing the category
        position -= mListView.getHeaderViewsCount();
        // Example: with one spacer header, a tap at list position 3 reads mActiveCategoryList
        // index 2.
        Category category = mActiveCategoryList.get(position);

        // The keyboard is hidden only for leaf categories; a category with children is passed on
        // with the keyboard left open.
        if (!category.getHasChildren()) {
            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mCarSearch.getWindowToken(), 0);
        }

        mPriceCheckerListener.onModelSelected(category);
    }

    /**
     * Reads the optional parent id, applies the expanded layout when one was given, then starts
     * the load. The request runs on the io scheduler, is dropped on DESTROY, and is started again
     * by noConnectionRetryTapped.
     */
    protected void init() {
        int parentCategoryId = ROOT_CAT;
        boolean make = false;
        if (getArguments() != null && getArguments().containsKey("CategoryId")) {
            parentCategoryId = getArguments().getInt("CategoryId");
            make = true;
        }

        if (make) {
            mCarSearch.requestFocus();
            mCarSearch.setHint("Enter car model");
            // Removing the touch listener skips the intro animation, and moveSearchUp pins the box
            // at the top straight away.
            mCarSearch.setOnTouchListener(null);
            if (mGraphIcon != null) mGraphIcon.setVisibility(View.GONE);
            mSearchIcon.setVisibility(View.GONE);
            mHeader.setVisibility(View.GONE);
            mContentHolder.setVisibility(View.VISIBLE);
            moveSearchUp();
            getFocusForEditText();
        }

        mSubscriptions.add(
                mCategoryApi.getCategoryChildren(parentCategoryId)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mGetCategoriesSuccessAction, mGetCategoriesFailureAction));
    }

    private void inflateEmptyView() {
        // The stub is inflated only once; later calls reuse mEmptyView, whose retry tap reaches
        // noConnectionRetryTapped.
        if (mEmptyView == null) {
            ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_empty_view);
            mEmptyView = (EmptyStateView) stub.inflate();
            mEmptyView
                    .displayTitle(R.string.text_no_cars_found)
                    .displaySubTitle(R.string.text_tap_retry)
                    .setNoConnectionRetryListener(this);
        }
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mAnimating) return true;
            mAnimating = true;

            // The input type is TYPE_NULL only while the touch is delivered, so the box takes the
            // touch without opening the keyboard before the animation; the original type is then
            // restored.
            int inType = mCarSearch.getInputType(); // backup the input type

            mCarSearch.setInputType(InputType.TYPE_NULL); // disable soft input

            mCarSearch.onTouchEvent(event); // let the view handle the touch

            mCarSearch.setInputType(inType); // restore input type

            mCarSearch.setFocusable(true);

            // The end of this fade triggers mFadeOutAnimationListener, which continues with
            // animateSearchBox.
            mHeader.startAnimation(mFadeOutAnimation);

            if (mGraphIcon != null) {
                mGraphIcon.startAnimation(mFadeOutAnimation);
            }

            mSearchIcon.startAnimation(mFadeOutAnimation);

            // Returning true consumes the event, including touches that arrive while mAnimating is
            // set.
            return true;
        }
    };

    private Animation.AnimationListener mFadeOutAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mSearchIcon.setVisibility(View.GONE);
            animateSearchBox();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private Animation.AnimationListener mTranslateAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // A view animation does not move the layout itself. The params are changed here so the
            // container stays at the top, and the touch listener is removed so later touches edit
            // the text normally.
            moveSearchUp();
            mContentHolder.setVisibility(View.VISIBLE);
            mContentHolder.startAnimation(mFadeInAnimation);
            mCarSearch.setOnTouchListener(null);
            getFocusForEditText();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private void animateSearchBox() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // height is the screen area above the fragment view: screen height minus the view's
        // measured height.
        int height = displayMetrics.heightPixels - getView().getMeasuredHeight();

        int padding = (int)getResources().getDimension(R.dimen.price_guide_search_margin_top);
        int[] location = new int[2];

        mContainer.getLocationOnScreen(location);
        // Moves the container top to padding below the fragment's top edge. Example: a 1920 px
        // screen and a 1700 px view give height 220; with padding 48 and the container at y 900,
        // diff is -(900 - 220 - 48) = -632.
        int diff = -(location[1] - height - padding);

        TranslateAnimation translateAnim = new TranslateAnimation(0, 0, 0, diff);
        translateAnim.setDuration(ANIMATION_DURATION);
        translateAnim.setAnimationListener(mTranslateAnimationListener);
        mContainer.startAnimation(translateAnim);
    }

    private void moveSearchUp() {
        // New params align the container to the top of its RelativeLayout parent with the side and
        // top margins, matching where animateSearchBox slid it.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        int side = (int)getResources().getDimension(R.dimen.price_guide_search_margin);
        int top = (int) getResources().getDimension(R.dimen.price_guide_search_margin_top);
        params.setMargins(side, top, side, side);
        mContainer.setLayoutParams(params);
    }

    private void getFocusForEditText() {
        // The focus and keyboard request is posted on the calling thread's looper and runs
        // KEYBOARD_FOCUS_DELAY ms later, after the current layout and focus changes.
        new Handler().postDelayed(() -> {
            mCarSearch.requestFocusFromTouch();
            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mCarSearch, InputMethodManager.SHOW_IMPLICIT);
        }, KEYBOARD_FOCUS_DELAY);
    }

    private void setUpFailureActions() {
        // A network error also calls the fragment's onNetworkError and passes 1 to
        // displayEmptyView. Other error messages pass 0, the same value an empty result uses.
        mGetCategoriesFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                mLoadingScreen.showLoading(false);
                PriceGuideIntroFragment.this.onNetworkError();
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        };
    }

    /**
     * Implemented by the hosting activity, as onAttach requires; it receives every tapped
     * category, whether it is a leaf or not.
     */
    public interface PriceCheckerListener {
        void onModelSelected(Category category);
    }
}
