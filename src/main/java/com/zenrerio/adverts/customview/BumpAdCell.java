package com.zenrerio.adverts.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.callbacks.bump.BumpAdCellCallback;
import com.zenrerio.adverts.utils.StringUtils;

/**
 * Selectable cell with a title and up to four expandable message rows
 */
public class BumpAdCell extends LinearLayout
{
    /**
     * Length in milliseconds of the expand and collapse animation of the messages holder.
     */
    private static final int ANIMATION_DURATION = 500;

    @BindView(R.id.holder_cell_title)
    RelativeLayout mCellTitleHolder;

    @BindView(R.id.text_cell_title)
    TextView mCellTitleText;

    @BindView(R.id.image_selected_tick)
    ImageView mTickIcon;

    @BindView(R.id.image_divider)
    View mDivider;

    @BindView(R.id.holder_bump_info)
    LinearLayout mMessagesHolder;

    /**
     * Order follows the ids, row 1 to row 4, so message index 0 goes to row 1.
     */
    @BindViews({ R.id.bump_cell_row_1, R.id.bump_cell_row_2, R.id.bump_cell_row_3, R.id.bump_cell_row_4 })
    BumpAdCellRow[] mBumpCellRows;

    private BumpAdCellCallback mCallback;
    private String mCellType;
    private boolean mHasMessages;
    /**
     * Height of the messages holder after the first layout that follows setRowMessages. It stays 0
     * until then, so an animation before that runs from 0 to 0.
     */
    private int mMessageHeight;

    public BumpAdCell(Context context)
    {
        super(context);
        setUpView();
    }

    public BumpAdCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setUpView();
    }

    /**
     * Toggle the state of this cell and whether it is selected or not, and animate the messages
     * holder if required
     * @param toAnimate whether it should be animated
     */
    public void toggleSelected(boolean toAnimate)
    {
        // The flip happens first, so animateCell and the tick and divider checks below all see the
        // new state.
        setSelected(!isSelected());
        if (toAnimate)
        {
            animateCell();
        }
        if (isSelected())
        {
            mTickIcon.setVisibility(VISIBLE);
            if (mHasMessages)
            {
                // The divider shows only when the cell is selected and has messages. Deselecting
                // always hides it.
                mDivider.setVisibility(VISIBLE);
            }
        }
        else
        {
            mTickIcon.setVisibility(GONE);
            mDivider.setVisibility(GONE);
        }
    }

    /**
     * Disables the cell so it cannot be pressed
     */
    public void disableCell()
    {
        setEnabled(false);
        mCellTitleHolder.setClickable(false);
        mCellTitleText.setTextColor(getContext().getResources().getColor(R.color.text_hint));
    }

    /**
     * Make a note of the type of this cell
     */
    public void setCellType(String cellType)
    {
        mCellType = cellType;
    }

    /**
     * Set the callback notified when the cell title is clicked
     */
    public void setCallback(BumpAdCellCallback callback)
    {
        mCallback = callback;
    }

    /**
     * Set the text title at the top of this cell
     */
    public void setTitleText(Spannable cellTitle)
    {
        mCellTitleText.setText(cellTitle);
    }

    /**
     * Populate the rows in the cell with the right messages
     */
    public void setRowMessages(String[] messages)
    {
        // Null or empty input leaves mHasMessages false, so selecting the cell never shows the
        // divider.
        if (messages == null || messages.length <= 0)
        {
            return;
        }
        mHasMessages = true;
        mDivider.setVisibility(VISIBLE);
        mMessagesHolder.setVisibility(VISIBLE);
        // Only as many messages as there are rows can be shown.
        for (int i = 0; i < messages.length; i++)
        {
            if (i >= mBumpCellRows.length)
            {
                break;
            }
            BumpAdCellRow cellRow = mBumpCellRows[i];
            String message = messages[i];
            // A row whose message fails the check keeps its current visibility.
            if (StringUtils.isNotNull(message))
            {
                cellRow.setVisibility(VISIBLE);
                cellRow.setBumpInfoText(message);
            }
        }

        // remember the laid out height of the messages so it can be animated later
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                mMessageHeight = mMessagesHolder.getHeight();
                // Removed after the first call so later layouts, including those driven by the
                // animation changing the height, don't overwrite the full height.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    /**
     * Fires only for the title holder. Passes the value from setCellType, or null if it was never
     * set.
     */
    @OnClick(R.id.holder_cell_title)
    public void onCellClicked()
    {
        if (mCallback != null)
        {
            mCallback.onCellClicked(mCellType);
        }
    }

    /**
     * Set up layout
     */
    private void setUpView()
    {
        setOrientation(LinearLayout.VERTICAL);
        // Starts unselected, so the first toggleSelected call selects the cell.
        setSelected(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot true, so the layout's views become children of this cell
        // before binding looks them up.
        View rootView = inflater.inflate(R.layout.bump_ad_cell, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Animation to expand/collapse the height of the messages holder
     */
    private void animateCell()
    {
        ValueAnimator animator;
        if (isSelected())
        {
            // Expands from 0 when newly selected and collapses to 0 when deselected.
            animator = ValueAnimator.ofInt(0, mMessageHeight);
        }
        else
        {
            animator = ValueAnimator.ofInt(mMessageHeight, 0);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (int) animation.getAnimatedValue();
                final ViewGroup.LayoutParams params = mMessagesHolder.getLayoutParams();
                // Each frame writes the animated height and reapplies the params so a new layout
                // pass runs.
                params.height = value;
                mMessagesHolder.setLayoutParams(params);
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }
}
