/*
 * Hosts the price refinement screen. Two currency inputs, for minimum and maximum price, sit as
 * list headers above a list of price options, with a done button and a loading overlay. User input
 * goes to a RefinePricePresenter, which is built in onActivityCreated from the fragment arguments.
 * The presenter calls back through the RefinePriceScreen methods to set text, labels, cursor
 * position, list contents, and error or empty states. Text changes made by those callbacks are
 * wrapped in mSelfEdit so the text watcher does not feed them back, and a refined search result is
 * passed on to the hosting activity.
 */
package com.zenrerio.adverts.fragments.search.refine.price;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.PriceFacetsAdapter;
import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.CurrencyEditText;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.search.RefinePricePresenter;
import com.zenrerio.adverts.presenters.search.RefinePricePresenterImpl;
import com.zenrerio.adverts.screens.search.RefinePriceScreen;
import com.zenrerio.adverts.utils.InputUtils;

import javax.inject.Inject;

public class RefinePriceFragment extends AdvertsBaseFragment
        implements TextWatcher, EmptyStateView.NoConnectionRetryListener, RefinePriceScreen {
  /**
   * Only these characters can be typed into either price field, so no sign, separator or decimal
   * point can be entered.
   */
  private static final String ALLOWED_DIGITS = "0123456789";

  /**
   * Required activity listener callback interface
   */
  public interface RefinePriceListener {
    void onPriceRefined(SearchResponse searchResponse);
  }

  @Inject ListViewHelper mListViewHelper;
  @Inject InputUtils mInputUtils;

  @BindView(R.id.button_done) Button mDoneBtn;
  @BindView(R.id.refine_options_list) ListView mListView;
  @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;

  private PriceFacetsAdapter mAdapter;
  private RefinePriceListener mRefinePriceListener;
  private RefinePricePresenter mRefinePricePresenter;
  private CurrencyEditText mMinPrice;
  private CurrencyEditText mMaxPrice;
  private EmptyStateView mEmptyView;
  /**
   * True only while this fragment itself is writing text into a price field; the text watcher
   * callbacks check it and ignore those changes.
   */
  private boolean mSelfEdit;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mSelfEdit = false;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails at attach time when the host cannot receive results, rather than later when a price is
    // refined.
    if (activity instanceof RefinePriceListener) {
      mRefinePriceListener = (RefinePriceListener) activity;
    } else throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
        getClass().getSimpleName(), RefinePriceListener.class.getSimpleName());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_refine_price, container, false);
    // Binding must come first: the lines below use mListView.
    ButterKnife.bind(this, view);

    // Inflated against the container but not attached to it; each field is then added to the list
    // as a header row.
    mMinPrice = (CurrencyEditText) inflater.inflate(R.layout.min_refine_price, container, false);
    mMaxPrice = (CurrencyEditText) inflater.inflate(R.layout.max_refine_price, container, false);

    // Header rows need list layout params; these make each field span the list's width and wrap
    // its height.
    mMinPrice.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT,
        ListView.LayoutParams.WRAP_CONTENT));
    mMaxPrice.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT,
        ListView.LayoutParams.WRAP_CONTENT));

    // Added as non-selectable headers with no data, so they become the first two header rows and
    // do not count as option items.
    mListView.addHeaderView(mMinPrice, null, false);
    mListView.addHeaderView(mMaxPrice, null, false);

    // Both fields share one listener.
    DigitsKeyListener keyListener = DigitsKeyListener.getInstance(ALLOWED_DIGITS);
    mMinPrice.getEditText().setKeyListener(keyListener);
    mMaxPrice.getEditText().setKeyListener(keyListener);

    // Both fields report to this same watcher, so the callbacks do not know which field changed;
    // the active-field methods further down find it by focus.
    mMinPrice.addTextChangedListener(this);
    mMaxPrice.addTextChangedListener(this);

    setToolbarTitle(R.string.title_price);

    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The presenter must exist before the adapter is built, because the adapter is seeded with its
    // option list and current option.
    mRefinePricePresenter = new RefinePricePresenterImpl(this, getArguments());
    mRefinePricePresenter.trackScreen();

    mAdapter = new PriceFacetsAdapter(getBaseActivity(), mRefinePricePresenter.getPriceOptions(),
        mRefinePricePresenter.getCurrentPriceOption());
    // Two spacer headers follow the two price fields, so getHeaderViewsCount becomes 4; all of
    // them are added before setAdapter. Example: tapping the first option gives position 4, and
    // onPriceOptionClicked turns that into adapter index 0.
    mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity()), null, false);
    mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity()), null, false);
    mListView.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);
    mListView.setAdapter(mAdapter);

    // init runs last, once mAdapter is set and attached, because the screen callbacks it may
    // trigger, such as refreshList and setSelectedOption, use the adapter.
    mRefinePricePresenter.init();
  }

  @Override public void onDestroyView() {
    // The current text of both fields reaches the presenter before the views are torn down.
    mRefinePricePresenter.onViewDestroyed(mMinPrice.getText().toString(),
        mMaxPrice.getText().toString());
    mInputUtils.hideSoftInputKeyboard(getActivity().getCurrentFocus());
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    mRefinePricePresenter.onDestroy();
    super.onDestroy();
  }

  /**
   * Inflates the empty view if needed and hides both price fields; it passes 1 where
   * displayNoContentView passes 0.
   */
  @Override public void onNetworkError() {
    inflateEmptyView();
    mEmptyView.displayEmptyView(1);

    mMinPrice.setVisibility(View.GONE);
    mMaxPrice.setVisibility(View.GONE);
  }

  @Override public void noConnectionRetryTapped() {
    // Shows the loading overlay and reruns the same init call made in onActivityCreated.
    mLoadingScreen.showLoading(true);
    mRefinePricePresenter.init();
  }

  @SuppressWarnings("unused")
  @OnItemClick(R.id.refine_options_list) void onPriceOptionClicked(View view, int position) {
    CheckableListItem checkableListItem = (CheckableListItem) view;
    // The click position counts header rows. With the two price fields and two spacers, position 6
    // maps to adapter item 2.
    int correctedPosition = position - mListView.getHeaderViewsCount();
    PriceOption priceOption = mAdapter.getItem(correctedPosition);
    // The row's checked state is read from the clicked view and sent with the option.
    mRefinePricePresenter.onPriceOptionSelected(priceOption, checkableListItem.isChecked());
  }

  @SuppressWarnings("unused") @OnClick(R.id.button_done) void onDoneClicked() {
    // Done sends whatever facet the adapter currently holds as selected.
    mRefinePricePresenter.refinePrice(mAdapter.getSelectedFacet());
  }

  @Override public void setSearching(boolean isSearching) {
    mLoadingScreen.showLoading(isSearching);
  }

  @Override public void setDoneButtonEnabled(boolean enabled) {
    mDoneBtn.setEnabled(enabled);
  }

  @Override public void refreshList() {
    mAdapter.setPriceOptions(mRefinePricePresenter.getPriceOptions());
    mAdapter.notifyDataSetChanged();
  }

  @Override public void setMinPrice(String price) {
    // The flag is raised around setText so the watcher skips this change. Without it, the
    // presenter would receive its own value back as if the user had typed it.
    mSelfEdit = true;
    mMinPrice.setText(price);
    mSelfEdit = false;
  }

  @Override public void setMaxPrice(String price) {
    mSelfEdit = true;
    mMaxPrice.setText(price);
    mSelfEdit = false;
  }

  @Override public void showMinLabel(boolean show) {
    mMinPrice.showLabel(show);
  }

  @Override public void showMaxLabel(boolean show) {
    mMaxPrice.showLabel(show);
  }

  /**
   * Does nothing until onNetworkError or displayNoContentView has inflated the empty view.
   */
  @Override public void showEmptyStateView(boolean show) {
    if (mEmptyView != null) {
      if (show) {
        mEmptyView.setVisibility(View.VISIBLE);
        mMinPrice.setVisibility(View.GONE);
        mMaxPrice.setVisibility(View.GONE);
      } else {
        mEmptyView.setVisibility(View.GONE);
        mMinPrice.setVisibility(View.VISIBLE);
        mMaxPrice.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public void setMinSelection(int position) {
    mMinPrice.setSelection(position);
  }

  @Override public void setMaxSelection(int position) {
    mMaxPrice.setSelection(position);
  }

  /**
   * The active field is whichever one has focus, with the minimum field checked first. When
   * neither is focused, this and the next two methods do nothing.
   */
  @Override public void showActiveLabel(boolean show) {
    CurrencyEditText currencyEditText = getActiveEditText();
    if (currencyEditText != null) {
      currencyEditText.showLabel(show);
    }
  }

  @Override public void setActiveText(String text) {
    CurrencyEditText currencyEditText = getActiveEditText();
    if (currencyEditText != null) {
      mSelfEdit = true;
      currencyEditText.setText(text);
      mSelfEdit = false;
    }
  }

  @Override public void setActiveSelection(int position) {
    CurrencyEditText currencyEditText = getActiveEditText();
    if (currencyEditText != null) {
      currencyEditText.setSelection(position);
    }
  }

  @Override public void setSelectedOption(PriceOption priceOption) {
    mAdapter.setCurrentValue(priceOption);
  }

  @Override public void clearSelectedOption() {
    mAdapter.setCurrentValue(null);
  }

  /**
   * mRefinePriceListener is only null before onAttach, because onAttach either sets it or throws.
   */
  @Override public void onPriceRefined(SearchResponse searchResponse) {
    if (mRefinePriceListener != null) {
      mRefinePriceListener.onPriceRefined(searchResponse);
    }
  }

  @Override public void checkFields() {
    // Reads the inner edit text of each field and trims surrounding whitespace before validation.
    String trimMinPrice = mMinPrice.getEditText().getText().toString().trim();
    String trimMaxPrice = mMaxPrice.getEditText().getText().toString().trim();
    mRefinePricePresenter.checkFields(trimMinPrice, trimMaxPrice);
  }

  @Override public void displayMinimumPriceError() {
    showDialog(getString(R.string.error_minimum_price_too_high),
        getString(R.string.error_invalid_min_max_price));
  }

  @Override public void displayNoContentView() {
    inflateEmptyView();
    mEmptyView.displayEmptyView(0);
    mMinPrice.setVisibility(View.GONE);
    mMaxPrice.setVisibility(View.GONE);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * before is the number of characters replaced. For example, deleting one digit arrives with
   * before 1, and typing one digit arrives with before 0.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (!mSelfEdit) {
      String newValue = s.toString();
      mRefinePricePresenter.onMinMaxPriceChange(newValue, before);
    }
  }

  @Override public void afterTextChanged(Editable s) {
    if (!mSelfEdit) {
      mRefinePricePresenter.afterMinMaxPriceChange();
    }
  }

  @Nullable private CurrencyEditText getActiveEditText() {
    if (mMinPrice.hasFocus()) return mMinPrice;
    else if (mMaxPrice.hasFocus()) return mMaxPrice;
    return null;
  }

  /**
   * ViewStub.inflate removes the stub from its parent, so it can run only once; the null check
   * makes later calls reuse the inflated view.
   */
  private void inflateEmptyView() {
    if (mEmptyView == null) {
      mEmptyView =
          (EmptyStateView) ((ViewStub) getView().findViewById(R.id.stub_empty_view)).inflate();
      mEmptyView.displayTitle(R.string.error_price_no_options)
          .displaySubTitle(R.string.text_try_search_again)
          .setNoConnectionRetryListener(this);
    }
  }

  @Override public void inject(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }
}
