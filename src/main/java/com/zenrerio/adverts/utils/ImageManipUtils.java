package com.zenrerio.adverts.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;

public class ImageManipUtils {

    private static final float DEFAULT_BORDER_STROKE_WIDTH = 1f;

    private ScreenUtils mScreenUtils;

    public ImageManipUtils(ScreenUtils screenUtils) {
        this.mScreenUtils = screenUtils;
    }

    public Bitmap getViewBitmapFromCache(View view) {
        view.buildDrawingCache(); // enable drawing cache from the view
        Bitmap bitmap = view.getDrawingCache();
        // The copy must be taken before destroyDrawingCache releases the cached bitmap.
        Bitmap copiedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false); // copy the bitmap
        view.destroyDrawingCache();
        return copiedBitmap;
    }

    /**
     * in is drawn unscaled from its top-left corner, so only its first width x height pixels are
     * used.
     */
    public Bitmap cutCircularPortion(Bitmap in, int width, int height, float radius, float borderStroke) throws OutOfMemoryError {
        int centerX = width / 2;
        int centerY = height / 2;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);


        final Paint paint = new Paint();
        final Paint strokePaint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);

        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(App.Companion.getApp().getResources().getColor(R.color.circular_image_border_color));
        strokePaint.setStrokeWidth(borderStroke);


        canvas.drawARGB(0, 0, 0, 0); // set transparent color
        canvas.drawCircle(centerX, centerY, radius, paint); // draw circle
        // Order matters: the opaque circle must be drawn first, since SRC_IN keeps bitmap pixels
        // only where the destination is already opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(in, rect, rect, paint);

        // The stroke is centred on radius, so with radius = width / 2 its outer half falls outside
        // the bitmap.
        canvas.drawCircle(centerX, centerY, radius, strokePaint);

        return output;
    }

    /**
     * This circles large bitmaps.
     *
     * @param bitmap the original image you want to create a circular image from
     * @param recycle set it as true if you want the {@code bitmap} to be recycled, or false otherwise
     * @param showStroke set it as true if you want show the circle's outer stroke
     * @return the new {@link Bitmap} with the circular image with the edges transparent
     */
    public Bitmap getCircularBitmapImage(Bitmap bitmap, boolean recycle, boolean showStroke) {
        return this.getCircularBitmapImage(bitmap, recycle, showStroke, DEFAULT_BORDER_STROKE_WIDTH);
    }

    /**
     * This circles large bitmaps.
     *
     * @param bitmap the original image you want to create a circular image from
     * @param recycle set it as true if you want the {@code bitmap} to be recycled, or false otherwise
     * @param showStroke set it as true if you want show the circle's outer stroke
     * @param strokeWidth the stroke's width
     * @return the new {@link Bitmap} with the circular image with the edges transparent
     */
    public Bitmap getCircularBitmapImage(Bitmap bitmap, boolean recycle, boolean showStroke, float strokeWidth) {
        // Centre square crop: a 400x300 image gives size 300, xCrop 50, yCrop 0 and radius 150.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int xCrop = (bitmap.getWidth() - size) / 2;
        int yCrop = (bitmap.getHeight() - size) / 2;

        float radius = size / 2f;
        float dpStrokeWidth = mScreenUtils.dip2pixel(strokeWidth);

        Bitmap cropped = Bitmap.createBitmap(bitmap, xCrop, yCrop, size, size);

        // createBitmap can return the source itself when the crop covers all of it, so the source
        // is recycled only when a new bitmap was made.
        if (recycle && cropped != bitmap) {
            bitmap.recycle();
        }

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // blit circular region
        canvas.drawCircle(radius, radius, radius, paint);

        // create circular border
        if (showStroke) {
            // we need to make the circle with a smaller radius so the stroke fits within the bitmap size
            canvas.drawCircle(radius, radius, radius - dpStrokeWidth / 2f, paint);

            Paint strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(App.Companion.getApp().getResources().getColor(R.color.circular_image_border_color));
            strokePaint.setStrokeWidth(dpStrokeWidth);
            // A stroke is centred on its path, so insetting by half its width keeps the outer edge
            // at radius; a 4px stroke is drawn at radius - 2.
            canvas.drawCircle(radius, radius, radius - dpStrokeWidth / 2f, strokePaint);
        } else {
            canvas.drawCircle(radius, radius, radius, paint);
        }

        if (recycle) {
            cropped.recycle();
        }

        return output;
    }

}
