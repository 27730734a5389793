package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.ScreenUtils;

import javax.inject.Inject;

/**
 * Selectable cell showing a credit price and an extra description
 */
public class BuyCreditCell extends RelativeLayout implements View.OnTouchListener
{
    /**
     * Bottom and top padding values, passed through mScreenUtils.convertPixelsToDp before
     * setPadding.
     */
    private static final int CELL_PADDING_BOTTOM = 13;
    private static final int CELL_PADDING_TOP = 25;

    @Inject
    ScreenUtils mScreenUtils;

    @BindView(R.id.text_euro_symbol)
    TextView mEuroSymbol;

    @BindView(R.id.text_price)
    TextView mPriceText;

    @BindView(R.id.label_credit)
    TextView mDescriptionText;

    @BindView(R.id.text_extra_description)
    TextView mExtraDescription;

    private BuyCreditCellListener mListener;
    private int mPrice;

    public BuyCreditCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.BuyCreditCell,
                0, 0);
        // The starting price is 0 when unset and the extra text null when unset.
        mPrice = a.getInt(R.styleable.BuyCreditCell_creditPrice, 0);
        String extraText = a.getString(R.styleable.BuyCreditCell_creditExtraText);
        // The TypedArray is recycled once both values are read and must not be used after this.
        a.recycle();

        setUpViews(context, extraText);
    }

    /**
     * Moves the background hotspot to the touch point so the ripple starts there
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        super.onTouchEvent(motionEvent);
        // Drawable.setHotspot exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // The hotspot moves only while the cell is unselected.
            if (!isSelected())
            {
                view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
            }
        }
        // The event was already handled by onTouchEvent above, including press state and the
        // click listener, so it is reported as consumed.
        return true;
    }

    /**
     * Toggle whether the cell is selected or not, and set up the colours
     */
    public void toggleSelected()
    {
        mEuroSymbol.setSelected(!isSelected());
        mPriceText.setSelected(!isSelected());
        mDescriptionText.setSelected(!isSelected());
        mExtraDescription.setSelected(!isSelected());
        setSelected(!isSelected());
    }

    /**
     * Set the listener for the callback when selected
     */
    public void setListener(BuyCreditCellListener listener)
    {
        mListener = listener;
    }

    /**
     * Allow external access to change the price
     */
    public void setPrice(int amount)
    {
        mPrice = amount;
        mPriceText.setText(String.valueOf(amount));
    }

    /**
     * Allow external access to change the bonus amount
     */
    public void setBonus(int amount)
    {
        // A zero or negative bonus leaves the current extra description as it is.
        if(amount > 0)
        {
            mExtraDescription.setText("& GET \u20ac" + amount + " FREE");
        }
    }

    /**
     * Return the price of the cell
     */
    public int getPrice()
    {
        return mPrice;
    }

    private void setUpViews(Context context, String extraText)
    {
        // dagger stuff
        App.Companion.getApp().getAppComponent().inject(this);

        // layout stuff
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // This needs mScreenUtils, which is why injection runs before it.
        setPadding(0, (int) mScreenUtils.convertPixelsToDp(CELL_PADDING_TOP), 0, (int) mScreenUtils.convertPixelsToDp(CELL_PADDING_BOTTOM));
        setBackgroundResource(R.drawable.white_button_action_statelist);
        setClickable(true);
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mListener != null)
                {
                    // Reports the current price, including any later setPrice change.
                    mListener.onBuyCellSelected(mPrice);
                }
            }
        });

        // inflate layout and init butterknife
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.buy_credit_cell, this, true);
        ButterKnife.bind(this, view);
        setOnTouchListener(this);

        // set initial text
        mPriceText.setText(String.valueOf(mPrice));
        // extraText is null when the attribute is not set in XML.
        mExtraDescription.setText(extraText);
    }

    /**
     * Callback for when this cell is selected
     */
    public interface BuyCreditCellListener
    {
        void onBuyCellSelected(int price);
    }
}
