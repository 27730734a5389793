/*
 * Collects a job's salary through two checkable rows for salary on application and commission
 * only, a salary period picker backed by SelectionFormDialog, and a currency amount input.
 * Checking either row hides the period, the amount and the other row, and unchecking restores all
 * four. A period chosen in the dialog is stored and shown on the row. Getters expose the rows, the
 * chosen option and the typed amount.
 */
package com.zenrerio.adverts.customview.form;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.autoform.ad.placement.options.SalaryFormOption;
import com.zenrerio.adverts.customview.AdPlacementRowItem;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.CurrencyEditText;
import com.zenrerio.adverts.models.EditTextError;

public class JobSalaryForm extends LinearLayout implements CheckableListItem.OnCheckedChangeListener, ErrorTextWatcher.ErrorTextWatcherListener, SelectionFormDialog.onFormSelectionListener {

    @BindView(R.id.on_application) CheckableListItem mOnApplication;
    @BindView(R.id.commission_only) CheckableListItem mCommissionOnly;
    @BindView(R.id.salary_period) AdPlacementRowItem mSalaryPeriod;
    @BindView(R.id.salary_input) CurrencyEditText mSalaryInput;
    private EditTextError mErrorHelper;
    private ErrorTextWatcher mErrorTextWatcher;
    private Option mSalaryPeriodOption;
    private SelectionFormDialog mDialog;

    /**
     * Only this constructor creates the error helper, the watcher and the dialog; the attribute
     * constructor leaves them null, which onClickSalaryPeriod checks for.
     */
    public JobSalaryForm(Context context, SalaryFormOption formOption) {
        super(context);
        // Inflates and binds before the titles are set, since the bound views are null until then.
        setUpView();
        mOnApplication.setTitle(formOption.getSalaryOnApplication().label());
        mCommissionOnly.setTitle(formOption.getCommissionOnly().label());
        mSalaryPeriod.setText(formOption.getSalaryPeriod().label());

        mSalaryInput.setLabel(formOption.getSalary().label());
        mErrorHelper = new EditTextError(context, R.drawable.error_background_red,
                R.color.edittext_error_colour,
                R.color.secondary_error_text_color,
                R.drawable.background_white, R.color.autoform_text_color,
                R.color.autoform_edittext_hint);
        mErrorTextWatcher = new ErrorTextWatcher(mSalaryInput.getEditText(), this);

        mDialog = new SelectionFormDialog(context, formOption.getSalaryPeriod().placeholder(), formOption.getSalaryPeriod().getOptions(), this);
    }

    public JobSalaryForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    @OnClick(R.id.on_application) public void onClickOnApplication() {
        mOnApplication.toggle();
    }

    @OnClick(R.id.commission_only) public void onClickCommissionOnly() {
        mCommissionOnly.toggle();
    }

    @OnClick(R.id.salary_period) public void onClickSalaryPeriod() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        // On application wins if both rows are checked. Example: checking commission only hides
        // the period, the amount and the on-application row; unchecking it shows all four again.
        if (mOnApplication.isChecked() || mCommissionOnly.isChecked()) {
            mSalaryPeriod.setVisibility(GONE);
            mSalaryInput.setVisibility(GONE);
            if (mOnApplication.isChecked()) {
                mOnApplication.setVisibility(VISIBLE);
                mCommissionOnly.setVisibility(GONE);
            } else if (mCommissionOnly.isChecked()) {
                mOnApplication.setVisibility(GONE);
                mCommissionOnly.setVisibility(VISIBLE);
            }
        } else {
            mSalaryPeriod.setVisibility(VISIBLE);
            mSalaryInput.setVisibility(VISIBLE);
            mOnApplication.setVisibility(VISIBLE);
            mCommissionOnly.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setEditTextError(boolean error) {
        if (error) {
            // Removed first so the watcher is never added twice; it is re-added only while the
            // error style shows, so clearing the error leaves it detached.
            mSalaryInput.removeTextChangedListener(mErrorTextWatcher);
            mErrorHelper.setErrorStyle(mSalaryInput);
            mSalaryInput.addTextChangedListener(mErrorTextWatcher);
        } else {
            mSalaryInput.removeTextChangedListener(mErrorTextWatcher);
            mErrorHelper.setNormalStateStyle(mSalaryInput);
        }
    }
    @Override
    public void onFormSelected(Option option) {
        // The option is stored only here, so getSalaryPeriodOption returns null until the user
        // picks a period from the dialog.
        mSalaryPeriodOption = option;
        mSalaryPeriod.setRightText(mSalaryPeriodOption.mLabel);
        mDialog.dismiss();
        // Clears any error on the row once a period has been chosen.
        mSalaryPeriod.setErrorState(false);
    }

    public CheckableListItem getOnApplication() {
        return mOnApplication;
    }

    public CheckableListItem getCommissionOnly() {
        return mCommissionOnly;
    }

    @Nullable
    public Option getSalaryPeriodOption() {
        return mSalaryPeriodOption;
    }

    /**
     * Changes only the row's text; the stored period option is left as it is.
     */
    public void setSalaryPeriodLabel(String label) {
        mSalaryPeriod.setRightText(label);
    }

    public void setSelectedSalaryOption(String option) {
        mDialog.setSelectionOption(option);
    }

    public void setSalaryValue(String value) {
        mSalaryInput.setText(value);
    }

    /**
     * Returns the text as typed, without the trailing decimal point padding that
     * BuyNowShippingOption applies.
     */
    public String getSalary() {
        return mSalaryInput.getText().toString();
    }

    private void setUpView() {
        setOrientation(VERTICAL);
        // With a non-null root and no attach flag, inflate attaches the layout to this view, which
        // must happen before ButterKnife.bind looks up the views.
        LayoutInflater.from(getContext()).inflate(R.layout.job_salary_form, this);
        ButterKnife.bind(this);
        mOnApplication.showCheck(true);
        mCommissionOnly.showCheck(true);
        mSalaryPeriod.setLabelStyle(1);

        // Both rows share this listener, so onCheckedChanged reads both rows' states instead of
        // relying on its arguments.
        mOnApplication.addOnCheckedChangeListener(this);
        mCommissionOnly.addOnCheckedChangeListener(this);
    }
}
