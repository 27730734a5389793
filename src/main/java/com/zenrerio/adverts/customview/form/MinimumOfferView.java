/*
 * Shows a checkable minimum-offer row with an amount field below it that expands when checked and
 * collapses when unchecked. The form constructor fills the title and state from a
 * CurrencyFormOption and the form's stored value, after chaining to the layout constructor that
 * inflates and binds the views. A click reaches onCheckMinimumOffer, which toggles the checkbox,
 * and onCheckedChanged then drives the holder's height animation. hideView and showView collapse
 * and restore the whole view through the shared mViewExpandedHeight, and ErrorTextWatcher reports
 * back through setEditTextError.
 */
package com.zenrerio.adverts.customview.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.IAdPlacementFormInterface;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.CurrencyEditText;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.StringUtils;

public class MinimumOfferView extends LinearLayout
        implements CheckableListItem.OnCheckedChangeListener, ErrorTextWatcher.ErrorTextWatcherListener
{
    @BindView(R.id.check_minimum_offer)
    CheckableListItem mCheckbox;

    @BindView(R.id.holder_minimum_offer)
    LinearLayout mMinimumOfferLayout;

    @BindView(R.id.edit_minimum_offer)
    CurrencyEditText mEditText;

    private static final int VIEW_ANIMATION_DURATION = 150;

    private AnimationUtils mAnimationUtils;
    private EditTextError mErrorHelper;
    private ErrorTextWatcher mErrorTextWatcher;

    /**
     * Height captured by hideView and used by showView as its target, so it stays 0 until the
     * first hideView.
     */
    private int mViewExpandedHeight;
    /**
     * False until the first hideView, which collapses instantly and then sets it.
     */
    private boolean mShouldAnimateView;

    public MinimumOfferView(Context context, AnimationUtils animationUtils, CurrencyFormOption formOption, IAdPlacementFormInterface aForm)
    {
        // Runs the inflate-and-bind constructor first, so all bound views exist before they are
        // filled below.
        this(context, animationUtils, null);

        mCheckbox.setTitle(formOption.label());
        mCheckbox.showCheck(true);
        mCheckbox.addOnCheckedChangeListener(this);

        // A String is used as it is; a Double is used only when above 0, so 150.0 becomes "150.0",
        // while 0.0, negatives, null or any other type leave priceStr null and the box unchecked.
        Object priceObj = aForm.getValue(formOption.key());
        String priceStr = null;

        if (priceObj instanceof String)
        {
            priceStr = (String) priceObj;
        }
        else if (priceObj instanceof Double && ((Double) priceObj) > 0)
        {
            priceStr = String.valueOf(priceObj);
        }

        if (StringUtils.isNotNull(priceStr))
        {
            mCheckbox.setChecked(true);
            mEditText.setText(priceStr);
        }
        else
        {
            mCheckbox.setChecked(false);
        }

        mErrorHelper = new EditTextError(context,
                R.drawable.error_background_red, R.color.edittext_error_colour, R.color.secondary_error_text_color,
                R.drawable.background_white,      R.color.autoform_text_color,   R.color.autoform_edittext_hint);

        // Watches the inner edit text of mEditText; setEditTextError decides when the watcher is
        // attached.
        mErrorTextWatcher = new ErrorTextWatcher(mEditText.getEditText(), this);
    }

    public MinimumOfferView(Context context, AnimationUtils animationUtils, AttributeSet attrs)
    {
        super(context, attrs);

        mAnimationUtils = animationUtils;

        this.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.minimum_offer_layout, this, true);

        // Binding must follow the inflate, because the views are looked up inside the layout just
        // added to this view.
        ButterKnife.bind(this);

        // When unchecked at this point the holder starts at height 0, so the first expand grows it
        // from nothing.
        if(!mCheckbox.isChecked())
        {
            ViewGroup.LayoutParams layoutParams =  mMinimumOfferLayout.getLayoutParams();
            layoutParams.height = 0;
            mMinimumOfferLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setEditTextError(boolean hasError)
    {
        // While in error the watcher is attached so later typing can report back; clearing the
        // error style detaches it.
        if(hasError)
        {
            mEditText.removeTextChangedListener(mErrorTextWatcher);
            mErrorHelper.setErrorStyle(mEditText);
            mEditText.addTextChangedListener(mErrorTextWatcher);
        }
        else
        {
            mEditText.removeTextChangedListener(mErrorTextWatcher);
            mErrorHelper.setNormalStateStyle(mEditText);
        }
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked)
    {
        animateMinimumOfferHolder(isChecked);
    }


    @OnClick(R.id.check_minimum_offer)
    public void onCheckMinimumOffer()
    {
        // The click only toggles the checkbox; expanding or collapsing is left to
        // onCheckedChanged.
        mCheckbox.toggle();
    }

    public boolean isChecked()
    {
        return mCheckbox.isChecked();
    }

    public void setChecked(boolean isChecked)
    {
        mCheckbox.setChecked(isChecked);
    }

    public String getPrice()
    {
        // Returns the raw text of the field, which may be empty when nothing was typed.
        return mEditText.getText().toString();
    }

    public void setPrice(String price)
    {
        mEditText.setText(price);
    }

    public void hideView()
    {
        // For example a view 120 px high stores 120 here and animates from 120 to 0; showView
        // later animates from 0 back to 120.
        mViewExpandedHeight = getHeight();

        if (mShouldAnimateView)
        {
            mAnimationUtils.animateViewHeight(this, mViewExpandedHeight, 0, VIEW_ANIMATION_DURATION, false, false);
        }
        else
        {
            // First hide happens without animation
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = 0;
            this.setLayoutParams(layoutParams);
            mShouldAnimateView = true;
        }
    }

    public void showView()
    {
        // Animates from the current height to the height the last hideView stored.
        mAnimationUtils.animateViewHeight(this, getHeight(), mViewExpandedHeight, VIEW_ANIMATION_DURATION, false, true);
    }

    private void animateMinimumOfferHolder(boolean shouldExpand)
    {
        if(shouldExpand)
        {
            // The measure yields the holder's content height as the expand target, since its
            // current height may be 0.
            mMinimumOfferLayout.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mAnimationUtils.animateViewHeight(mMinimumOfferLayout, mMinimumOfferLayout.getHeight(),
                    mMinimumOfferLayout.getMeasuredHeight(), VIEW_ANIMATION_DURATION, false, true);
        }
        else
        {
            // Collapse animates from whatever height the holder has now down to 0.
            mAnimationUtils.animateViewHeight(mMinimumOfferLayout, mMinimumOfferLayout.getHeight(),
                    0, VIEW_ANIMATION_DURATION, false, false);
        }
    }

}
