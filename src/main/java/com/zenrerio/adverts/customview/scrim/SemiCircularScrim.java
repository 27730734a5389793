/*
 * Draws a circle filled with a radial gradient that fades from a start colour to transparent. The
 * circle's centre is a point on the view's edge or corner, chosen from the scrimAngle attribute,
 * so only part of the circle falls inside the view. The constructors read the angle and the start
 * colour from XML, falling back to angle 0 and a colour resource. onSizeChanged computes the
 * centre, radius and shader from the new size, and onDraw paints with them.
 */
package com.zenrerio.adverts.customview.scrim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zenrerio.adverts.R;

/**
 * Custom class used for displaying a scrim overlay with a semicircular gradient
 */
@SuppressWarnings("unused")
public class SemiCircularScrim extends View {

    private RadialGradient mRadialGradient;
    private Paint mGradientPaint;
    private int mViewWidth, mViewHeight;
    private int mCentreWidth, mCentreHeight, mRadius;
    private int mGradientStartColor;
    /**
     * Angle in degrees; only 0, 45, 90 and so on up to 315 pick a particular centre, and any other
     * value falls back to the top centre.
     */
    private int mAngle;

    public SemiCircularScrim(Context context) {
        this(context, null);
    }

    public SemiCircularScrim(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemiCircularScrim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SemiCircularScrim, 0, 0);
            mAngle = a.getInt(R.styleable.SemiCircularScrim_scrimAngle, 0);
            mGradientStartColor = a.getColor(R.styleable.SemiCircularScrim_scrimStartColor, ContextCompat.getColor(getContext(), R.color.new_dark_scrim_bottom));
            a.recycle();
        } else {
            mGradientStartColor = ContextCompat.getColor(context, R.color.new_dark_scrim_bottom);
        }
        mGradientPaint = new Paint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the centre, radius and shader on the first size callback or whenever either
        // dimension changes, since all three depend on the size.
        if (mRadialGradient == null || oldw != w || oldh != h) {
            mViewWidth = w;
            mViewHeight = h;
            calculateDrawCentre();
            // Uses half the larger side as the radius; for a 400x200 view at angle 90 the radius
            // is 200 and the centre is (400, 100).
            mRadius = w > h ? w / 2 : h / 2;
            // The gradient radius equals the circle radius, so MIRROR tiling only affects pixels
            // beyond the drawn circle and never shows.
            mRadialGradient = new RadialGradient(mCentreWidth, mCentreHeight, mRadius, mGradientStartColor, Color.TRANSPARENT, Shader.TileMode.MIRROR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint settings are reapplied on every draw; the fill colours themselves come from
        // the shader built in onSizeChanged.
        mGradientPaint.setColor(mGradientStartColor);
        mGradientPaint.setStrokeWidth(1);
        mGradientPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mGradientPaint.setShader(mRadialGradient);
        canvas.drawCircle(mCentreWidth, mCentreHeight, mRadius, mGradientPaint);
    }

    /**
     * Calculates the point the scrim should start drawing from
     */
    private void calculateDrawCentre() {
        // Angles run clockwise from the top: 0 is top centre, 90 is right centre, 180 is bottom
        // centre and 270 is left centre, and the odd multiples of 45 are the corners in between
        // (135 is the bottom-right corner).
        switch (mAngle) {
            case 0:
                mCentreWidth = mViewWidth / 2;
                mCentreHeight = 0;
                break;
            case 45:
                mCentreWidth = mViewWidth;
                mCentreHeight = 0;
                break;
            case 90:
                mCentreWidth = mViewWidth;
                mCentreHeight = mViewHeight / 2;
                break;
            case 135:
                mCentreWidth = mViewWidth;
                mCentreHeight = mViewHeight;
                break;
            case 180:
                mCentreWidth = mViewWidth / 2;
                mCentreHeight = mViewHeight;
                break;
            case 225:
                mCentreWidth = 0;
                mCentreHeight = mViewHeight;
                break;
            case 270:
                mCentreWidth = 0;
                mCentreHeight = mViewHeight / 2;
                break;
            case 315:
                mCentreWidth = 0;
                mCentreHeight = 0;
                break;
            default:
                // Start from the top
                mCentreWidth = mViewWidth / 2;
                mCentreHeight = 0;
        }
    }
}
