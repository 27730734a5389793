/*
 * Lets the user page through the photos picked for an advert being placed, and rotate, delete or
 * mark one as the main photo. The photo list is built from the cached PlaceAdvertForm's images
 * plus its temp images, and it is shared with the CameraPagerAdapter that draws the pages. Changes
 * made here are written back into the form's image lists and the "main_image" value. Image select
 * and unselect events keep the list in step with other screens. Bus events re-enable rotation when
 * a rotation ends and close the screen once the ad is placed.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.adapters.CameraPagerAdapter;
import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.ads.place.UploadImageEvent;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.customview.AdvertsViewPager;
import com.zenrerio.adverts.event.bus.ImageRotateEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;
import rx.functions.Func1;

public class AdPlacementPhotoBrowser extends AdvertsBaseActivity {

    /**
     * Duration passed to the adapter for the rotate animation, in the adapter's own time unit.
     */
    private static final long ROTATE_ANIMATION_DURATION = 200;
    @Inject FileUtils mFileUtils;
    @Inject UploadImageEventManager mUploadImageEventManager;
    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject EventBus mEventBus;
    @BindView(R.id.edit_preview) AdvertsViewPager mViewPager;
    @BindView(R.id.markBtn) ImageButton mMarkBtn;
    @BindView(R.id.image_rotate_left) ImageView mRotateLeftIcon;
    @BindView(R.id.image_rotate_right) ImageView mRotateRightIcon;
    @BindView(R.id.deleteBtn) ImageButton mDeleteButton;
    @BindView(R.id.photoCount) TextView mPhotoCount;

    private CameraPagerAdapter mPagerAdapter;
    /**
     * Backing list handed by reference to the pager adapter, so every change here must be followed
     * by a data-set notification or a page refresh.
     */
    private ArrayList<ImageHolder> mListItems;
    /**
     * Confirmation dialog built once in onCreate and reused for every delete request.
     */
    private Dialog mDeleteConfirm;
    private boolean mDeleting = false;
    /**
     * Loaded from the adverts cache by setImageList and used for the live-ad checks and all image
     * bookkeeping.
     */
    private PlaceAdvertForm mPlaceAdvertForm;
    /**
     * Created lazily on the first main-photo toast and then reused.
     */
    private Toast mToast;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!mProfileManager.isLoggedIn()) {
            finish();
        }

        ButterKnife.bind(this);
        mEventBus.register(this);

        final String pageTitle = getString(R.string.page_view_ad_placement_photo_browser);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageTitle).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));

        mAnalyticsManager.trackScreen(pageTitle);

        // The list and dialog must exist before setImageList and setupView, because the adapter is
        // built around this same list instance.
        mListItems = new ArrayList<>();
        mDeleteConfirm = new Dialog(this);
        mDeleteConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDeleteConfirm.setContentView(R.layout.camera_delete_check);
        Button deleteBtn = (Button) mDeleteConfirm.findViewById(R.id.deleteBtn);
        Button cancelBtn = (Button) mDeleteConfirm.findViewById(R.id.cancelBtn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mDeleteConfirm.dismiss();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The image is deleted first, so the dialog is dismissed only after the list and
                // form are updated.
                deleteImage();
                mDeleteConfirm.dismiss();
            }
        });

        // Must run before the isLiveAd check and setupView, because it is what assigns
        // mPlaceAdvertForm.
        setImageList();

        // On a live ad the rotate controls are removed.
        if (mPlaceAdvertForm.isLiveAd()) {
            mRotateLeftIcon.setVisibility(View.GONE);
            mRotateRightIcon.setVisibility(View.GONE);
        }

        setupView();

        // The adapter emits the index of each page whose image finishes loading; the rotate icons
        // appear only if that page is the one on screen and the ad is not live.
        mSubscriptions.add(mPagerAdapter.getLoadImageObservable()
                .filter(new Func1<Integer, Boolean>() {
                    @Override public Boolean call(Integer index) {
                        return index == mViewPager.getCurrentItem() && !mPlaceAdvertForm.isLiveAd();
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override public void call(Integer index) {
                        mRotateLeftIcon.setVisibility(View.VISIBLE);
                        mRotateRightIcon.setVisibility(View.VISIBLE);
                    }
                })
        );
        // Images selected elsewhere are appended to the end of the pager list.
        mSubscriptions.add(mUploadImageEventManager.listenToImageEvent(UploadImageEventManager.IMAGE_SELECT)
                .subscribe(new Action1<UploadImageEvent>() {
                    @Override public void call(UploadImageEvent event) {
                        mListItems.add(event.getImage());

                        mPagerAdapter.notifyDataSetChanged();
                    }
                })
        );
        mSubscriptions.add(mUploadImageEventManager.listenToImageEvent(UploadImageEventManager.IMAGE_UNSELECT)
                .subscribe(new Action1<UploadImageEvent>() {
                    @Override public void call(UploadImageEvent event) {
                        // Removal relies on ImageHolder equality; if the image is not in the list,
                        // nothing changes.
                        mListItems.remove(event.getImage());

                        mPagerAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    @Override public void onPause() {
        // When opened from the camera, the form's temp images are replaced with the current list,
        // in order, so the camera flow sees deletions and main-photo changes.
        if (this.getIntent().hasExtra("FromCamera") && mPlaceAdvertForm != null) {
            mPlaceAdvertForm.getTempImages().clear();
            for (ImageHolder image : mListItems) {
                mPlaceAdvertForm.getTempImages().add(image);
            }
        }
        // Dismissing here stops the dialog from staying attached to a paused activity.
        if (mDeleteConfirm != null && mDeleteConfirm.isShowing()) {
            mDeleteConfirm.dismiss();
        }
        super.onPause();
    }

    @Override protected void onDestroy() {
        mEventBus.unregister(this);

        super.onDestroy();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override protected void inflateLayout() {
        setContentView(R.layout.activity_photo_gallery);
    }

    @Override protected boolean showNotificationIcon() {
        return true;
    }

    @Override public void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Bound to the activity's own delete button, not the one inside the dialog layout, which gets
     * its own listener in onCreate.
     */
    @OnClick(R.id.deleteBtn) public void showConfirmDelete() {
        if (!mDeleteConfirm.isShowing()) {
            mDeleteConfirm.show();
        }
    }

    @OnClick(R.id.image_rotate_left) public void rotateImageLeft() {
        // Rotates the current page 90 degrees anticlockwise and disables both rotate buttons, so
        // no second rotation can start until imageRotated re-enables them.
        mPagerAdapter.rotateImage(mViewPager.getCurrentItem(), null, -90, true, ROTATE_ANIMATION_DURATION);
        mRotateLeftIcon.setClickable(false);
        mRotateRightIcon.setClickable(false);
    }

    @OnClick(R.id.image_rotate_right) public void rotateImageRight() {
        // Rotates the current page 90 degrees clockwise and, like rotateImageLeft, locks both
        // rotate buttons until ImageRotateEvent arrives.
        mPagerAdapter.rotateImage(mViewPager.getCurrentItem(), null, 90, true, ROTATE_ANIMATION_DURATION);
        mRotateLeftIcon.setClickable(false);
        mRotateRightIcon.setClickable(false);
    }

    @OnClick(R.id.markBtn) public void markImageAsMain() {
        ImageHolder marked = mListItems.get(mViewPager.getCurrentItem());
        String text = "image-" + mViewPager.getCurrentItem() + 1 + "-of-" + mListItems.size();
        boolean check = marked.isMain();

        // Tapping the star on the main image clears the main flag from every image, which leaves
        // the advert with no main photo.
        if (marked.isMain()) {
            // Unmarking from photo browser should unmark all
            for (ImageHolder image : mListItems) {
                image.setMain(false);
            }
            mMarkBtn.setImageResource(R.drawable.icon_camera_star);
        } else {
            // The form may still be null here, so it is reloaded from the cache before its
            // main-image state is reset.
            if (mPlaceAdvertForm == null) {
                mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
            }
            mPlaceAdvertForm.removeValue("main_image");
            mPlaceAdvertForm.clearMain();

            // Update placeAdvertForm "main_image" value and in case anything is already marked main (i.e. through camera list view)
            // we need to update previous image set to main to false
            int currentItem = mViewPager.getCurrentItem();
            ImageHolder image = mListItems.get(currentItem);
            // For an image whose source is 1 with an advert attached, the advert's main media id
            // and the form's "main_image" value are set, and the matching form image, found by
            // path, is also marked main.
            if (image.getSource() == 1) {
                final BasicAdvert advert = mPlaceAdvertForm.getAdvert();

                if (advert != null) {
                    advert.setMain(image.getMediaId());
                    mPlaceAdvertForm.setValue("main_image", image.getMediaId());

                    ImageHolder existing = mPlaceAdvertForm.getImage(image.getPath());
                    if (existing != null) {
                        existing.setMain(true);
                    }
                }
            }

            // Exactly one image stays marked: every flag is cleared, then the current index is
            // set.
            for (ImageHolder holder : mListItems) {
                holder.setMain(false);
            }

            mListItems.get(currentItem).setMain(true);

            // Update placeAdvertForm tempImages array to mark the new main image
            mPlaceAdvertForm.getTempImages().clear();
            for (ImageHolder img : mListItems) {
                mPlaceAdvertForm.getTempImages().add(img);
            }

            mMarkBtn.setImageResource(R.drawable.icon_camera_star_selected);
            mMarkBtn.invalidate();
            showMainPhotoToast();
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEvent(AdActionEvent event) {
        switch (event.getAdAction()) {
            // Once the advert is placed, this browser is closed.
            case "place":
                finish();
                break;
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void imageRotated(ImageRotateEvent event) {
        // The rotate buttons are unlocked once the adapter reports that a rotation is done.
        mRotateLeftIcon.setClickable(true);
        mRotateRightIcon.setClickable(true);
    }

    private void showMainPhotoToast() {
        if (mToast == null) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.set_as_main_toast, null);

            mToast = new Toast(this);
            mToast.setView(layout);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }


        mToast.show();
    }

    private void deleteImage() {
        // Guard against a second delete running while one is in progress.
        if (mDeleting) {
            return;
        }
        ImageHolder deleting = mListItems.get(mViewPager.getCurrentItem());
        String cameraImage = deleting.getPath();
        boolean deletingMainImage = deleting.isMain();
        // The image is removed from both form lists and the pager list, and an IMAGE_UNSELECT
        // event is posted so other listeners drop it too.
        mPlaceAdvertForm.getImages().remove(deleting);
        mPlaceAdvertForm.getTempImages().remove(deleting);

        mListItems.remove(deleting);
        mUploadImageEventManager.postImageEvent(deleting, UploadImageEventManager.IMAGE_UNSELECT);
        // The file on disk is deleted only for paths that contain this fragment, and the file
        // refresh runs only if that delete succeeded.
        if ((cameraImage.contains("Adverts.ie")) && (new File(cameraImage)).delete()) {
            mFileUtils.refreshFile(this, cameraImage);
        }

        // With no photos left, a camera launch clears the temp images and closes. Otherwise the
        // existing ad placement screen is brought to the front, not started as a new instance.
        if (mListItems.isEmpty()) {
            if (this.getIntent().hasExtra("FromCamera")) {
                mPlaceAdvertForm.getTempImages().clear();
                finish();
            } else {
                // return to the ad placement screen
                Intent intent = new Intent(this, AdPlacementScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        } else {
            setPhotoCountText();

            // If the main image was deleted, the first remaining image becomes main. For example,
            // deleting main image 2 of 3 leaves two photos, and the one at index 0 takes the flag.
            if (deletingMainImage) {
                mListItems.get(0).setMain(true);
            }

            checkIsMain();
        }

        mDeleting = false;
    }

    private void setupView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mPagerAdapter = new CameraPagerAdapter(getActivityComponent(), this, mListItems);
        // The page to start on comes from the intent and defaults to the first photo.
        int startingItem = getIntent().getIntExtra("camera.preview.index", 0);

        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(startingItem);
        // Keeps two pages on each side of the current one alive, so nearby images stay loaded
        // while swiping.
        mViewPager.setOffscreenPageLimit(2);

        // The page listener is added after setCurrentItem, so the first page's count, star and
        // rotate icons are set up here by hand.
        setUpNewPage(startingItem);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override public void onPageScrollStateChanged(int state) {
            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                setUpNewPage(position);
            }
        });
    }

    private void setPhotoCountText() {
        // The pager index starts at 0, so on index 2 of a five-photo list the text reads "Preview
        // 3 of 5".
        int preview = mViewPager.getCurrentItem() + 1;
        mPhotoCount.setText("Preview " + preview + " of " + mListItems.size());
    }

    private void setImageList() {
        mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
        // Form images come first, then any temp images not already present by equality. If neither
        // list has a main image, the first photo is made main.
        mListItems.clear();
        boolean hasMarked = false;
        for (ImageHolder image : mPlaceAdvertForm.getImages()) {
            mListItems.add(image);

            if (image.isMain()) {
                hasMarked = true;
            }
        }
        for (int i = 0; i < mPlaceAdvertForm.getTempImages().size(); i++) {
            ImageHolder marker = mPlaceAdvertForm.getTempImages().get(i);
            if (!mListItems.contains(marker)) {
                mListItems.add(marker);
            }

            if (marker.isMain()) {
                hasMarked = true;
            }
        }

        if (!hasMarked && !mListItems.isEmpty()) {
            mListItems.get(0).setMain(true);
        }
    }

    private void checkIsMain() {
        // With an empty list nothing is read, so no index goes out of range, but the button is
        // still redrawn.
        if (!mListItems.isEmpty()) {
            int selectedIndex = mViewPager.getCurrentItem();
            ImageHolder image = mListItems.get(selectedIndex);
            if (image.isMain()) {
                mMarkBtn.setImageResource(R.drawable.icon_camera_star_selected);
            } else {
                mMarkBtn.setImageResource(R.drawable.icon_camera_star);
            }
        }
        mMarkBtn.invalidate();
    }

    private void setUpNewPage(int position) {
        setPhotoCountText();
        checkIsMain();
        // The rotate icons show only for a loaded image on an ad that is not live. Otherwise they
        // are made invisible, which keeps their layout space, and the load observable in onCreate
        // shows them once the image arrives.
        if (!mPlaceAdvertForm.isLiveAd() && mPagerAdapter.isImageLoaded(position)) {
            mRotateLeftIcon.setVisibility(View.VISIBLE);
            mRotateRightIcon.setVisibility(View.VISIBLE);
        } else {
            mRotateLeftIcon.setVisibility(View.INVISIBLE);
            mRotateRightIcon.setVisibility(View.INVISIBLE);
        }
    }
}
