package com.zenrerio.adverts.customview.animations;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.defs.animations.MovementDirection;

/**
 * Data class representing an item, and its unique properties for the {@link CascadingItemsView}.
 */

public class CascadingItem {

    private PointF mStartingPosition;
    private PointF mCurrentPosition;
    private float mSize;
    private float mScale;
    private float mSpeedX;
    private float mSpeedY;

    // the maximum radius the item can move on the x axis,
    // i.e. 10 means the item can move up to 10 pixels from it's startingPosition.x.
    private float mMovementRadiusX;

    @MovementDirection
    private int mMovementDirectionX = MovementDirection.LEFT;

    /**
     * Derived bounds for x, kept as starting x minus and plus mMovementRadiusX. Only the
     * constructor and setStartingPosition refresh them, so changing the radius alone leaves them
     * unchanged until the next setStartingPosition.
     */
    private float mMinRangeX;
    private float mMaxRangeX;

    private ColorFilter mColorFilter;

    private Bitmap mItemBitmap;

    public CascadingItem() {
        mStartingPosition = new PointF();
        // Both fields share one PointF, so the in-place set() in setCurrentPosition(float, float)
        // also moves the starting position. That update does not recompute the x range.
        mCurrentPosition = mStartingPosition;
    }

    public CascadingItem(@NonNull PointF startingPosition,
                         @Nullable ColorFilter colorFilter,
                         float size, float scale, float speedX, float speedY, float movementRadiusX) {
        mStartingPosition = startingPosition;
        // The caller's PointF becomes the starting position; the current position starts as a
        // separate copy of it, which setCurrentPosition(float, float) later writes into.
        mCurrentPosition = new PointF(startingPosition.x, startingPosition.y);
        mColorFilter = colorFilter;
        mSize = size;
        mScale = scale;
        mSpeedX = speedX;
        mSpeedY = speedY;
        mMovementRadiusX = movementRadiusX;

        // Must run after mMovementRadiusX is assigned, since the range is built from it.
        calculateMinMaxRangeX();
    }

    /**
     * @return The item's starting position. Should not be null.
     */
    @NonNull
    public PointF getStartingPosition() {
        return mStartingPosition;
    }

    /**
     * Set the item's starting position.
     *
     * @param startingPosition The new starting position.
     */
    public CascadingItem setStartingPosition(PointF startingPosition) {
        mStartingPosition = startingPosition;
        // Uses the radius already set, so call setMovementRadiusX before this for the new radius
        // to count.
        calculateMinMaxRangeX();
        return this;
    }

    /**
     * @return The item's current position. Should not be null.
     */
    @NonNull
    public PointF getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Set the item's current position.
     *
     * @param currentPosition The new current position.
     */
    public CascadingItem setCurrentPosition(PointF currentPosition) {
        // Out of range: x stays at the previous current x and the x direction flips. E.g. range
        // 180 to 220, current x 219, new x 222: deltaX is 3, so x is set back to 219. The passed
        // point is modified and then kept as the current position.
        if (currentPosition.x < mMinRangeX || currentPosition.x > mMaxRangeX) {
            // We clamp the x value and change the movement direction on the x axis so that the item doesn't
            // continually move away from it's computed range. The item keeps moving on the y axis
            // until it meets the exit criteria set by insideView().
            float deltaX = currentPosition.x - mCurrentPosition.x;
            currentPosition.set(currentPosition.x - deltaX, currentPosition.y);
            toggleMovementDirectionX();
        }
        mCurrentPosition = currentPosition;
        return this;
    }

    /**
     * @return The current colour filter for the item. Can be null.
     */
    @Nullable
    public ColorFilter getColorFilter() {
        return mColorFilter;
    }

    /**
     * Set the item's colour filter.
     *
     * @param colorFilter The new colour filter.
     */
    public CascadingItem setColorFilter(@Nullable ColorFilter colorFilter) {
        mColorFilter = colorFilter;
        return this;
    }

    /**
     * @return The current image for the item. Can be null.
     */
    @Nullable
    public Bitmap getItemBitmap() {
        return mItemBitmap;
    }

    /**
     * Set the image to use for this particular item.
     *
     * @param itemBitmap A decoded item bitmap resource.
     */
    public CascadingItem setItemBitmap(@Nullable Bitmap itemBitmap) {
        mItemBitmap = itemBitmap;
        return this;
    }

    /**
     * Set the item's current position.
     *
     * @param x The x coordinate of the item's new position.
     * @param y The y coordinate of the item's new position.
     */
    public CascadingItem setCurrentPosition(float x, float y) {
        // Same clamping as the PointF overload, but written into the existing current point, which
        // may be shared with the starting position.
        if (x < mMinRangeX || x > mMaxRangeX) {
            // We clamp the x value and change the movement direction on the x axis so that the item doesn't
            // continually move away from it's computed range. The item keeps moving on the y axis
            // until it meets the exit criteria set by insideView().
            float deltaX = x - mCurrentPosition.x;
            mCurrentPosition.set(x - deltaX, y);
            toggleMovementDirectionX();
        } else {
            mCurrentPosition.set(x, y);
        }
        return this;
    }

    /**
     * @return The item's current size.
     */
    public float getSize() {
        return mSize;
    }

    /**
     * Set the item's new size.
     *
     * @param size The new size.
     */
    public CascadingItem setSize(float size) {
        mSize = size;
        return this;
    }

    /**
     * @return The item's current scale.
     */
    public float getScale() {
        return mScale;
    }

    /**
     * Set the item's new scale.
     *
     * @param scale The new scale.
     */
    public CascadingItem setScale(float scale) {
        mScale = scale;
        return this;
    }

    /**
     * @return The item's current speed on the x axis.
     */
    public float getSpeedX() {
        return mSpeedX;
    }

    /**
     * Set the item's new speed on the x axis.
     *
     * @param speedX The new speed on the x axis.
     */
    public CascadingItem setSpeedX(float speedX) {
        mSpeedX = speedX;
        return this;
    }

    /**
     * @return The item's current speed on the y axis.
     */
    public float getSpeedY() {
        return mSpeedY;
    }

    /**
     * Set the item's new speed on the y axis.
     *
     * @param speedY The new speed on the y axis.
     */
    public CascadingItem setSpeedY(float speedY) {
        mSpeedY = speedY;
        return this;
    }

    /**
     * @return The item's current maximum movement range on the x axis.
     */
    public float getMovemmentRadiusX() {
        return mMovementRadiusX;
    }

    /**
     * Set the item's new maximum movement range on the x axis.
     *
     * @param movementRadiusX The item's maximum movement range on the x axis.
     */
    public CascadingItem setMovementRadiusX(float movementRadiusX) {
        mMovementRadiusX = movementRadiusX;
        return this;
    }


    @MovementDirection
    public int getMovementDirectionX() {
        return mMovementDirectionX;
    }

    /**
     * @return The width of the item.
     */
    public int getWidth() {
        // Bitmap width times scale, truncated; e.g. 64 px at scale 1.3 gives 83. Returns 0 when no
        // bitmap is set.
        return mItemBitmap != null ? (int) (mItemBitmap.getWidth() * mScale) : 0;
    }

    /**
     * @return The height of the item.
     */
    public int getHeight() {
        return mItemBitmap != null ? (int) (mItemBitmap.getHeight() * mScale) : 0;
    }

    /**
     * Calculates the min and max permitted x ranges, it is useful to work out these values so that
     * the items animates consistently via a straight line rather than randomly moving on the x axis
     * without any distinguishable direction.
     */
    private void calculateMinMaxRangeX() {
        // E.g. starting x 200 and radius 20 give a permitted x range of 180 to 220.
        mMinRangeX = mStartingPosition.x - mMovementRadiusX;
        mMaxRangeX = mStartingPosition.x + mMovementRadiusX;
    }

    /**
     * Toggles the movement direction for the current item on it's x axis.
     */
    private void toggleMovementDirectionX() {
        // Swaps LEFT and RIGHT; any other value is left as it is.
        switch (mMovementDirectionX) {
            case MovementDirection.LEFT:
                mMovementDirectionX = MovementDirection.RIGHT;
                break;
            case MovementDirection.RIGHT:
                mMovementDirectionX = MovementDirection.LEFT;
                break;
        }
    }
}
