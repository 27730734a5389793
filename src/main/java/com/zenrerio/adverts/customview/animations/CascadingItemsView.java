package com.zenrerio.adverts.customview.animations;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.defs.animations.MovementDirection;

import java.util.Random;

/**
 * Custom view that animates items cascading from one edge of the view to the other.
 */

public class CascadingItemsView extends View {
    /**
     * Scale is drawn uniformly from min up to max and multiplies the bitmap size.
     */
    private static final float DEFAULT_MAX_SCALE = 1.3f;
    private static final float DEFAULT_MIN_SCALE = 0.7f;
    private static final float DEFAULT_RELEASE_RATE = 0.1f;
    /**
     * Speeds are multiplied by BASE_X_MOVEMENT or BASE_Y_MOVEMENT to give pixels per frame; e.g.
     * speed Y from 0.1 to 0.6 gives 1 to 6 px per frame.
     */
    private static final float DEFAULT_MAX_SPEED_X = 0.3f;
    private static final float DEFAULT_MIN_SPEED_X = 0.1f;
    private static final float DEFAULT_MAX_SPEED_Y = 0.6f;
    private static final float DEFAULT_MIN_SPEED_Y = 0.1f;
    /**
     * Fractions of the view height; e.g. a height of 1000 gives an x radius of 50 to 100 px.
     */
    private static final float DEFAULT_MIN_MOVEMENT_RANGE_X = 0.05f;
    private static final float DEFAULT_MAX_MOVEMENT_RANGE_X = 0.1f;
    @StartingEdge
    private static final String DEFAULT_STARTING_EDGE = StartingEdge.TOP;
    private static final int DEFAULT_NUMBER_OF_ITEMS = 40;

    /**
     * Range of the value passed to setSize.
     */
    private static final float MIN_RADIUS = 10;
    private static final float MAX_RADIUS = 30;

    private static final float BASE_Y_MOVEMENT = 10.0f;
    private static final float BASE_X_MOVEMENT = 10.0f;

    /**
     * Peak paint alpha out of 255, used between the fade zones.
     */
    private static final int BASE_IMAGE_ALPHA = 150;

    private int mViewWidth;
    private int mViewHeight;

    // The paint used to draw the items onto the canvas.
    private Paint mItemPaint;

    // The destination rectangle where the item image is to be drawn to.
    private RectF mItemDestRect;

    // An array of color filters to be set on the items - this is used to colour the items non uniformly.
    private ColorFilter[] mColorFilters;

    private Random mRandom;

    // The number of items that will be used in the animation.
    private int mNumberOfItems;

    // The number of items to draw during the first run. When the animation runs this number
    // will consistently be increased to represent the cascading effect for this animation.
    private int mNumberOfItemsToDraw;

    // The number of frames that has elapsed since the animation began. The greater this value,
    // the greater the number of items to draw.
    private int mNumberOfFramesElapsed;

    @DrawableRes
    private int mImageRes;

    // The rate at which items should be released on the screen, represented as a value between 0 and 1
    private float mReleaseRate;

    private ValueAnimator mFrameRedrawAnimator;

    private float mMinSpeedX;
    private float mMaxSpeedX;
    private float mMinSpeedY;
    private float mMaxSpeedY;
    private float mMinMovementRangeX;
    private float mMaxMovementRangeX;
    private float mMinScale;
    private float mMaxScale;

    @StartingEdge
    private String mStartingEdge;

    private CascadingItem[] mItems;

    public CascadingItemsView(final Context context) {
        this(context, null);
    }

    public CascadingItemsView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CascadingItemsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CascadingItemsView, defStyleAttr, 0);

        if (a != null) {
            mNumberOfItems = a.getInt(R.styleable.CascadingItemsView_num_items, DEFAULT_NUMBER_OF_ITEMS);
            mReleaseRate = a.getFloat(R.styleable.CascadingItemsView_release_rate, DEFAULT_RELEASE_RATE);
            // -1 means no image; generateItems then creates no items and nothing is drawn.
            mImageRes = a.getResourceId(R.styleable.CascadingItemsView_image_source, -1);
            mMinSpeedX = a.getFloat(R.styleable.CascadingItemsView_min_speed_x, DEFAULT_MIN_SPEED_X);
            mMaxSpeedX = a.getFloat(R.styleable.CascadingItemsView_max_speed_x, DEFAULT_MAX_SPEED_X);
            mMinSpeedY = a.getFloat(R.styleable.CascadingItemsView_min_speed_y, DEFAULT_MIN_SPEED_Y);
            mMaxSpeedY = a.getFloat(R.styleable.CascadingItemsView_max_speed_y, DEFAULT_MAX_SPEED_Y);
            mMinMovementRangeX = a.getFloat(R.styleable.CascadingItemsView_min_movement_range_x, DEFAULT_MIN_MOVEMENT_RANGE_X);
            mMaxMovementRangeX = a.getFloat(R.styleable.CascadingItemsView_max_movement_range_x, DEFAULT_MAX_MOVEMENT_RANGE_X);
            mMinScale = a.getFloat(R.styleable.CascadingItemsView_min_scale, DEFAULT_MIN_SCALE);
            mMaxScale = a.getFloat(R.styleable.CascadingItemsView_max_scale, DEFAULT_MAX_SCALE);
            // Null when the attribute is absent. It is replaced by DEFAULT_STARTING_EDGE below, so
            // the later switches never see null.
            mStartingEdge = a.getString(R.styleable.CascadingItemsView_starting_edge);

            int resArrayId = a.getResourceId(R.styleable.CascadingItemsView_item_color_filters, -1);
            if (resArrayId != -1) {
                // Each entry is a colour resource. SRC_IN keeps the bitmap's alpha and fills it
                // with that colour.
                TypedArray ta = context.getResources().obtainTypedArray(resArrayId);

                int len = ta.length();
                mColorFilters = new ColorFilter[len];

                for (int i = 0; i < len; i++) {
                    int colorFilterId = ta.getResourceId(i, -1);
                    mColorFilters[i] = new PorterDuffColorFilter(ContextCompat.getColor(context, colorFilterId), PorterDuff.Mode.SRC_IN);
                }

                ta.recycle(); // prevents memory leak
            }

            a.recycle(); // prevents memory leak
        } else {
            mNumberOfItems = DEFAULT_NUMBER_OF_ITEMS;
            mReleaseRate = DEFAULT_RELEASE_RATE;
            mImageRes = -1;
            mMinSpeedX = DEFAULT_MIN_SPEED_X;
            mMaxSpeedX = DEFAULT_MAX_SPEED_X;
            mMinSpeedY = DEFAULT_MIN_SPEED_Y;
            mMaxSpeedY = DEFAULT_MAX_SPEED_Y;
            mMinMovementRangeX = DEFAULT_MIN_MOVEMENT_RANGE_X;
            mMaxMovementRangeX = DEFAULT_MAX_MOVEMENT_RANGE_X;
            mMinScale = DEFAULT_MIN_SCALE;
            mMaxScale = DEFAULT_MAX_SCALE;
        }

        if (mStartingEdge == null) {
            mStartingEdge = DEFAULT_STARTING_EDGE;
        }

        setUpView();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;

        // Items are built only once, on the first size change after which an image exists. Later
        // size changes keep them, though recycled items use the new size.
        if (mItems == null) {
            generateItems();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The frame loop is started again by the next onDraw after the view is reattached.
        mFrameRedrawAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (mItems != null) {
            // mNumberOfItemsToDraw can overshoot mNumberOfItems, e.g. 40 items at rate 0.3 step
            // 12, 24, 36, 48. The array length therefore also bounds the loop.
            for (int i = 0; i < mNumberOfItemsToDraw && i < mItems.length; i++) {
                CascadingItem item = mItems[i];

                if (item.getItemBitmap() != null) {
                    // Moves before drawing. An item that has left the view is recycled here and
                    // drawn at its new start in this same frame.
                    moveItem(item);

                    PointF currentPosition = item.getCurrentPosition();

                    int width = item.getWidth();
                    int height = item.getHeight();

                    // width / 2 is integer division, e.g. 83 becomes 41.
                    float left   = currentPosition.x - width / 2;
                    float top    = currentPosition.y - height / 2;
                    float right  = currentPosition.x + width / 2;
                    float bottom = currentPosition.y + height / 2;

                    mItemDestRect.set(left, top, right, bottom);

                    int unscaledAlpha;
                    // Unknown edges fall through to the TOP fade.
                    switch (mStartingEdge) {
                        case StartingEdge.TOP :
                        default :
                            // Using a quarter of the view height, fade the item out as it reaches the
                            // bottom and fade it in when it passes a quarter of the view height
                            int quarterViewHeight = mViewHeight / 4;
                            int threeQuartersViewHeight = 3 * quarterViewHeight;
                            // E.g. height 1000 gives a quarter of 250: y 125 gives alpha 75, and y
                            // 875 gives 150 - 75 = 75.
                            if (currentPosition.y <= quarterViewHeight) {
                                unscaledAlpha = (int) (BASE_IMAGE_ALPHA * (currentPosition.y / quarterViewHeight));
                                mItemPaint.setAlpha(unscaledAlpha);
                            } else if (currentPosition.y >= threeQuartersViewHeight) {
                                int eclipsedAmount = (int) (BASE_IMAGE_ALPHA * ((currentPosition.y - threeQuartersViewHeight) / quarterViewHeight));
                                // moveItem can push y up to one step past the height before the
                                // item is recycled. That makes eclipsedAmount exceed 150, so alpha
                                // is floored at 0.
                                mItemPaint.setAlpha(BASE_IMAGE_ALPHA > eclipsedAmount ? BASE_IMAGE_ALPHA - eclipsedAmount : 0);
                            } else {
                                mItemPaint.setAlpha(BASE_IMAGE_ALPHA);
                            }
                            break;

                        case StartingEdge.BOTTOM :
                            quarterViewHeight = mViewHeight / 4;
                            threeQuartersViewHeight = 3 * quarterViewHeight;
                            if (currentPosition.y >= threeQuartersViewHeight) {
                                // Covers the remainder when the height isn't divisible by 4, e.g.
                                // height 1002 gives 1002 - 750 = 252, so y at the bottom edge
                                // gives alpha 0.
                                int fadeRegion = mViewHeight - threeQuartersViewHeight;
                                unscaledAlpha = (int) (BASE_IMAGE_ALPHA * ((mViewHeight - currentPosition.y) / fadeRegion));
                                mItemPaint.setAlpha(unscaledAlpha);
                            } else if (currentPosition.y <= quarterViewHeight) {
                                // E.g. with a quarter of 250: y 250 gives 150, y 125 gives 75, y 0
                                // gives 0.
                                unscaledAlpha = BASE_IMAGE_ALPHA - (int) (BASE_IMAGE_ALPHA * ((quarterViewHeight - currentPosition.y) / quarterViewHeight));
                                // y can be up to one step above 0 before recycling, so alpha is
                                // floored at 0.
                                mItemPaint.setAlpha(Math.max(0, unscaledAlpha));
                            } else {
                                mItemPaint.setAlpha(BASE_IMAGE_ALPHA);
                            }
                            break;
                    }
                    // Set per item; a null filter draws the bitmap in its own colours.
                    mItemPaint.setColorFilter(item.getColorFilter());

                    // A null source rect scales the whole bitmap into the destination rect.
                    canvas.drawBitmap(item.getItemBitmap(), null, mItemDestRect, mItemPaint);
                }
            }
        }

        // The frame loop starts on the first draw and then keeps itself going: each update
        // invalidates, which calls onDraw again.
        if (!mFrameRedrawAnimator.isRunning()) {
            mFrameRedrawAnimator.start();
        }
    }

    /**
     * Set up the initial values used by the custom view.
     */
    private void setUpView() {
        mRandom = new Random();
        mRandom.setSeed(System.currentTimeMillis());

        ColorFilter colorFilter = new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.primary_color), PorterDuff.Mode.SRC_IN);

        mItemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemPaint.setColor(ContextCompat.getColor(getContext(), R.color.primary_color));
        mItemPaint.setColorFilter(colorFilter);
        mItemPaint.setStyle(Paint.Style.FILL);
        // Alpha starts at 0; onDraw sets it for every item before drawing.
        mItemPaint.setAlpha(0);

        mItemDestRect = new RectF();

        // A never-ending animator used only to trigger a redraw on every frame.
        mFrameRedrawAnimator = ValueAnimator.ofInt(0, 100);
        // Long.MAX_VALUE keeps it running. The 0 to 100 values are never read; only the update
        // callback matters.
        mFrameRedrawAnimator.setDuration(Long.MAX_VALUE);
        mFrameRedrawAnimator.addUpdateListener(animation -> {
            mNumberOfFramesElapsed++;
            // Every 30 frames and until the number of items to draw reaches mNumberOfItems
            // release mReleaseRate percent of mNumberOfItems.
            if (mNumberOfItemsToDraw < mNumberOfItems && mNumberOfFramesElapsed % 30 == 0) {
                // E.g. 40 items at rate 0.1 add 4 every 30 frames, reaching 40 after 270 frames.
                // If the product truncates to 0, the count stays at its starting value.
                mNumberOfItemsToDraw += (int) (mNumberOfItems * mReleaseRate);
            }
            invalidate();
        });

        // At least one item is released at once; e.g. 40 * 0.1 gives 4.
        mNumberOfItemsToDraw = (int) (mNumberOfItems * mReleaseRate);

        if (mNumberOfItemsToDraw == 0) {
            mNumberOfItemsToDraw = 1;
        }
    }

    /**
     * Generates a list of items that will be used for the image cascading animation.
     * This method is to be called when the view size is known and when the list of items to be
     * drawn is still null.
     */
    private void generateItems() {
        if (mImageRes != -1) {
            mItems = new CascadingItem[mNumberOfItems];
            // One decoded bitmap is shared by every item.
            Bitmap itemBitmap = BitmapFactory.decodeResource(getResources(), mImageRes);

            for (int i = 0; i < mNumberOfItems; i++) {
                CascadingItem item = new CascadingItem();

                float size = generateRandomSize();
                float scale = generateRandomScale();
                float speedX = generateRandomSpeedX();
                float speedY = generateRandomSpeedY();
                float movementRangeX = generateRandomMovementRangeX();
                ColorFilter colorFilter = getRandomColor();

                // Scale and bitmap must be set before the start position is generated, since that
                // uses getWidth(). The radius must be set before setStartingPosition so that the x
                // range uses it.
                item.setSize(size)
                        .setScale(scale)
                        .setSpeedX(speedX)
                        .setSpeedY(speedY)
                        .setMovementRadiusX(movementRangeX)
                        .setItemBitmap(itemBitmap)
                        .setColorFilter(colorFilter);

                PointF startingPosition = generateRandomStartingItemPosition(item);
                // The start x lies inside its own range, so setCurrentPosition keeps it and makes
                // it the current position too.
                item.setStartingPosition(startingPosition)
                        .setCurrentPosition(startingPosition);
                mItems[i] = item;
            }
        }
    }

    /**
     * Generates a random starting position for the supplied item and returns it.
     *
     * @param item The item to generate a starting position for.
     * @return The generated starting position for the supplied item.
     */
    private PointF generateRandomStartingItemPosition(@NonNull CascadingItem item) {
        // The item's own PointF is reused and mutated. For items from the default constructor, the
        // current position moves with it.
        PointF startingPosition = item.getStartingPosition();

        // Keep the whole item inside the horizontal padding of the view.
        float halfWidth = item.getWidth() / 2.0f;
        // E.g. width 1080, item width 83 and padding 16 on each side: distance is 965, so x runs
        // from 57.5 to 1021.5. nextInt needs a positive bound, so the content width must exceed
        // the item width by at least 1 px.
        float distance = mViewWidth - (halfWidth * 2 + getPaddingLeft() + getPaddingRight());
        float xValue = getPaddingLeft() + halfWidth + mRandom.nextInt((int) distance);
        float yValue;
        switch (mStartingEdge) {
            case StartingEdge.TOP :
                // The edge values 0 and mViewHeight pass insideView because its bounds are
                // inclusive.
                yValue = 0;
                break;
            case StartingEdge.BOTTOM :
                yValue = mViewHeight;
                break;
            default :
                yValue = 0;
        }

        startingPosition.set(xValue, yValue);

        return startingPosition;
    }

    /**
     * @return A generated size for the item.
     */
    private float generateRandomSize() {
        return MIN_RADIUS + (mRandom.nextFloat() * (MAX_RADIUS - MIN_RADIUS));
    }

    /**
     * @return A generated scale for the item.
     */
    private float generateRandomScale() {
        return mMinScale + mRandom.nextFloat() * (mMaxScale - mMinScale);
    }

    /**
     * @return A generated x component of speed for the item.
     */
    private float generateRandomSpeedX() {
        return mMinSpeedX + mRandom.nextFloat() * (mMaxSpeedX - mMinSpeedX);
    }

    /**
     * @return A generated y component of speed for the item.
     */
    private float generateRandomSpeedY() {
        return mMinSpeedY + mRandom.nextFloat() * (mMaxSpeedY - mMinSpeedY);
    }

    /**
     * @return A generated maximum rang for movement on the x axis for the item.
     */
    private float generateRandomMovementRangeX() {
        float value = mMinMovementRangeX + mRandom.nextFloat() * (mMaxMovementRangeX - mMinMovementRangeX);
        // Scaled by the view height, not the width; e.g. 0.075 * 1000 gives 75 px.
        return value * mViewHeight;
    }

    /**
     * @return A randomly selected colour filter.
     */
    @Nullable
    private ColorFilter getRandomColor() {
        ColorFilter filter = null;

        // Null when no filter array was configured or when it is empty.
        if (mColorFilters != null && mColorFilters.length > 0) {
            int index = mRandom.nextInt(mColorFilters.length);
            filter = mColorFilters[index];
        }

        return filter;
    }

    /**
     * Called to advance the given items state on the animation.
     *
     * @param item The item to advance the state.
     */
    private void moveItem(CascadingItem item) {
        // An item outside the view is recycled instead of moved, so it does not move in the frame
        // it restarts.
        if (insideView(item)) {
            PointF currentPosition = item.getCurrentPosition();
            float velocityY = BASE_Y_MOVEMENT * item.getSpeedY();
            float velocityX = BASE_X_MOVEMENT * item.getSpeedX();

            float newYPosition;
            switch (mStartingEdge) {
                case StartingEdge.TOP:
                    newYPosition = currentPosition.y + velocityY;
                    break;
                case StartingEdge.BOTTOM:
                    newYPosition = currentPosition.y - velocityY;
                    break;
                default :
                    newYPosition = currentPosition.y + velocityY;
                    break;
            }

            float newXPosition;
            // Any value other than LEFT moves right.
            switch (item.getMovementDirectionX()) {
                case MovementDirection.LEFT:
                    newXPosition = currentPosition.x - velocityX;
                    break;
                default:
                    newXPosition = currentPosition.x + velocityX;
                    break;
            }

            // May hold x and flip the direction when the new x leaves the item's range.
            item.setCurrentPosition(newXPosition, newYPosition);
        } else {
            // Recycle the item.
            item.setSize(generateRandomSize())
                    .setScale(generateRandomScale())
                    .setSpeedX(generateRandomSpeedX())
                    .setSpeedY(generateRandomSpeedY())
                    .setMovementRadiusX(generateRandomMovementRangeX())
                    .setColorFilter(getRandomColor());
            // The bitmap is kept. The radius is already set, so setStartingPosition recomputes the
            // range from it.
            PointF startingPosition = generateRandomStartingItemPosition(item);
            item.setStartingPosition(startingPosition)
                    .setCurrentPosition(startingPosition);
        }
    }

    /**
     * A simple helper method to determine whether a point falls in or out of the view.
     *
     * @param item The item to inspect.
     * @return Whether the point falls in or out of the view.
     */
    private boolean insideView(final CascadingItem item) {
        PointF currentPosition = item.getCurrentPosition();
        // Inclusive on both ends; x is not checked.
        return !(currentPosition.y < 0 || currentPosition.y > mViewHeight);
    }

    /**
     * Represents the starting edge at which items should be rendered on the view.
     */
    @StringDef({StartingEdge.TOP, StartingEdge.BOTTOM})
    public @interface StartingEdge {
        String TOP = "top";
        String BOTTOM = "bottom";
    }
}
