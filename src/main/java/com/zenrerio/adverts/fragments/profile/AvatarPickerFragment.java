/*
 * Lets the user choose, preview and upload an avatar image, then reports the result to the hosting
 * activity through AvatarPickerListener. Tapping the avatar opens a dialog that always offers the
 * gallery, and also offers the camera when a camera app exists. The activity starts the chosen
 * method and passes the result back into handleActivityRequest, which turns a camera file or a
 * gallery URI into a file, resizes it off the main thread and shows it. The done button uploads
 * the selected file and reports the returned id together with the file. Later taps reuse that id
 * until a new image is picked.
 */
package com.zenrerio.adverts.fragments.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.AvatarPickerListener;
import com.zenrerio.adverts.helpers.ImageUploadHelper;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.squareup.picasso.Picasso;

import rx.Scheduler;

import dagger.Lazy;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvatarPickerFragment extends AdvertsBaseFragment {
    @Inject
    FileUtils mFileUtils;

    @Inject
    ProfileManager mProfileManager;

    /**
     * Used by resizeAndDisplayAvatar: the scheduler named "new" runs the resize and the one named
     * "main" receives its result; Lazy delays obtaining them until that point.
     */
    @Inject
    @Named("main")
    Lazy<Scheduler> mMainThread;
    @Inject
    @Named("new")
    Lazy<Scheduler> mNewThreadScheduler;

    @Inject
    Picasso mPicasso;

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.image_edit)
    ImageView mEditIcon;

    @BindView(R.id.signUp)
    Button mDoneButton;

    @BindView(R.id.skip)
    TextView mSkipText;

    @Inject
    MediaApiHelper mMediaApiHelper;

    @Inject
    Resources mResources;

    /**
     * Created in onActivityCreated, so it is null before then; the camera option and resizing both
     * call into it.
     */
    private ImageUploadHelper mImageUploadHelper;

    /**
     * the last file that was taken from camera.
     */
    private File mLastTakenFile;

    /**
     * the file selected from gallery, or file taken from camera.
     */
    private File mSelectedImage;

    /**
     * The photo-method dialog currently shown, or null; it is dismissed on pause and before a new
     * one is built.
     */
    private Dialog mSelectPhotoMethod;

    /**
     * Upload image request handler.
     */
    private Call<Media> mUploadAvatarCall;

    /**
     * Id of the uploaded image, or -1 if the current image has not been uploaded yet.
     */
    private long mUploadedImageToken = -1;

    /**
     * The attached activity, set in onAttach only after checking that it implements the listener.
     */
    private AvatarPickerListener mAvatarPickerListener;

    /**
     * upload image callback.
     */
    private Callback<Media> mUploadImageCallback = new Callback<Media>() {
        @Override
        public void onResponse(Call<Media> call, Response<Media> response) {
            // On success the returned media id becomes the token, so a later tap on done reports
            // it without uploading again.
            if (response.isSuccessful()) {
                dismissProgress();
                mUploadedImageToken = response.body().getId();
                mAvatarPickerListener.onSelectionFinished(mUploadedImageToken, mSelectedImage);
            } else {
                dismissProgress();

                // A rejected response shows its HTTP message when there is one; the token stays
                // -1, so the next tap on done uploads again.
                if (response.message() != null)
                    showToast(response.message());
            }
        }

        @Override
        public void onFailure(Call<Media> call, Throwable t) {
            // A cancelled call, such as one cancelled in onDestroy, stops here without touching
            // the progress indicator or showing a toast.
            if (call.isCanceled())
                return;

            dismissProgress();

            // I/O failures go to the shared network-error handling; any other failure shows a
            // generic upload error.
            if (t instanceof IOException)
                onNetworkError();
            else
                showToast(mResources.getString(R.string.error_avatar_upload));
        }
    };

    /**
     * Switches the avatar scale type once the selected image has loaded.
     */
    private com.squareup.picasso.Callback mOnImageLoaded = new com.squareup.picasso.Callback() {
        @Override
        public void onSuccess() {
            mAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void onError() {
            // no op.
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time when the activity does not implement AvatarPickerListener, rather
        // than at the first callback.
        if (!(activity instanceof AvatarPickerListener))
            throw new ActivityListenerCastException(
                    activity.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    AvatarPickerListener.class.getSimpleName());

        mAvatarPickerListener = (AvatarPickerListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.avatar_selection, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        // ShowSkip defaults to true when the argument is absent; getArguments() must not be null
        // here, since nothing guards it.
        boolean showSkip = getArguments().containsKey("ShowSkip")
                ? getArguments().getBoolean("ShowSkip") : true;

        if (!showSkip)
            mSkipText.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final String pageName = getString(R.string.page_view_upload_avatar);
        xitiManager.tagPage(
                xitiManager.getXitiTagBuilder(pageName)
                        .levelTwoSite(LevelTwoSite.MY_PROFILE)
                        .pageType(PageType.MY_PROFILE));
        analyticsManager.trackScreen(pageName);

        // It must exist before the dialog's camera option or any activity result runs, because
        // both call into it.
        mImageUploadHelper = new ImageUploadHelper(getContext(), timber, mFileUtils);

        // Restores the camera target file, so a PHOTO_CAPTURE result that arrives after the
        // fragment is recreated can still be displayed.
        if (savedInstanceState != null)
            mLastTakenFile = (File) savedInstanceState.getSerializable("LastTakenFile");

        init();
    }

    @Override
    public void onPause() {
        // Keeps the dialog from outliving the paused fragment; the reference is dropped so the
        // next tap builds a new dialog.
        if (mSelectPhotoMethod != null) {
            mSelectPhotoMethod.dismiss();
            mSelectPhotoMethod = null;
        }

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so displayImageTakenFromCamera can still find the photo if the fragment is
        // recreated while the camera is open.
        outState.putSerializable("LastTakenFile", mLastTakenFile);
    }

    @Override
    public void onDestroy() {
        // An upload still in flight is cancelled, and its callback then does nothing. The Picasso
        // request on mAvatar is cancelled too.
        if (mUploadAvatarCall != null)
            mUploadAvatarCall.cancel();

        mPicasso.cancelRequest(mAvatar);
        super.onDestroy();
    }

    @OnClick(R.id.skip)
    public void skipAvatarSelection() {
        mAvatarPickerListener.onSelectionSkipped();
    }

    @OnClick(R.id.signUp)
    public void setUserAvatar() {
        // -1 means the current image has not been uploaded. For example, picking a new image
        // resets the token to -1, so this tap uploads; after a successful upload, the next tap
        // only reports the stored id.
        if (mUploadedImageToken == -1L)
            uploadImage();
        else
            mAvatarPickerListener.onSelectionFinished(mUploadedImageToken, mSelectedImage);
    }

    /**
     * Shows a dialog with two methods for selecting a picture. Either a picture from gallery, or a picture from camera.
     */
    @OnClick(R.id.avatar)
    public void showPictureSelectionMethodDialog() {
        // Any dialog still showing is dismissed first, so at most one is open at a time.
        if (mSelectPhotoMethod != null) {
            mSelectPhotoMethod.dismiss();
            mSelectPhotoMethod = null;
        }

        mSelectPhotoMethod = new Dialog(getBaseActivity());
        mSelectPhotoMethod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelectPhotoMethod.setContentView(R.layout.photo_selection_methods);
        mSelectPhotoMethod.setCancelable(true);

        final ListView methodList = (ListView) mSelectPhotoMethod.findViewById(R.id.methods);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getBaseActivity(), android.R.layout.simple_list_item_1);
        // Gallery is always at position 0 and Camera, when added, at position 1; the click handler
        // below relies on these positions.
        adapter.add("Gallery");

        if (hasCameraIntent())
            adapter.add("Camera");

        methodList.setAdapter(adapter);
        methodList.setOnItemClickListener((parent, view, position, id) -> {
            // gallery.
            if (position == 0) {

                if (mAvatarPickerListener != null)
                    mAvatarPickerListener.pickFromGallery();

            } else if (position == 1) {

                // camera.
                if (mAvatarPickerListener != null) {
                    // The target file is created and remembered before the camera starts, so the
                    // result handler knows where the photo was written.
                    mLastTakenFile = mImageUploadHelper.createFileForPhoto();
                    mAvatarPickerListener.startCamera(mLastTakenFile);
                }

            }
        });

        mSelectPhotoMethod.show();
    }

    private boolean hasCameraIntent() {
        boolean hasIntent = false;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Camera is offered only if at least one activity can handle ACTION_IMAGE_CAPTURE as a
        // default-category intent.
        List<ResolveInfo> list = getBaseActivity()
                .getPackageManager()
                .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);

        if (list.size() > 0)
            hasIntent = true;

        return hasIntent;
    }

    private void uploadImage() {
        // Without a processed image there is nothing to upload, so the user is told to choose one
        // instead.
        if (mSelectedImage != null) {
            // A previous call that has not started yet is cancelled before its reference is
            // replaced.
            if (mUploadAvatarCall != null && !mUploadAvatarCall.isExecuted())
                mUploadAvatarCall.cancel();

            showProgress(mResources.getString(R.string.loading_uploading_avatar), false);
            mUploadAvatarCall = mMediaApiHelper.uploadImage(mSelectedImage);
            mUploadAvatarCall.enqueue(mUploadImageCallback);
        } else
            showToast(mResources.getString(R.string.text_avatar_not_selected));
    }

    private void init() {
        // Shows the profile's current avatar with a placeholder while it loads, resized from
        // dimension resources and cut to a circle; the edit icon gets the same circle transform.
        String avatarUrl = mProfileManager.getPrivateProfile().getAvatarUrl();
        mPicasso.load(avatarUrl)
                .placeholder(R.drawable.icon_empty_avatar)
                .resize(mResources.getDimensionPixelOffset(R.dimen.profile_avatar_image_width),
                        mResources.getDimensionPixelOffset(R.dimen.profile_avatar_image_height))
                .transform(new CircleTransform(false))
                .into(mAvatar);

        mPicasso.load(R.drawable.icon_edit_avatar)
                .transform(new CircleTransform(false))
                .into(mEditIcon);
    }

    /**
     * Retrieves the path of the selected image.
     *
     * @param contentUri the url of the image.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the DATA column, which holds a file path; returns null when the query yields no
        // cursor, the column is absent or there are no rows.
        Cursor cursor = getBaseActivity().managedQuery(contentUri, proj, null, null, null);
        if (cursor == null)
            return null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index == -1 || !cursor.moveToFirst())
            return null;
        return cursor.getString(column_index);
    }

    /**
     * Handles activity result from camera, and gallery.
     *
     * @param requestCode code that identifies the result.
     * @param resultCode  result of operation.
     * @param intent      intent that contains the result.
     */
    public void handleActivityRequest(int requestCode, int resultCode, Intent intent) {
        // Results are ignored once the fragment is no longer alive or the user cancelled. Only the
        // camera and gallery codes are handled; any other code is ignored.
        if (!isAlive() || resultCode == Activity.RESULT_CANCELED)
            return;

        switch (requestCode) {
            case RequestCode.PHOTO_CAPTURE:
                // image will be displayed from what has been taken from the camera.
                displayImageTakenFromCamera();
                break;

            case RequestCode.PHOTO_SELECT:
                // image will be displayed from what has been taken from the gallery.
                displayImageSelectedFromGallery(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Displays the image taken by the camera as the chosen avatar.
     */
    private void displayImageTakenFromCamera() {
        // If no camera file was recorded there is nothing to show, and the current selection is
        // kept.
        if (mLastTakenFile != null) {
            Uri uri = Uri.fromFile(mLastTakenFile);
            resizeAndDisplayAvatar(new File(uri.getPath()));
        }
    }

    /**
     * Displays the image selected from gallery in the activity result as the avatar.
     *
     * @param data the intent that contains the result.
     */
    private void displayImageSelectedFromGallery(Intent data) {
        Uri selectedImageUri = data.getData();
        // Clears the previous selection first, so a failed path lookup leaves no image selected,
        // and done then asks the user to choose one.
        mSelectedImage = null;

        String imagePath = getRealPathFromURI(selectedImageUri);
        if (imagePath != null)
            resizeAndDisplayAvatar(new File(imagePath));
        else
            showToast(mResources.getString(R.string.error_gallery_picker));
    }

    private void resizeAndDisplayAvatar(File imageFile) {
        // Resizes into a new uniquely named file, and the subscription is also added to
        // subscriptions; bindUntilEvent ends it when the fragment reaches DESTROY, so a late
        // result never touches destroyed views.
        subscriptions.add(mImageUploadHelper.resizeCompressRotateFile(Uri.fromFile(imageFile),
                mImageUploadHelper.generateUniqueFileName(),
                0.0F)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(mNewThreadScheduler.get())
                .observeOn(mMainThread.get())
                .subscribe(file -> {
                            // The processed copy, not the original file, becomes the upload
                            // source, and the token is reset to -1 below because a new image makes
                            // any earlier upload outdated.
                            mSelectedImage = file;

                            // Sizes the preview to the avatar view's current laid-out size;
                            // mOnImageLoaded then switches the view to FIT_XY.
                            mPicasso.load(file)
                                    .placeholder(R.drawable.icon_empty_avatar)
                                    .resize(mAvatar.getWidth(), mAvatar.getHeight())
                                    .transform(new CircleTransform(false))
                                    .centerCrop()
                                    .into(mAvatar, mOnImageLoaded);

                            // reset uploaded image token.
                            mUploadedImageToken = -1;
                        },
                        throwable -> showToast(R.string.image_process_failure)));
    }

    @Override
    public void inject(FragmentComponent mFragmentService) {
        mFragmentService.inject(this);
    }
}
