/*
 * Draws a horizontal progress bar as up to three stacked rounded rectangles: a border, a
 * background track inset by the border width, and a fill whose right edge scales with the fill
 * value divided by the total. Colors, stroke width and corner radius come from XML attributes or
 * from defaults in the constructor, and setters can change them later. The size stored in
 * onMeasure bounds every rectangle. setFillValue animates the fill from its current value and
 * redraws on each frame, while the pressed state swaps the fill color. setTotalValue is expected
 * before setFillValue, since the fill ratio divides by the total.
 */
package com.zenrerio.adverts.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zenrerio.adverts.R;

public class RoundedBar extends View {

  private static final int DEFAULT_BACKGROUND_COLOR = Color.GRAY;
  private static final int DEFAULT_BAR_COLOR = Color.GREEN;
  private static final int DEFAULT_BAR_PRESSED_COLOR = Color.YELLOW;
  private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
  private static final float DEFAULT_BORDER_STROKE_WIDTH = 2.f;
  private static final float DEFAULT_EDGE_RADIUS = 10.f;
  /**
   * Length in milliseconds of every fill animation that setFillValue starts.
   */
  private static final long DEFAULT_FILL_ANIMATION_DURATION = 1500L;

  private Paint paint = new Paint();
  /**
   * mFillValue is the animated fill amount in the same units as mTotalValue, not in pixels.
   */
  private float mEdgeRadius, mBorderStrokeWidth, mFillValue;
  private int mBarColor, mPressedBarColor, mBackgroundColor, mBorderColor;
  /**
   * Width and height are zero until the first measure pass, so nothing visible is drawn before it.
   */
  private int mTotalValue, mParentWidth, mParentHeight;
  private boolean mPressed;

  public RoundedBar(Context context) {
    this(context, null);
  }

  public RoundedBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Values come from the XML attributes first, then from the style named by defStyle; any value
    // still unresolved falls back to the getter's default.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedBar, defStyle, 0);
    if (a != null) {
      mBorderColor = a.getColor(R.styleable.RoundedBar_barBorderColor, DEFAULT_BORDER_COLOR);
      mBackgroundColor = a.getColor(R.styleable.RoundedBar_barBackgroundColor, DEFAULT_BACKGROUND_COLOR);
      mBarColor = a.getColor(R.styleable.RoundedBar_barColor, DEFAULT_BAR_COLOR);
      mPressedBarColor = a.getColor(R.styleable.RoundedBar_barPressedColor, DEFAULT_BAR_PRESSED_COLOR);
      mBorderStrokeWidth = a.getFloat(R.styleable.RoundedBar_barBorderStrokeWidth, DEFAULT_BORDER_STROKE_WIDTH);
      // On API 18 (JELLY_BEAN_MR2) the corner radius is forced to zero, so corners are square
      // there; setEdgeRadius keeps the same rule.
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR2)
        mEdgeRadius = a.getFloat(R.styleable.RoundedBar_barEdgeRadius, DEFAULT_EDGE_RADIUS);
      else
        mEdgeRadius = 0.f;
      // The TypedArray must be recycled after the last read.
      a.recycle();
    } else {
      mBorderColor = DEFAULT_BORDER_COLOR;
      mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
      mBarColor = DEFAULT_BAR_COLOR;
      mPressedBarColor = DEFAULT_BAR_PRESSED_COLOR;
      mBorderStrokeWidth = DEFAULT_BORDER_STROKE_WIDTH;
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR2)
        mEdgeRadius = DEFAULT_EDGE_RADIUS;
      else
        mEdgeRadius = 0.f;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draw border bar first if defined
    if (mBorderStrokeWidth > 0) {
      paint.setStrokeWidth(mBorderStrokeWidth);
      paint.setColor(mBorderColor);
      // With the default fill style, this draws a solid full-size rectangle; the inset background
      // drawn over it leaves only a rim of mBorderStrokeWidth pixels visible.
      canvas.drawRoundRect(getBorderBar(), mEdgeRadius, mEdgeRadius, paint);
    }

    // Draw background bar and fill bar
    paint.setStrokeWidth(0);
    paint.setColor(mBackgroundColor);
    canvas.drawRoundRect(getBackgroundBar(), mEdgeRadius, mEdgeRadius, paint);
    if (mPressed) {
      paint.setColor(mPressedBarColor);
    } else {
      paint.setColor(mBarColor);
    }
    // The fill shares its left, top and bottom edges with the background, so it covers the
    // background from the left.
    canvas.drawRoundRect(getFilledBar(), mEdgeRadius, mEdgeRadius, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Set parent bounds after measure
    mParentWidth = MeasureSpec.getSize(widthMeasureSpec);
    mParentHeight = MeasureSpec.getSize(heightMeasureSpec);
  }

  @Override
  protected void dispatchSetPressed(boolean pressed) {
    super.dispatchSetPressed(pressed);
    // Stores the pressed state and invalidates, so onDraw picks the pressed or normal fill color
    // on the next frame.
    mPressed = pressed;
    invalidate();
  }

  public void setTotalValue(int totalValue) {
    // Only stores the value; the new total shows on the next redraw.
    mTotalValue = totalValue;
  }

  public void setFillValue(int fillValue) {
    // If value is greater than set max, adjust max value
    if (mTotalValue < fillValue) {
      mTotalValue = fillValue;
    }
    // Starts from whatever mFillValue holds now, so a new call continues from the bar's current
    // position.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(mFillValue, fillValue);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        mFillValue = ((Float) valueAnimator.getAnimatedValue());
        invalidate();
      }
    });
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.setDuration(DEFAULT_FILL_ANIMATION_DURATION);
    valueAnimator.start();
  }

  public void setBarColor(@ColorRes int bar_color) {
    // Takes a color resource id and resolves it, unlike setBackgroundColor, which takes a color
    // value; no redraw is requested.
    mBarColor = getContext().getResources().getColor(bar_color);
  }

  public void setBarPressedColor(@ColorRes int bar_pressed_color) {
    mPressedBarColor = getContext().getResources().getColor(bar_pressed_color);
  }

  @Override
  public void setBackgroundColor(int background_color) {
    // Colors only the track drawn in onDraw and does not call the View version, so the view's own
    // background stays unchanged.
    mBackgroundColor = background_color;
  }

  public void setBorderColor(@ColorRes int border_color) {
    mBorderColor = getContext().getResources().getColor(border_color);
  }

  public void setBorderStrokeWidth(float border_stroke_width) {
    mBorderStrokeWidth = border_stroke_width;
  }

  public void setEdgeRadius(float edge_radius) {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR2)
      mEdgeRadius = edge_radius;
    else
      mEdgeRadius = 0.f;
  }

  private RectF getFilledBar() {
    // Example: fill 30 of total 60, width 300 and stroke 2 give 0.5 * 298 = 149; a full bar ends
    // at width minus stroke, which is the background's right edge.
    float right_bound = (mFillValue / mTotalValue) * (mParentWidth - mBorderStrokeWidth);
    return new RectF(mBorderStrokeWidth, mBorderStrokeWidth, right_bound, mParentHeight - mBorderStrokeWidth);
  }

  private RectF getBackgroundBar() {
    return new RectF(mBorderStrokeWidth, mBorderStrokeWidth, mParentWidth - mBorderStrokeWidth, mParentHeight - mBorderStrokeWidth);
  }

  private RectF getBorderBar() {
    // Covers the whole measured area.
    return new RectF(0, 0, mParentWidth, mParentHeight);
  }
}
