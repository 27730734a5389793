/*
 * A PhotoView that sizes itself from its drawable's aspect ratio when one measured side is zero,
 * and otherwise takes the sizes it is given.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.photoview.PhotoView;

public class FillImageView extends PhotoView {

    public FillImageView(Context context) {
        super(context);
    }

    public FillImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the sizes are read, and the measure-spec modes are ignored. Example: width 400, height
     * 0 and a 200x100 drawable give 400x200. With no drawable it measures 0x0. Any exception, such
     * as integer division by a zero intrinsic side, falls back to PhotoView's own measuring.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            Drawable d = getDrawable();

            if (d == null) {
                setMeasuredDimension(0, 0);
            } else {
                int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
                int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

                if (heightSize == 0 && widthSize == 0) {
                    setMeasuredDimension(widthSize, heightSize);
                } else if (heightSize == 0) {
                    int height = widthSize * d.getIntrinsicHeight()
                            / d.getIntrinsicWidth();
                    setMeasuredDimension(widthSize, height);
                } else if (widthSize == 0) {
                    int width = heightSize * d.getIntrinsicWidth()
                            / d.getIntrinsicHeight();
                    setMeasuredDimension(width, heightSize);
                } else {
                    setMeasuredDimension(widthSize, heightSize);
                }
            }
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
