package com.zenrerio.adverts.customview.steppedseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A seek bar with one step per labelled value (the adapter's entries, in order). The thumb moves
 * from step to step; the selected entry is kept (getPrevSelected) and its label is drawn under
 * each step.
 */
public class ComboSeekBar extends AppCompatSeekBar {

    private final List<Map.Entry<String, Integer>> mEntries = new ArrayList<>();
    private Map.Entry<String, Integer> mSelected;
    private int mSelectedPosition = -1;
    private OnSeekBarChangeListener mListener;
    private Paint mTextPaint;
    private boolean mSettingAdapter;

    public ComboSeekBar(Context context) {
        this(context, null);
    }

    public ComboSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                select(progress);
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * One step per entry, in insertion order. The previous selection is cleared.
     */
    public void setAdapter(LinkedHashMap<String, Integer> labelsToValues) {
        mEntries.clear();
        mEntries.addAll(labelsToValues.entrySet());
        mSelected = null;
        mSelectedPosition = -1;
        // Changing the range moves the thumb, which is not a selection.
        mSettingAdapter = true;
        setMax(Math.max(mEntries.size() - 1, 0));
        mSettingAdapter = false;
        invalidate();
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // setProgress is also called by the super constructor, before the entries exist.
        if (mEntries != null) {
            select(progress);
        }
    }

    public void setSelection(int position) {
        setProgress(position);
    }

    /**
     * Selects the step whose value is nearest to value (the first of equally near ones).
     */
    public void setByValue(int value) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < mEntries.size(); i++) {
            long distance = Math.abs((long) mEntries.get(i).getValue() - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        if (best >= 0) {
            setSelection(best);
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * The selected entry (label and value), or null before any step has been selected.
     */
    public Map.Entry<String, Integer> getPrevSelected() {
        return mSelected;
    }

    private void select(int progress) {
        if (!mSettingAdapter && progress >= 0 && progress < mEntries.size()) {
            mSelectedPosition = progress;
            mSelected = mEntries.get(progress);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mEntries.size();
        if (count == 0) {
            return;
        }
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() - getPaddingBottom() - mTextPaint.descent();
        for (int i = 0; i < count; i++) {
            float x = count == 1 ? left + width / 2f : left + width * i / (float) (count - 1);
            mTextPaint.setFakeBoldText(i == mSelectedPosition);
            canvas.drawText(mEntries.get(i).getKey(), x, y, mTextPaint);
        }
    }
}
