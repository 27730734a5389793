/*
 * Binds a JobSalaryForm view, built from a SalaryFormOption, to the shared ad-placement form data.
 * updateValue and restoreTempFormValue copy stored values into the view: the on-application flag,
 * the commission-only flag, the salary period and the price. commitDataToForm and setTempFormValue
 * copy the view back into the main or the temporary store. When either flag is checked, the salary
 * period and price are removed instead of written, so the stored data never pairs a flag with a
 * salary. The constructor fills the view from the current form data right after adding it to the
 * parent.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.autoform.ad.placement.options.SalaryFormOption;
import com.zenrerio.adverts.customview.form.JobSalaryForm;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;

public class SalaryAutoForm extends BaseAutoForm {
	/**
	 * Composite view that holds the two flag checkboxes, the salary period picker and the salary
	 * amount read by every method below.
	 */
	private JobSalaryForm mJobSalaryForm;

	/**
	 * Supplies the keys, the default flag values and the salary period options used by every read
	 * and write.
	 */
	private SalaryFormOption mFormOption;

	protected SalaryAutoForm(SalaryFormOption formOption, ViewGroup parent) {
		super(parent);
		mFormOption = formOption;
		mJobSalaryForm = new JobSalaryForm(parent.getContext(), mFormOption);
		parent.addView(mJobSalaryForm);
		// Runs after the view is attached, so the stored values, or the option defaults, show at
		// once.
		updateValue();
	}

	@Override
	protected void inject() {
		App.Companion.getApp().getAppComponent().inject(this);
	}

	@Override
	public String getKey() {
		// The form is identified by the on-application key, not by the salary period or price
		// keys.
		return mFormOption.getSalaryOnApplication().key();
	}

	@Override
	protected Object getValue() {
		return mFormOption.getSalaryOnApplication().getValue();
	}

	@Override
	public void updateValue() {
		// A missing flag falls back to the option's default. On-application is applied before
		// commission-only.
		Boolean isOnApplication = (Boolean) mIFormInterface.getValue(mFormOption.getSalaryOnApplication().key());
		mJobSalaryForm.getOnApplication().setChecked(isOnApplication == null ? mFormOption
				.getSalaryOnApplication().getDefaultValue() : isOnApplication);
		// Passes the restored state to the view's onCheckedChanged, so its reaction to the flag
		// also runs when the value comes from stored data.
		mJobSalaryForm.onCheckedChanged(mJobSalaryForm.getOnApplication(), mJobSalaryForm.getOnApplication().isChecked());
		Boolean isCommissionOnly = (Boolean) mIFormInterface.getValue(mFormOption.getCommissionOnly().key());
		mJobSalaryForm.getCommissionOnly().setChecked(isCommissionOnly == null ? mFormOption
				.getCommissionOnly().getDefaultValue() : isCommissionOnly);
		mJobSalaryForm.onCheckedChanged(mJobSalaryForm.getCommissionOnly(), mJobSalaryForm.getCommissionOnly().isChecked());

		String salaryPeriod = (String) mIFormInterface.getValue(mFormOption.getSalaryPeriod().key());

		// The stored key is matched case-insensitively, so "MONTHLY" selects an option keyed
		// "monthly". Only the first match is used, and an unknown key leaves the picker unchanged.
		if (StringUtils.isNotNull(salaryPeriod)) {
			for (int i = 0; i < mFormOption.getSalaryPeriod().getOptions().size(); i++) {
				Option option = mFormOption.getSalaryPeriod().getOptions().get(i);
				if (salaryPeriod.equalsIgnoreCase(option.mKey)) {
					mJobSalaryForm.setSalaryPeriodLabel(option.mLabel);
					mJobSalaryForm.setSelectedSalaryOption(option.mKey);
					break;
				}
			}
		}

		Double salaryPrice = (Double) mIFormInterface.getValue(AdPlacementKeys.PRICE);
		// Only a positive price is shown. Null, 0 or a negative value leaves the amount field as
		// it is. A stored 1500.0 becomes the text "1500.0" before removeZeroDecimals formats it.
		if (salaryPrice != null && salaryPrice > 0) {
			mJobSalaryForm.setSalaryValue(TextUtils.removeZeroDecimals(String.valueOf(salaryPrice)));
		}
	}


	@Override
	public int validateData(PlaceAdvertForm formData) {
		// Returns 1 for any input and never sets an error state, so this form never blocks
		// validation.
		return 1;
	}

	@Override
	public void commitDataToForm() {
		mIFormInterface.setValue(mFormOption.getSalaryOnApplication().key(),
				mJobSalaryForm.getOnApplication().isChecked());
		mIFormInterface.setValue(mFormOption.getCommissionOnly().key(),
				mJobSalaryForm.getCommissionOnly().isChecked());
		Option salaryOption = mJobSalaryForm.getSalaryPeriodOption();
		String salaryValue = mJobSalaryForm.getSalary();

		// With both flags off the job has a real salary. The period is written if one is selected,
		// and the amount if one was entered.
		if (!mJobSalaryForm.getOnApplication().isChecked() && !mJobSalaryForm.getCommissionOnly().isChecked()) {
			if (salaryOption != null)
				mIFormInterface.setValue(AdPlacementKeys.SALARY_PERIOD,
						salaryOption.mKey);
			if (StringUtils.isNotNull(salaryValue)) {
				// The amount text must parse as a double, or parseDouble throws
				// NumberFormatException. The return skips the removal below, which would otherwise
				// erase the price just written.
				mIFormInterface.setValue(AdPlacementKeys.PRICE, Double.parseDouble(salaryValue));
				return;
			}
		} else {
			// If job is either "Commission only" or "On application"
			// then remove salary and salary period from form data,
			// since there is no salary information for it
			mIFormInterface.removeValue(mFormOption.getSalaryPeriod().key());
		}
		// Reached when a flag is checked or no amount was entered, so an old price is never left
		// behind.
		mIFormInterface.removeValue(AdPlacementKeys.PRICE);
	}

	@Override
	public void setTempFormValue() {
		// Same rules as commitDataToForm, but writes into the temporary store that
		// restoreTempFormValue reads back.
		mIFormInterface.setTempFormValue(mFormOption.getSalaryOnApplication().key(),
				mJobSalaryForm.getOnApplication().isChecked());
		mIFormInterface.setTempFormValue(mFormOption.getCommissionOnly().key(),
				mJobSalaryForm.getCommissionOnly().isChecked());
		Option salaryOption = mJobSalaryForm.getSalaryPeriodOption();
		String salaryValue = mJobSalaryForm.getSalary();

		if (!mJobSalaryForm.getOnApplication().isChecked() && !mJobSalaryForm.getCommissionOnly().isChecked()) {
			if (salaryOption != null)
				mIFormInterface.setTempFormValue(AdPlacementKeys.SALARY_PERIOD,
						salaryOption.mKey);
			if (StringUtils.isNotNull(salaryValue)) {
				mIFormInterface.setTempFormValue(AdPlacementKeys.PRICE, Double.parseDouble(salaryValue));
				return;
			}
		} else {
			// If job is either "Commission only" or "On application"
			// then remove salary and salary period from form data,
			// since there is no salary information for it
			mIFormInterface.removeTempFormValue(mFormOption.getSalaryPeriod().key());
		}
		mIFormInterface.removeTempFormValue(AdPlacementKeys.PRICE);
	}

	@Override
	public void restoreTempFormValue() {
		// Mirrors updateValue against the temporary store, but does not call onCheckedChanged
		// after setting the flags.
		Boolean isOnApplication = (Boolean) mIFormInterface.getTempFormValue(mFormOption.getSalaryOnApplication().key());
		mJobSalaryForm.getOnApplication().setChecked(isOnApplication == null ? mFormOption
				.getSalaryOnApplication().getDefaultValue() : isOnApplication);
		Boolean isCommissionOnly = (Boolean) mIFormInterface.getTempFormValue(mFormOption.getCommissionOnly().key());
		mJobSalaryForm.getCommissionOnly().setChecked(isCommissionOnly == null ? mFormOption
				.getCommissionOnly().getDefaultValue() : isCommissionOnly);

		String salaryPeriod = (String) mIFormInterface.getTempFormValue(mFormOption.getSalaryPeriod().key());

		if (StringUtils.isNotNull(salaryPeriod)) {
			for (int i = 0; i < mFormOption.getSalaryPeriod().getOptions().size(); i++) {
				Option option = mFormOption.getSalaryPeriod().getOptions().get(i);
				if (salaryPeriod.equalsIgnoreCase(option.mKey)) {
					mJobSalaryForm.setSalaryPeriodLabel(option.mLabel);
					mJobSalaryForm.setSelectedSalaryOption(option.mKey);
					break;
				}
			}
		}

		Double salaryPrice = (Double) mIFormInterface.getTempFormValue(AdPlacementKeys.PRICE);
		if (salaryPrice != null && salaryPrice > 0) {
			mJobSalaryForm.setSalaryValue(TextUtils.removeZeroDecimals(String.valueOf(salaryPrice)));
		}
	}

	@Override
	public void focus() {
		// Focusable-in-touch-mode is switched on only around requestFocus, so the request can
		// succeed in touch mode, and is then switched off again.
		mJobSalaryForm.setFocusableInTouchMode(true);
		mJobSalaryForm.requestFocus();
		mJobSalaryForm.setFocusableInTouchMode(false);
	}

	@Override
	public void clearFocus() {
		mJobSalaryForm.clearFocus();
	}

	/**
	 * Salary inputs get no error styling; validateData never reports an error for this form
	 * anyway.
	 */
	@Override
	protected void setErrorMode(boolean errorMode) {

	}
}
