/*
 * Shows a clickable row that opens a multi-select dialog, and tracks the chosen option keys in a
 * HashSet shared with that dialog. Because the dialog holds the same set, updateValue and
 * restoreTempFormValue refill it in place and then notify the dialog. onOptionsSelected closes the
 * dialog and redraws the row's summary from the set. commitDataToForm stores the selection in the
 * form as a JSONArray of keys, and updateValue reads that array back. Temporary saving writes a
 * true flag under each selected key.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.customview.AdPlacementRowItem;
import com.zenrerio.adverts.customview.form.MultiSelectFormDialog;
import com.zenrerio.adverts.utils.JsonUtils;
import com.zenrerio.adverts.utils.comparator.StringLengthComparator;

import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;

import org.json.JSONArray;

public class MultiSelectionAutoform extends BaseAutoForm implements MultiSelectFormDialog.MultiSelectListener {

    private AdPlacementRowItem mMainView;
    private MultiSelectFormOption mFormOption;
    private MultiSelectFormDialog mDialog;
    private HashSet<String> mSelectedItems;
    private List<Option> mOptions;

    public MultiSelectionAutoform(MultiSelectFormOption formOption, ViewGroup parentContainer) {
        super(parentContainer);
        Context context = parentContainer.getContext();
        mFormOption = formOption;
        mOptions = formOption.getOptions();
        // The maximum selection count only sizes the set and does not limit it. A negative count
        // makes HashSet throw IllegalArgumentException.
        mSelectedItems = new HashSet<>(mFormOption.getMaxSelectedItems());
        mMainView = (AdPlacementRowItem) LayoutInflater.from(context).inflate(R.layout.adplacement_autoform_multiselection, parentContainer, false);
        parentContainer.addView(mMainView);
        mMainView.setText(mFormOption.label());
        mMainView.setLabelStyle(1);
        mMainView.setClickable(true);
        mMainView.setOnClickListener(view -> {
            // Clicks are ignored until mDialog is assigned below.
            if (mDialog != null) mDialog.show();
        });
        // The dialog is built before updateValue runs, because updateValue does nothing while
        // mDialog is null.
        mDialog = new MultiSelectFormDialog(context, mFormOption, mSelectedItems, this);
        updateValue();
        mMainView.setRightText(getSelectedSummaryText());
        mMainView.getRightText().setEllipsize(TextUtils.TruncateAt.MIDDLE);
        addSeparator();
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void updateValue() {
        // This method leaves the row's summary text as it is; the constructor and
        // restoreTempFormValue redraw it separately.
        if (mDialog != null) {
            mSelectedItems.clear();
            // The stored value must be a JSONArray or null; anything else raises
            // ClassCastException.
            JSONArray array = (JSONArray) mIFormInterface.getValue(mFormOption.key());
            if (array != null) {
                for (String item : JsonUtils.getArrayList(array)) {
                    mSelectedItems.add(item);
                }
            }
            mDialog.notifyDataSetChanged();
        }
    }

    @NonNull
    private String getSelectedSummaryText() {
        String summary = "";
        // The capacity is kept at 1 or more, since PriorityQueue rejects a capacity below 1. Options are
        // scanned in list order, and keys are matched while labels are shown.
        PriorityQueue<String> queue = new PriorityQueue<>(Math.max(1, mOptions.size()), new StringLengthComparator());
        for (Option option : mOptions) {
            if (mSelectedItems.contains(option.mKey)) queue.add(option.mLabel);
        }
        if (!queue.isEmpty()) {
            // The summary shows the label that StringLengthComparator orders first, plus a count
            // of the rest. For example, three matched labels show that label followed by (+2).
            summary = queue.peek();
            int rem = queue.size() - 1;
            if (rem > 0) summary += " (+" + rem + ")";
        }
        return summary;
    }

    @Override
    public int validateData(PlaceAdvertForm placeAdvertForm) {
        // 1: valid, -1: a required selection is missing
        int result = 1;
        boolean shownError = true;
        // An optional field is always valid, while a required field needs at least one selected
        // key.
        if (!mFormOption.isOptional() && mSelectedItems.isEmpty())
            result = -1;
        setErrorMode((result == 1) ? false : shownError);
        return result;
    }

    @Override
    public void commitDataToForm() {
        JSONArray array = new JSONArray();
        // Keys are added in HashSet iteration order, not in option order.
        for (String item : mSelectedItems) {
            array.put(item);
        }
        mIFormInterface.setValue(mFormOption.key(), array);
    }

    @Override
    public String getKey() {
        return mFormOption.key();
    }

    @Override
    protected String getValue() {
        return null;
    }

    @Override
    public void focus() {
        mMainView.setFocusableInTouchMode(true);
        mMainView.requestFocus();
        mMainView.setFocusableInTouchMode(false);
    }

    @Override
    public void clearFocus() {
        mMainView.clearFocus();
    }

    @Override
    protected void setErrorMode(boolean isError) {
        mMainView.setErrorState(isError);
    }

    @Override
    public void setTempFormValue() {
        // Only selected keys are written, each as true. Unselected keys keep whatever flag they
        // already had, and selected keys not found in mOptions are not saved.
        for (Option option : mOptions) {
            if (mSelectedItems.contains(option.mKey))
                mIFormInterface.setTempFormValue(option.mKey, true);
        }
    }

    @Override
    public void restoreTempFormValue() {
        mSelectedItems.clear();
        for (Option option : mOptions) {
            Boolean bValue = (Boolean) mIFormInterface.getTempFormValue(option.mKey);
            if (bValue != null && bValue) {
                mSelectedItems.add(option.mKey);
                // Each flag is reset to false once it is read, so a second restore without a new
                // save finds nothing selected.
                mIFormInterface.setTempFormValue(option.mKey, false);
            }
        }
        mMainView.setRightText(getSelectedSummaryText());
        mDialog.notifyDataSetChanged();
    }

    @Override
    public void onOptionsSelected() {
        // The error mode is cleared here whether or not any option is now selected.
        mDialog.dismiss();
        mMainView.setRightText(getSelectedSummaryText());
        setErrorMode(false);
    }

}
