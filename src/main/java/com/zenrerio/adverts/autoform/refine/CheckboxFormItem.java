/*
 * Builds a checkbox row for a refine option, adds it to the parent layout, and keeps the refine
 * interface's stored value for that key as "1" or "0". The starting check state comes from the
 * stored value, or from the option's default when StringUtils.isNotNull rejects the stored value.
 * Each tap toggles the row and writes the new value at once.
 */
package com.zenrerio.adverts.autoform.refine;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionCheckbox;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.utils.StringUtils;

public class CheckboxFormItem extends FormItem implements View.OnClickListener {

    private final static String SELECTED = "1";
    private final static String UNSELECTED = "0";

    private CheckableListItem mCheckableListItem;

    protected CheckboxFormItem(RefineOptionCheckbox refineOption, LinearLayout parent, RefineInterface refineInterface) {
        super(refineOption, parent, refineInterface);

        Context context = parent.getContext();

        mCheckableListItem = new CheckableListItem(context);
        mCheckableListItem.showCheck(true);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        Resources resources = context.getResources();
        int borderSize = (int) resources.getDimension(R.dimen.grey_border_size);
        int bottomMargin = (int) resources.getDimension(R.dimen.refine_options_divider_height);

        layoutParams.setMargins(borderSize, 0, borderSize, bottomMargin);
        mCheckableListItem.setLayoutParams(layoutParams);

        mCheckableListItem.setTitle(refineOption.getLabel());
        mCheckableListItem.setOnClickListener(this);

        // A stored "1", in any case, checks the row, and any other stored value, such as "0",
        // unchecks it.
        String value = refineInterface.getValue(refineOption.getKey());

        if (StringUtils.isNotNull(value)) {
            mCheckableListItem.setChecked(value.equalsIgnoreCase(SELECTED));
        } else {
            mCheckableListItem.setChecked(refineOption.getDefault());
        }

        parent.addView(mCheckableListItem);
    }

    @Override
    public void updateLabel() {

    }

    @Override
    protected String getValue() {
        // The result is never null, so post() on this item always writes a value.
        return mCheckableListItem.isChecked() ? SELECTED : UNSELECTED;
    }

    @Override
    public void onClick(View v) {
        // The toggle comes before getValue() is read, so the stored value matches the new check
        // state.
        mCheckableListItem.toggle();
        mRefineInterface.setValue(mRefineOption.getKey(), getValue());
    }
}
