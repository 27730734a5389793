/*
 * Full-screen portrait camera screen for collecting advert photos, with a horizontal strip of
 * thumbnails for images taken or picked. onCreate wires the helpers, starts a keep-screen-on timer
 * and fills mListItems from the cached place-advert form's temp images and images. onResume opens
 * the camera on a new-thread scheduler and, when it is ready, attaches the TextureView listener so
 * the preview starts once a surface exists. Each capture saves the JPEG on the I/O scheduler, then
 * on the main thread adds an ImageHolder to both mListItems and the form's temp images; mTaking
 * blocks a second capture, the gallery and done buttons meanwhile. The done button merges temp
 * images into the form's images, and onDestroy clears the temp list.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailAdapter;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity;
import com.zenrerio.adverts.ads.place.UploadImageEvent;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.callbacks.CameraChangeCallback;
import com.zenrerio.adverts.callbacks.CameraHelperCallback;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.ImageRotateEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.helpers.CameraHelper;
import com.zenrerio.adverts.helpers.CameraOrientationHelper;
import com.zenrerio.adverts.helpers.ImageUploadHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;

import rx.functions.Action1;
import rx.functions.Func1;

import rx.Scheduler;

import dagger.Lazy;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NewApi")
public class AdPlacementCameraActivity extends AdvertsBaseActivity
        implements TextureView.SurfaceTextureListener, AdPlacementImageThumbnailAdapter.ClickListener,
        CameraChangeCallback, CameraHelperCallback {
    /**
     * Intent extra key carrying the adapter position of the thumbnail opened in
     * AdPlacementPhotoBrowser.
     */
    public static final String PREVIEW_INDEX = "camera.preview.index";
    /**
     * Five minutes without a capture or resume lets mDisableScreenHandler clear
     * FLAG_KEEP_SCREEN_ON.
     */
    private static final long DISABLE_SCREEN_ALWAYS_ON_TIMEOUT = TimeUnit.MINUTES.toMillis(5);
    private static final long FADE_CAMERA_ANIMATION_DURATION = 800l;
    /**
     * Message what code posted to and checked by mDisableScreenHandler.
     */
    private static final int DISABLE_SCREEN_ALWAYS_ON = 0;
    private static final int SIZE_OF_ELEMENT = 72;
    /**
     * List size right after the first photo is added; at that size the single entry is marked as
     * the main image.
     */
    private static final int LAST_LIST_ITEM = 1;
    private static final int BLANK_VIEW_PADDING = 1;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    @Named("new") Lazy<Scheduler> mNewThreadScheduler;
    @Inject
    AnimationUtils mAnimationUtils;
    @Inject
    EventBus mEventBus;
    @Inject
    FileUtils mFileUtils;
    @Inject
    UploadImageEventManager mUploadImageEventManager;
    @Inject
    ScreenUtils mScreenUtils;

    @BindView(R.id.view_camera)
    TextureView mCameraView;
    @BindView(R.id.button_flash)
    ViewGroup mFlashButton;
    @BindView(R.id.icon_flash)
    ImageView mFlashIcon;
    @BindView(R.id.list_thumbnail)
    RecyclerView mThumbnailList;
    @BindView(R.id.holder_camera_controls)
    ViewGroup mCameraControls;
    @BindView(R.id.button_pick_file)
    ViewGroup mGalleryView;
    @BindView(R.id.icon_pick_file)
    ImageView mGalleryIcon;
    @BindView(R.id.button_capture)
    ViewGroup mCaptureButton;
    @BindView(R.id.icon_capture)
    ImageView mCameraIcon;
    @BindView(R.id.button_done)
    Button mDoneButton;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    /**
     * Built over mListItems; the capture path adds to that list and then calls
     * notifyDataSetChanged.
     */
    AdPlacementImageThumbnailAdapter mThumbnailAdapter;
    /**
     * Shared between the adapter and this activity; holds each image at most once, since every add
     * goes through a contains check except the seeding in onCreate and the capture path.
     */
    ArrayList<ImageHolder> mListItems;

    CameraHelper mCameraHelper;
    ImageUploadHelper mImageUploadHelper;
    CameraOrientationHelper mCameraOrientationHelper;
    /**
     * True from the camera takePicture call until the save succeeds or fails.
     */
    boolean mTaking = false;

    /**
     * Created at field initialisation on the main thread, so its messages run on the main looper.
     */
    private final DisableScreenHandler mDisableScreenHandler = new DisableScreenHandler(this);


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Black backs the preview while mCameraView fades in from alpha 0.
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        super.onCreate(savedInstanceState);

        // finish only schedules closing; the rest of onCreate still runs.
        if (!mProfileManager.isLoggedIn()) {
            finish();
        }

        ButterKnife.bind(this);
        mEventBus.register(this);

        final String title = getString(R.string.page_view_ad_placement_camera);
        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(title)
                        .levelTwoSite(LevelTwoSite.AD_PLACEMENT)
                        .pageType(PageType.AD_PLACEMENT)
        );
        mAnalyticsManager.trackScreen(title);

        // The helper receives the cached place-advert form, the same form whose temp images this
        // screen fills.
        mImageUploadHelper = new ImageUploadHelper(this, mTimber, mFileUtils, mAdvertsCache.getPlaceAdvertForm());
        mCameraHelper = new CameraHelper(this, this);
        mCameraOrientationHelper = new CameraOrientationHelper(this);

        // The flag is set here and cleared later by mDisableScreenHandler, so the screen stays on
        // only while the timer has not fired.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        resetScreenAlwaysOnTimer(true);


        // The centred bubble toast is skipped when the caller sets the FromAdPlacement extra.
        if (!getIntent().hasExtra("FromAdPlacement")) {
            setupCustomToast();
        }

        // Seeded with the temp images, then buildThumbnailList appends form images not yet
        // present; temp [A, B] and images [B, C] give [A, B, C].
        mListItems = new ArrayList<>();
        mListItems.addAll(mAdvertsCache.getPlaceAdvertForm().getTempImages());
        buildThumbnailList();

        // The adapter gets mListItems itself, which is why later adds are followed by
        // notifyDataSetChanged.
        mThumbnailAdapter = new AdPlacementImageThumbnailAdapter(
                getActivityComponent(), mCameraOrientationHelper, mListItems);
        mThumbnailAdapter.setClickListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        mThumbnailList.setAdapter(mThumbnailAdapter);
        mThumbnailList.setLayoutManager(layoutManager);

        // Keeps the thumbnails in step with upload events: IMAGE_SELECT adds the event's image and
        // IMAGE_UNSELECT removes it.
        mSubscriptions.add(mUploadImageEventManager.listenToImageEvent(UploadImageEventManager.IMAGE_SELECT)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        final UploadImageEvent uploadImageEvent = (UploadImageEvent) o;
                        mThumbnailAdapter.addImage(uploadImageEvent.getImage());
                    }
                })
        );
        mSubscriptions.add(mUploadImageEventManager.listenToImageEvent(UploadImageEventManager.IMAGE_UNSELECT)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        final UploadImageEvent uploadImageEvent = (UploadImageEvent) o;
                        mThumbnailAdapter.removeImage(uploadImageEvent.getImage());
                    }
                })
        );
    }

    @Override
    public void onResume() {
        // Each resume restarts the five-minute keep-screen-on window.
        resetScreenAlwaysOnTimer(true);
        super.onResume();

        // The camera opens off the main thread and results are delivered on the main thread; the
        // subscription ends at DESTROY.
        mSubscriptions.add(
                mCameraHelper.startCamera(mCameraOrientationHelper.getOrientation())
                        .compose(this.<Boolean>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                        .subscribeOn(mNewThreadScheduler.get())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        setupCameraView();
                                        mCameraControls.setVisibility(View.VISIBLE);
                                        // Checked after setupCameraView, which always makes the
                                        // flash button visible, so the hide wins on devices
                                        // without flash.
                                        if (!mCameraHelper.isFlashAvailable()) {
                                            mFlashButton.setVisibility(View.GONE);
                                        }
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // On failure the camera is released and the loading screen
                                        // hidden, yet the controls are still shown, so the gallery
                                        // button remains usable.
                                        showToast(throwable.getMessage());
                                        mCameraHelper.safeReleaseCamera();
                                        mLoadingScreen.showLoading(false);
                                        mCameraControls.setVisibility(View.VISIBLE);
                                    }
                                }
                        ));
        // Orientation changes arrive through onRotationChanged; the next line applies the current
        // orientation starting from 0.
        mCameraOrientationHelper.startOrientationUpdates(this);
        changeRotation(mCameraOrientationHelper.getOrientation(), 0);
    }

    @Override
    public void onPause() {
        // The camera is released on every pause so it is free while the screen is hidden; onResume
        // opens it again.
        mCameraHelper.safeReleaseCamera();
        // Cancels the pending clear without scheduling a new one; the keep-screen-on flag itself
        // is left as it is.
        resetScreenAlwaysOnTimer(false);
        mCameraOrientationHelper.stopOrientationUpdates();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mCameraHelper.safeReleaseCamera();
        // Temp images are cleared here, after savePhotos in finishActivity has copied them into
        // the form's images.
        mAdvertsCache.getPlaceAdvertForm().getTempImages().clear();
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu stays empty.
        return true;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void inflateLayout() {
        // The activity never rotates (portrait lock), so changeRotation turns the icons by hand
        // instead.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_camera);
    }

    @Override
    public void showToast(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void previewStopped() {
        //nothing
    }

    @Override
    public void onBackPressed() {
        // Leaving with any thumbnail asks for confirmation. LEAVE_CAMERA_DIALOG links this dialog
        // to onPositiveButtonClicked.
        if (!mListItems.isEmpty()) {
            showDialog(
                    getString(R.string.title_want_to_exit),
                    getString(R.string.text_lose_all_details),
                    getString(R.string.button_ok),
                    getString(R.string.button_cancel),
                    DialogConstants.LEAVE_CAMERA_DIALOG
            );
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onRotationChanged(int orientation, int previousOrientation) {
        // The icons are rotated first, then the camera's display rotation is updated to the new
        // orientation.
        changeRotation(orientation, previousOrientation);
        mCameraHelper.setCameraDisplayRotation(mCameraOrientationHelper.getOrientation());

    }

    /**
     * Called by TextureView when its surface appears, or directly by setupCameraView when the
     * surface already exists.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            mCameraHelper.getCamera().setPreviewTexture(surfaceTexture);
            mCameraHelper.getCamera().startPreview();
        } catch (IOException | RuntimeException e) {
            mTimber.e(e, null);
        }
        mLoadingScreen.showLoading(false);
        // Fades the preview from invisible to opaque over 800 ms.
        mAnimationUtils.animateViewAlpha(mCameraView, 0f, 1f, FADE_CAMERA_ANIMATION_DURATION);
    }

    /**
     * The camera is released with the surface; the loading view is shown at alpha 0, so it is
     * present but invisible.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        mCameraHelper.safeReleaseCamera();
        mLoadingScreen.showLoading(true);
        mLoadingScreen.setAlpha(0f);
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Ignored
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Invoked every time there's a new Camera preview frame
    }

    @Override
    public void onThumbnailClicked(int position, ImageHolder imageHolder) {
        // The browser opens at the tapped position; the FromCamera extra tells it where it was
        // opened from.
        Intent intent = new Intent(this, AdPlacementPhotoBrowser.class);
        intent.putExtra(PREVIEW_INDEX, position);
        intent.putExtra("FromCamera", "");
        startActivity(intent);
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // LEAVE_CAMERA_DIALOG is the exit confirmation from onBackPressed. Other codes go to the
        // base class.
        if (requestCode == DialogConstants.LEAVE_CAMERA_DIALOG) {
            finish();
        } else {
            super.onPositiveButtonClicked(requestCode);
        }
    }

    @OnClick(R.id.button_flash)
    public void toggleFlashSettings() {
        // Nothing happens without flash support or an open camera.
        if (mCameraHelper.isFlashAvailable() && mCameraHelper.getCamera() != null) {
            mCameraHelper.toggleFlash();
            final Resources resources = getResources();
            if (mCameraHelper.isFlashOn()) {
                mFlashIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_flash_on));
            } else {
                mFlashIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_flash_off));
            }
            final int orientation = mCameraOrientationHelper.getOrientation();
            // Re-applies the current rotation to the new drawable: orientation 1 gives 90 degrees,
            // 2 gives 180 and 3 gives -90, each animated from 0.
            rotateView(mFlashIcon, orientation == 3 ? -90 : orientation * 90, 0);
        }
    }

    @OnClick(R.id.button_pick_file)
    public void showImagePicker() {
        // Ignored while a capture is being saved, so the picker cannot open mid-capture.
        if (!mTaking) {
            Intent intent = new Intent(this, PhotoSelectActivity.class);
            intent.putExtra("FromCamera", "");
            startActivity(intent);
        }
    }

    @OnClick(R.id.button_capture)
    public void takePicture() {
        // A disconnected camera only shows an error toast and leaves mTaking unchanged.
        if (!mCameraHelper.isCameraConnected()) {
            showToast(getString(R.string.error_camera_connection));
        } else if (!mTaking) {
            mTaking = true;
            if (mCameraHelper.getCamera() != null) {
                // No raw callback is passed; the JPEG bytes arrive in mPicture.onPictureTaken.
                mCameraHelper.getCamera().takePicture(shutterCallback, null, mPicture);
            }
        }
    }

    @OnClick(R.id.button_done)
    public void finishActivity() {
        // Ignored while a capture is being saved, so the photo being written is not left out of
        // savePhotos.
        if (!mTaking) {
            savePhotos();
            final Intent intent = new Intent(this, AdPlacementScreen.class);
            // REORDER_TO_FRONT brings an existing AdPlacementScreen in the task forward instead of
            // stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AdActionEvent event) {
        // Only the "place" action closes this screen; every other action is ignored.
        switch (event.getAdAction()) {
        case "place":
            finish();
            break;
        default:
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rotateView(ImageRotateEvent event) {
        // The adapter swaps in the rotated ImageHolder carried by the event.
        mThumbnailAdapter.updateImageHolder(event.getImageHolder());
    }

    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {
            // Do nothing
        }
    };

    private final Camera.PictureCallback mPicture = new Camera.PictureCallback() {
        // Runs once per capture with the JPEG bytes passed to takePicture.
        public void onPictureTaken(byte[] data, Camera camera) {
            // A capture counts as activity, so the keep-screen-on window restarts from now.
            resetScreenAlwaysOnTimer(true);

            // The file is written on the I/O scheduler; observeOn comes before map, so the
            // File-to-Uri step and the subscriber run on the main thread.
            mSubscriptions.add(mImageUploadHelper.saveImageToSdCard(data, mCameraHelper.getOutputRotation())
                            .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .map(new Func1<Object, Object>() {
                                @Override
                                public Object call(Object o) {
                                    File file = (File) o;
                                    // The Uri is parsed from the bare absolute path, so getPath
                                    // later returns that same path.
                                    return Uri.parse(file.getAbsolutePath());
                                }
                            })
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    Uri uri = (Uri) o;
                                    if (mCameraHelper.getCamera() != null) {
                                        // The camera stops its preview after takePicture, so the
                                        // preview is restarted before the new thumbnail is built.
                                        mCameraHelper.getCamera().startPreview();
                                    }


                                    final ImageHolder imageHolder = new ImageHolder();
                                    imageHolder.setUri(uri);
                                    imageHolder.setSource(0);
                                    imageHolder.setUploadStatus(1);
                                    // The orientation recorded for the image is the current one
                                    // for the active camera id, parsed from the string the helper
                                    // returns.
                                    imageHolder.setOrientation(Integer.parseInt(mCameraOrientationHelper.getCurrentOrientation(
                                            mCameraHelper.getCameraId())));

                                    mListItems.add(imageHolder);
                                    // The holder goes into both lists: mListItems drives the strip
                                    // and the temp images are what savePhotos merges later.
                                    mAdvertsCache.getPlaceAdvertForm().getTempImages().add(imageHolder);

                                    if (mListItems.size() == LAST_LIST_ITEM) {
                                        mListItems.get(0).setMain(true);
                                    }


                                    // Cleared only after the holder is stored, so the done button
                                    // cannot run savePhotos without this photo.
                                    mTaking = false;
                                    // Appends any form image still missing from the strip before
                                    // the adapter is refreshed.
                                    buildThumbnailList();
                                    mThumbnailAdapter.notifyDataSetChanged();
                                    mFileUtils.refreshFile(AdPlacementCameraActivity.this, uri.getPath());
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    mTimber.i(throwable.getMessage());
                                    // Cleared on failure too, so capture and the other buttons
                                    // work again.
                                    mTaking = false;

                                    try {
                                        // If restarting the preview throws, the camera is released
                                        // and no toast is shown.
                                        mCameraHelper.getCamera().startPreview();
                                        Toast.makeText(AdPlacementCameraActivity.this,
                                                getString(R.string.error_no_sd_card), Toast.LENGTH_SHORT
                                        ).show();
                                    } catch (Exception ex) {
                                        mCameraHelper.safeReleaseCamera();
                                    }
                                }
                            })
            );
        }
    };

    /**
     * Shows the photo bubble layout as a short toast in the centre of the screen.
     */
    private void setupCustomToast() {
        final View layout = getLayoutInflater().inflate(R.layout.photo_bubble, null);
        final Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Any pending clear is removed first, so at most one is queued; a capture at minute 3 moves
     * the clear from minute 5 to minute 8.
     */
    final void resetScreenAlwaysOnTimer(boolean isCameraInUse) {
        mDisableScreenHandler.removeMessages(DISABLE_SCREEN_ALWAYS_ON);
        if (isCameraInUse) {
            mDisableScreenHandler.sendEmptyMessageDelayed(
                    DISABLE_SCREEN_ALWAYS_ON, DISABLE_SCREEN_ALWAYS_ON_TIMEOUT);
        }
    }

    /**
     * Static with a weak reference, so a queued delayed message does not keep a destroyed activity
     * alive.
     */
    private static class DisableScreenHandler extends Handler {
        private WeakReference<Activity> mActivity;

        public DisableScreenHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Skipped when the activity has already been garbage-collected.
            if (msg.what == DISABLE_SCREEN_ALWAYS_ON && mActivity.get() != null) {
                mActivity.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    private void setupCameraView() {
        // The listener handles surfaces created from now on; an existing surface is handled by the
        // direct call below.
        mCameraView.setSurfaceTextureListener(this);

        // The display rotation is set before the preview may start in onSurfaceTextureAvailable.
        mCameraHelper.setCameraDisplayRotation(mCameraOrientationHelper.getOrientation());
        mFlashButton.setVisibility(View.VISIBLE);

        if (mCameraView.isAvailable()) {
            onSurfaceTextureAvailable(mCameraView.getSurfaceTexture(), mCameraView.getWidth(),
                    mCameraView.getHeight());
        }
    }

    /**
     * Maps orientation index 0, 1, 2, 3 to 0, 90, 180 and -90 degrees; any other value leaves the
     * views as they are.
     */
    private void changeRotation(int orientation, int previousOrientation) {
        switch (orientation) {
            case 0:
                rotateCameraViews(0, previousOrientation);
                break;
            case 1:
                rotateCameraViews(90, previousOrientation);
                break;
            case 2:
                rotateCameraViews(180, previousOrientation);
                break;
            case 3:
                rotateCameraViews(-90, previousOrientation);
                break;
            default:
                // Do nothing
        }
    }

    /**
     * The thumbnails and the three control icons all receive the same target angle and previous
     * index.
     */
    private void rotateCameraViews(int orientation, int previousOrientation) {
        mThumbnailAdapter.rotateThumbnails(orientation, previousOrientation);
        rotateView(mCameraIcon, orientation, previousOrientation);
        rotateView(mGalleryIcon, orientation, previousOrientation);
        rotateView(mFlashIcon, orientation, previousOrientation);
    }

    /**
     * orientation is a target in degrees, while previousOrientation is an index from 0 to 3 that
     * is converted to degrees below.
     */
    private void rotateView(View view, int orientation, int previousOrientation) {
        int fromDegrees = 0;
        int previousDegrees;
        switch (previousOrientation) {
            case 1:
                previousDegrees = 90;
                break;
            case 2:
                previousDegrees = 180;
                break;
            case 3:
                previousDegrees = -90;
                break;
            default:
                previousDegrees = 0;
                break;
        }

        // Returning to 0 degrees animates back from the previous rotation, otherwise from 0
        if (orientation == 0) {
            fromDegrees = previousDegrees;
        }

        // Going from index 1 to 0 animates from 90 to 0; going from 0 to 2 animates from 0 to 180,
        // each over 400 ms.
        mAnimationUtils.animateViewRotation(view, fromDegrees, orientation, 400L);
    }

    /**
     * Merges temp images into the form's images, matching entries by equals through indexOf.
     */
    private void savePhotos() {
        final List<ImageHolder> photos = mAdvertsCache.getPlaceAdvertForm().getTempImages();
        final List<ImageHolder> images = mAdvertsCache.getPlaceAdvertForm().getImages();

        for (int i = 0; i < photos.size(); i++) {
            final ImageHolder photo = photos.get(i);
            // An existing entry is updated from the photo; if the photo is main, remove takes out
            // that equal entry and the photo is inserted at the front.
            final int position = images.indexOf(photo);
            if (position != -1) {
                final ImageHolder existing = images.get(position);
                existing.update(photo);
                if (photo.isMain()) {
                    images.remove(photo);
                    images.add(0, photo);
                }
            } else {
                // New photos are appended, except a main one, which goes first: images [X, Y] and
                // temps [Z main, W] give [Z, X, Y, W].
                if (photo.isMain()) {
                    images.add(0, photo);
                } else {
                    images.add(photo);
                }
            }
        }
    }

    /**
     * Appends temp images and then form images that mListItems does not yet contain; a null form
     * leaves the list unchanged.
     */
    final void buildThumbnailList() {
        if (mAdvertsCache.getPlaceAdvertForm() != null) {
            for (final ImageHolder photo : mAdvertsCache.getPlaceAdvertForm().getTempImages()) {
                if (!mListItems.contains(photo)) {
                    mListItems.add(photo);
                }
            }

            for (final ImageHolder photo : mAdvertsCache.getPlaceAdvertForm().getImages()) {
                if (!mListItems.contains(photo)) {
                    mListItems.add(photo);
                }
            }
        }
    }
}
