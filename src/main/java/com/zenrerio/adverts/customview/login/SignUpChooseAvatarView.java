/*
 * A sign-up step that lets the user pick an avatar from the gallery or the camera, shows it as a
 * circle, and then either skips or uploads it and sets it on the account. Gallery and camera
 * clicks ask for permission and then launch an activity for a result. That result comes back
 * through the injected lifecycle subject, which fills mSelectedImage and shows the Done button.
 * Done uploads the file with Retrofit, keeps the returned Media, and then sends a set-avatar
 * request with its id. On success the view updates the cached profile, posts a profile event and
 * asks the listener to show the success screen.
 */
package com.zenrerio.adverts.customview.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.event.bus.profile.ProfileActionEvent;
import com.zenrerio.adverts.helpers.ImageUploadHelper;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.squareup.picasso.Picasso;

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

public class SignUpChooseAvatarView extends FrameLayout implements LoginSignupView {
    @Inject
    Picasso mPicasso;
    @Inject
    FileUtils mFileUtils;
    @Inject
    AccountApiHelper mAccountApiHelper;
    @Inject
    timber.log.Timber.Tree mTimber;
    @Inject
    ProfileManager mProfileManager;
    /**
     * Activity lifecycle events arrive as Intents on this subject; the constructor filters them by
     * their ActivityLifecycleEvent extra.
     */
    @Inject
    BehaviorSubject<Intent> mActivityLifecycle;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    MediaApiHelper mMediaApiHelper;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    PermissionHelper mPermissionHelper;
    @Inject
    XitiManager mXitiManager;

    @Inject
    EventBus mEventBus;
    private EventListener mEventListener;
    @BindView(R.id.image_avatar)
    ImageView mAvatarIcon;
    @BindView(R.id.text_choose_photo)
    TextView mChoosePhotoText;
    @BindView(R.id.button_gallery)
    Button mGalleryButton;
    @BindView(R.id.button_camera)
    Button mCameraButton;
    @BindView(R.id.button_done)
    Button mDoneButton;
    @BindView(R.id.button_skip)
    Button mSkipButton;
    /**
     * Set only when the context is an AdvertsBaseActivity; it is used to launch pickers and to
     * show progress and toasts.
     */
    private AdvertsBaseActivity mActivity;
    /**
     * Holds the picked or captured image; a later failed pick leaves it unchanged, so Done can
     * still upload it.
     */
    private File mSelectedImage;
    /**
     * Set through setAccessToken; it is always sent with set-avatar, and with the upload only when
     * the profile manager reports no login.
     */
    private String mAccessToken;
    /**
     * The file handed to the camera as output; it is read back when the capture result arrives.
     */
    private File mLastTakenFile;
    private int mRequestCode;
    /**
     * -1 means no uploaded image id is held, so Done must upload first; any other value lets Done
     * go straight to set-avatar.
     */
    private long mUploadedImageToken = -1L;
    private ImageUploadHelper mImageUploadHelper;
    /**
     * The current upload, kept so it can be cancelled on destroy or replaced by a new one.
     */
    private Call<Media> mUploadAvatarCall;
    /**
     * Filled by a successful upload; the set-avatar success handler reads its large image URL.
     */
    private Media mMedia;

    public SignUpChooseAvatarView(Context context) {
        this(context, null);
    }

    public SignUpChooseAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignUpChooseAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Everything after this relies on the injected fields and mActivity, so the view must be
        // created with an AdvertsBaseActivity context.
        if (context instanceof AdvertsBaseActivity) {
            mActivity = (AdvertsBaseActivity)context;
            mActivity.getActivityComponent().inject(this);
        }
        // Built after injection because it takes the injected logger and file helper.
        mImageUploadHelper = new ImageUploadHelper(getContext(), mTimber, mFileUtils);
        int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.sign_up_details_horizontal_margin);
        setPadding(horizontalMargin, getPaddingTop(), horizontalMargin, getPaddingBottom());
        setBackgroundColor(ContextCompat.getColor(context, R.color.login_details_background));
        // The layout is attached to this view, and ButterKnife fills the bound fields and click
        // handlers from it; these must exist before any click or activity result arrives.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.sign_up_avatar_chooser, this, true));
        // The set-avatar actions must exist before any Done click can reach startSetAvatarRequest.
        setUpApiRequestActions();
        // On destroy: cancel a running upload
        mActivityLifecycle.filter(event ->
                event.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY).subscribe(event -> {
            // isExecuted is true once the call has been enqueued, so a call that never started is
            // left alone.
            if (mUploadAvatarCall != null && mUploadAvatarCall.isExecuted()) {
                mUploadAvatarCall.cancel();
            }
        });
        // Activity result: result of the gallery picker or the camera
        mActivityLifecycle
                .filter(event -> event.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_ACTIVITY_RESULT)
                .subscribe(event -> {
                    // Missing extras fall back to -1 and RESULT_CANCELED, so an event without a
                    // result code is ignored.
                    int requestCode = event.getIntExtra("RequestCode", -1);
                    int resultCode = event.getIntExtra("Resultcode", Activity.RESULT_CANCELED);
                    if (resultCode != Activity.RESULT_CANCELED) {
                        if (requestCode == RequestCode.PHOTO_SELECT) {
                            Uri selectedImage = event.getData();
                            // A gallery URI that maps to no file path shows a toast and leaves the
                            // earlier selection untouched.
                            String path = mFileUtils.getRealPathFromURI(mActivity, selectedImage);
                            if (path == null) {
                                mActivity.showToast(R.string.error_gallery_picker);
                                return;
                            }
                            mSelectedImage = new File(path);
                        } else if (requestCode == RequestCode.PHOTO_CAPTURE) {
                            // If mLastTakenFile is null because the camera was never opened from
                            // this view, the earlier selection, if any, is shown again.
                            if (mLastTakenFile != null) {
                                Uri selectedImage = Uri.fromFile(mLastTakenFile);
                                mSelectedImage = new File(selectedImage.getPath());
                            }
                        } else {
                            // Results with other request codes come from other screens that share
                            // the subject, and they are ignored.
                            return;
                        }
                        if (mSelectedImage != null) {
                            // For example, if this dimension resolves to 120 px, the image view
                            // becomes 120×120 and Picasso resizes the image to 120×120,
                            // center-crops it, then applies CircleTransform.
                            int avatarSize = getContext().getResources().getDimensionPixelOffset(R.dimen.avatar_width_height);
                            ViewGroup.LayoutParams lp = mAvatarIcon.getLayoutParams();
                            lp.width = avatarSize;
                            lp.height = avatarSize;
                            mAvatarIcon.setLayoutParams(lp);

                            mPicasso.load(mSelectedImage)
                                    .placeholder(R.drawable.icon_circular_empty_avatar)
                                    .resize(avatarSize, avatarSize)
                                    .centerCrop()
                                    .transform(new CircleTransform(true, 3.0F))
                                    .into(mAvatarIcon);
                            mDoneButton.setVisibility(VISIBLE);
                            // A new picture invalidates any earlier id, so the next Done uploads
                            // again.
                            mUploadedImageToken = -1L;
                        }
                    }
                });
    }

    @Override
    public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int navigationDirection) {

        // Page tracking runs only for FORWARD navigation.
        if (navigationDirection == LoginSignUpScreensManager.NavigationDirection.FORWARD) {
            // The same resource string names both the page tag and the analytics screen.
            String pageViewUploadAvatarText = getResources().getString(R.string.page_view_upload_avatar);
            mXitiManager.tagPage(mXitiManager
                    .getXitiTagBuilder(pageViewUploadAvatarText)
                    .levelTwoSite(LevelTwoSite.SIGN_UP)
                    .pageType(PageType.SIGN_UP));
            mAnalyticsManager.trackScreen(pageViewUploadAvatarText);
        }
    }

    @Override
    public void onHideView() {

    }

    @OnClick(R.id.button_gallery)
    public void onGalleryButtonClicked() {
        // The permission location is set before each request; the camera path sets a different
        // value.
        mPermissionHelper.setPermissionLocation(3);
        // The subscription is kept in the composite; a denied permission does nothing.
        mSubscriptions.add(mPermissionHelper.askForPermissions(true).subscribe(granted -> {
            if (granted) {
                openGalleryPicker();
            }
        }));
    }

    @OnClick(R.id.button_camera)
    public void onCameraButtonClicked() {
        mPermissionHelper.setPermissionLocation(2);
        mSubscriptions.add(mPermissionHelper.askForPermissions(true).subscribe(granted -> {
            if (granted) {
                openCamera();
            }
        }));
    }

    @OnClick(R.id.button_done)
    public void onDoneButtonClicked() {
        mAnalyticsManager.trackEvent(getResources().getString(R.string.category_sign_up),
                getResources().getString(R.string.action_choose_avatar),
                getResources().getString(R.string.label_done),
                0L);

        // Only the direct path shows progress here; uploadImage shows its own upload message and
        // does nothing when no image is selected.
        if (mUploadedImageToken == -1L) {
            uploadImage();
        } else {
            mActivity.showProgress(getResources().getString(R.string.loading_setting_avatar), false);
            startSetAvatarRequest(mUploadedImageToken);
        }
    }

    @OnClick(R.id.button_skip)
    public void onSkipButtonClicked() {
        mAnalyticsManager.trackEvent(getResources().getString(R.string.category_sign_up),
                getResources().getString(R.string.action_choose_avatar),
                getResources().getString(R.string.label_skip),
                0L);

        // Without a listener, Skip only records the analytics event.
        if (mEventListener != null) {
            mEventListener.showSignUpSuccessScreen();
        }
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    private void openGalleryPicker() {
        // The pick result returns with PHOTO_SELECT to the lifecycle subscriber in the
        // constructor.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, RequestCode.PHOTO_SELECT);
    }

    private void openCamera() {
        // The file is kept in mLastTakenFile so the camera result can read the photo
        // back.
        mLastTakenFile = mImageUploadHelper.createFileForPhoto();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is shared through a URI with read permission granted, and EXTRA_OUTPUT tells
        // the camera to write the full photo there.
        Uri photoUri = mFileUtils.provideUriForExternalUse(getContext(), mLastTakenFile);
        mFileUtils.grantReadPermission(mActivity, takePictureIntent, photoUri);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        mActivity.startActivityForResult(takePictureIntent, RequestCode.PHOTO_CAPTURE);
    }

    private void startSetAvatarRequest(long id) {
        // The request is unsubscribed when the activity is destroyed, subscribes on the io
        // scheduler, and reports to the two actions built in setUpApiRequestActions.
        mSubscriptions.add(mAccountApiHelper.setAvatar(mAccessToken, id)
                .compose(mActivity.<Object>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mSetAvatarSuccessAction, mSetAvatarFailureAction));
    }

    private void uploadImage() {
        if (mSelectedImage != null) {
            // A previous call that has not yet been enqueued is cancelled before it is replaced.
            if (mUploadAvatarCall != null && !mUploadAvatarCall.isExecuted()) {
                mUploadAvatarCall.cancel();
            }

                mActivity.showProgress(getResources().getString(R.string.loading_uploading_avatar), false);
                // A logged-in user uploads without a token; otherwise the token from
                // setAccessToken is sent.
                if (mProfileManager.isLoggedIn()) {
                    mUploadAvatarCall = mMediaApiHelper.uploadImage(mSelectedImage);
                } else {
                    mUploadAvatarCall = mMediaApiHelper.uploadImage(mAccessToken, mSelectedImage);
                }
                // enqueue runs the upload asynchronously, and mUploadImageCallback continues the
                // chain.
                mUploadAvatarCall.enqueue(mUploadImageCallback);
        }
    }

    /**
     * Shared by upload failures, non-2xx uploads, invalid set-avatar data and set-avatar error
     * messages, so they all show the same upload toast.
     */
    private void handleUploadAvatarFailure() {
        mActivity.dismissProgress();
        mActivity.showToast(getResources().getString(R.string.error_avatar_upload));
    }

    private AdvertsSuccessAction<Object> mSetAvatarSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mSetAvatarFailureAction;
    private void setUpApiRequestActions() {
        mSetAvatarSuccessAction =
                new AdvertsSuccessAction<Object>() {
                    @Override
                    protected void onValidData(Object responseBody) {
                        mActivity.dismissProgress();
                        // mMedia comes from the upload response that started this request.
                        mProfileManager.getPrivateProfile().setAvatarUrl(mMedia.getImageUrlLarge());
                        mEventBus.post(new ProfileActionEvent(0));
                        if (mEventListener != null) {
                            mEventListener.showSignUpSuccessScreen();
                        }
                    }

                    @Override
                    protected void onInvalidData() {
                        handleUploadAvatarFailure();
                    }
                };

        mSetAvatarFailureAction =
                new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
                    @Override
                    protected void onNetworkError() {
                        mActivity.dismissProgress();
                        mActivity.onNetworkError();
                    }

                    @Override
                    protected void onErrorMessage(@Nullable String message) {
                        handleUploadAvatarFailure();
                    }
                };
    }

    private Callback<Media> mUploadImageCallback = new Callback<Media>() {
        @Override
        public void onResponse(Call<Media> call, Response<Media> response) {
            // isSuccessful covers only 2xx codes; a 413 response, for example, goes to the failure
            // toast.
            if (response.isSuccessful()) {
                mMedia = response.body();
                // The returned media id becomes the avatar id, and the progress dialog stays up
                // until set-avatar finishes.
                startSetAvatarRequest(mMedia.getId());
            } else {
                handleUploadAvatarFailure();
            }
        }

        @Override
        public void onFailure(Call<Media> call, Throwable t) {
            // Retrofit reports I/O errors and cancellation here, so a cancelled upload also ends
            // in this handler.
            handleUploadAvatarFailure();
        }
    };

    /**
     * Called after Skip and after the avatar has been set.
     */
    public interface EventListener {
        void showSignUpSuccessScreen();
    }
}
