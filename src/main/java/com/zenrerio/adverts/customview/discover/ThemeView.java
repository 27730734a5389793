/*
 * Draws a tagline and a small arrow over the bottom-left of an image, scaling every size by the
 * screen density, and tints the text, arrow and image while the view is pressed. The constructor
 * prepares the paints, filters and scaled arrow bitmap. setTagline and onLayout both build a
 * StaticLayout from the tagline and the current width, and onDraw paints that layout and then the
 * arrow. onTouchEvent swaps colors on press and release. The StaticLayout keeps the shared text
 * paint, so a color change in onTouchEvent shows in the next draw without rebuilding the layout.
 */
package com.zenrerio.adverts.customview.discover;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.StringUtils;

public class ThemeView extends ImageView {

    private static final String BASELINE_TEXT = "Congratulations"; // text with the greatest height as a baseline
    /**
     * Height of the fixed baseline text, kept apart from mTextBounds so the arrow's vertical
     * offset does not change with the letters of the tagline.
     */
    private float mTextHeight;
    /**
     * Holds the baseline text's bounds after construction, then the tagline's one-line bounds once
     * a layout is built; onDraw uses its right edge to place the arrow and onTouchEvent passes it
     * as the area to redraw.
     */
    private Rect mTextBounds;
    private TextPaint mTextPaint;
    private StaticLayout mStaticLayout;
    private String mTagline;
    private float mDeviceDensity;
    private Paint mCaretPaint;
    private Bitmap mCaretImage;
    private PorterDuffColorFilter mCaretUnselectedFilter;
    private PorterDuffColorFilter mCaretSelectedFilter;
    private PorterDuffColorFilter mBackgroundFilter;

    /**
     * These sizes are in dp and are multiplied by mDeviceDensity before use; at density 2.0 the
     * bottom margin becomes 80 px and the arrow becomes 14 by 22 px.
     */
    private static final int BASE_BOTTOM_MARGIN = 40;
    private static final int BASE_LEFT_MARGIN = 24;
    private static final int BASE_CARET_MARGIN = 8;
    private static final int BASE_CARET_WIDTH = 7;
    private static final int BASE_CARET_HEIGHT = 11;
    private static final int BASE_TEXT_SIZE = 18;
    private static final float LINE_SPACING_MULTIPLIER = 1.3f;

    public ThemeView(Context context) {
        this(context, null);
    }

    public ThemeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        mDeviceDensity = metrics.density;

        mCaretImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_right_arrow);
        // The int casts truncate: at density 1.5 the arrow is 10 by 16 px, since 7*1.5 is 10.5 and
        // 11*1.5 is 16.5.
        mCaretImage = Bitmap.createScaledBitmap(mCaretImage, (int) (BASE_CARET_WIDTH * mDeviceDensity), (int) (BASE_CARET_HEIGHT * mDeviceDensity), true);

        mTextBounds = new Rect();
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(BASE_TEXT_SIZE * mDeviceDensity); // high DPI scaling for text
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.getTextBounds(BASELINE_TEXT, 0, BASELINE_TEXT.length(), mTextBounds);
        mTextHeight = mTextBounds.height();

        // SRC_IN keeps the arrow's shape and replaces its color, while DARKEN on the image keeps,
        // per channel, the darker of the image and the given color.
        mCaretUnselectedFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        mCaretSelectedFilter = new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.secondary_button_pressed_new), PorterDuff.Mode.SRC_IN);
        mBackgroundFilter = new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.secondary_button_new), PorterDuff.Mode.DARKEN);
        mCaretPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCaretPaint.setColorFilter(mCaretUnselectedFilter);

        setScaleType(ScaleType.FIT_CENTER);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // getWidth is zero until layout, so a layout built by an earlier setTagline is rebuilt
        // here with the real width.
        createTextLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (StringUtils.isNotNull(mTagline)) {
            // Moves the origin right by the left margin and up to the bottom margin above the
            // view's bottom edge, where the layout's first line starts.
            canvas.translate(BASE_LEFT_MARGIN * mDeviceDensity, getHeight() - (BASE_BOTTOM_MARGIN * mDeviceDensity));
            mStaticLayout.draw(canvas);
            // This translate adds to the previous one: the arrow goes right of the tagline's
            // unwrapped width plus the arrow margin, and down so that its bottom sits mTextHeight
            // below the layout top; with mTextHeight 26 and an arrow height of 22 px it moves 4 px
            // down.
            canvas.translate(mTextBounds.right + BASE_CARET_MARGIN * mDeviceDensity, mTextHeight - (BASE_CARET_HEIGHT * mDeviceDensity));
            canvas.drawBitmap(mCaretImage, 0, 0, mCaretPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down, up and cancel change colors; every event is then passed to the superclass,
        // whose result is returned.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTextPaint.setColor(Color.WHITE);
                mCaretPaint.setColorFilter(mCaretUnselectedFilter);
                setColorFilter(null);
                invalidate(mTextBounds);
                break;
            case MotionEvent.ACTION_DOWN:
                mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.secondary_button_pressed_new));
                mCaretPaint.setColorFilter(mCaretSelectedFilter);
                setColorFilter(mBackgroundFilter);
                invalidate(mTextBounds);
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setTagline(@NonNull String tagline) {
        mTagline = tagline;
        createTextLayout();
    }

    private void createTextLayout() {
        // With no tagline nothing is built, so mStaticLayout stays null until setTagline is
        // called.
        if (mTagline != null) {
            mStaticLayout = new StaticLayout(mTagline, mTextPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, LINE_SPACING_MULTIPLIER, 0.0f, false);
            // Measures the whole tagline as one unwrapped line, and onDraw places the arrow after
            // this width.
            mTextPaint.getTextBounds(mTagline, 0, mTagline.length(), mTextBounds);
        }
    }
}
