/*
 * Loads the device's image list from the media store on the IO scheduler and hands it to the
 * screen on the main scheduler, for as long as the screen lives. startLoadImages builds the Rx
 * chain around queryImages. queryImages does the blocking cursor work and is static, so it needs
 * no injected state.
 */
package com.zenrerio.adverts.ads.place;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;

/**
 * Reads the device's photos (newest first) off the main thread and hands them to the screen.
 */
public class PhotoSelectionPresenterImp extends BaseFragmentPresenter<PhotoSelectionScreen> {

    /**
     * Filled by inject(FragmentPresenterComponent); startLoadImages needs all three.
     */
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Scheduler ioThread;
    @Inject Scheduler mainThread;

    public PhotoSelectionPresenterImp(PhotoSelectionScreen screen) {
        super(screen);
    }

    @Override
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    /**
     * fromCallable defers the query until subscription, so it runs on ioThread. bindUntilDestroy
     * stops delivery once the screen is destroyed. A failure is only logged, and the screen
     * receives no list.
     */
    public void startLoadImages(ContentResolver contentResolver) {
        subscriptions.add(Observable.fromCallable(() -> queryImages(contentResolver))
                .compose(mScreen.<List<ImageHolder>>bindUntilDestroy())
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(images -> mScreen.displayImages(images),
                        error -> Log.e("PhotoSelectionPresenter", "Failed to load images", error)));
    }

    /**
     * One holder per image file of the media store that still exists, with its orientation.
     */
    static List<ImageHolder> queryImages(ContentResolver contentResolver) {
        // Stays empty when the provider returns no cursor.
        List<ImageHolder> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
        // The projection fixes the column indexes used below: 0 is the file path and 1 the
        // orientation. DATE_ADDED DESC puts the newest photo first.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose path is null or whose file no longer exists on disk are skipped, so
                // the list can be shorter than the cursor.
                if (path != null && new File(path).exists()) {
                    ImageHolder image = new ImageHolder(Uri.parse(path));
                    image.setOrientation(cursor.getInt(1));
                    // Every loaded photo gets source 2 and upload status 1, which is waiting
                    // according to ImageHolder.
                    image.setSource(2);
                    image.setUploadStatus(1);
                    images.add(image);
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return images;
    }
}
