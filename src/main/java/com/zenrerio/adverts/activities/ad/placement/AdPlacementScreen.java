/*
 * Hosts the ad placement flow for new, similar, draft and live (edited) ads. onCreate picks a main
 * fragment from the AdId and DraftAdId extras, and the main fragment's listener callbacks stack
 * form fragments (categories, details, location, payment/shipping, a pet warning) on top of it.
 * Each stacked fragment pushes a tag onto mFormFragmentTags together with a back-stack entry of
 * the same name, and back navigation and the *Changed callbacks pop both together, keeping the two
 * in step. Photos are resized on one shared thread, uploaded through MediaApiHelper and tracked by
 * per-image upload status, notifications and ImageUploadDialog. Continuing waits for or retries
 * uploads, then either sends the edit of a live ad or opens AdPlacementAdType, and the dialogs
 * route their buttons back through request ids.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity;
import com.zenrerio.adverts.ads.place.search.CategorySearchActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.customview.ImageUploadDialog;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementBaseFormFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementBaseMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementCategoriesFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementDetailsFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementDraftMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementEditMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementLocationFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementPaymentShippingFragment;
import com.zenrerio.adverts.fragments.ad.placement.PetWarningFragment;
import com.zenrerio.adverts.fragments.interfaces.AdPlacementDetailsListener;
import com.zenrerio.adverts.helpers.ImageUploadHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudePlaceAdType;
import com.zenrerio.adverts.modules.amplitude.AmplitudePropertyKey;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.CategoryUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

import rx.schedulers.Schedulers;
import rx.Scheduler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class AdPlacementScreen extends AdvertsBaseActivity
        implements FragmentManager.OnBackStackChangedListener, ISimpleDialogListener,
        AdPlacementBaseMainFragment.AdPlacementMainFragmentListener,
        PetWarningFragment.PetWarningFragmentListener, AdPlacementDetailsListener {

    /**
     * One worker thread is shared by every instance of this screen, so resize jobs from
     * uploadImageToServer run one at a time, off the main thread.
     */
    private static final Scheduler mImageResizeExecutor = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Resized files made for upload; removeTempImages deletes them when continuing and on destroy.
     */
    private List<File> mUploadTempFiles;
    /**
     * -1 means no id. An mAdId above -1 selects the edit flow and an mDraftAdId above -1 selects
     * the draft flow, both here and in showBackConfirmDialog.
     */
    private long mDraftAdId = -1, mAdId = -1;
    /**
     * Tag of the main fragment in R.id.content; getMainFragment finds it by this tag, so it is
     * saved and restored with the instance state.
     */
    private String mFragmentTag;
    /**
     * Last index reported through formFilledLocation; passed to saveCurrentAdAsDraft whenever a
     * draft is saved.
     */
    private int mFormFilledLocation;
    /**
     * Keeps trackStartAdPlacementEvent to one event; saved in the instance state so recreation
     * does not log it again.
     */
    private boolean mHasTrackedAmplitudeEvent;
    /**
     * Tags of the form fragments stacked over the main fragment, top last. Each push comes with an
     * addToBackStack of the same name and each pop with a back-stack pop. Created in onCreate on
     * first launch and rebuilt in onRestoreInstanceState after recreation.
     */
    private Stack<String> mFormFragmentTags;
    ImageUploadHelper mImageUploadHelper;
    /**
     * The shared form from the adverts cache: images, category and details read and updated by the
     * fragments and the upload code.
     */
    protected PlaceAdvertForm mPlaceAdvertForm;
    /**
     * Created on the first continue with unfinished uploads and reused after that; null until
     * then.
     */
    protected ImageUploadDialog mImageUploadDialog;

    @BindView(com.zenrerio.adverts.cars.R.id.content_frame_outer)
    ViewGroup mContentHolder;

    @Inject
    EventBus mEventBus;
    @Inject
    FileUtils mFileUtils;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    PermissionHelper mPermissionHelper;
    @Inject
    AdvertApiHelper mAdvertApiHelper;
    @Inject
    DraftAdsHelper mDraftAdsHelper;
    @Inject
    DraftAdsManager mDraftAdsManager;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    FirebaseConfigManager mFirebaseConfigManager;

    @Inject
    AmplitudeUtils mAmplitudeUtils;

    @Inject
    MediaApiHelper mMediaApiHelper;

    /**
     * Built in setUpFailureActions during onCreate; paired with mEditAdSuccessAction in
     * startNextAction.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mEditAdFailureAction;

    /**
     * On success it posts an edit AdActionEvent, closes the screen and shows a toast. Otherwise it
     * shows the server message, or a default text when that is empty, together with the EDIT_AD
     * retry action.
     */
    private AdvertsSuccessAction<PlaceAdResponse> mEditAdSuccessAction = new AdvertsSuccessAction<PlaceAdResponse>() {
        @Override
        protected void onValidData(PlaceAdResponse response) {
            dismissProgress();
            if (response.isSuccess()) {
                mEventBus.post(new AdActionEvent("edit"));
                finish();
                showToast(getString(R.string.success_ad_edited));
            } else {
                String message = response.getErrorMessage();

                if (StringUtils.isEmpty(message)) {
                    message = getString(R.string.error_edit_ad_failed);
                }

                // bottomBarActionClicked maps EDIT_AD to startNextAction.
                displayError(message, ErrorActionCode.EDIT_AD);
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };

    @Inject
    CategoryUtils mCategoryUtils;

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpToolbar();
        setUpFailureActions();
        // Registered here and unregistered in onDestroy; onEvent closes the screen once an ad is
        // placed.
        mEventBus.register(this);
        mUploadTempFiles = new ArrayList<>();
        // Read before the fragment is chosen, because the similar-ad check and the category flag
        // below use it.
        mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
        // From here on, onBackStackChanged keeps the toolbar title in step with the visible
        // fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        mPermissionHelper.setPermissionLocation(PermissionLocation.CAMERA);

        // Runs only on first launch. After recreation the fragment manager restores the fragments,
        // and onRestoreInstanceState, which runs after onCreate, restores the ids, tag and stack.
        if (savedInstanceState == null) {
            mFormFragmentTags = new Stack<>();
            Fragment f;
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                mDraftAdId = bundle.getLong("DraftAdId", -1);
                mAdId = bundle.getLong("AdId", -1);
            }

            // Edit is checked before draft. For example, extras with AdId 42 and DraftAdId 7 open
            // the edit fragment, and no start event is logged.
            if (mAdId > -1) {
                f = new AdPlacementEditMainFragment();
                f.setArguments(bundle);
                mFragmentTag = AdPlacementEditMainFragment.class.getName();
            } else if (mDraftAdId > -1) {
                trackStartAdPlacementEvent(AmplitudePlaceAdType.DRAFT);
                f = new AdPlacementDraftMainFragment();
                f.setArguments(bundle);
                mFragmentTag = AdPlacementDraftMainFragment.class.getName();
            } else {
                // A similar ad logs SIMILAR. Otherwise, with category suggestions enabled, it logs
                // NEW and opens the category search at once, whose result comes back in
                // onActivityResult. If neither applies, no start event is logged.
                if (mPlaceAdvertForm.isSimilarAd()) {
                    trackStartAdPlacementEvent(AmplitudePlaceAdType.SIMILAR);
                } else if (mFirebaseConfigManager.showCategorySuggest()) {
                    trackStartAdPlacementEvent(AmplitudePlaceAdType.NEW);
                    startActivityForResult(new Intent(this, CategorySearchActivity.class), RequestCode.AD_PLACEMENT_CATEGORY_SEARCH);
                }

                // The flag tells the main fragment whether the form's category differs from -1.
                f = AdPlacementMainFragment.getInstance(mPlaceAdvertForm.getCategory() != -1);
                mFragmentTag = AdPlacementMainFragment.class.getName();
            }
            // The main fragment is put in with replace and no back-stack entry, so it stays under
            // every form fragment and back-stack pops never remove it.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, f, mFragmentTag).commit();
        }

        // init runs on every creation. The helper is built after it so that it receives a non-null
        // form.
        init();
        mImageUploadHelper = new ImageUploadHelper(this, mTimber, mFileUtils, mPlaceAdvertForm);
    }

    @Override
    public void onPause() {
        // The upload dialog is closed whenever the screen pauses; a later continue shows it again
        // if uploads remain.
        if (mImageUploadDialog != null && mImageUploadDialog.isShowing()) {
            mImageUploadDialog.dismiss();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Image statuses are reset and temp files deleted before the notifications are cancelled.
        // The bus is unregistered last, before super.
        cancelImageUploads();
        removeTempImages();
        mImageUploadHelper.cancelUploadNotification();
        mImageUploadHelper.cancelImageUploadFailureNotification();
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copied into an ArrayList because a Bundle stores string lists, not a Stack. The order is
        // bottom to top.
        outState.putStringArrayList("FragmentsTags", new ArrayList<>(mFormFragmentTags));
        outState.putString("FragmentTag", mFragmentTag);
        outState.putLong("ad_id", mAdId);
        outState.putLong("draft_id", mDraftAdId);
        outState.putBoolean("amplitude_event_tracked", mHasTrackedAmplitudeEvent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        mAdId = savedInstanceState.getLong("ad_id");
        mDraftAdId = savedInstanceState.getLong("draft_id");
        mHasTrackedAmplitudeEvent = savedInstanceState.getBoolean("amplitude_event_tracked");
        mFragmentTag = savedInstanceState.getString("FragmentTag");
        mFormFragmentTags = new Stack<>();

        // Appending in list order restores the same top tag that was saved.
        for (String tag : savedInstanceState.getStringArrayList("FragmentsTags")) {
            mFormFragmentTags.add(tag);
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AdPlacementBaseMainFragment f;

        // 20 is the request code startCameraScreen uses, so coming back from the camera refreshes
        // the gallery.
        switch (requestCode) {
            case 20:
                f = getMainFragment();
                if (f != null) {
                    f.updateGallery();
                }

                break;
            case RequestCode.AD_PLACEMENT_CATEGORY_SEARCH:
                // Result 1 logs the category selection and refreshes the category row. Result 2
                // falls back to the in-screen category list. Any other result closes the screen,
                // but only when the form has no title yet.
                if (resultCode == 1) {
                    trackCategorySelectedEvent();
                    f = getMainFragment();
                    if (f != null) {
                        f.updateCategoryRow();
                    }

                } else if (resultCode == 2) {
                    startCategorySelectionScreen();
                } else {
                    if (!StringExtensionsKt.isNotNullOrBlank(mPlaceAdvertForm.getTitle())) {
                        finish();
                    }
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Each form fragment has one tag and one back-stack entry, so both are popped together. A
        // pet warning sits on the details fragment it was shown with, so leaving it also pops the
        // details. Once no form fragment remains, the main fragment slides back in. With nothing
        // stacked, or while mActive is false, the back-confirm dialog is shown instead.
        if (mActive && getSupportFragmentManager().getBackStackEntryCount() > 0) {

            String tag = mFormFragmentTags.pop();
            getSupportFragmentManager().popBackStackImmediate();

            if (tag.equalsIgnoreCase(PetWarningFragment.class.getName())) {
                mFormFragmentTags.pop();
                getSupportFragmentManager().popBackStackImmediate();
            }

            if (mFormFragmentTags.size() == 0) {
                getMainFragment().animateSlideIn();
            }
        } else {
            showBackConfirmDialog();
        }
    }

    @Override
    public void onBackStackChanged() {
        Fragment f;

        // The top tag names the visible form fragment. With none stacked, the main fragment sets
        // the title.
        if (mFormFragmentTags.size() > 0) {
            f = getSupportFragmentManager()
                    .findFragmentByTag(mFormFragmentTags.lastElement());

            if (f instanceof AdPlacementBaseFormFragment) {
                ((AdPlacementBaseFormFragment) f).setToolbarTitle();
            }
        } else {
            AdPlacementBaseMainFragment mainFragment = getMainFragment();
            if (mainFragment != null) {
                mainFragment.setToolbarTitle();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent) {
        super.handleNewIntent(intent);

        // The RETRY action re-uploads images whose upload failed.
        if ("com.zenrerio.adverts.RETRY".equalsIgnoreCase(intent.getAction())) {
            retryUpload();
        } else {
            // Back from the photo picker or the photo browser: the new photos are shown and uploaded.
            AdPlacementBaseMainFragment f = getMainFragment();
            if (f != null) {
                f.updateGallery();
            }
        }
    }

    @Override
    public void bottomBarActionClicked(int resId) {
        super.bottomBarActionClicked(resId);

        // Other action codes are left to the base class.
        switch (resId) {
            case ErrorActionCode.EDIT_AD:
                startNextAction();
                break;
        }
    }

    @Override
    public void uploadImages(List<ImageHolder> images) {
        // The count starts from the next image. For example, 2 uploaded of 5 reads 3 of 5. Each
        // holder then goes through uploadImageToServer.
        String message = (mPlaceAdvertForm.getUploadedImagesCount() + 1) + " of " +
                mPlaceAdvertForm.getImages().size() + " photo's uploaded";

        mImageUploadHelper.startUploadImageNotification(message);

        for (ImageHolder holder : images) {
            uploadImageToServer(holder);
        }
    }

    @Override
    public void failedToLoadLiveAd() {
        finish();
    }

    @Override
    public void onThumbnailOptionSelected(ImageHolder image, int index) {
        // Status 4, set when an upload fails, re-sends just this image under a progress
        // notification. Status 2, set when an upload starts, is ignored. Any other status opens
        // the photo browser at index, after the camera permission check.
        if (image.getUploadStatus() == 4) {
            mImageUploadHelper.cancelImageUploadFailureNotification();
            String message = getUploadedPhotosNotificationMessage(mPlaceAdvertForm.getUploadedImagesCount(), mPlaceAdvertForm.getImages().size());
            mImageUploadHelper.startUploadImageNotification(message);
            uploadImageToServer(image);
        } else if (image.getUploadStatus() != 2) {
            checkCameraPermissions(index);
        }
    }

    @Override
    public void onPhotoOptionSelected(boolean fromCamera) {
        if (fromCamera) {
            // -1 asks for a fresh camera capture rather than the photo browser.
            checkCameraPermissions(-1);
        } else {
            checkPhotoSelectPermissions();
        }
    }

    @Override
    public void onCategoryOptionSelected() {
        // The remote config flag chooses between the searchable category screen, whose result
        // comes back in onActivityResult, and the in-screen category list.
        if (mFirebaseConfigManager.showCategorySuggest()) {
            startActivityForResult(new Intent(this, CategorySearchActivity.class), RequestCode.AD_PLACEMENT_CATEGORY_SEARCH);
        } else {
            startCategorySelectionScreen();
        }
    }

    @Override
    public void showSubCategory(Category category, String categoryPath) {
        AdPlacementCategoriesFragment f = AdPlacementCategoriesFragment.Companion.getInstance(category, categoryPath, true);
        // The category id in the tag gives each level of the category tree its own tag and
        // back-stack entry. onCategoryChanged later pops them all by their common class-name
        // prefix.
        String tag = AdPlacementCategoriesFragment.class.getName() + category.getId();
        showFormFragment(f, tag);
    }

    @Override
    public void onAdDetailOptionSelected(boolean newAd) {
        String tag = AdPlacementDetailsFragment.class.getName();
        // An existing details fragment is reused; when it is already added, nothing happens.
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);

        if (f == null) {
            f = AdPlacementDetailsFragment.getInstance(newAd);
        }

        if (!f.isAdded()) {
            showFormFragment(f, tag);
            int categoryId = mPlaceAdvertForm.getCategory();

            // The warning is added only for the two pet categories checked here, and only when
            // checkShowPetWarning allows it for the current time. onClosePetWarning stores the
            // time the warning is closed.
            if ((mCategoryUtils.isPetLostFoundCategory(categoryId) || mCategoryUtils.isPetAdoptionCategory(categoryId)) &&
                    mSharedPrefsHelper.checkShowPetWarning(System.currentTimeMillis())) {

                // Added with its own back-stack entry and tag, on top of the details fragment just
                // shown, so mFormFragmentTags stays in step.
                f = new PetWarningFragment();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(PetWarningFragment.class.getName())
                        .add(R.id.content, f).commit();
                mFormFragmentTags.push(PetWarningFragment.class.getName());
            }
        }
    }

    @Override
    public void onClosePetWarning() {
        mSharedPrefsHelper.setLastPetWarningTime(System.currentTimeMillis());
        // Pops only the warning and leaves the details fragment under it.
        mFormFragmentTags.pop();
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onShippingPaymentOptionSelected() {
        String tag = AdPlacementPaymentShippingFragment.class.getName();
        // Reused when found, and showFormFragment ignores it while it is already added.
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);

        if (f == null) {
            f = new AdPlacementPaymentShippingFragment();
        }

        showFormFragment(f, tag);
    }

    @Override
    public void showAreas(int areaId, String areaName) {
        AdPlacementLocationFragment f = AdPlacementLocationFragment.getInstance(areaId, areaName);
        // The area id in the tag gives each nested area list its own entry. onLocationChanged pops
        // them all by prefix.
        showFormFragment(f, AdPlacementLocationFragment.class.getName() + areaId);
    }

    @Override
    public void onLocationOptionSelected() {
        // The root location list uses the bare class name, which onLocationChanged pops back
        // through inclusively.
        String tag = AdPlacementLocationFragment.class.getName();
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);

        if (f == null) {
            f = new AdPlacementLocationFragment();
        }

        showFormFragment(f, tag);
    }

    @Override
    public void onFacebookOptionSelected(boolean shareToFacebook) {
        mPlaceAdvertForm.setShareToFacebook(shareToFacebook);
    }

    @Override
    public void onContinueOptionSelected() {
        // With every image uploaded, this continues at once. With no failures and no retry intent,
        // it waits on running uploads or continues. Otherwise it waits on re-uploads or offers the
        // retry/discard dialog.
        if (!mPlaceAdvertForm.checkImagesUploaded()) {
            // A screen started with the RETRY action takes the failure branch even when no failure
            // is counted.
            boolean retry = "com.zenrerio.adverts.RETRY".equalsIgnoreCase(getIntent().getAction());

            if (mImageUploadDialog == null) {
                // Created once. Skip cancels both notifications, resets the status of unfinished
                // images and continues without them.
                mImageUploadDialog = new ImageUploadDialog(this);
                mImageUploadDialog.setSkipClickListener(view -> {
                    mImageUploadHelper.cancelUploadNotification();
                    mImageUploadHelper.cancelImageUploadFailureNotification();
                    cancelImageUploads();
                    mImageUploadDialog.dismiss();
                    startNextAction();
                });
            }

            mImageUploadDialog.setUploadDetails(getUploadedPhotosNotificationMessage(mPlaceAdvertForm.getUploadedImagesCount(),
                    mPlaceAdvertForm.getImages().size()));

            if (mPlaceAdvertForm.getFailedCount() <= 0 && !retry) {
                if (mPlaceAdvertForm.photosBeingUploaded()) {
                    mImageUploadDialog.setTitle(getString(R.string.title_still_uploading_photos));
                    mImageUploadDialog.show();
                } else {
                    startNextAction();
                }
            } else {
                if (mPlaceAdvertForm.photosBeingUploaded()) {
                    mImageUploadDialog.setTitle(getString(R.string.title_reuploading_photos));
                    mImageUploadDialog.show();
                } else {
                    showImageUploadFailedDialog(mPlaceAdvertForm.getFailedCount());
                }
            }
        } else {
            startNextAction();
        }
    }

    @Override
    public void formFilledLocation(int index) {
        mFormFilledLocation = index;
    }

    @Override
    public void onPhotosChanged() {
        // Closes the top form screen through onBackPressed, which shows the back-confirm dialog
        // instead when none is stacked.
        onBackPressed();
        AdPlacementBaseMainFragment f = getMainFragment();

        if (f != null) {
            f.updatePhotosRow();
        }
    }

    @Override
    public void onCategoryChanged() {
        // Re-reads the form from the cache only if the field is still null.
        init();

        String tag = AdPlacementCategoriesFragment.class.getName();
        // Drops every categories tag at the top of the stack, then pops the back stack through the
        // root list's entry, whose name ends in -1. For example, tags ending Categories-1,
        // Categories5 and Categories12 all go, and so do their three back-stack entries.
        popMultipleFragmentTags(tag);
        trackCategorySelectedEvent();
        getSupportFragmentManager().popBackStackImmediate(tag + "-1", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        AdPlacementBaseMainFragment f = getMainFragment();

        if (f != null) {
            f.animateSlideIn();
            f.updateCategoryRow();
        }
    }

    @Override
    public void onDetailsChanged() {
        // Closes the details screen the same way, then refreshes the details row.
        onBackPressed();
        AdPlacementBaseMainFragment f = getMainFragment();

        if (f != null) {
            f.animateSlideIn();
            f.updateAdDetailsRow();
        }
    }

    @Override
    public void onPaymentShippingChanged() {
        onBackPressed();
        AdPlacementBaseMainFragment f = getMainFragment();

        if (f != null) {
            f.animateSlideIn();
            f.updateShippingPaymentRow();
        }
    }

    @Override
    public void onLocationChanged() {
        String tag = AdPlacementLocationFragment.class.getName();
        // Drops all stacked location tags, then pops the back stack inclusively through the root
        // list's entry, which is named by the bare class name.
        popMultipleFragmentTags(tag);
        getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        AdPlacementBaseMainFragment f = getMainFragment();

        if (f != null) {
            f.animateSlideIn();
            f.updateLocationRow();
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestId) {
        super.onPositiveButtonClicked(requestId);

        switch (requestId) {
            // Request ids come from showBackConfirmDialog (new ad, draft, edit) and from
            // showImageUploadFailedDialog.
            case DialogConstants.NORMAL_AD_BACK_REQUEST_CODE:
                // false marks a new ad; it is saved as a draft with the last reported fill
                // position.
                mDraftAdsManager.saveCurrentAdAsDraft(false, mFormFilledLocation);
                finish();
                break;
            case DialogConstants.DRAFT_AD_BACK_REQUEST_CODE:
                // Saving an existing draft also reports RESULT_OK to the caller. A
                // new ad saved as a draft does not.
                mDraftAdsManager.saveCurrentAdAsDraft(true, mFormFilledLocation);
                setResult(RESULT_OK);
                finish();
                break;
            case DialogConstants.EDIT_AD_BACK_REQUEST_CODE:
                setResult(RESULT_OK);
                finish();
                break;
            case DialogConstants.UPLOAD_IMAGE_FAILED_REQUEST_CODE:
                // Within this class, this dialog is raised only from onContinueOptionSelected,
                // after mImageUploadDialog has been created.
                mImageUploadDialog.setTitle(getString(R.string.title_reuploading_photos));
                mImageUploadDialog.show();
                retryUpload();
                break;
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestId) {
        super.onNegativeButtonClicked(requestId);

        // Only the discards for a new ad or a draft close the screen, and discarding failed
        // uploads continues. The edit-ad request id has no case here.
        switch (requestId) {
            case DialogConstants.NORMAL_AD_BACK_REQUEST_CODE:
                finish();
                break;
            case DialogConstants.DRAFT_AD_BACK_REQUEST_CODE:
                finish();
                break;
            case DialogConstants.UPLOAD_IMAGE_FAILED_REQUEST_CODE:
                startNextAction();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent event) {
        // Only the place action closes this screen; any other action is ignored.
        switch (event.getAdAction()) {
            case "place":
                finish();
                break;
        }
    }

    private void init() {
        // Called from onCreate and again after a category change. It fetches the form only while
        // the field is null.
        setContentLoaded();

        if (mPlaceAdvertForm == null) {
            mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
        }
    }

    private void trackCategorySelectedEvent() {
        // The properties are built from the form as it stands when this is called.
        mAmplitudeManager.logEvent(AmplitudeEventName.SELECTED_CATEGORY, mAmplitudeUtils.generatePlaceAdCategoryProperties(mPlaceAdvertForm, null));
    }

    private void trackStartAdPlacementEvent(String type) {
        if (!mHasTrackedAmplitudeEvent) {
            JSONObject eventProperties = new JSONObject();

            try {
                // A JSONException is ignored, and the event is then logged without the type.
                eventProperties.put(AmplitudePropertyKey.TYPE, type);
            } catch (JSONException e) {
                // Ignore
            }

            mAmplitudeManager.logEvent(AmplitudeEventName.START_PLACE_AD, eventProperties);
            mHasTrackedAmplitudeEvent = true;
        }
    }

    private void trackEnteredAdDetailsEvent() {
        JSONObject eventProperties = new JSONObject();

        try {
            // The root category name and id, the county label and the county id are added only
            // when present (a county id of -1 is left out). The price is always added. A
            // JSONException stops the filling, but the event is still logged with whatever was put
            // so far.
            Category category = mPlaceAdvertForm.getRootCategory();

            if (category != null) {
                eventProperties.put(AmplitudePropertyKey.ROOT_CATEGORY_NAME, category.getName());
                eventProperties.put(AmplitudePropertyKey.ROOT_CATEGORY_ID, category.getId());
            }

            eventProperties.put(AmplitudePropertyKey.PRICE, mPlaceAdvertForm.getPrice());

            if (StringUtils.isNotNull(mPlaceAdvertForm.getCountyLabel())) {
                eventProperties.put(AmplitudePropertyKey.COUNTY_NAME, mPlaceAdvertForm.getCountyLabel());
            }

            int countyId = mPlaceAdvertForm.getCounty();

            if (countyId != -1) {
                eventProperties.put(AmplitudePropertyKey.COUNTY_ID, countyId);
            }
        } catch (JSONException e) {
            // Ignore
        }

        mAmplitudeManager.logEvent(AmplitudeEventName.ENTERED_AD_DETAILS, eventProperties);
    }

    private void checkCameraPermissions(int index) {
        mPermissionHelper.setPermissionLocation(PermissionLocation.CAMERA);
        // askForPermissions(true) emits whether the permissions were granted, and its subscription
        // is kept in mSubscriptions. A refusal shows a snackbar on mContentHolder.
        mSubscriptions.add(mPermissionHelper.askForPermissions(true)
                .subscribe(allowed -> {
                    if (allowed) {
                        if (index != -1) {
                            startCameraScreenWithImage(index);
                        } else {
                            startCameraScreen();
                        }
                    } else {
                        Snackbar.make(mContentHolder, R.string.error_permissions_required,
                                Snackbar.LENGTH_LONG).show();
                    }
                }));
    }

    private void checkPhotoSelectPermissions() {
        mPermissionHelper.setPermissionLocation(PermissionLocation.PHOTOS);
        mSubscriptions.add(mPermissionHelper.askForPermissions(true)
                .subscribe(allowed -> {
                    if (allowed) {
                        startActivity(new Intent(this, PhotoSelectActivity.class));
                    } else {
                        Snackbar.make(mContentHolder, R.string.text_permission_external_storage,
                                Snackbar.LENGTH_LONG).show();
                    }
                }));
    }

    private void startCameraScreen() {
        Intent intent = new Intent(this, AdPlacementCameraActivity.class);
        intent.putExtra("FromAdPlacement", true);
        // Temp images are cleared for a fresh capture. Request 20 brings the result back to
        // onActivityResult, which refreshes the gallery.
        mPlaceAdvertForm.getTempImages().clear();
        startActivityForResult(intent, 20);
    }

    private void startCameraScreenWithImage(int index) {
        // The browser works on the temp images, so they are first set to the form's current
        // images.
        updateTempImages();
        Intent intent = new Intent(this, AdPlacementPhotoBrowser.class);
        intent.putExtra("FromAdPlacement", true);
        intent.putExtra("camera.preview.index", index);
        startActivity(intent);
    }

    private void startCategorySelectionScreen() {
        // The root category id is picked by profile type, checked in the order company, service,
        // dealer, and stays -1 when none applies. The tag ends in -1 whatever the id, and that is
        // the entry onCategoryChanged pops back to.
        int catId = -1;
        String tag = AdPlacementCategoriesFragment.class.getName() + "-1";
        AdPlacementCategoriesFragment f = (AdPlacementCategoriesFragment)
                getSupportFragmentManager().findFragmentByTag(tag);

        if (mProfileManager.getPrivateProfile().isCompany()) {
            catId = 3;
        } else if (mProfileManager.getPrivateProfile().isService()) {
            catId = 202;
        } else if (mProfileManager.getPrivateProfile().isDealer()) {
            catId = 46;
        }

        // An existing root list fragment is reused with the new id.
        if (f == null) {
            f = AdPlacementCategoriesFragment.Companion.getInstance(catId, false);
        } else {
            f.setCategoryId(catId);
        }

        showFormFragment(f, tag);
    }

    private void updateTempImages() {
        mPlaceAdvertForm.setTempImages(mPlaceAdvertForm.getImages());
    }

    private void removeTempImages() {
        // Deletes each resized file recorded by uploadImageToServer.
        for (int i = 0; i < mUploadTempFiles.size(); i++) {
            rx.Observable.just(Boolean.valueOf(mUploadTempFiles.get(i).delete())).subscribeOn(Schedulers.io());
        }
    }

    final void updateImage(int pos) {
        // Refreshes one thumbnail; does nothing while the main fragment is not found.
        AdPlacementBaseMainFragment f = getMainFragment();
        if (f != null) {
            f.updateImage(pos);
        }
    }

    private void startNextAction() {
        // Temp files are deleted first. A live ad is sent as an edit of mAdId behind a progress
        // dialog, on the io scheduler and bound to the activity up to destroy. Any other ad logs
        // the entered-details event and opens the ad type screen.
        removeTempImages();

        if (mPlaceAdvertForm.isLiveAd()) {
            showProgress(getString(R.string.loading_editing_ad), true);
            hideError();

            mSubscriptions.add(mAdvertApiHelper.editAd(mAdId)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mEditAdSuccessAction, mEditAdFailureAction));
        } else {
            trackEnteredAdDetailsEvent();
            startActivity(new Intent(this, AdPlacementAdType.class));
        }
    }

    final void handleImageUploadError(ImageHolder imageHolder, boolean isNetworkError) {
        // Marks the image failed, ends the progress notification and refreshes the failure
        // notification with a retry intent for this screen. The upload dialog is closed only once
        // no other upload is still running.
        imageHolder.setUploadStatus(4);
        mImageUploadHelper.cancelUploadNotification();
        Intent intent = new Intent(this, AdPlacementScreen.class);
        uploadFailed(imageHolder.getPath(), intent);

        if (mImageUploadDialog != null && mImageUploadDialog.isShowing()) {
            if (!mPlaceAdvertForm.photosBeingUploaded()) {
                mImageUploadDialog.dismiss();
            }
        }
    }

    private void uploadImageToServer(ImageHolder imageHolder) {
        // The position is read first so that the thumbnail shows the status 2 set here straight
        // away.
        int imagePos = mPlaceAdvertForm.getImages().indexOf(imageHolder);
        imageHolder.setUploadStatus(2);
        updateImage(imagePos);

        // Resizes, compresses and rotates the image into a uniquely named file on the single
        // resize thread, then continues on the main thread. The work is dropped if the activity is
        // destroyed.
        mSubscriptions.add(mImageUploadHelper
                .resizeCompressRotateFile(imageHolder.getUri(), mImageUploadHelper.generateUniqueFileName(),
                        imageHolder.getRotationDegrees())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(mImageResizeExecutor)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The file is recorded for later deletion before the Retrofit call is queued.
                    mUploadTempFiles.add(file);
                    mMediaApiHelper.uploadImage(file)
                            .enqueue(new Callback<Media>() {
                                @Override
                                public void onResponse(Call<Media> call, Response<Media> response) {
                                    if (response.isSuccessful()) {
                                        // The media id is stored on the holder even when the image
                                        // has since been removed from the form.
                                        imageHolder.setMediaId(response.body().getId());

                                        // The image may have been removed from the form during the
                                        // upload. In that case the error is logged and only the
                                        // progress notification is cancelled.
                                        if (mPlaceAdvertForm.getImage(imageHolder.getPath()) != null) {
                                            Intent retryIntent = new Intent(AdPlacementScreen.this, AdPlacementScreen.class);
                                            // Refreshes the failure notification with the form's
                                            // current failed count.
                                            mImageUploadHelper.updateImageUploadFailureNotification(mPlaceAdvertForm.getFailedCount(),
                                                    retryIntent);
                                            int imagePos = mPlaceAdvertForm.getIndexOfImage(imageHolder.getPath());

                                            if (imagePos != -1) {
                                                imageHolder.setUploadStatus(3);
                                                updateImage(imagePos);

                                                // While other uploads run, the progress text moves
                                                // on: 3 uploaded of 5 reads 4 of 5. After the last
                                                // upload, an open dialog is closed and
                                                // onContinueOptionSelected runs again, which either
                                                // continues or offers the failure dialog; the
                                                // progress notification is then cancelled.
                                                if (mPlaceAdvertForm.photosBeingUploaded()) {
                                                    String imagesDetails = getUploadedPhotosNotificationMessage(mPlaceAdvertForm.getUploadedImagesCount(),
                                                            mPlaceAdvertForm.getImages().size());
                                                    mImageUploadHelper.startUploadImageNotification(imagesDetails);

                                                    if (mImageUploadDialog != null && mImageUploadDialog.isShowing()) {
                                                        mImageUploadDialog.setUploadDetails(imagesDetails);
                                                    }
                                                } else {
                                                    if (mImageUploadDialog != null && mImageUploadDialog.isShowing()) {
                                                        mImageUploadDialog.dismiss();
                                                        onContinueOptionSelected();
                                                    }

                                                    mImageUploadHelper.cancelUploadNotification();
                                                }
                                            }
                                        } else {
                                            mTimber.e(new Throwable("Image upload failed - image removed"), null);
                                            mImageUploadHelper.cancelUploadNotification();
                                        }
                                    } else {
                                        mTimber.e(new Throwable(response.message()), null);
                                        handleImageUploadError(imageHolder, false);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Media> call, Throwable t) {
                                    mTimber.e(t, null);
                                    // Handles calls that got no response; whether the throwable is
                                    // an IOException is passed as the network flag.
                                    handleImageUploadError(imageHolder, t instanceof IOException);
                                }
                            });
                }, throwable -> {
                    // A resize error is handled as an upload failure as well.
                    mTimber.e(throwable, null);
                    handleImageUploadError(imageHolder, false);
                }));
    }

    protected void showBackConfirmDialog() {
        // With no images and a category of -1, the screen closes without asking. Otherwise the
        // draft check comes before the edit check, and the chosen request id tells the button
        // handlers which case to run.
        if (mPlaceAdvertForm.getImages().size() > 0 || mPlaceAdvertForm.getCategory() != -1) {
            String title = "", message = "", confirm = "", cancel = "";
            int reqId = 0;

            if (mDraftAdId > -1) {
                title = getString(R.string.title_exit_draft_ad);
                message = getString(R.string.text_update_draft_ad);
                confirm = getString(R.string.button_save);
                cancel = getString(R.string.button_discard);
                reqId = DialogConstants.DRAFT_AD_BACK_REQUEST_CODE;
            } else if (mAdId > -1) {
                title = getString(R.string.title_want_to_exit);
                message = getString(R.string.text_lose_all_details);
                confirm = getString(R.string.button_ok);
                cancel = getString(R.string.button_cancel);
                reqId = DialogConstants.EDIT_AD_BACK_REQUEST_CODE;
            } else {
                title = getString(R.string.title_cancel_ad_placement);
                message = getString(R.string.text_save_draft_ad);
                confirm = getString(R.string.button_save);
                cancel = getString(R.string.button_discard);
                reqId = DialogConstants.NORMAL_AD_BACK_REQUEST_CODE;
            }

            showDialog(title, message, confirm, cancel, reqId);
        } else {
            finish();
        }
    }

    protected void showImageUploadFailedDialog(int failedCount) {
        String title, message;

        // Counts below 2, zero included, take the singular texts. For example, 1 gives "1 " plus
        // the single string, and 3 gives "3 " plus the multi string.
        if (failedCount < 2) {
            title = failedCount + " " + getString(R.string.text_photo_failed_to_load_single);
            message = getString(R.string.error_failed_image_upload);
        } else {
            title = failedCount + " " + getString(R.string.text_photo_failed_to_load_multi);
            message = getString(R.string.error_failed_images_upload);
        }

        showDialog(title, message, getString(R.string.button_retry), getString(R.string.button_discard),
                DialogConstants.UPLOAD_IMAGE_FAILED_REQUEST_CODE);
    }

    private void uploadFailed(String filePath, Intent retryIntent) {
        // The image is looked up by path, so nothing happens once it has been removed from the
        // form.
        ImageHolder imageHolder = mPlaceAdvertForm.getImage(filePath);

        if (imageHolder != null) {
            mImageUploadHelper.updateImageUploadFailureNotification(mPlaceAdvertForm.getFailedCount(), retryIntent);
            int imagePos = mPlaceAdvertForm.getImages().indexOf(imageHolder);

            // A ClassCastException from the status update or the thumbnail refresh is ignored.
            try {
                imageHolder.setUploadStatus(4);
                updateImage(imagePos);
            } catch (ClassCastException e) {
                // Ignore
            }
        }
    }

    protected void retryUpload() {
        // Clears the failure notification, then re-sends every image at status 4 under a fresh
        // progress notification. Nothing is sent when all images are uploaded or the list is
        // empty.
        mImageUploadHelper.cancelImageUploadFailureNotification();

        if (!mPlaceAdvertForm.checkImagesUploaded()) {
            ArrayList<ImageHolder> images = mPlaceAdvertForm.getImages();

            if (!images.isEmpty()) {
                String message = getUploadedPhotosNotificationMessage(mPlaceAdvertForm.getUploadedImagesCount(), mPlaceAdvertForm.getImages().size());
                mImageUploadHelper.startUploadImageNotification(message);

                for (int i = 0; i < images.size(); i++) {
                    ImageHolder imageHolder = images.get(i);

                    if (imageHolder.getUploadStatus() == 4) {
                        if (imageHolder.getUploadStatus() != 2) {
                            uploadImageToServer(imageHolder);
                        }
                    }
                }
            }
        }
    }

    final String getUploadedPhotosNotificationMessage(int uploadedCount, int totalCount) {
        // Counts the upload in progress: uploadedCount 2 and totalCount 5 give "3 of 5 photos
        // uploaded".
        return (uploadedCount + 1) + " of " + totalCount + " photos uploaded";
    }

    private AdPlacementBaseMainFragment getMainFragment() {
        // Lookup by mFragmentTag, cast to the base main fragment. It returns null before the main
        // fragment is added or while the tag is null.
        return (AdPlacementBaseMainFragment) getSupportFragmentManager()
                .findFragmentByTag(mFragmentTag);
    }

    private void showFormFragment(Fragment f, String tag) {
        // A fragment that is already added is skipped, so its tag is never pushed twice. The tag
        // names both the fragment and its back-stack entry, and the four animations cover enter,
        // exit and their reverse on pop. The main fragment must be present, because it is slid out
        // here.
        if (!f.isAdded()) {
            mFormFragmentTags.push(tag);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim
                    .exit_to_right);
            transaction.addToBackStack(tag).add(R.id.content, f, tag).commit();
            getMainFragment().animateSlideOut();
        }
    }

    private void cancelImageUploads() {
        // Reads the images from the cache's form. Every image not at status 3, which is set after
        // a successful upload, is set to 1.
        List<ImageHolder> imageHolders = mAdvertsCache.getPlaceAdvertForm().getImages();

        for (ImageHolder holder : imageHolders) {
            if (holder.getUploadStatus() != 3) {
                holder.setUploadStatus(1);
            }
        }
    }

    private void popMultipleFragmentTags(String tag) {
        int count = 0;

        // Counts matching tags from the top down, stopping at the first tag that does not contain
        // tag, then pops that many; tags lower in the stack are kept. Because contains is used,
        // the bare class name also matches tags that carry an id suffix.
        for (int i = mFormFragmentTags.size() - 1; i >= 0; i--) {
            if (mFormFragmentTags.get(i).contains(tag)) {
                count++;
            } else {
                break;
            }
        }

        for (int i = 0; i < count; i++) {
            mFormFragmentTags.pop();
        }
    }

    private void setUpFailureActions() {
        // Network errors and error messages both close the progress dialog and use the EDIT_AD
        // action code, whose bottom bar action retries startNextAction. A null message falls back
        // to the default edit error.
        mEditAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                AdPlacementScreen.this.onNetworkError(ErrorActionCode.EDIT_AD);
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                dismissProgress();

                if (message == null) {
                    message = getString(R.string.error_edit_ad_failed);
                }

                displayError(message, ErrorActionCode.EDIT_AD);
            }
        };
    }
}
