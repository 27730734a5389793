/*
 * Shows a form for a buyer to enter a new shipping address, checks it, and sends it to the account
 * API. The allowed regions arrive in the arguments from getInstance; onCreate copies them and adds
 * a blank hint entry, onCreateView binds the views and fills the region spinner and the "shipping
 * only to" text, and onActivityCreated builds the failure handler. When the add button is pressed,
 * every empty field and a missing region are marked as errors, and only a fully filled form is
 * submitted, with the result going to the host activity through AddShippingAddressListener.
 * Leaving without a saved address also tells that listener.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.ShippingRegionAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.responses.buyNow.ShippingRegion;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.ShippingAddressTextWatcher;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.AddShippingAddressListener;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class AddShippingAddressFragment extends AdvertsBaseFragment {
  /**
   * Offsets from the list size, used in setAvailableShippingAddressTxt to spot the second last and
   * the last region.
   */
  private static final int SECOND_LAST_INDEX = 2;
  private static final int LAST_INDEX = 1;
  @BindView(R.id.shipping_address_name)
  EditText mNameEditText;
  @BindView(R.id.shipping_address_phone_number)
  EditText mPhoneNumberEditText;
  @BindView(R.id.shipping_address_line_one)
  EditText mShippingAddressLineOne;
  @BindView(R.id.shipping_address_line_two)
  EditText mShippingAddressLineTwo;
  @BindView(R.id.shipping_address_line_three)
  EditText mShippingAddressLineThree;
  @BindView(R.id.shipping_address_region_spinner)
  Spinner mShippingRegionSpinner;
  @BindView(R.id.available_shipping_address)
  TextView mAvailableShippingAddressTxt;
  @BindView(R.id.add_shipping_address_button)
  Button mAddAddressBtn;

  /**
   * Set only after a successful add has reached the listener; onDetach reads it to decide whether
   * to report leaving without an address.
   */
  private boolean mHasAddedAddress = false;

  private ShippingAddressTextWatcher mNameTextWatcher;
  private ShippingAddressTextWatcher mPhoneNumberTextWatcher;
  private ShippingAddressTextWatcher mAddressLineOneTextWatcher;
  private ShippingAddressTextWatcher mAddressLineTwoTextWatcher;
  private ShippingAddressTextWatcher mAddressLineThreeTextWatcher;
  private ShippingRegionAdapter mShippingRegionAdapter;
  private EditTextError mErrorHelper;
  private List<ShippingRegion> mShippingRegionList;
  /**
   * Null until the user picks a real region in the spinner; while it is null, submission is
   * blocked.
   */
  private ShippingRegion mShippingRegion = null;
  private AddShippingAddressListener mAddShippingAddressListener;

  @Inject
  AccountApi mAccountApi;
  @Inject
  @Named("new")
  Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

  /**
   * Built in onActivityCreated from the injected error converter; onAddAddressClick hands it to
   * subscribe as the error path.
   */
  private AdvertsFailureAction<Throwable, AdvertsBaseError> mAddShippingAddressFailureAction;

  /**
   * Copies the regions into an ArrayList because the bundle stores Parcelable lists only as
   * ArrayList, under the key that onCreate reads back.
   */
  public static AddShippingAddressFragment getInstance(List<ShippingRegion> addressList) {
    AddShippingAddressFragment fragment = new AddShippingAddressFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("shipping_addresses", new ArrayList<>(addressList));
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Handles the result of the add request: on valid data the progress indicator is closed and the
   * saved address is passed to the listener; on invalid data a retryable error is shown.
   */
  private AdvertsSuccessAction<ShippingAddress> mAddShippingAddressSuccessAction =
      new AdvertsSuccessAction<ShippingAddress>() {

        @Override
        protected void onValidData(ShippingAddress address) {
          AddShippingAddressFragment.this.dismissProgress();
          if (mAddShippingAddressListener != null) {
            // The flag is set before the callback, so if the listener removes this fragment,
            // onDetach already sees the address as added.
            mHasAddedAddress = true;
            mAddShippingAddressListener.onShippingAddressAdded(address);
          }
        }

        @Override
        protected void onInvalidData() {
          AddShippingAddressFragment.this.dismissProgress();
          // The same action code is handled in actionButtonClicked, where it runs
          // onAddAddressClick again.
          AddShippingAddressFragment.this.displayError(AddShippingAddressFragment.this.getString(R.string.error_add_address_failed), ErrorActionCode.ADD_SHIPPING_ADDRESS);
        }
      };

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host activity must implement AddShippingAddressListener; any other activity makes attach
    // fail with ActivityListenerCastException, naming both classes and the interface.
    if (activity instanceof AddShippingAddressListener) {
      mAddShippingAddressListener = (AddShippingAddressListener) activity;
    }else{
      throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
          this.getClass().getSimpleName(), AddShippingAddressListener.class.getSimpleName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // An empty placeholder region is appended as the last entry. The spinner uses it as the hint,
    // and setAvailableShippingAddressTxt leaves it out. Code that reads this list must not treat
    // its last element as a real region. It goes on a copy, so a fragment recreated from the same
    // arguments does not add a second one.
    mShippingRegionList = new ArrayList<>(getArguments().<ShippingRegion>getParcelableArrayList("shipping_addresses"));
    ShippingRegion shippingRegion = new ShippingRegion("", "", 0.00);
    mShippingRegionList.add(shippingRegion);
    // The error helper is created once here and shared by all five text watchers made in
    // setupTextWatchers, so it must exist before onCreateView.
    mErrorHelper = new EditTextError(getBaseActivity(),
        R.drawable.shipping_address_error_background,
        R.color.edittext_error_colour,
        R.color.secondary_error_text_color,
        R.drawable.background_white,
        R.color.autoform_text_color,
        R.color.autoform_edittext_hint);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The options menu is enabled so that onCreateOptionsMenu runs and can clear it.
    setHasOptionsMenu(true);
    final View rootView = inflater.inflate(R.layout.fragment_add_shipping_address, container, false);
    setUnbinder(ButterKnife.bind(this, rootView));
    setToolbarTitle(R.string.title_add_shipping_address);

    // The watchers are built after binding because each one holds its EditText; the region text
    // needs the mShippingRegionList prepared in onCreate.
    setupTextWatchers();
    setAvailableShippingAddressTxt();
    mShippingRegionAdapter = new ShippingRegionAdapter(getBaseActivity(), mShippingRegionList);
    mShippingRegionSpinner.setAdapter(mShippingRegionAdapter);
    // No Region is set to explicit index which is one more than last index
    mShippingRegionSpinner.setSelection(mShippingRegionAdapter.getCount());

    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final String pageViewTag = getString(R.string.page_view_add_shipping_address);
    xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageViewTag)
        .levelTwoSite(LevelTwoSite.BUY_NOW_ORDER)
        .pageType(PageType.BUY_NOW_ORDER));
    analyticsManager.trackScreen(pageViewTag);
    // The failure handler is created here, each time the activity is created, with the current
    // base activity.
    setUpFailureActions();
  }

  @Override
  public void onDetach() {
    // Notify the listener when leaving without having added an address
    if (!mHasAddedAddress && mAddShippingAddressListener != null) {
      // The flag is still false when the user backs out or the request failed, so in those cases
      // the listener gets the detached callback.
      mAddShippingAddressListener.onAddShippingAddressFragmentDetached();
    }
    super.onDetach();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Removes every item already in the menu, so this screen shows no options items.
    menu.clear();
  }

  @Override
  public void inject(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public void actionButtonClicked(int action) {
    super.actionButtonClicked(action);

    switch (action) {
      // Retry after an add-address error: the form is validated and submitted again with its
      // current contents.
      case ErrorActionCode.ADD_SHIPPING_ADDRESS:
        onAddAddressClick();
        break;
    }
  }

  @OnItemSelected(R.id.shipping_address_region_spinner)
  void onItemSelected(int position) {
    // Checking for the explicit set index which is same as Adapter count
    if (position != mShippingRegionAdapter.getCount()) {
      // Example: with regions A and B, picking position 1 stores B; a later event at the no-choice
      // index leaves the stored region unchanged.
      mShippingRegion = mShippingRegionList.get(position);
      // Remove the error state shown after a previous invalid submission once a region is selected
      if (mShippingRegionAdapter.getErrorState()) {
        // The normal background is restored only when the error state was on, so a plain change of
        // region leaves the spinner's look alone.
        mShippingRegionAdapter.setErrorState(false);
        mShippingRegionSpinner.setBackgroundColor(getResources().getColor(R.color.primary_cell_background_color));
      }
    }
  }

  @OnClick(R.id.add_shipping_address_button)
  void onAddAddressClick() {
    // Every check runs even after one fails, so all missing fields are marked at once; isInvalid
    // only decides whether the request is sent.
    boolean isInvalid = false;
    final String userName = mNameEditText.getText().toString();
    final String phoneNumber = mPhoneNumberEditText.getText().toString();
    final String shippingAddressOne = mShippingAddressLineOne.getText().toString();
    final String shippingAddressTwo = mShippingAddressLineTwo.getText().toString();
    final String shippingAddressThree = mShippingAddressLineThree.getText().toString();

    if (StringUtils.isEmpty(userName)) {
      // The watcher is taken off while the error style is applied and put back afterwards, so it
      // hears nothing from the style change and the field keeps exactly one registration of it.
      mNameEditText.removeTextChangedListener(mNameTextWatcher);
      mErrorHelper.setErrorStyle(mNameEditText);
      mNameEditText.addTextChangedListener(mNameTextWatcher);
      isInvalid = true;
    }

    if (StringUtils.isEmpty(phoneNumber)) {
      mPhoneNumberEditText.removeTextChangedListener(mPhoneNumberTextWatcher);
      mErrorHelper.setErrorStyle(mPhoneNumberEditText);
      mPhoneNumberEditText.addTextChangedListener(mPhoneNumberTextWatcher);
      isInvalid = true;
    }

    if (StringUtils.isEmpty(shippingAddressOne)) {
      mShippingAddressLineOne.removeTextChangedListener(mAddressLineOneTextWatcher);
      mErrorHelper.setErrorStyle(mShippingAddressLineOne);
      mShippingAddressLineOne.addTextChangedListener(mAddressLineOneTextWatcher);
      isInvalid = true;
    }

    if (StringUtils.isEmpty(shippingAddressTwo)) {
      mShippingAddressLineTwo.removeTextChangedListener(mAddressLineTwoTextWatcher);
      mErrorHelper.setErrorStyle(mShippingAddressLineTwo);
      mShippingAddressLineTwo.addTextChangedListener(mAddressLineTwoTextWatcher);
      isInvalid = true;
    }

    if (StringUtils.isEmpty(shippingAddressThree)) {
      mShippingAddressLineThree.removeTextChangedListener(mAddressLineThreeTextWatcher);
      mErrorHelper.setErrorStyle(mShippingAddressLineThree);
      mShippingAddressLineThree.addTextChangedListener(mAddressLineThreeTextWatcher);
      isInvalid = true;
    }

    // Still null means no real region has been picked since this fragment was created.
    if (mShippingRegion == null) {
      mShippingRegionSpinner.setBackgroundResource(R.drawable.shipping_region_spinner_error_bg);
      // The adapter is set again so the error state is shown
      mShippingRegionAdapter.setErrorState(true);
      mShippingRegionSpinner.setAdapter(mShippingRegionAdapter);
      // Setting explicit selection in order to not have index changed when clicked outside
      mShippingRegionSpinner.setSelection(mShippingRegionAdapter.getCount());
      isInvalid = true;
    }

    if (!isInvalid) {
      hideKeyboard();
      hideError();
      showProgress(getActivity().getString(R.string.loading_adding_address), true);

      // The region id is parsed as a long, so it must hold a decimal number or parseLong throws.
      // The request is subscribed on the io scheduler, its subscription ends at the fragment's
      // DESTROY event, and it is also added to subscriptions.
      subscriptions.add(mAccountApi.addDeliveryAddress(userName, phoneNumber, shippingAddressOne,
          shippingAddressTwo, shippingAddressThree, Long.parseLong(mShippingRegion.getId()))
          .compose(bindUntilEvent(FragmentEvent.DESTROY))
          .subscribeOn(Schedulers.io())
          .subscribe(mAddShippingAddressSuccessAction, mAddShippingAddressFailureAction));
    }
  }

  private void hideKeyboard() {
    // Only the focused view's window token can be used to close the soft keyboard; with no focused
    // view nothing is done.
    View view = getBaseActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  private void setAvailableShippingAddressTxt() {
    // Creating sub-list of the List of shipping region value except the last one which is setup for Hint value
    List<ShippingRegion> shippingRegionList = mShippingRegionList.subList(0, mShippingRegionList.size() - 1);
    StringBuilder shippingAddressString = new StringBuilder("Shipping only to ");
    // Example: regions A, B, C have indexes 0, 1, 2; A gets ", ", B equals size minus 2 and gets "
    // and ", and C is last and gets nothing, giving "Shipping only to A, B and C". A single region
    // gets no separator, and an empty list leaves only the prefix.
    for (ShippingRegion shippingRegion : shippingRegionList) {
      shippingAddressString.append(shippingRegion.getName());
      if (shippingRegionList.size() > 1 && shippingRegionList.indexOf(shippingRegion) == shippingRegionList.size() - SECOND_LAST_INDEX) {
        shippingAddressString.append(" and ");
      } else if (shippingRegionList.indexOf(shippingRegion) != shippingRegionList.size() - LAST_INDEX) {
        shippingAddressString.append(", ");
      }
    }

    mAvailableShippingAddressTxt.setText(shippingAddressString);
  }

  /**
   * Each watcher is tied to one field and to the shared error helper; onAddAddressClick detaches
   * and reattaches these same instances, so they must not be replaced while attached.
   */
  private void setupTextWatchers() {
    mNameTextWatcher = new ShippingAddressTextWatcher(mNameEditText, mErrorHelper);
    mPhoneNumberTextWatcher = new ShippingAddressTextWatcher(mPhoneNumberEditText, mErrorHelper);
    mAddressLineOneTextWatcher = new ShippingAddressTextWatcher(mShippingAddressLineOne, mErrorHelper);
    mAddressLineTwoTextWatcher = new ShippingAddressTextWatcher(mShippingAddressLineTwo, mErrorHelper);
    mAddressLineThreeTextWatcher = new ShippingAddressTextWatcher(mShippingAddressLineThree, mErrorHelper);

    mNameEditText.addTextChangedListener(mNameTextWatcher);
    mPhoneNumberEditText.addTextChangedListener(mPhoneNumberTextWatcher);
    mShippingAddressLineOne.addTextChangedListener(mAddressLineOneTextWatcher);
    mShippingAddressLineTwo.addTextChangedListener(mAddressLineTwoTextWatcher);
    mShippingAddressLineThree.addTextChangedListener(mAddressLineThreeTextWatcher);
  }

  private void setUpFailureActions() {
    // Network failures and server messages both close the progress indicator and offer a retry
    // through ADD_SHIPPING_ADDRESS.
    mAddShippingAddressFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
      @Override
      protected void onNetworkError() {
        AddShippingAddressFragment.this.dismissProgress();
        AddShippingAddressFragment.this.onNetworkError(ErrorActionCode.ADD_SHIPPING_ADDRESS);
      }

      @Override
      protected void onErrorMessage(@Nullable String message) {
        AddShippingAddressFragment.this.dismissProgress();
        // A null server message falls back to the generic add-address failure text.
        final String displayMessage = message == null ? AddShippingAddressFragment.this.getString(R.string.error_add_address_failed) : message;
        AddShippingAddressFragment.this.displayError(displayMessage, ErrorActionCode.ADD_SHIPPING_ADDRESS);
      }
    };
  }
}
