/*
 * Shows one ad-placement choice as a tappable row, and tapping it opens a dialog that lists the
 * choices in single-choice mode. Picking a row writes the option key into the form data under the
 * form key, updates the row's right-hand text and clears the error state, so commitDataToForm has
 * nothing left to do. updateValue syncs the checked row and the displayed label from the stored
 * value, and drops a stored value that matches no choice. Options without a key are pruned first,
 * and the pruned list backs both the adapter and the index lookups.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.SelectionAdapter;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.autoform.ad.placement.options.SelectFormOption;
import com.zenrerio.adverts.customview.AdPlacementRowItem;
import com.zenrerio.adverts.utils.DialogUtils;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectionAutoForm extends BaseAutoForm implements View.OnClickListener {

    private ListView mOptionsList;
    private Dialog mDialog;

    private SelectFormOption mFormOption;
    private AdPlacementRowItem mMainView;

    /**
     * Pruned copy of the options. Its indexes equal the dialog list positions because the adapter
     * is built over this same list.
     */
    private List<Option> mOptions;
    private SelectionAdapter mAdapter;


    public SelectionAutoForm(SelectFormOption formOption, ViewGroup parent) {
        super(parent);
        Context ctx = parent.getContext();
        mFormOption = formOption;
        // Pruning comes first because setUpDialog and updateValue both read mOptions.
        mOptions = pruneAnyFieldFromOptions(formOption.getOptions());
        mMainView = (AdPlacementRowItem) LayoutInflater.from(ctx)
                .inflate(R.layout.adplacement_autoform_multiselection, parent, false);
        mMainView.setLabelStyle(1);
        parent.addView(mMainView);
        mMainView.setText(mFormOption.label());
        mMainView.setClickable(true);
        mMainView.setOnClickListener(this);
        // The dialog must exist before updateValue, which checks rows in mOptionsList.
        setUpDialog(ctx);
        updateValue();
        addSeparator();
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void updateValue() {
        boolean isSet = false;
        Object _currentValue = mIFormInterface.getValue(mFormOption.key());
        if (_currentValue != null) {
            for (int i = 0; i < mOptions.size(); i++) {
                Option option = mOptions.get(i);
                // Compares through toString and ignores case, so a stored Integer 3 matches an
                // option keyed "3".
                if (_currentValue.toString().equalsIgnoreCase(option.mKey)) {
                    mOptionsList.setItemChecked(i, true);
                    mMainView.setRightText(option.mLabel);
                    isSet = true;
                    break;
                }
            }
        }

        // Also covers a null stored value: every row is unchecked, the stored value is removed and
        // the label is cleared.
        if (isSet == false) {
            //If the currently selected key could not be found
            for (int i = 0; i < mOptions.size(); i++) {
                mOptionsList.setItemChecked(i, false);
                //Nothing is selected
            }
            mIFormInterface.removeValue(mFormOption.key());
            mMainView.setRightText("");
        }
    }

    @Override
    public int validateData(PlaceAdvertForm formData) {

        int ret = 0;

        // Returns -1 when the option is required and nothing is stored, otherwise 1. The error
        // styling follows the result.
        if (mFormOption.isOptional() == false && mIFormInterface.getValue(mFormOption.key()) == null) {
            //If form option is not optional, then a null value shall prevent validation from succeeding
            ret = -1;
        } else {
            ret = 1;
        }

        setErrorMode(ret == 1 ? false : true);
        return ret;
    }

    /**
     * Nothing to copy here, because the item click listener already wrote the selection into the
     * form data.
     */
    @Override
    public void commitDataToForm() {

    }

    @Override
    public String getKey() {
        return mFormOption.key();
    }

    /**
     * The selection lives only in the form data, so no view value is reported.
     */
    @Override
    protected String getValue() {
        return null;
    }

    @Override
    public void clearFocus() {
        mMainView.clearFocus();
    }

    @Override
    public void focus() {
        mMainView.setFocusableInTouchMode(true);
        mMainView.requestFocus();
        mMainView.setFocusableInTouchMode(false);
    }


    @Override
    protected void setErrorMode(boolean errorMode) {
        mMainView.setErrorState(errorMode);
    }

    @Override
    public void setTempFormValue() {

    }

    @Override
    public void restoreTempFormValue() {

    }

    @Override
    public void onClick(View v) {
        show();
    }

    public void setVisibility(int visibility) {
        mMainView.setVisibility(visibility);
    }

    public void show() {
        mDialog.show();
    }

    private void setUpDialog(Context ctx) {
        // A previous dialog is dismissed and dropped before a new one is built.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.placead_select);
        mDialog.setCancelable(true);

        TextView title = (TextView) mDialog.findViewById(R.id.ContactPopUpTitle);
        title.setText(mFormOption.placeholder());
        mOptionsList = (ListView) mDialog.findViewById(R.id.list_areas);
        // Single-choice mode lets updateValue mark exactly one row with setItemChecked.
        mOptionsList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        mAdapter = new SelectionAdapter(mOptions, ctx);

        mOptionsList.setAdapter(mAdapter);

        mOptionsList
                .setOnItemClickListener((adapterView, itemView, position, id) -> {
                    Option opt = (Option) mAdapter.getItem(position);
                    mIFormInterface.setValue(mFormOption.key(), opt.mKey);
                    mMainView
                            .setRightText(opt.mLabel);
                    mDialog.dismiss();
                    setErrorMode(false);
                });
        DialogUtils.fillDialogWidth(mDialog);
    }

    private ArrayList<Option> pruneAnyFieldFromOptions(List<Option> options) {
        // Keeps only the options whose key passes StringUtils.isNotNull, in their original order.
        ArrayList<Option> noAnyFieldOptions = new ArrayList<Option>();

        for (Option opt : options) {
            if (StringUtils.isNotNull(opt.mKey)) {
                noAnyFieldOptions.add(opt);
            }
        }

        return noAnyFieldOptions;
    }
}
