/*
 * Shows the child categories of one category as a searchable list and reports the chosen one to
 * the hosting activity. getInstance stores the category id in the arguments, and init reads it
 * back to request the children from CategoryApi. The success action fills the shared
 * mActiveCategoryList and attaches a CategoryFilter to the search field. Filtering writes into
 * that same list through onCategoryFilter, and each change refills it in place and then notifies
 * the adapter. A failure or an empty result shows an empty-state view whose retry tap calls init
 * again.
 */
package com.zenrerio.adverts.fragments.priceguide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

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
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class PriceGuideCategoryFragment extends AdvertsBaseFragment
    implements EmptyStateView.NoConnectionRetryListener, CategoryFilter.CategoryFilterListener {

  /**
   * Delay in milliseconds before focus and the soft keyboard go back to the search field after a
   * filter pass.
   */
  private static final int KEYBOARD_FOCUS_DELAY = 100;

  @BindView(R.id.carInput)
  AdvertsEditText mCarSearch;
  @BindView(R.id.makeModelList)
  ListView mListView;
  @BindView(R.id.clear_edit_text)
  ImageView mClearBtn;
  @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
  ScreenLoadingProgress mLoadingScreen;

  @Inject
  @Named("new")
  Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

  @Inject
  CategoryApi mCategoryApi;
  @Inject
  ListViewHelper mListViewHelper;
  @Inject
  CompositeSubscriptionFactory mSubscriptions;

  private PriceGuideCategoryAdapter mCategoryAdapter;
  private EmptyStateView mEmptyView;
  private PriceGuideIntroFragment.PriceCheckerListener mPriceCheckerListener;
  private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCategoriesFailureAction;
  /**
   * Created in onCreate and passed to the adapter in onCreateView, then only cleared and refilled
   * and never reassigned, so the instance the adapter was given stays the one being updated.
   */
  private ArrayList<Category> mActiveCategoryList;

  /**
   * Runs on each successful load. Besides refilling the list, it registers a CategoryFilter built
   * over the loaded categories, so filtering works from that full set and not from the subset
   * currently shown.
   */
  private AdvertsSuccessAction<List<Category>> mGetCategoriesSuccessAction =
      new AdvertsSuccessAction<List<Category>>() {
        @Override protected void onValidData(List<Category> categories) {
          mActiveCategoryList.clear();
          mActiveCategoryList.addAll(categories);

          mCategoryAdapter.notifyDataSetChanged();
          mCarSearch.addTextChangedListener(
              new CategoryFilter(categories, PriceGuideCategoryFragment.this));
          mLoadingScreen.showLoading(false);

          // An empty result inflates the empty-state view when it is first needed. A non-empty
          // result hides it only if it exists, because mEmptyView stays null until the first
          // inflation.
          if (categories.isEmpty()) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
          } else {
            if (mEmptyView != null) {
              mEmptyView.hideEmptyView();
            }
          }
        }

        @Override protected void onInvalidData() {
        }
      };

  public static PriceGuideCategoryFragment getInstance(Category category) {
    final PriceGuideCategoryFragment fragment = new PriceGuideCategoryFragment();
    final Bundle bundle = new Bundle();
    // init reads this same key back, so both places must use the same name.
    bundle.putInt("CategoryId", category.getId());
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the host activity does not implement PriceCheckerListener.
    mPriceCheckerListener = (PriceGuideIntroFragment.PriceCheckerListener) activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here, before onCreateView, because the adapter built there takes this list.
    mActiveCategoryList = new ArrayList<>();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View priceGuideCategoryFragment =
        inflater.inflate(R.layout.price_guide_category_fragment, container, false);
    setUnbinder(ButterKnife.bind(this, priceGuideCategoryFragment));
    mCategoryAdapter = new PriceGuideCategoryAdapter(getBaseActivity(), mActiveCategoryList);
    mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    return priceGuideCategoryFragment;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final String pageName = getString(R.string.page_view_price_guide_model_selection);
    xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
        .levelTwoSite(LevelTwoSite.PRICE_GUIDE)
        .pageType(PageType.PRICE_GUIDE));
    analyticsManager.trackScreen(pageName);
    final int topPadding =
        (int) getResources().getDimension(R.dimen.price_guide_list_header_height);
    // Must run before init, which passes the failure action to subscribe.
    setUpFailureActions();

    // Add an invisible view of appropriate size to act as a spacer above the list
    mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity(), topPadding), null, false);
    // The spacer header is added just before this line, because older ListView versions reject
    // headers added after an adapter. It also moves every item position up by one, which
    // modelSelected undoes.
    mListView.setAdapter(mCategoryAdapter);
    init();
  }

  @Override public void onDestroy() {
    // Unsubscribing here stops any pending request from delivering results to this fragment.
    mSubscriptions.unsubscribe();
    super.onDestroy();
  }

  /**
   * Called with the matching subset. The list is refilled in place and scrolled to the top.
   * requestFocusFromTouch moves focus to the list, so focus and the keyboard are handed back to
   * the search field after a delay.
   */
  @Override public void onCategoryFilter(List<Category> items) {
    mActiveCategoryList.clear();
    mActiveCategoryList.addAll(items);
    mCategoryAdapter.notifyDataSetChanged();

    mListView.requestFocusFromTouch();
    mListView.setSelection(0);
    mCategoryAdapter.notifyDataSetChanged();

    getFocusForEditText();
  }

  /**
   * isClear is true when the search text is empty. The button is then made INVISIBLE, so it keeps
   * its layout space.
   */
  @Override public void onTextUpdated(boolean isClear) {
    if (isClear) {
      mClearBtn.setVisibility(View.INVISIBLE);
    } else {
      mClearBtn.setVisibility(View.VISIBLE);
    }
  }

  @Override public void noConnectionRetryTapped() {
    // The spinner is shown again before the new request, because both the success path and the
    // failure path hide it.
    mLoadingScreen.showLoading(true);
    init();
  }

  @OnClick(R.id.clear_edit_text) public void clearText() {
    // Setting empty text fires the text watchers that the success action attached to the field.
    mCarSearch.setText("");
  }

  @OnItemClick(R.id.makeModelList) public void modelSelected(AdapterView<?> parent, View v,
      int position, long id) {
    // position counts the header view, so with the single spacer header, position 1 becomes index
    // 0 in mActiveCategoryList.
    final int adjustedPosition = position - mListView.getHeaderViewsCount();
    Category category = mActiveCategoryList.get(adjustedPosition);

    // The keyboard stays open unless the user has selected a leaf in the tree.
    if (!category.getHasChildren()) {
      final InputMethodManager imm =
          (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(mCarSearch.getWindowToken(), 0);
    }

    // The listener is told about every selection, whether the category is a leaf or not.
    mPriceCheckerListener.onModelSelected(category);
  }

  protected void init() {
    // If the fragment was not created through getInstance, getArguments returns null and this call
    // throws.
    final int categoryId = getArguments().getInt("CategoryId");
    mCarSearch.requestFocus();
    // The subscription is added to mSubscriptions and also bound to the DESTROY event, so it ends
    // at whichever comes first. The request is subscribed on the io scheduler.
    mSubscriptions.add(mCategoryApi.getCategoryChildren(categoryId)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .subscribe(mGetCategoriesSuccessAction, mGetCategoriesFailureAction));
  }

  private void inflateEmptyView() {
    // A ViewStub can be inflated only once. The null check reuses the view after the first call
    // and sets the retry listener only once.
    if (mEmptyView == null) {
      ViewStub viewStub = (ViewStub) getView().findViewById(R.id.stub_empty_view);
      mEmptyView = (EmptyStateView) viewStub.inflate();
      mEmptyView.displayTitle(R.string.text_no_cars_found)
          .displaySubTitle(R.string.text_tap_retry)
          .setNoConnectionRetryListener(this);
    }
  }

  private void getFocusForEditText() {
    // The delay lets the list's focus request settle before focus and the keyboard return to the
    // search field.
    new Handler().postDelayed(() -> {
      mCarSearch.requestFocusFromTouch();
      final InputMethodManager imm =
          (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(mCarSearch, InputMethodManager.SHOW_IMPLICIT);
    }, KEYBOARD_FOCUS_DELAY);
  }

  private void setUpFailureActions() {
    // Both callbacks hide the loading screen first. A network error also calls the fragment's own
    // onNetworkError and shows empty-state mode 1. Any other error message shows mode 0, the same
    // mode as an empty result.
    mGetCategoriesFailureAction =
        new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
            getBaseActivity()) {
          @Override protected void onNetworkError() {
            mLoadingScreen.showLoading(false);
            PriceGuideCategoryFragment.this.onNetworkError();
            inflateEmptyView();
            mEmptyView.displayEmptyView(1);
          }

          @Override protected void onErrorMessage(@Nullable String message) {
            mLoadingScreen.showLoading(false);
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
          }
        };
  }

  @Override public void inject(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }
}
