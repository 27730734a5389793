/*
 * Base for refine form rows, where each row is tied to one refine option and reads and writes its
 * value through a shared RefineInterface under the option's key. getInstance picks the row class
 * from the option's type string, and each subclass constructor adds its own view to the parent
 * layout, so creation order sets the on-screen order.
 */
package com.zenrerio.adverts.autoform.refine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionCheckbox;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;

public abstract class FormItem {

    protected RefineOption mRefineOption;
    protected LinearLayout mParent;

    protected RefineInterface mRefineInterface;
    protected TextView mLabel;

    protected FormItem(RefineOption refineOption, LinearLayout parent, RefineInterface refineInterface) {
        mRefineOption = refineOption;
        mParent = parent;
        mRefineInterface = refineInterface;
    }

    public String getKey() {
        return mRefineOption.getKey();
    }

    /**
     * Returns false and writes nothing when the subclass reports a null value. Otherwise it stores
     * the value under the option's key and returns true.
     */
    public boolean post() {
        boolean posted = true;
        String value = getValue();
        if (value == null) {
            posted = false;
        } else {
            mRefineInterface.setValue(mRefineOption.getKey(), value);
        }
        return posted;
    }

    protected abstract String getValue();

    public abstract void updateLabel();

    public static FormItem getInstance(RefineOption refineOption, LinearLayout parent, RefineInterface refineInterface, SelectFormItem.FormItemSelectedListener formItemSelectedListener) {

        String refineType = refineOption.getType();
        FormItem formItem = null;

        // Type matching ignores case. An unknown type returns null, and each cast needs the
        // option's runtime class to match its type string.
        if (RefineOption.Type.CHECKBOX.equalsIgnoreCase(refineType)) {

            formItem = new CheckboxFormItem((RefineOptionCheckbox) refineOption,
                    parent, refineInterface);

        } else if (RefineOption.Type.SELECT.equalsIgnoreCase(refineType)) {

            formItem = new SelectFormItem((RefineOptionSelect) refineOption, parent, refineInterface, formItemSelectedListener);

        }

        return formItem;
    }
}
