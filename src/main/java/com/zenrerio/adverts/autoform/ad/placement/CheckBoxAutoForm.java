/*
 * Shows one checkbox row inside the given container and keeps its checked state in step with the
 * shared form interface from the base class. The stored value, or the option's default when none
 * is stored, is loaded at construction and again on updateValue. Taps flip the state and are
 * reported to the listener. commitDataToForm and the temp-value pair write the state back.
 * hideView and showView collapse and restore the row by changing its height.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.CheckboxFormOption;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.utils.AnimationUtils;

import javax.inject.Inject;

public class CheckBoxAutoForm extends BaseAutoForm {


	public interface Listener {

		public void selectionChanged(String key, boolean newValue);

	}

	/**
	 * Length passed to animateViewHeight for both collapsing and expanding.
	 */
	private static final int VIEW_ANIMATION_DURATION = 150;

	@Inject
	AnimationUtils mAnimationUtils;

	private CheckboxFormOption mFormOption;
	private CheckableListItem  mCheck;
	private Listener           mListener;
	/**
	 * Height recorded by the most recent hideView; showView expands back to this value.
	 */
	private int mCheckBoxViewHeight;

	/**
	 * False until the first hideView, so the first hide is instant and every later hide is
	 * animated.
	 */
	private boolean            mShouldAnimateView;

	@SuppressLint("InflateParams")
	public CheckBoxAutoForm(final CheckboxFormOption fo, ViewGroup viewHolder) {
		super(viewHolder);
		mFormOption = fo;

		mCheck = (CheckableListItem) LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.adplacement_autoform_checkbox, null);
		mCheck.setLabelStyle(1);
		mCheck.setTitle(fo.label());
		mCheck.showCheck(true);
		viewHolder.addView(mCheck);

		// The state is flipped before the listener runs, so the listener receives the new value
		// under the option key.
		mCheck.setOnClickListener(view -> {
            mCheck.setChecked(!mCheck.isChecked());

            if (mListener != null) {
                mListener.selectionChanged(fo.key(), mCheck.isChecked());
            }
        });

		updateValue();
		addSeparator();
	}

	@Override
	protected void inject()
	{
		App.Companion.getApp().getAppComponent().inject(this);
	}

	@Override
	public void updateValue() {
		// A missing (null) value falls back to the option default in setCheckState.
		Boolean val = (Boolean)mIFormInterface.getValue(mFormOption.key());
		setCheckState(val);
	}

	@Override
	public String getKey() {
		return mFormOption.key();
	}

	@Override
	protected Boolean getValue() {
		return mCheck.isChecked();
	}

	@Override
	public void focus() {
		mCheck.setFocusableInTouchMode(true);
		mCheck.requestFocus();
		mCheck.setFocusableInTouchMode(false);
	}
	@Override
	public void clearFocus() {
		mCheck.clearFocus();
	}
	@Override
	protected void setErrorMode(boolean error) {
	}

	@Override
	public int validateData(PlaceAdvertForm form) {
		// The same result is returned for any form and any checked state.
		return 1;
	}

	@Override
	public void commitDataToForm() {
		mIFormInterface.setValue(mFormOption.key(), getValue());
	}

	@Override
	public void setTempFormValue() {
		mIFormInterface.setTempFormValue(mFormOption.key(), mCheck.isChecked());
	}

	@Override
	public void restoreTempFormValue() {
		// A null temp value falls back to the option default, as in updateValue.
		setCheckState((Boolean)mIFormInterface.getTempFormValue(mFormOption.key()));
	}




	/**
	 * The listener is called at once with the current state, so it starts in sync without waiting
	 * for a tap.
	 */
	public void setListener(@NonNull Listener l) {
		mListener = l;
		mListener.selectionChanged(mFormOption.key(), mCheck.isChecked());
	}


	private void setCheckState(final Boolean val) {
		if (val != null) {
			mCheck.setChecked(val);
        }
		else {
			mCheck.setChecked(mFormOption.getDefaultValue());
        }
	}

    @Override
    public void hideView() {
	    // The height is read before collapsing, so a hide called while the row is already
	    // collapsed records 0.
	    mCheckBoxViewHeight = mCheck.getHeight();
	    if (mShouldAnimateView) {
			mAnimationUtils.animateViewHeight(mCheck, mCheckBoxViewHeight, 0, VIEW_ANIMATION_DURATION, false, false);
	    } else {
		    // The first hide sets the layout height to 0 directly, with no animation.
		    ViewGroup.LayoutParams lp = mCheck.getLayoutParams();
		    lp.height = 0;
		    mCheck.setLayoutParams(lp);
		    mShouldAnimateView = true;
	    }
    }

    @Override
    public void showView() {
	    // Expands from the current height to the height recorded at the last hide.
	    mAnimationUtils.animateViewHeight(mCheck, mCheck.getHeight(), mCheckBoxViewHeight, VIEW_ANIMATION_DURATION, false, false);
    }
}
