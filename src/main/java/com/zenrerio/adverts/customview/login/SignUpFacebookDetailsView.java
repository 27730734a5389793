/*
 * Lets a user arriving through Facebook choose a username and optionally an avatar, then creates
 * the account, uploads the avatar and logs the user in. The constructor injects dependencies,
 * binds widgets, loads the Facebook profile picture and subscribes to the activity lifecycle
 * stream, which delivers pause, destroy and activity-result events as intents. Pressing done
 * validates the username and calls the Facebook sign-up endpoint. On success the returned access
 * token drives an optional chain of resize, upload and set-avatar requests; failures in that chain
 * fall back to logUserIn. After login the private profile's avatar URL is updated and the button
 * listener is asked to dismiss the view.
 */
package com.zenrerio.adverts.customview.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsStatusFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.event.bus.profile.ProfileActionEvent;
import com.zenrerio.adverts.helpers.ImageUploadHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import dagger.Lazy;

public class SignUpFacebookDetailsView extends FrameLayout implements LoginSignupView, NavigateBackView {
    /**
     * File name passed to the resize step for the avatar copy that is uploaded.
     */
    private static final String FACEBOOK_AVATAR_FILENAME = "advertsAvatar.png";

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    XitiManager mXitiManager;

    @Inject
    timber.log.Timber.Tree mTimber;

    @Inject
    PermissionHelper mPermissionHelper;

    @Inject
    CameraUtils mCameraUtils;

    @Inject
    FileUtils mFileUtils;

    @Inject
    AccountApi mAccountApi;

    @Inject
    AccountApiHelper mAccountApiHelper;

    @Inject
    MediaApiHelper mMediaApiHelper;

    @Inject
    AdvertsLoginManager mAdvertsLoginManager;

    @Inject
    ProfileManager mProfileManager;

    @Inject
    AdvertsCache mAdvertsCache;

    @Inject
    EventBus mEventBus;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    @Inject
    Picasso mPicasso;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    @Named("new")
    Lazy<Scheduler> mNewThreadScheduler;

    @BindView(R.id.image_avatar)
    ImageView mAvatarIcon;

    @BindView(R.id.text_create_username)
    TextView mCreateUsernameText;

    @BindView(R.id.text_error_message)
    TextView mErrorMessageText;

    @BindView(R.id.input_username)
    TopHintEditText mUsernameInput;

    @BindView(R.id.button_done)
    Button mDoneButton;

    @BindView(R.id.text_terms_and_conditions)
    TextView mTermsConditionsText;

    /**
     * Lifecycle events arrive as intents whose ActivityLifecycleEvent extra selects pause, destroy
     * or activity result; the constructor filters this stream three times.
     */
    @Inject
    BehaviorSubject<Intent> mActivityLifecycle;

    private AdvertsBaseActivity mActivity;
    private ImageUploadHelper mImageUploadHelper;
    private Dialog mSelectPhotoMethod;
    /**
     * mLastTakenFile is the temp file handed to the camera; mSelectedImage is the image chosen
     * from either source, and is replaced by the resized copy before upload.
     */
    private File mSelectedImage, mLastTakenFile;
    private Uri mFacebookAvatarUri;
    /**
     * -1 means no uploaded image token; the sign-up success action and startSetAvatarRequest both
     * branch on it.
     */
    private long mUploadedImageToken = -1;

    /**
     * Set from a successful upload response; after login its large image URL becomes the profile
     * avatar, taking priority over the Facebook picture.
     */
    private Media mMedia;
    private Call<Media> mUploadAvatarCall;
    /**
     * Access token from the sign-up response, used by the upload, set-avatar and login requests
     * that follow.
     */
    private String mAdvertsAccessToken;

    private AdvertsStatusFailureAction<Throwable, AdvertsBaseError> mSignUpFacebookFailureAction;
    private AdvertsSuccessAction<Account> mSignUpFacebookSuccessAction;
    private AdvertsSuccessAction<Object> mSetAvatarSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mSetAvatarFailureAction;

    /**
     * A successful response stores the media and sets it as the avatar by its id; an HTTP error or
     * a transport failure (including a cancelled call) falls back to logging in without the new
     * avatar.
     */
    private Callback<Media> mUploadImageCallback = new Callback<Media>() {
        @Override
        public void onResponse(Call<Media> call, Response<Media> response) {
            if (response.isSuccessful()) {
                mMedia = response.body();
                startSetAvatarRequest(mMedia.getId());
            } else {
                handleUploadAvatarFailure();
            }
        }

        @Override
        public void onFailure(Call<Media> call, Throwable t) {
            handleUploadAvatarFailure();
        }
    };

    private ButtonListener mButtonListener;

    public interface ButtonListener {
        void dismissView();
    }

    public SignUpFacebookDetailsView(Context context) {
        this(context, null);
    }

    public SignUpFacebookDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignUpFacebookDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection happens only for an AdvertsBaseActivity context, and the rest of the
        // constructor relies on mActivity and the injected fields.
        if (context instanceof AdvertsBaseActivity) {
            mActivity = (AdvertsBaseActivity) context;
            mActivity.getActivityComponent().inject(this);
        }

        // With adjust-resize the window shrinks when the soft keyboard opens, instead of the
        // keyboard covering the content.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Horizontal padding comes from a dimension, while the top and bottom padding already set
        // are kept.
        int defaultPadding = getResources().getDimensionPixelOffset(R.dimen.sign_up_details_horizontal_margin);
        int topPadding = getPaddingTop();
        int bottomPadding = getPaddingBottom();
        setPadding(defaultPadding, topPadding, defaultPadding, bottomPadding);

        setBackgroundColor(ContextCompat.getColor(context, R.color.login_details_background));

        // With clipping off, children may draw into the padding area and outside their own bounds.
        setClipToPadding(false);
        setClipChildren(false);

        // inflate layout xml
        View view = LayoutInflater.from(context).inflate(R.layout.sign_up_facebook_details, this, true);

        // Binding must follow inflation because the ids are looked up in the inflated layout.
        ButterKnife.bind(this, view);

        // The request actions must exist before onDonePressed can subscribe with them.
        setUpApiRequestActions();
        mImageUploadHelper = new ImageUploadHelper(context, mTimber, mFileUtils);

        // With no current Facebook profile mFacebookAvatarUri stays null, so only the placeholder
        // shows and login later sets no Facebook avatar.
        Profile profile = Profile.getCurrentProfile();
        if(profile != null) {
            int size = getResources().getDimensionPixelOffset(R.dimen.fb_registration_avatar_dimen);
            mFacebookAvatarUri = profile.getProfilePictureUri(size, size);
        }

        // Shows the Facebook picture cropped to a circle, with the empty-avatar placeholder until
        // it loads.
        mPicasso
                .load(mFacebookAvatarUri)
                .placeholder(R.drawable.icon_circular_empty_avatar)
                .transform(new CircleTransform(true, 3))
                .into(mAvatarIcon);

        // Any edit restores the normal top hint text and colour, undoing the error state set by
        // validateUsernameInput.
        mUsernameInput.getTextChanges().subscribe(charSequence -> {
            mUsernameInput.setTopHintText(getContext().getString(R.string.hint_username_top));
            mUsernameInput.setTopHintTextColor(ContextCompat.getColor(context, R.color.login_button_disabled_text));
        });

        // The keyboard's done action runs the same path as the done button; returning false for
        // other actions leaves them to default handling.
        mUsernameInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDonePressed();
                handled = true;
            }
            return handled;
        });

        // On pause the photo-source dialog is closed and released.
        mActivityLifecycle.filter(intent -> (intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_PAUSE))
                .subscribe(intent -> {
                    // Nulling the field after dismissing means showAvatarSelectionDialog has no
                    // stale dialog to close later.
                    if (mSelectPhotoMethod != null) {
                        mSelectPhotoMethod.dismiss();
                        mSelectPhotoMethod = null;
                    }
                });

        // On destroy an upload call that has already been executed is cancelled.
        mActivityLifecycle.filter(intent -> (intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY))
                .subscribe(intent -> {
                    if (mUploadAvatarCall != null && mUploadAvatarCall.isExecuted()) {
                        mUploadAvatarCall.cancel();
                    }
                });

        // handle the result of the gallery or camera request
        mActivityLifecycle.filter(intent -> (intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_ACTIVITY_RESULT))
                .subscribe(intent -> {
                    // Request and result codes travel as extras; missing extras read as -1 and 0.
                    int requestCode = intent.getIntExtra("RequestCode", -1);
                    int resultCode = intent.getIntExtra("Resultcode", 0);
                    // A result code of 0 is RESULT_CANCELED, so a cancelled pick or capture, or a
                    // missing result extra, changes nothing.
                    if (resultCode != 0) {
                        // Both the gallery and the camera request are started from
                        // showAvatarSelectionDialog.
                        if (requestCode == RequestCode.PHOTO_SELECT) {
                            // image picked from gallery
                            Uri selectedImgUri = intent.getData();
                            // The gallery URI is resolved to a file path; if that fails a toast is
                            // shown and the previous selection is kept.
                            String filePath = mFileUtils.getRealPathFromURI(mActivity, selectedImgUri);
                            if (filePath == null) {
                                mActivity.showToast(R.string.error_gallery_picker);
                                return;
                            }
                            mSelectedImage = new File(filePath);
                        } else if (requestCode == RequestCode.PHOTO_CAPTURE) {
                            // A capture result uses the temp file created before the camera was
                            // launched; if it is null, mSelectedImage keeps its earlier value.
                            if (mLastTakenFile != null) {
                                Uri imageUri = Uri.fromFile(mLastTakenFile);
                                mSelectedImage = new File(imageUri.getPath());
                            }
                        } else {
                            // not an image request
                            return;
                        }

                        // The preview is resized to the avatar view's current width and height, so
                        // the centre crop matches the shown size.
                        if (mSelectedImage != null) {
                            mPicasso
                                    .load(mSelectedImage)
                                    .placeholder(R.drawable.icon_circular_empty_avatar)
                                    .resize(mAvatarIcon.getWidth(), mAvatarIcon.getHeight()).centerCrop()
                                    .transform(new CircleTransform(true, 3))
                                    .into(mAvatarIcon);

                            // A newly chosen image invalidates any earlier upload token, so the
                            // next sign-up uploads this file instead of reusing an old one.
                            mUploadedImageToken = -1;
                        }
                    }
                });
    }

    @Override
    public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int direction) {
        // Page tracking runs only for FORWARD.
        if (direction == LoginSignUpScreensManager.NavigationDirection.FORWARD) {
            String state = getResources().getString(R.string.page_view_facebook_sign_up);
            mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(state).levelTwoSite(LevelTwoSite.SIGN_UP).pageType(PageType.SIGN_UP));
            mAnalyticsManager.trackScreen(state);
        }
    }

    @Override
    public void onHideView() { }

    @OnClick(R.id.image_avatar)
    public void onAvatarPressed() {
        mPermissionHelper.setPermissionLocation(2);

        // The selection dialog opens only when the permission request emits true; a false result
        // does nothing here.
        mSubscriptions.add(
                mPermissionHelper.askForPermissions(true)
                        .subscribe(aBoolean -> {
                            if (aBoolean) showAvatarSelectionDialog();
                        })
        );
    }

    @OnClick(R.id.button_done)
    public void onDonePressed() {
        String username = mUsernameInput.getText();

        // An empty name is recorded as a failed sign-up and shows the error hint, and no request
        // is sent.
        if(!validateUsernameInput()) {
            trackSignUpEvent(false);
        } else {
            // Every sign-up action handler dismisses this progress dialog.
            mActivity.showProgress(getResources().getString(R.string.loading_creating_account), false);
            // The request uses the current Facebook access token with the typed username, and is
            // unsubscribed when the activity is destroyed.
            mSubscriptions.add(
                    mAccountApi
                            .signupWithFacebook(AccessToken.getCurrentAccessToken().getToken(), username)
                            .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                            .subscribeOn(rx.schedulers.Schedulers.io()).subscribe(mSignUpFacebookSuccessAction, mSignUpFacebookFailureAction)
            );
        }
    }

    public void setButtonListener(ButtonListener listener) {
        this.mButtonListener = listener;
    }

    /**
     * Only emptiness is checked; a single space has length 1 and passes.
     */
    private boolean validateUsernameInput() {
        boolean valid = true;
        // check no input
        if (mUsernameInput.getText().length() == 0) {
            valid = false;
            mUsernameInput.setTopHintText(getContext().getString(R.string.error_username_required));
            mUsernameInput.setTopHintTextColor(ContextCompat.getColor(getContext(), R.color.text_login_error));
        }

        return valid;
    }

    private void showAvatarSelectionDialog() {
        // Item order is fixed: position 0 is the gallery and position 1 the camera, which is added
        // only when mCameraUtils.hasImageCaptureIntent() is true.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        adapter.add("Gallery");

        if (mCameraUtils.hasImageCaptureIntent()) { adapter.add("Camera"); }

        // A dialog left open from an earlier press is closed first, so at most one exists at a
        // time.
        if (mSelectPhotoMethod != null) {
            mSelectPhotoMethod.dismiss();
            mSelectPhotoMethod = null;
        }

        mSelectPhotoMethod = new Dialog(getContext());
        mSelectPhotoMethod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelectPhotoMethod.setContentView(R.layout.photo_selection_methods);
        mSelectPhotoMethod.setCancelable(true);

        ListView methods = (ListView) mSelectPhotoMethod.findViewById(R.id.methods);
        methods.setAdapter(adapter);

        methods.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                mActivity.startActivityForResult(galleryIntent, RequestCode.PHOTO_SELECT);
            } else if (position == 1) {
                // The temp file is created on a new thread, then the camera intent is built on the
                // main thread with the file's external URI in EXTRA_OUTPUT and a permission
                // granted on the intent, so the photo is written there for the result handler.
                mSubscriptions.add(
                        mImageUploadHelper
                                .createTempFile(".jpg")
                                .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                                .subscribeOn(mNewThreadScheduler.get())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(file -> {
                                    // Kept so the camera result handler can locate the
                                    // captured image.
                                    mLastTakenFile = file;
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    Uri uri = mFileUtils.provideUriForExternalUse(mActivity, mLastTakenFile);
                                    mFileUtils.grantReadPermission(mActivity, cameraIntent, uri);
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    mActivity.startActivityForResult(cameraIntent, RequestCode.PHOTO_CAPTURE);
                                }, error -> {
                                    // If the file cannot be created, its error message is shown
                                    // and the camera is not opened.
                                    mActivity.showToast(error.getMessage());
                                })
                );
            }
        });

        mSelectPhotoMethod.show();
    }

    private void trackSignUpEvent(boolean action) {
        // Success and failure share the category and action and differ only in the label; the
        // value argument is always 0.
        String label = action ? getResources().getString(R.string.label_success) : getResources().getString(R.string.label_failure);

        mAnalyticsManager.trackEvent(
                getResources().getString(R.string.category_sign_up),
                getResources().getString(R.string.action_facebook),
                label,
                0
        );
    }

    private void uploadImage() {
        // With no selected image the avatar steps are skipped and login runs at once, so the
        // Facebook picture, if any, becomes the avatar.
        if (mSelectedImage != null) {
            startUploadImageRequest(true);
            mActivity.showProgress(getResources().getString(R.string.loading_uploading_avatar), false);
        } else {
            logUserIn();
        }
    }

    private void startUploadImageRequest(boolean resizeImage) {
        // true resizes and uploads the selected file, then sets the avatar from the returned media
        // id; false skips the upload and sets the avatar from mUploadedImageToken.
        if (resizeImage) {
            mTimber.i("Start upload image request");

            // A call that has been created but not yet executed is cancelled before a new upload
            // is prepared.
            if (mUploadAvatarCall != null && !mUploadAvatarCall.isExecuted()) {
                mUploadAvatarCall.cancel();
            }

            // Resize, compress and rotate run on a new thread; the upload is enqueued from the
            // main thread, and its result arrives in mUploadImageCallback.
            mSubscriptions.add(
                    mImageUploadHelper.resizeCompressRotateFile(Uri.fromFile(mSelectedImage), FACEBOOK_AVATAR_FILENAME, 0f)
                            .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                            .subscribeOn(mNewThreadScheduler.get())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(file -> {
                                // The processed copy replaces the selection, so it is the file
                                // that gets uploaded.
                                mSelectedImage = file;
                                mUploadAvatarCall = mMediaApiHelper.uploadImage(mAdvertsAccessToken, mSelectedImage);
                                mUploadAvatarCall.enqueue(mUploadImageCallback);
                            }, error -> {
                                // A processing error takes the same path as a failed upload: login
                                // without the new avatar.
                                mTimber.e(error.getMessage());
                                handleUploadAvatarFailure();
                            }));
        } else {
            startSetAvatarRequest(mUploadedImageToken);
        }
    }

    private void startSetAvatarRequest(long uploadedImageToken) {
        Observable setAvatarRequest;

        // A token of -1 skips the server call: Observable.just(-1) goes to
        // mSetAvatarSuccessAction, which reaches logUserIn whether it treats the value as valid or
        // invalid data.
        if (uploadedImageToken != -1) {
            setAvatarRequest = mAccountApiHelper.setAvatar(mAdvertsAccessToken, uploadedImageToken);
        } else {
            setAvatarRequest = Observable.just(uploadedImageToken);
        }

        mSubscriptions.add(
                setAvatarRequest
                        .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(mSetAvatarSuccessAction, mSetAvatarFailureAction));
    }

    /**
     * Success and error both go to handleLogUserInRequest, so a failed login still closes the
     * view.
     */
    private void logUserIn() {
        mTimber.i("Attempt log user in");
        mSubscriptions.add(
                mAdvertsLoginManager.logIn(mAdvertsAccessToken).subscribe(
                        loggedIn -> handleLogUserInRequest(),
                        throwable -> handleLogUserInRequest()
                )
        );
    }

    /**
     * With no button listener nothing happens, not even the profile update. The uploaded media
     * wins over the Facebook picture; e.g. when no upload succeeded, mMedia is null and the
     * Facebook URI is used if present.
     */
    private void handleLogUserInRequest() {
        if (mButtonListener != null) {
            if (mMedia != null) {
                mProfileManager.getPrivateProfile().setAvatarUrl(mMedia.getImageUrlLarge());
                mEventBus.post(new ProfileActionEvent(0));
            } else if(mFacebookAvatarUri != null) {
                mProfileManager.getPrivateProfile().setAvatarUrl(mFacebookAvatarUri.toString());
                mEventBus.post(new ProfileActionEvent(0));
            }

            mButtonListener.dismissView();
        }
    }

    /**
     * Closes the progress, logs in without the new avatar and tells the user; the set-avatar
     * network error takes its own path instead.
     */
    private void handleUploadAvatarFailure() {
        mActivity.dismissProgress();
        logUserIn();
        mActivity.showToast(getResources().getString(R.string.error_avatar_upload));
    }

    private void setUpApiRequestActions() {
        // Sign-up success stores the new access token, records a successful event and starts the
        // avatar chain; a known upload token skips straight to setting the avatar.
        mSignUpFacebookSuccessAction = new AdvertsSuccessAction<Account>() {
            @Override
            protected void onValidData(Account account) {
                mTimber.i("FB signup success");
                mActivity.dismissProgress();
                mErrorMessageText.setVisibility(GONE);
                mActivity.showToast(getResources().getString(R.string.success_account_creation));
                mAdvertsAccessToken = account.getAccessToken();

                trackSignUpEvent(true);

                if (mUploadedImageToken == -1) {
                    uploadImage();
                } else {
                    startUploadImageRequest(false);
                    mActivity.showProgress(getResources().getString(R.string.loading_setting_avatar), false);
                }
            }

            // Invalid sign-up data only closes the progress, leaving the user on this view.
            @Override
            protected void onInvalidData() {
                mActivity.dismissProgress();
            }
        };
        // A network failure shows the activity's network error and hides any earlier inline
        // message; status failures are split by code below.
        mSignUpFacebookFailureAction = new AdvertsStatusFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
            @Override
            protected void onNetworkError() {
                mTimber.i("FB signup failed");

                mActivity.dismissProgress();
                mActivity.onNetworkError();
                mErrorMessageText.setVisibility(GONE);
                trackSignUpEvent(false);
            }

            @Override
            protected void onStatusError(int statusCode, @Nullable String errorMessage) {
                mTimber.i("FB signup failed");

                mActivity.dismissProgress();
                trackSignUpEvent(false);

                // 422 shows the server message, or a username-taken text, inline and keeps the
                // view open; 403 shows a toast and closes the view; any other status only closes
                // the progress and records the failure.
                switch (statusCode) {
                    case 422:
                        if(errorMessage != null) {
                            mErrorMessageText.setText(errorMessage);
                        } else {
                            mErrorMessageText.setText(getResources().getString(R.string.error_username_taken));
                        }

                        mErrorMessageText.setVisibility(VISIBLE);
                        break;
                    case 403:
                        if(errorMessage != null) {
                            mActivity.showToast(errorMessage);
                        } else {
                            mActivity.showToast(getResources().getString(R.string.error_create_adverts_account));
                        }

                        if (mButtonListener != null) { mButtonListener.dismissView(); }
                        break;
                }
            }
        };
        // A successful set-avatar moves on to login; invalid data is handled as an avatar upload
        // failure.
        mSetAvatarSuccessAction = new AdvertsSuccessAction<Object>() {
            @Override
            protected void onValidData(Object success) {
                mActivity.dismissProgress();
                logUserIn();
            }

            @Override
            protected void onInvalidData() {
                handleUploadAvatarFailure();
            }
        };
        // A network error during set-avatar shows the network error and still logs the user in; a
        // server error message is handled as an upload failure.
        mSetAvatarFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
            @Override
            protected void onNetworkError() {
                mActivity.dismissProgress();
                mActivity.onNetworkError();
                logUserIn();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                handleUploadAvatarFailure();
            }
        };
    }
}
