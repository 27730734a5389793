/*
 * Builds one text input for the ad-placement form from a TextFormOption and keeps it in step with
 * the shared form data. The title and description keys and the TEXT_AREA type use the text_field
 * layout; other fields use the labelled layout. TEXT_AREA also becomes a fixed-height multi-line
 * field, and PHONE_NUMBER switches to numeric input. updateValue shows stored values after passing
 * them through escapeHtmlEntities, validateData flags a required field left blank, and
 * commitDataToForm writes the trimmed text or null. While the field is in error state, a text
 * watcher clears the error as soon as the field has text.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.TextFormOption;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;
import com.zenrerio.adverts.utils.defs.AutoFormOption;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;

/*#######################################################################
 * 
 * Auto form for a text field in the ad placement form
 * 
 ########################################################################*/
public class TextFieldAutoForm extends BaseAutoForm {

	private TextFormOption mFormOption;
	private EditText mEditText;
	
	private Context mContext;
	/**
	 * Holds the error and normal styles that setEditTextError applies.
	 */
	private EditTextError mErrorHelper;

	/**
	 * Attached only while the field is in error state. The first non-empty text restores the
	 * normal style, which also detaches this watcher.
	 */
	private TextWatcher mErrorWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			if (mEditText.getText().toString().length() > 0) {
				setEditTextError(false);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

	};

	public TextFieldAutoForm(TextFormOption formOption, ViewGroup parent) {
		super(parent);
		mContext = mParent.getContext();
		mFormOption = formOption;
		View v = null;		

		String formKey = mFormOption.key();

        // The "title" key, the "description" key and form type TEXT_AREA use text_field. Every other
        // field uses text_label_field, so labelView may be null.
        if (formKey.equalsIgnoreCase(AdPlacementKeys.AD_TITLE) ||
            formKey.equalsIgnoreCase(AdPlacementKeys.DESCRIPTION) ||
            mFormOption.getFormType() == AutoFormOption.TEXT_AREA) {
        	v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_field,
        		parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_label_field, parent, false);
        }

		TextView labelView = (TextView) v.findViewById(com.zenrerio.adverts.cars.R.id.label);
		mEditText = (EditText) v.findViewById(R.id.edittext);
		mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		if(labelView != null) labelView.setText(mFormOption.label());
		// The hint is set only when a placeholder exists, and it is passed through
		// capitalizeFirstLetter first.
		if (StringUtils.isNotNull(mFormOption.placeholder())) {
			mEditText.setHint(
					TextUtils.capitalizeFirstLetter(mFormOption.placeholder(), true));
		}
		
		mParent.addView(v);
		
		mErrorHelper = new EditTextError(mContext,
				R.drawable.error_background_red,
				R.color.edittext_error_colour,
				R.color.secondary_error_text_color,
				R.drawable.background_white,
				R.color.autoform_text_color,
				R.color.autoform_edittext_hint
				); //Get the error helper class ready
		
		// Form type TEXT_AREA replaces the EditText layout params and the IME options set above.
		setInputType(formOption.getFormType());
        // Runs after the error helper and input type are set, so the stored text shows in the
        // final field.
        updateValue();
        addSeparator();
	}

	@Override
	protected void inject() {
		App.Companion.getApp().getAppComponent().inject(this);
	}

	/**
	 * Checks if the formData has a value corresponding to this autoform. 
	 * If it does, then the autoform will set its value to that keyed value.
	 */
	@Override
	public void updateValue() {
		// Skips when there is no form interface yet. A null stored value leaves the current text
		// as it is.
		if (mIFormInterface != null) {
			Object value = mIFormInterface.getValue(getKey());
			if (value != null) {
				String val = value.toString();
				val = StringExtensionsKt.escapeHtmlEntities(val);
				mEditText.setText(val);
			}
		}
	}

	@Override
	public String getKey() {
		return mFormOption.key();
	}

	@Override
	protected String getValue() {
		// Returns the trimmed text, or null for blank text: "  " gives null and " Audi " gives
		// "Audi".
		String text = mEditText.getText().toString().trim();
		return text.length() > 0 ? text : null;
	}

	@Override
	protected void setErrorMode(boolean errorMode) {
		setEditTextError(errorMode);
	}


	@Override
	public void focus() {
		mEditText.requestFocus();
	}

	@Override
	public void clearFocus() {
		mEditText.clearFocus();
	}

	
	private void setEditTextError(boolean raiseError) {
		if(raiseError) {
			// Removing before adding keeps the watcher registered only once, even when error mode
			// is raised repeatedly.
			removeTextWatcher(mErrorWatcher);
			mErrorHelper.setErrorStyle(mEditText);
			addTextWatcher(mErrorWatcher);
		} else {
			removeTextWatcher(mErrorWatcher);
			mErrorHelper.setNormalStateStyle(mEditText);
		}
	}
	
	@Override
	public int validateData(PlaceAdvertForm formData) {
		String value = getValue();
		
		int ret = 0;
		// Whitespace-only text counts as missing because getValue trims it to null.
		if(mFormOption.isOptional() == false && value == null) {
			//The field is not optional and the value is null
			ret = -1;
		} else {
			ret = 1;
		}
		
		setErrorMode(ret == 1 ? false : true);
		
		return ret;
	}

	@Override
	public void commitDataToForm() {
		// Blank text is written as null, since getValue returns null for it.
		mIFormInterface.setValue(mFormOption.key(), getValue());
	}
	
	@Override
	public void setTempFormValue() {
		// Stores the raw, untrimmed text, so restoreTempFormValue returns exactly what was typed.
		mIFormInterface.setTempFormValue(mFormOption.key(), mEditText.getText().toString());
	}
	
	@Override
	public void restoreTempFormValue() {
		String value = (String) mIFormInterface.getTempFormValue(mFormOption.key());
		
		// A missing temp value leaves the current text untouched.
		if(value != null) {
			mEditText.setText(value);
		}
	}

	public void addTextWatcher(TextWatcher watcher) {
		mEditText.addTextChangedListener(watcher);
	}

	public void removeTextWatcher(TextWatcher watcher) {
		mEditText.removeTextChangedListener(watcher);
	}


    private void setInputType(int formType) {
        // Only form types PHONE_NUMBER and TEXT_AREA change the field. Any other type keeps the
        // layout defaults.
        if(formType == AutoFormOption.PHONE_NUMBER) mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Both checks are independent ifs, but a form type can match only one of them.
        if(formType == AutoFormOption.TEXT_AREA) setMultiLine();
    }

    private void setMultiLine() {
        mEditText.setSingleLine(false);
        // Height comes from a dimension resource, and the new LinearLayout params replace the
        // inflated ones.
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.adPlacementMultiLineTextFieldHeight);
        mEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mEditText.setGravity(Gravity.TOP);
        // Replaces the DONE action set in the constructor.
        mEditText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);

        // Keep the parent from intercepting touches while the multi-line field is being touched
        mEditText.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK strips the pointer index bits so ACTION_UP is recognised. Returning
            // false lets the EditText still handle the touch itself.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });
    }

}
