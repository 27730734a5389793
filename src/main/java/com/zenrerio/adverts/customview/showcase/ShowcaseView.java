/*
 * A full-screen overlay that adds itself to the activity window when it is constructed, tints the
 * screen and cuts a transparent circle around each registered target view, then draws a line from
 * each circle's rim to the message box. It fades in at once, and its first touch-down after the
 * fade clicks any target under the finger, fades out and removes the overlay. Each target may
 * carry behaviours, for example resizing or tinting, which animate it into the showcase state when
 * it is added and back out on dismissal. The target map, the parallel rect list and the animating
 * flag are shared between drawing, touch handling and the fades.
 */
package com.zenrerio.adverts.customview.showcase;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.models.AdvertsColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowcaseView extends FrameLayout {
    /**
     * Fraction of the target's larger side added to the circle's diameter.
     */
    private static final float DEFAULT_CIRCLE_RADIUS_EXTRA = 0.2f;
    private static final float DEFAULT_LINE_STROKE_WIDTH = 4.0f;
    private static final long FADE_IN_DURATION = 500;
    private static final long FADE_OUT_DURATION = 250;

    /**
     * Pixels inward from the message holder's near edge where the connecting line ends.
     */
    private static final int INTERSECTING_LINE_HEIGHT_ADJUSTMENT = 12;

    @BindView(com.zenrerio.adverts.R.id.holder_showcase_message) ViewGroup mMessageHolder;
    @BindView(R.id.image_close) ImageView mCloseButton;
    @BindView(com.zenrerio.adverts.R.id.image_showcase) ImageView mShowcaseImage;
    @BindView(R.id.text_title) TextView mTitleText;
    @BindView(R.id.text_message) TextView mMessageText;

    /**
     * True while a fade runs; touches then skip the dismiss logic.
     */
    private boolean mAnimating;

    private float mCircleExtraRadius;
    private Paint mLineIntersectPaint;
    private Paint mTransparentPaint;

    /**
     * Target to its behaviours; the list may be null. Keys are visited in HashMap order.
     */
    private Map<View, List<ShowcaseBehaviour>> mTargets;
    /**
     * One rect per addTarget call, refilled on each touch-down and paired with targets by index.
     */
    private List<Rect> mTargetPositions;

    /**
     * Scratch values overwritten by getGlobalVisibleRect for every target on every draw.
     */
    private Rect mTargetPos;
    private Point mTargetOffset;

    public ShowcaseView(Context context) {
        this(context, null);
    }

    public ShowcaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowcaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // An offscreen layer lets the CLEAR paint erase this view's own pixels, so the content
        // below shows through the circle.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Being clickable makes the overlay consume touches instead of passing them to views
        // beneath.
        setClickable(true);
        setBackgroundColor(ContextCompat.getColor(context, com.zenrerio.adverts.R.color.showcase_background));

        // Inflates into this view and binds the fields; this must precede any setter that touches
        // the bound views.
        View view = LayoutInflater.from(context).inflate(com.zenrerio.adverts.R.layout.showcase, this, true);
        ButterKnife.bind(this, view);

        ((Activity)context).getWindow().addContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTargetPos = new Rect();
        mTargetOffset = new Point();

        mTargets = new HashMap<>();
        mTargetPositions = new ArrayList<>();

        mCircleExtraRadius = DEFAULT_CIRCLE_RADIUS_EXTRA;

        mLineIntersectPaint = new Paint();
        mLineIntersectPaint.setStyle(Paint.Style.STROKE);
        mLineIntersectPaint.setColor(Color.WHITE);
        mLineIntersectPaint.setStrokeWidth(DEFAULT_LINE_STROKE_WIDTH);
        mLineIntersectPaint.setAntiAlias(true);

        mTransparentPaint = new Paint();
        mTransparentPaint.setColor(Color.TRANSPARENT);
        // CLEAR erases whatever it covers regardless of the paint colour.
        mTransparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mTransparentPaint.setAntiAlias(true);

        // Starts the fade at once, so touches are ignored until it ends.
        fadeIn();
    }

    /**
     * Each call adds one rect even when the target is already a key; a repeated key only replaces
     * its behaviour list. Behaviours start their in-transition immediately, and a null list means
     * none.
     */
    public void addTarget(View target, @Nullable List<ShowcaseBehaviour> showcaseBehaviourList) {
        mTargets.put(target, showcaseBehaviourList);
        mTargetPositions.add(new Rect());
        invalidate();

        if (showcaseBehaviourList != null) {
            for (ShowcaseBehaviour behaviour : showcaseBehaviourList) {
                behaviour.transitionToShowcase();
            }
        }
    }

    public void setMessageImage(@DrawableRes int messageImageRes) {
        mShowcaseImage.setImageResource(messageImageRes);
    }

    public void setTitleText(String titleText) {
        mTitleText.setText(titleText);
    }

    public void setMessageText(String messageText) {
        mMessageText.setText(messageText);
    }

    /**
     * For example, 0.5 with a 100 px side gives a radius of 75.
     */
    public void setCircleExtraRadius(float circleExtraRadius) {
        mCircleExtraRadius = circleExtraRadius;
    }

    public void setLineStrokeWidth(float strokeWidth) {
        mLineIntersectPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Drawing after the children means the hole and line go over them, so a child under a circle
     * is erased too.
     */
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        for (View target : mTargets.keySet()) {
            // Global rects are screen-space, so the circle lands over the target whatever this
            // view's position.
            target.getGlobalVisibleRect(mTargetPos, mTargetOffset);
            int centerX = mTargetPos.centerX();
            int centerY = mTargetPos.centerY();

            // Below Lollipop a positive offset replaces the centre with the offset itself: centre
            // 150 with offset 100 gives 150 - (150 - 100) = 100.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (mTargetOffset.x > 0) {
                    centerX = centerX - (centerX - mTargetOffset.x);
                }
                if (mTargetOffset.y > 0) {
                    centerY = centerY - (centerY - mTargetOffset.y);
                }
            }

            int viewHeight = target.getHeight();
            int viewWidth = target.getWidth();

            int maxSize = viewHeight > viewWidth ? viewHeight : viewWidth;
            // For example, an 80x200 target with extra 0.2 gives (200 + 40) / 2 = 120.
            float circleRadius = (maxSize + (maxSize * mCircleExtraRadius)) / 2f;

            canvas.drawCircle(centerX, centerY, circleRadius, mTransparentPaint);

            float messageHolderCenterX = mMessageHolder.getX() + (mMessageHolder.getWidth() / 2);
            float messageHolderCenterY = mMessageHolder.getY(); // intersect line as close to circle as possible, not center of message.

            // Compares the holder's top with the circle centre: above means the line leaves near
            // its bottom edge, at height minus 12, otherwise 12 px below its top.
            if (mMessageHolder.getY() < centerY) { // message holder is above the circle
                messageHolderCenterY += mMessageHolder.getHeight() - INTERSECTING_LINE_HEIGHT_ADJUSTMENT;
            } else { // message holder is below the circle
                messageHolderCenterY += INTERSECTING_LINE_HEIGHT_ADJUSTMENT;
            }

            // Walking one radius from the centre along this angle lands on the circle's rim, so
            // the line stops at the hole's edge; with the holder straight right the angle is 0 and
            // x is centerX + radius.
            double angle = Math.atan2(messageHolderCenterY - centerY, messageHolderCenterX - centerX);
            float lineLength = circleRadius;

            float x = (float) (centerX + lineLength * Math.cos(angle));
            float y = (float) (centerY + lineLength * Math.sin(angle));

            canvas.drawLine(messageHolderCenterX, messageHolderCenterY, x, y, mLineIntersectPaint);
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a touch-down after the fade is handled here; anything else goes to the default
        // interception.
        if (!mAnimating && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Copying the keys to an array fixes one order, so views[i] pairs with rect i
            // throughout this call.
            View[] views = new View[mTargets.keySet().size()];
            mTargets.keySet().toArray(views);

            for (int i = 0; i < views.length; i++) {
                views[i].getGlobalVisibleRect(mTargetPositions.get(i));
            }

            // Raw coordinates are screen-space, matching the global rects.
            float x = ev.getRawX();
            float y = ev.getRawY();

            for (int i = 0; i < mTargetPositions.size(); i++) {
                if (mTargetPositions.get(i).contains((int)x, (int)y)) {
                    // Only the first rect containing the point gets a click, even where targets
                    // overlap.
                    views[i].callOnClick();
                    break;
                }
            }

            // Any touch-down dismisses, whether or not it hit a target.
            fadeOut();
            // Returning false leaves the event for the children.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void fadeIn() {
        // Alpha runs from 0 to 1 over 500 ms; the line paint gets the same value on a 0 to 255
        // scale, so 0.5 gives 127.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.setDuration(FADE_IN_DURATION);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setAlpha(value);
            mLineIntersectPaint.setAlpha((int)(value * 255f));
            invalidate();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationCancel(Animator animator) { }
            @Override public void onAnimationRepeat(Animator animator) { }
            @Override public void onAnimationStart(Animator animator) { mAnimating = true; }
            @Override public void onAnimationEnd(Animator animator) { mAnimating = false; }
        });
        valueAnimator.start();
    }

    private void fadeOut() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0);
        valueAnimator.setDuration(FADE_OUT_DURATION);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setAlpha(value);
            mLineIntersectPaint.setAlpha((int)(value * 255f));
            invalidate();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationCancel(Animator animator) { }
            @Override public void onAnimationRepeat(Animator animator) { }
            @Override public void onAnimationStart(Animator animator) { mAnimating = true; }
            @Override public void onAnimationEnd(Animator animator) {
                ((ViewGroup)getParent()).removeView(ShowcaseView.this);
                mAnimating = false;
            }
        });
        valueAnimator.start();

        // transition the behaviours
        for (List<ShowcaseBehaviour> behaviours : mTargets.values()) {
            // Behaviours reverse in step with the fade; null lists are skipped.
            if (behaviours != null) {
                for (ShowcaseBehaviour showcaseBehaviour : behaviours) {
                    showcaseBehaviour.transitionFromShowcase();
                }
            }
        }
    }

    /**
     * addTarget calls transitionToShowcase, and fadeOut calls transitionFromShowcase.
     */
    public interface ShowcaseBehaviour {
        void transitionToShowcase();
        void transitionFromShowcase();
    }

    /**
     * An inner class, so invalidate redraws the overlay and its circle follows the resized view.
     */
    public class SizeShowcaseBehaviour implements ShowcaseBehaviour {
        private View mShowcaseView;
        private float mShowcaseSizePercentage;

        private int mOriginalWidth;
        private int mOriginalHeight;

        public SizeShowcaseBehaviour(View showcaseView, float showcaseSizePercentage) {
            mShowcaseView = showcaseView;
            mShowcaseSizePercentage = showcaseSizePercentage;
            // These are read at construction; if the view has not been laid out yet, both are 0
            // and every computed size stays 0.
            mOriginalWidth = mShowcaseView.getWidth();
            mOriginalHeight = mShowcaseView.getHeight();
        }

        @Override public void transitionToShowcase() {
            // Grows by up to the given fraction: 100 px with 0.5 ends at 150.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mShowcaseSizePercentage);
            valueAnimator.setDuration(FADE_IN_DURATION);
            valueAnimator.addUpdateListener(animation -> {
                float value = (float)animation.getAnimatedValue();

                int newWidth = mOriginalWidth + (int)(mOriginalWidth * value);
                int newHeight = mOriginalHeight + (int)(mOriginalHeight * value);

                ViewGroup.LayoutParams layoutParams = mShowcaseView.getLayoutParams();
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;

                mShowcaseView.setLayoutParams(layoutParams);

                invalidate();
            });
            valueAnimator.start();
        }

        @Override public void transitionFromShowcase() {
            // Starts from the current size, which may be mid-animation, and steps back by the gap
            // to the original: 150 against 100 moves 50 and ends at 100.
            final int width = mShowcaseView.getWidth();
            final int height = mShowcaseView.getHeight();

            final int widthAmount = Math.abs(width - mOriginalWidth);
            final int heightAmount = Math.abs(height - mOriginalHeight);

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(FADE_OUT_DURATION);
            valueAnimator.addUpdateListener(animation -> {
                float value = animation.getAnimatedFraction();

                int newWidth = width - (int)(widthAmount * value);
                int newHeight = height - (int)(heightAmount * value);

                ViewGroup.LayoutParams layoutParams = mShowcaseView.getLayoutParams();
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;

                mShowcaseView.setLayoutParams(layoutParams);

                invalidate();
            });
            valueAnimator.start();
        }
    }

    /**
     * Tints an image by moving a colour filter between two colours, one RGB channel at a time.
     */
    public class ImageColorFilterShowcaseBehaviour implements ShowcaseBehaviour {
        private ImageView mShowcaseView;
        private AdvertsColor mOriginalColor;
        private AdvertsColor mTargetColor;
        private AdvertsColor mCurrentColor;

        public ImageColorFilterShowcaseBehaviour(ImageView showcaseView, AdvertsColor originalColor, AdvertsColor targetColor) {
            mShowcaseView = showcaseView;
            mOriginalColor = originalColor;
            mTargetColor = targetColor;
            // Working colour reused by both transitions and overwritten on every frame.
            mCurrentColor = new AdvertsColor(255, 0, 0, 0);
        }

        @Override public void transitionToShowcase() {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
            valueAnimator.setDuration(FADE_IN_DURATION);

            int startRedValue = mOriginalColor.getRedValue();
            int startGreenValue = mOriginalColor.getGreenValue();
            int startBlueValue = mOriginalColor.getBlueValue();

            valueAnimator.addUpdateListener(animation -> {
                float valueFraction = animation.getAnimatedFraction();

                // Linear blend from start toward target: red 200 to 100 at fraction 0.5 gives 200
                // - 50 = 150.
                int diffRed = startRedValue - mTargetColor.getRedValue();
                int diffGreen = startGreenValue - mTargetColor.getGreenValue();
                int diffBlue = startBlueValue - mTargetColor.getBlueValue();

                mCurrentColor.setRedValue(startRedValue - (int)(diffRed * valueFraction));
                mCurrentColor.setGreenValue(startGreenValue - (int)(diffGreen * valueFraction));
                mCurrentColor.setBlueValue(startBlueValue - (int)(diffBlue * valueFraction));

                mShowcaseView.setColorFilter(mCurrentColor.toColorInt());
            });
            valueAnimator.start();
        }

        @Override public void transitionFromShowcase() {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(FADE_OUT_DURATION);

            // These hold the original colour; the blend below runs from the target colour back to
            // it.
            int currentRed = mOriginalColor.getRedValue();
            int currentGreen = mOriginalColor.getGreenValue();
            int currentBlue = mOriginalColor.getBlueValue();

            int targetRed = mTargetColor.getRedValue();
            int targetGreen = mTargetColor.getGreenValue();
            int targetBlue = mTargetColor.getBlueValue();

            valueAnimator.addUpdateListener(animation -> {
                float valueFraction = animation.getAnimatedFraction();

                // Fraction 0 gives the target channel and fraction 1 gives the original one.
                mCurrentColor.setRedValue(targetRed + (int)((currentRed - targetRed) * valueFraction));
                mCurrentColor.setGreenValue(targetGreen + (int)((currentGreen - targetGreen) * valueFraction));
                mCurrentColor.setBlueValue(targetBlue + (int)((currentBlue - targetBlue) * valueFraction));

                mShowcaseView.setColorFilter(mCurrentColor.toColorInt());
            });
            valueAnimator.start();
        }
    }
}
