/*
 * Shows captured or picked images as pager pages and animates their stored rotation.
 * instantiateItem creates a hidden ImageView for each page, records it by position in mImageViews,
 * and loads the image with Picasso from a uri or a file path. On success it emits the position on
 * a replay subject; after the next layout it either fades the view in or applies the holder's
 * rotation through rotateImage. rotateImage and bringImageToFront look views up in mImageViews, so
 * the page at that position must have been instantiated first. Callers read load progress through
 * getLoadImageObservable and isImageLoaded.
 */
package com.zenrerio.adverts.adapters;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.event.bus.ImageRotateEvent;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.defs.IntentKeys;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CameraPagerAdapter extends PagerAdapter {

    /**
     * Initial buffer capacity of the replay subject when the adapter starts with no images. The
     * subject still keeps every position it is given.
     */
    private static final int DEFAULT_SUBJECT_SIZE = 8;

    @Inject
    Picasso mPicasso;

    @Inject
    BehaviorSubject<Intent> mActivityLifecycle;

    @Inject
    EventBus mEventBus;

    @Inject
    AnimationUtils mAnimationUtils;

    private Context mContext;
    private ArrayList<ImageHolder> mData;
    private rx.subjects.ReplaySubject<Integer> mLoadImageSubject;
    /**
     * Indexed by pager position. An entry stays set after its page is destroyed and is overwritten
     * when that page is instantiated again.
     */
    private ImageView[] mImageViews;

    public CameraPagerAdapter(ActivityComponent component, Context context, ArrayList<ImageHolder> data) {
        component.inject(this);
        mContext = context;
        mData = data;
        // Sized from the initial list and grown in instantiateItem when the list gets longer.
        mImageViews = new ImageView[mData.size()];

        if (data.size() > 0) {
            mLoadImageSubject = rx.subjects.ReplaySubject.create(data.size());
        } else {
            mLoadImageSubject = rx.subjects.ReplaySubject.create(DEFAULT_SUBJECT_SIZE);
        }

        // Complete the image load subject once the ON_DESTROY lifecycle event arrives
        mActivityLifecycle.filter(intent -> intent.getIntExtra(IntentKeys.ACTIVITY_LIFECYCLE_EVENT, -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(intent -> mLoadImageSubject.onCompleted());
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageHolder holder = mData.get(position);

        final ImageView image = new ImageView(mContext);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // For example, with 3 initial images and the list grown to 5, instantiating position 4
        // copies the array to length max(5, 5) = 5.
        if (position >= mImageViews.length) {
            mImageViews = Arrays.copyOf(mImageViews, Math.max(mData.size(), position + 1));
        }
        mImageViews[position] = image;

        Callback loadImageCallback = new Callback() {

            @Override
            public void onSuccess() {
                image.getViewTreeObserver().addOnGlobalLayoutListener(

                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                // Angles of 0, 360 or -360 need only the fade. Any other angle
                                // goes through rotateImage with an extra rotation of 0 and a 1 ms
                                // duration. That ends at the stored angle and fades the view in
                                // from onAnimationEnd.
                                if(holder.getRotationDegrees() % 360 == 0f) {
                                    mAnimationUtils.animateViewAlpha(image, 0f, 1f, 200L);
                                } else {
                                    // Quarter turns swap width and height: 90 % 180 = 90 gives
                                    // true, while 180 % 180 = 0 gives false.
                                    boolean needSwap = (holder.getRotationDegrees() % 180) != 0;
                                    rotateImage(position, ((BitmapDrawable) image.getDrawable())
                                            .getBitmap(), 0f, needSwap, 1L);
                                }

                                // Removing the listener limits the fade or rotation to the first
                                // layout after this load instead of repeating it on every layout
                                // pass.
                                image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });

                // Emitted as soon as Picasso reports success, before the fade or rotation runs
                // after layout.
                mLoadImageSubject.onNext(position);
            }

            @Override
            public void onError() {

            }
        };

        // The view stays hidden until the success path fades it in or the rotation listener does.
        // A failed load leaves it invisible.
        image.setAlpha(0f);

        // Source 1 loads from the holder's uri; any other source value loads from its file path.
        if(holder.getSource() == 1) {
            String uri = holder.getUri() != null? holder.getUri().toString() : null;
            mPicasso.load(uri).into(image, loadImageCallback);

            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            File file = new File(holder.getPath());
            mPicasso.load(file).into(image, loadImageCallback);

            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged.
        // Each reload then emits its position again.
        return POSITION_NONE;
    }

    public Observable<Integer> getLoadImageObservable() {
        return mLoadImageSubject.asObservable();
    }

    public ImageHolder getImageHolder(int pos) {
        return mData.get(pos);
    }

    /**
     * Checks whether pos is among the positions reported so far. A position may be reported more
     * than once.
     */
    public boolean isImageLoaded(int pos) {
        boolean loaded = false;
        // The array is sized to the image count. getValues returns a larger array when more
        // positions have been emitted, and unused slots can be null, hence the null check.
        Integer[] imageLoads = mLoadImageSubject.getValues(new Integer[mData.size()]);

        for (Integer imagePos : imageLoads) {
            if (imagePos != null && imagePos == pos) {
                loaded = true;
                break;
            }
        }

        return loaded;
    }

    public void rotateImage(final int position, @Nullable Bitmap bitmap,
                            final float rotation, boolean needSwap, long duration) {

        final ImageHolder holder = mData.get(position);
        final ImageView view = mImageViews[position];
        // Rotation accumulates: a holder at 90 rotated by 90 ends at 180, and the view animates
        // from 90 to 180.
        final float newRotation = holder.getRotationDegrees() + rotation;

        Animator.AnimatorListener listener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The comparison happens before storing, so a call with a rotation of 0, as made
                // after a load, leaves the upload status untouched.
                if (holder.getRotationDegrees() != newRotation) {
                    // If image has been rotated, change upload required flag
                    holder.setUploadStatus(1);
                }

                holder.setRotationDegrees(newRotation);

                // Covers pages whose view was never faded in because the rotation path replaced
                // the fade.
                if(view.getAlpha() == 0f) {
                    mAnimationUtils.animateViewAlpha(view, 0f, 1f, 200L);
                }

                mEventBus.post(new ImageRotateEvent(holder));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        };

        // With a bitmap, its width and height are passed for scaling; without one, the overload
        // that takes no dimensions is used.
        if (bitmap != null) {
            mAnimationUtils.rotateAndScaleImage(view, bitmap.getWidth(), bitmap.getHeight(),
                    holder.getRotationDegrees(), newRotation, needSwap, duration, listener);
        } else {
            mAnimationUtils.rotateAndScaleImage(view, holder.getRotationDegrees(), newRotation,
                    needSwap, duration, listener);
        }
    }

    /**
     * The page at this position must have been instantiated; otherwise the array entry is null or
     * out of range.
     */
    public void bringImageToFront(int position) {
        mImageViews[position].bringToFront();
    }
}
