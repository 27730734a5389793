/*
 * Shows a refine option that picks one value from a list as a bold row, with the chosen option's
 * text on the right. The chosen id is read from the refine interface under the option's key. Taps
 * are only forwarded to the FormItemSelectedListener, and the row stores nothing itself.
 * updateLabel() re-reads the stored id to refresh the right-hand text.
 */
package com.zenrerio.adverts.autoform.refine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;
import com.zenrerio.adverts.api.responses.search.refine.SelectOption;
import com.zenrerio.adverts.customview.CheckableListItem;

public class SelectFormItem extends FormItem implements View.OnClickListener {
    private FormItemSelectedListener mFormItemSelectedListener;

    private CheckableListItem mMainView;

    public SelectFormItem(RefineOptionSelect refineOption, LinearLayout parent, RefineInterface refineInterface, FormItemSelectedListener formItemSelectedListener) {
        super(refineOption, parent, refineInterface);

        mFormItemSelectedListener = formItemSelectedListener;

        Context context = parent.getContext();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot set to false so the layout params below can be
        // set before the view is added at the end of the constructor.
        mMainView = (CheckableListItem) layoutInflater.inflate(R.layout.refine_autoform_select, parent, false);

        Resources resources = context.getResources();
        int borderSize = (int) resources.getDimension(R.dimen.grey_border_size);
        int bottomMargin = (int) resources.getDimension(R.dimen.refine_options_divider_height);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(borderSize, 0, borderSize, bottomMargin);

        mMainView.setLayoutParams(layoutParams);
        mMainView.setTitle(refineOption.getLabel());
        mMainView.setTypeFace(Typeface.DEFAULT_BOLD);
        mMainView.setOnClickListener(this);

        String value = refineInterface.getValue(mRefineOption.getKey());
        SelectOption selectOption = getOptionFromKey(value);

        // With no stored id, or an id that matches no option, the right-hand text falls back to
        // the option's default.
        if (selectOption != null) {
            mMainView.setRightText(selectOption.getValue());
        } else {
            mMainView.setRightText(refineOption.getDefault());
        }

        parent.addView(mMainView);
    }

    private SelectOption getOptionFromKey(String key) {
        SelectOption selectedOption = null;

        // Linear search by id, ignoring case. A null key matches nothing because
        // equalsIgnoreCase(null) returns false.
        for (SelectOption option : ((RefineOptionSelect) mRefineOption).getSelectOptions()) {
            if (option.getId().equalsIgnoreCase(key)) {
                selectedOption = option;
                break;
            }
        }

        return selectedOption;
    }

    @Override
    protected String getValue() {
        // Returns the stored id unchanged, so post() rewrites it as it is, or writes nothing when
        // no id is stored.
        return mRefineInterface.getValue(mRefineOption.getKey());
    }

    @Override
    public void updateLabel() {
        String value = mRefineInterface.getValue(mRefineOption.getKey());
        SelectOption selectedOption = getOptionFromKey(value);

        if (selectedOption != null) {
            mMainView.setRightText(selectedOption.getValue());
        } else {
            mMainView.setRightText(((RefineOptionSelect) mRefineOption).getDefault());
        }
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps do nothing.
        if (mFormItemSelectedListener != null) {
            mFormItemSelectedListener.onFormItemSelected(mRefineOption);
        }
    }

    public interface FormItemSelectedListener {
        void onFormItemSelected(RefineOption refineOption);
    }
}
