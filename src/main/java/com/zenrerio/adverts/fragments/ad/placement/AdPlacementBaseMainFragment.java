/*
 * Drives the main ad placement screen: a horizontal strip of photo thumbnails, a chain of
 * checkable rows (category, details, payment/shipping, location, Facebook) and a continue button.
 * refreshForm loads the form from the cache once. setCurrentRow then reads that form, writes
 * default payment/shipping choices and a profile location where allowed, and picks a state number.
 * setUpRows turns that number into row states, and the same number goes to the host through
 * formFilledLocation. Clicks and thumbnail taps go to the host activity, which must implement
 * AdPlacementMainFragmentListener. EventBus events re-run the evaluation or queue thumbnail
 * refreshes until resume, and subclasses supply the toolbar title and onPlaceAdvertFormLoaded.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailAdapter;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.AdPlacementCheckableRow;
import com.zenrerio.adverts.customview.AdPlacementFacebookShare;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.ImageRotateEvent;
import com.zenrerio.adverts.event.bus.ad.EvaluateAdPlacementFormEvent;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.FileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdPlacementBaseMainFragment extends AdvertsBaseFragment implements UploadImageThumbnailAdapter.ThumbnailClickListener {

    /**
     * Passed unchanged to onAdDetailOptionSelected each time the details row is clicked.
     */
    private static final boolean SHOW_AD_DETAIL_TOP_DIVIDER = true;

    @BindView(R.id.holder_screen)
    ViewGroup mScreenHolder;
    @BindView(R.id.content_layout)
    LinearLayout mContentHolder;
    @BindView(R.id.list_thumbnail)
    RecyclerView mThumbnailList;
    @BindView(R.id.details_row)
    AdPlacementCheckableRow mDetailsRow;
    @BindView(R.id.payment_shipping_row)
    AdPlacementCheckableRow mPaymentShippingRow;
    @BindView(R.id.payment_shipping_divider)
    View mPaymentShippingDivider;
    @BindView(R.id.location_row)
    AdPlacementCheckableRow mLocationRow;
    @BindView(R.id.category_row)
    AdPlacementCheckableRow mCategoryRow;
    @BindView(R.id.facebook_row)
    AdPlacementFacebookShare mFacebookRow;
    @BindView(R.id.button_done)
    Button mContinueButton;
    @BindView(R.id.previewAd)
    Button mPreviewAd;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    protected ScreenLoadingProgress mLoadingScreen;
    @Inject
    EventBus mEventBus;
    @Inject
    UploadImageEventManager mUploadImageEventManager;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;
    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    FileUtils mFileUtils;
    @Inject
    CameraUtils mCameraUtils;
    @Inject
    ProfileManager mProfileManager;
    protected PlaceAdvertForm mPlaceAdvertForm;
    protected AdPlacementMainFragmentListener mListener;
    /**
     * Maps view id to row for every direct AdPlacementCheckableRow child of the content layout, in
     * layout order.
     */
    protected LinkedHashMap<Integer, AdPlacementCheckableRow> mCategoryViews;
    private UploadImageThumbnailAdapter mThumbnailAdapter;
    /**
     * Images reported by rotation events, held here and applied to the adapter in onResume, then
     * cleared.
     */
    private List<ImageHolder> mImagesToUpdateOnResume = new ArrayList<>(0);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener interface; any other context makes this
        // cast throw ClassCastException.
        mListener = (AdPlacementMainFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.placead_main, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // Starting states: the category row gets state 2, the other rows state 1, and continue
        // stays disabled until setUpRows enables it.
        mCategoryRow.setState(2);
        mDetailsRow.setState(1);
        mPaymentShippingRow.setState(1);
        mLocationRow.setState(1);
        mFacebookRow.setState(1);
        mContinueButton.setEnabled(false);
        populateCategoryViewsList(mContentHolder);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the guard keeps a
        // repeated onActivityCreated from failing.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        setToolbarTitle();
        // init must run before the next line, because it loads mPlaceAdvertForm, which getImages
        // dereferences.
        init();
        List<ImageHolder> images = mPlaceAdvertForm.getImages();
        // The adapter gets its own list copy, so adding or removing thumbnails does not change the
        // form's list directly.
        List<ImageHolder> list = new ArrayList<>(images.size());
        list.addAll(images);
        mThumbnailAdapter = new UploadImageThumbnailAdapter(getBaseActivity().getActivityComponent(), list, countVisiblePreviews(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mThumbnailList.setAdapter(mThumbnailAdapter);
        mThumbnailList.setLayoutManager(linearLayoutManager);
        // The subscription is added to subscriptions, and each matching image event removes that
        // image from the thumbnail strip.
        subscriptions.add(mUploadImageEventManager.listenToImageEvent("2")
                                                  .subscribe(event -> mThumbnailAdapter.deleteImage(event.getImage())));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies every rotation queued by rotateView since the last resume; clearing afterwards
        // keeps each image from being refreshed twice.
        for (ImageHolder imageHolder : mImagesToUpdateOnResume) {
            mThumbnailAdapter.updateImage(imageHolder);
        }
        mImagesToUpdateOnResume.clear();
    }

    @Override
    public void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onThumbnailClicked(ImageHolder imageHolder, int position) {
        // A non-null holder goes to the host with its position; a null holder is treated as a
        // request for a photo source instead.
        if (imageHolder != null) {
            mListener.onThumbnailOptionSelected(imageHolder, position);
        } else {
            boolean hasCamera = false;
            // hasCamera is true only with both a camera and an SD card. Without an SD card a toast
            // is shown as well; a missing camera alone just passes false.
            if (mCameraUtils.hasCamera() && mFileUtils.hasSdCard()) {
                hasCamera = true;
            } else if (!mFileUtils.hasSdCard()) {
                showToast(getString(R.string.error_no_sd_card));
            }
            mListener.onPhotoOptionSelected(hasCamera);
        }
    }

    @OnClick(R.id.category_row)
    public void showCategorySelection() {
        mListener.onCategoryOptionSelected();
    }

    @OnClick(R.id.details_row)
    public void showAdDetailSelection() {
        mListener.onAdDetailOptionSelected(SHOW_AD_DETAIL_TOP_DIVIDER);
    }

    @OnClick(R.id.payment_shipping_row)
    public void showShippingPaymentSelection() {
        mListener.onShippingPaymentOptionSelected();
    }

    @OnClick(R.id.location_row)
    public void showLocationSelection() {
        mListener.onLocationOptionSelected();
    }

    @OnClick(R.id.facebook_row)
    public void toggleFacebookShare() {
        // The row is flipped first, so the host receives the new checked value, not the old one.
        mFacebookRow.setChecked(!mFacebookRow.isChecked());
        mListener.onFacebookOptionSelected(mFacebookRow.isChecked());
    }

    @OnClick(R.id.button_done)
    public void confirmAdPlacement() {
        mListener.onContinueOptionSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rotateView(ImageRotateEvent previewEvent) {
        mImagesToUpdateOnResume.add(previewEvent.getImageHolder());
    }

    public abstract void setToolbarTitle();

    public void init() {
        refreshForm();
        onPlaceAdvertFormLoaded();
    }

    /**
     * The form is fetched only while the field is null, so every later refresh keeps the same
     * instance and does not reload it from the cache.
     */
    protected void refreshForm() {
        if (null == mPlaceAdvertForm) {
            mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
        }
    }

    protected void uploadImages() {
        // Nothing happens when the form reports its images uploaded or has none. Otherwise images
        // with source other than 1 and upload status 1 are collected. The listener is called even
        // when none match, in which case it gets an empty list.
        if (!mPlaceAdvertForm.checkImagesUploaded()) {
            ArrayList<ImageHolder> images = mPlaceAdvertForm.getImages();
            List<ImageHolder> holders = new ArrayList<>();
            if (!images.isEmpty()) {
                for (int i = 0; i < images.size(); i++) {
                    try {
                        ImageHolder holder = images.get(i);
                        if (holder.getSource() != 1 &&
                            holder.getUploadStatus() == 1) {
                            holders.add(holder);
                        }
                    } catch (ClassCastException e) {
                        timber.e(e, null);
                    }
                }
                mListener.uploadImages(holders);
            }
        }
    }

    public void updateGallery() {
        // The adapter is null until onActivityCreated, so earlier calls skip the strip refresh but
        // still start uploads.
        if (mThumbnailAdapter != null) {
            mThumbnailAdapter.setImages(mPlaceAdvertForm.getImages());
            mThumbnailList.scrollToPosition(mThumbnailAdapter.indexToScrollTo());
        }
        uploadImages();
    }

    public void updatePhotosRow() {
        refreshForm();
        setToolbarTitle();
    }

    public void updateCategoryRow() {
        // Unlike the other update methods, this one goes through init, so the subclass's
        // onPlaceAdvertFormLoaded runs again after a category change.
        init();
        updateSectionsRightText();
        setCurrentRow();
        setToolbarTitle();
    }

    public void updateAdDetailsRow() {
        refreshForm();
        updateAdDetailsRightText();
        setCurrentRow();
        setToolbarTitle();
    }

    public void updateShippingPaymentRow() {
        refreshForm();
        updatePaymentShippingRightText();
        setCurrentRow();
        setToolbarTitle();
    }

    public void updateLocationRow() {
        refreshForm();
        updateLocationRightText();
        setCurrentRow();
        setToolbarTitle();
    }

    protected void setUpScreen() {
        setCurrentRow();
        updateGallery();
    }

    /**
     * Tracks four completion flags. Each later step only counts as done when its prerequisites
     * are, and some steps write defaults back into the form.
     */
    protected void setCurrentRow() {
        boolean categorySelected = false, detailsFilled = false, shippingPaymentSet = false, locationSet = false;

        PrivateProfile privateProfile = mProfileManager.getPrivateProfile();

        LinkedHashMap<String, AdPlacementFormOption> stringAdPlacementFormOptionLinkedHashMap = mPlaceAdvertForm.getFormOptions();

        Integer category = mPlaceAdvertForm.getCategory();
        Integer county = mPlaceAdvertForm.getCounty();
        Integer area = mPlaceAdvertForm.getArea();
        MultiSelectFormOption shippingOptionsForm = (MultiSelectFormOption) mPlaceAdvertForm.getFormOption("shipping_options");
        MultiSelectFormOption paymentOptionsForm = (MultiSelectFormOption) mPlaceAdvertForm.getFormOption("payment_options");

        // For a free ad the payment options are treated as absent, so they neither block
        // completion nor receive defaults below.
        if (mPlaceAdvertForm.isFreeAd()) {
            paymentOptionsForm = null;
        }

        boolean paymentFilled = mPlaceAdvertForm.isNestedOptionFilledIn(paymentOptionsForm);
        boolean shippingFilled = mPlaceAdvertForm.isNestedOptionFilledIn(shippingOptionsForm);

        // Category counts as selected only when it is not -1 and the form already has options for
        // it.
        if (category != -1 && stringAdPlacementFormOptionLinkedHashMap.size() > 0) {
            categorySelected = true;
        }

        // Zero is accepted for both county and area; only negative values mean the location is
        // unset.
        if (county >= 0 && area >= 0) {
            locationSet = true;
        }

        boolean showPaymentShippingRow = true;

        // Without a category the row stays counted as visible; otherwise the check also shows or
        // hides the row and sets its hint text.
        if (categorySelected) {
            showPaymentShippingRow = checkPaymentShippingRowVisible();
        }

        // Details start as filled when any option exists. They become unfilled at the first
        // autoform option without a value.
        if (stringAdPlacementFormOptionLinkedHashMap.values().size() > 0) {
            detailsFilled = true;
            for (AdPlacementFormOption adPlacementFormOption : stringAdPlacementFormOptionLinkedHashMap.values()) {
                if (adPlacementFormOption.isAutoform() && !mPlaceAdvertForm.isFormOptionFilledIn(adPlacementFormOption)) {
                    detailsFilled = false;
                    break;
                }
                // An enable_public_comments value that is missing or not a Boolean counts as true.
                // With the reserve flag on, a reserve of 150 against a price of 100 marks details
                // unfilled.
                if (adPlacementFormOption.key().equalsIgnoreCase("reserve_price")) {

                    Object enablePublicCommentsValue = mPlaceAdvertForm.getValue("enable_public_comments");
                    boolean enablePublicComments = true;

                    if (enablePublicCommentsValue != null && enablePublicCommentsValue instanceof Boolean) {
                        enablePublicComments = (boolean) enablePublicCommentsValue;
                    }

                    if (enablePublicComments) {
                        if (mPlaceAdvertForm.getReservePriceFlag()) {
                            Double reservePriceValue = mPlaceAdvertForm.getReservePrice();
                            Double priceValue = mPlaceAdvertForm.getPrice();

                            if (reservePriceValue > priceValue) {
                                detailsFilled = false;
                                break;
                            }
                        }
                    } else {
                        // With public comments disabled the reserve price is not checked and the remaining options are still checked
                        continue;
                    }
                }
            }
        }

        if (detailsFilled && showPaymentShippingRow && !mPlaceAdvertForm.isFreeAd()) {
            try {
                // For each unfilled option group, the form value becomes a JSON object of key to
                // default-selected. The group counts as filled if at least one default is true.
                // For example, defaults {cash} over options cash and card store {cash:true,
                // card:false}.
                if (paymentOptionsForm != null) {
                    List<Option> paymentOptions = paymentOptionsForm.getOptions();
                    if (paymentOptions.size() > 0) {
                        if (!paymentFilled) {
                            JSONObject startingPaymentFormValue = new JSONObject();
                            for (Option paymentOption : paymentOptions) {
                                boolean choosed = paymentOptionsForm.getDefaultSelectedItems().contains(paymentOption.mKey);
                                startingPaymentFormValue.put(paymentOption.mKey, choosed);
                                if (choosed) {
                                    paymentFilled = true;
                                }
                            }
                            mPlaceAdvertForm.setValue(paymentOptionsForm.key(), startingPaymentFormValue);
                        }
                    }
                } else {
                    paymentFilled = true;
                }

                if (shippingOptionsForm != null) {
                    List<Option> shippingOptions = shippingOptionsForm.getOptions();
                    if (shippingOptions.size() > 0) {
                        if (!shippingFilled) {
                            JSONObject startingShippingFormValue = new JSONObject();
                            for (Option shippingOption : shippingOptions) {
                                boolean choosed = shippingOptionsForm.getDefaultSelectedItems().contains(shippingOption.mKey);
                                startingShippingFormValue.put(shippingOption.mKey, choosed);
                                if (choosed) {
                                    shippingFilled = true;
                                }
                            }
                            mPlaceAdvertForm.setValue(shippingOptionsForm.key(), startingShippingFormValue);
                        }
                    }
                } else {
                    shippingFilled = true;
                }
            } catch (JSONException ignored) {
            }
            updatePaymentShippingRightText();
        }

        // When neither form exists, or the row is hidden, shippingPaymentSet stays false.
        if (showPaymentShippingRow) {
            if (paymentOptionsForm != null && shippingOptionsForm != null) {
                shippingPaymentSet = paymentFilled && shippingFilled;
            } else if (paymentOptionsForm != null) {
                shippingPaymentSet = paymentFilled;
            } else if (shippingOptionsForm != null) {
                shippingPaymentSet = shippingFilled;
            }
        }

        // The profile's area and county are copied in only when no location is set yet, both ids
        // are positive, and the preceding step is complete.
        if (!locationSet && privateProfile.getAreaId() > 0 && privateProfile.getCountyId() > 0 &&
            ((!showPaymentShippingRow && detailsFilled) ||
             (showPaymentShippingRow && shippingPaymentSet))) {

            mPlaceAdvertForm.setArea(privateProfile.getAreaId());
            mPlaceAdvertForm.setAreaLabel(privateProfile.getAreaName());
            mPlaceAdvertForm.setCounty(privateProfile.getCountyId());
            mPlaceAdvertForm.setCountyLabel(privateProfile.getCountyName());
            updateLocationRightText();
            locationSet = true;
        }

        // Picks the furthest state reached: 4 with a location, 5 after payment/shipping (or after
        // details when that row is hidden), 1 after details, 2 after a category. With none of
        // these, the rows are left as they are and the host is not told.
        if (locationSet) {
            setUpRows(4);
            mListener.formFilledLocation(4);
        } else if (showPaymentShippingRow && shippingPaymentSet || (!showPaymentShippingRow && detailsFilled)) {
            setUpRows(5);
            mListener.formFilledLocation(5);
        } else if (detailsFilled) {
            setUpRows(1);
            mListener.formFilledLocation(1);
        } else if (categorySelected) {
            setUpRows(2);
            mListener.formFilledLocation(2);
        }
    }

    protected void setUpRows(int state) {
        resetEnabledRows();
        // The cases fall through on purpose. State 4 runs all four blocks, 5 runs the last three,
        // 1 the last two and 2 only the last, so each state also enables every earlier row. Any
        // other value only resets the rows and enables the category row.
        switch (state) {
            case 4:
                setContinueEnabled();
                setFacebookStatus();
            case 5:
                if (mPlaceAdvertForm.hasShipping() && mPlaceAdvertForm.hasPayment() && !mPlaceAdvertForm.isFreeAd()) {
                    mPaymentShippingRow.setText(getString(R.string.hint_shipping_payment));
                } else if (mPlaceAdvertForm.hasShipping()) {
                    mPaymentShippingRow.setText(getString(R.string.hint_shipping));
                } else {
                    mPaymentShippingRow.setText(getString(R.string.hint_payment));
                }
                setLocationEnabled();
            case 1:
                mDetailsRow.setText(getActivity().getString(R.string.hint_ad_details));
                setPaymentShippingEnabled();
            case 2:
                mCategoryRow.setText(getActivity().getString(R.string.label_category));
                setDetailsEnabled();
        }
        // This runs for every state, so the category row is always reset to state 0 before the
        // current row is chosen.
        setCategoryEnabled();
        setUpCurrentRow();
    }

    protected void setUpCurrentRow() {
        // The first row, in order category, details, payment/shipping, location, that reports
        // enabled and unchecked gets state 2. Later rows are left untouched.
        if (mCategoryRow.isEnabled() && !mCategoryRow.isChecked()) {
            mCategoryRow.setState(2);
        } else if (mDetailsRow.isEnabled() && !mDetailsRow.isChecked()) {
            mDetailsRow.setState(2);
        } else if (mPaymentShippingRow.isEnabled() && !mPaymentShippingRow.isChecked()) {
            mPaymentShippingRow.setState(2);
        } else if (mLocationRow.isEnabled() && !mLocationRow.isChecked()) {
            mLocationRow.setState(2);
        }
    }

    protected boolean checkPaymentShippingRowVisible() {
        boolean visible = false;
        boolean shipping = mPlaceAdvertForm.hasShipping();
        // Payment counts only for non-free ads, matching the null payment form used by
        // setCurrentRow.
        boolean payment = mPlaceAdvertForm.hasPayment() && !mPlaceAdvertForm.isFreeAd();
        if (!shipping && !payment) {
            mPaymentShippingRow.setVisibility(View.GONE);
            mPaymentShippingDivider.setVisibility(View.GONE);
        } else {
            visible = true;
            mPaymentShippingRow.setVisibility(View.VISIBLE);
            mPaymentShippingDivider.setVisibility(View.VISIBLE);
            if (shipping && payment) {
                mPaymentShippingRow.setText(getString(R.string.hint_choose_shipping_payment));
            } else if (shipping) {
                mPaymentShippingRow.setText(getString(R.string.hint_choose_shipping));
            } else {
                mPaymentShippingRow.setText(getString(R.string.hint_choose_payment));
            }
        }
        return visible;
    }

    protected void resetEnabledRows() {
        // Every row goes back to state 1 and unchecked, and continue is disabled. The Facebook
        // row's checked value is left alone.
        mCategoryRow.setState(1);
        mDetailsRow.setState(1);
        mPaymentShippingRow.setState(1);
        mLocationRow.setState(1);
        mFacebookRow.setState(1);
        mContinueButton.setEnabled(false);
        mCategoryRow.setChecked(false);
        mDetailsRow.setChecked(false);
        mPaymentShippingRow.setChecked(false);
        mLocationRow.setChecked(false);
    }

    protected void setCategoryEnabled() {
        mCategoryRow.setState(0);
    }

    protected void setDetailsEnabled() {
        // Each enabling step marks the row before it as checked, so applying them in sequence
        // leaves completed rows ticked.
        mCategoryRow.setChecked(true);
        mDetailsRow.setState(0);
    }

    protected void setPaymentShippingEnabled() {
        mDetailsRow.setChecked(true);
        mPaymentShippingRow.setState(0);
    }

    protected void setLocationEnabled() {
        mPaymentShippingRow.setChecked(true);
        mLocationRow.setState(0);
    }

    protected void setContinueEnabled() {
        mLocationRow.setChecked(true);
        mFacebookRow.setState(0);
        mContinueButton.setEnabled(true);
    }

    protected void setFacebookStatus() {
        // Mirrors the form's share flag onto the row, so the row matches the form after each
        // reset.
        if (mPlaceAdvertForm.getShareToFacebook()) {
            mFacebookRow.setChecked(true);
        } else {
            mFacebookRow.setChecked(false);
        }
    }

    protected void updateSectionsRightText() {
        updateAdDetailsRightText();
        updateCategoryRightText();
        updatePaymentShippingRightText();
        updateLocationRightText();
    }

    protected void updateAdDetailsRightText() {
        StringBuilder stringBuilder = new StringBuilder();
        // Only one prefix is used, checked in order free, swap, wanted. For example, a free ad
        // titled Bike shows "Free Bike".
        if (mPlaceAdvertForm.isFreeAd()) {
            stringBuilder.append("Free ");
        } else if (mPlaceAdvertForm.isSwap()) {
            stringBuilder.append("Swap ");
        } else if (mPlaceAdvertForm.getAdType().equalsIgnoreCase("wanted")) {
            stringBuilder.append("Wanted ");
        }
        String rightText = stringBuilder.append(mPlaceAdvertForm.getTitle()).toString();
        mDetailsRow.setRightText(rightText);
    }

    protected void updateCategoryRightText() {
        String rightText = mPlaceAdvertForm.getCategoryLabel();
        mCategoryRow.setRightText(rightText);
    }

    protected void updatePaymentShippingRightText() {
        if (null != mPlaceAdvertForm) {
            AdPlacementFormOption shippingForm = mPlaceAdvertForm.getFormOption("shipping_options");
            AdPlacementFormOption paymentForm = mPlaceAdvertForm.getFormOption("payment_options");
            String ellipse = getResources().getString(R.string.ellipse);
            String rightText = "";

            // Only the last selected option is shown, followed by the ellipse
            if (paymentForm != null && paymentForm instanceof MultiSelectFormOption) {
                MultiSelectFormOption multiSelectFormOption = (MultiSelectFormOption) paymentForm;
                List<Option> options = multiSelectFormOption.getOptions();
                JSONObject values = mPlaceAdvertForm.getMultiSelectionFormValue("payment_options");
                for (Option option : options) {
                    rightText = values.optBoolean(option.mKey, false) ? option.mLabel + ellipse : rightText;
                }
            }

            // The shipping loop runs after the payment loop, so any selected shipping option
            // replaces the payment text. For example, with payment cash and shipping post both
            // selected, post is shown with the ellipse.
            if (shippingForm != null && shippingForm instanceof MultiSelectFormOption) {
                MultiSelectFormOption multiSelectFormOption = (MultiSelectFormOption) shippingForm;
                List<Option> options = multiSelectFormOption.getOptions();
                JSONObject values = mPlaceAdvertForm.getMultiSelectionFormValue("shipping_options");
                for (Option option : options) {
                    rightText = values.optBoolean(option.mKey, false) ? option.mLabel + ellipse : rightText;
                }
            }

            mPaymentShippingRow.setRightText(rightText);
        }
    }

    protected void updateLocationRightText() {
        String rightText = mPlaceAdvertForm.getAreaLabel();
        mLocationRow.setRightText(rightText);
    }

    protected abstract void onPlaceAdvertFormLoaded();

    public void deleteImage(@NonNull ImageHolder imageHolder) {
        mThumbnailAdapter.deleteImage(imageHolder);
    }

    public void updateImage(int position) {
        if (mThumbnailAdapter != null) {
            mThumbnailAdapter.notifyItemChanged(position);
        }
    }

    public void animateSlideOut() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_left);
        // Fill-after keeps the holder at the animation's end position once it finishes, instead of
        // snapping back.
        animation.setFillAfter(true);
        mScreenHolder.startAnimation(animation);
    }

    public void animateSlideIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_left);
        animation.setFillAfter(true);
        mScreenHolder.startAnimation(animation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvaluateAdPlacementFormEvent evaluateAdPlacementFormEvent) {
        // The rows are rebuilt from the form first; an invalid result for form 1 or 5 then
        // unchecks the later rows and disables continue.
        setCurrentRow();
        updateSectionsRightText();

        // Form 1 invalid also unchecks the details row and drops payment/shipping to state 1; form
        // 5 invalid leaves the details row as it is.
        if (1 == evaluateAdPlacementFormEvent.getAdPlacementForm() &&
            !evaluateAdPlacementFormEvent.isFormValid()) {
            mDetailsRow.setChecked(false);
            mPaymentShippingRow.setChecked(false);
            mPaymentShippingRow.setState(1);
            mLocationRow.setChecked(false);
            mLocationRow.setState(1);
            mContinueButton.setEnabled(false);
        } else if (5 == evaluateAdPlacementFormEvent.getAdPlacementForm() &&
                   !evaluateAdPlacementFormEvent.isFormValid()) {
            mPaymentShippingRow.setChecked(false);
            mLocationRow.setChecked(false);
            mLocationRow.setState(1);
            mContinueButton.setEnabled(false);
        }
    }

    private void populateCategoryViewsList(LinearLayout mContentHolder) {
        if (mCategoryViews == null) {
            mCategoryViews = new LinkedHashMap<>();
        }

        for (int i = 0; i < mContentHolder.getChildCount(); i++) {
            View v = mContentHolder.getChildAt(i);
            if (v instanceof AdPlacementCheckableRow) {
                AdPlacementCheckableRow row = (AdPlacementCheckableRow) v;
                // A later child with the same id replaces the earlier entry's row but keeps that
                // entry's original position in the map.
                mCategoryViews.put(v.getId(), row);
            }
        }
    }

    /**
     * Implemented by the host activity; formFilledLocation receives the same state number that
     * setCurrentRow passes to setUpRows.
     */
    public interface AdPlacementMainFragmentListener {
        void onCategoryOptionSelected();

        void onAdDetailOptionSelected(boolean showTopDivider);

        void onLocationOptionSelected();

        void onShippingPaymentOptionSelected();

        void onPhotoOptionSelected(boolean hasCamera);

        void onContinueOptionSelected();

        void onThumbnailOptionSelected(ImageHolder imageHolder, int position);

        void uploadImages(List<ImageHolder> holders);

        void onFacebookOptionSelected(boolean checked);

        void formFilledLocation(int formState);

        void failedToLoadLiveAd();
    }

    private int countVisiblePreviews() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager()
                     .getDefaultDisplay()
                     .getMetrics(displayMetrics);
        int visiblePreviewWidth = (int) getResources().getDimension(R.dimen.upload_image_thumbnail_width);
        // One extra is added so that a partly visible thumbnail is counted. For example, a 1080 px
        // wide screen with 300 px thumbnails gives 1080 / 300 = 3, plus 1 = 4.
        return (displayMetrics.widthPixels / visiblePreviewWidth) + 1;
    }
}
