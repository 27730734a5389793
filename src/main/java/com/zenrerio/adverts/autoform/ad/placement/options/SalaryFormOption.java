/*
 * Groups the four form options that describe a salary: an on-application checkbox, a
 * commission-only checkbox, a salary-period select and a currency amount, picked out of a larger
 * collection by key. makeSalaryFormOption is the only way to build one, and any of the four that
 * is not found stays null. updateForm then writes the current value of each present option back
 * through the form interface under that option's key.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import com.zenrerio.adverts.api.ad.placement.IAdPlacementFormInterface;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;

import java.util.Collection;

public class SalaryFormOption {
	private CheckboxFormOption mSalaryOnApplication;
	private CheckboxFormOption mCommissionOnly;
	private SelectFormOption mSalaryPeriod;
	private CurrencyFormOption mSalary;
	
	private SalaryFormOption(CheckboxFormOption salaryOnApplication, 
	                         CheckboxFormOption commissionOnly,
	                         SelectFormOption salaryPeriod,
	                         CurrencyFormOption salary) {
		this.mSalaryOnApplication = salaryOnApplication;
		this.mCommissionOnly = commissionOnly;
		this.mSalaryPeriod = salaryPeriod;
		this.mSalary = salary;
	}
	
	public static SalaryFormOption makeSalaryFormOption(Collection<AdPlacementFormOption> formOptions) {
		CheckboxFormOption salaryOnApplication = null;
		CheckboxFormOption commissionOnly = null;
		SelectFormOption salaryPeriod = null;
		CurrencyFormOption salary = null;

		// Keys are compared case-insensitively, and each match is cast to the subclass expected
		// for that key, so an option of another kind under one of these keys throws
		// ClassCastException. Until all four are found, a later match replaces an earlier one.
		for (AdPlacementFormOption option : formOptions) {
			if (AdPlacementKeys.ON_APPLICATION.equalsIgnoreCase(option.key())) {
				salaryOnApplication = (CheckboxFormOption) option;
			} else if (AdPlacementKeys.COMMISSION_ONLY.equalsIgnoreCase(option.key())) {
				commissionOnly = (CheckboxFormOption) option;
			} else if (AdPlacementKeys.SALARY_PERIOD.equalsIgnoreCase(option.key())) {
				salaryPeriod = (SelectFormOption) option;
			} else if (AdPlacementKeys.SALARY.equalsIgnoreCase(option.key())) {
				salary = (CurrencyFormOption) option;
			}

			// Stops scanning once all four are set, so options after that point are not examined.
			if (salaryOnApplication != null && commissionOnly != null
					&& salaryPeriod != null && salary != null) {
				break;
			}
		}

		return new SalaryFormOption(salaryOnApplication, commissionOnly, salaryPeriod, salary);
	}

	public CheckboxFormOption getSalaryOnApplication() {
		return mSalaryOnApplication;
	}

	public CheckboxFormOption getCommissionOnly() {
		return mCommissionOnly;
	}

	public SelectFormOption getSalaryPeriod() {
		return mSalaryPeriod;
	}

	public CurrencyFormOption getSalary() {
		return mSalary;
	}
	
	/**
	 * Calls setValue in the fixed order on-application, commission-only, period, salary, skipping
	 * any slot that is null.
	 */
	public void updateForm(IAdPlacementFormInterface placementFormInterface) {
		if (mSalaryOnApplication != null) {
			placementFormInterface.setValue(mSalaryOnApplication.key(), mSalaryOnApplication.getValue());
		}
		if (mCommissionOnly != null) {
			placementFormInterface.setValue(mCommissionOnly.key(), mCommissionOnly.getValue());
		}
		if (mSalaryPeriod != null) {
			placementFormInterface.setValue(mSalaryPeriod.key(), mSalaryPeriod.getValue());
		}
		if (mSalary != null) {
			placementFormInterface.setValue(mSalary.key(), mSalary.getValue());
		}
	}
}
