/*
 * Turns one refine group into form rows. It sorts the group's options, creates a row for each
 * supported option in that order so their views stack in the parent top to bottom, and ends the
 * group with a spacer view. post() and updateLabels() then pass through to every row that was
 * created.
 */
package com.zenrerio.adverts.autoform.refine;

import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.refine.RefineGroup;
import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.utils.comparator.RefineOptionComparator;

import java.util.ArrayList;
import java.util.Collections;

public class RefineFormGroup extends ArrayList<FormItem> {

    private ArrayList<FormItem> mItemsList;

    public RefineFormGroup(RefineGroup refineGroup, LinearLayout parent, RefineInterface refineInterface, SelectFormItem.FormItemSelectedListener formItemSelectedListener) {
        super();
        mItemsList = new ArrayList<>();

        // Sorts the list returned by getItems() in place, which fixes the order in which the rows
        // are added to the parent.
        Collections.sort(refineGroup.getItems(), new RefineOptionComparator());

        for (RefineOption refineOption : refineGroup.getItems()) {

            FormItem formItem = FormItem.getInstance(refineOption, parent, refineInterface, formItemSelectedListener);
            if (formItem != null) {
                mItemsList.add(formItem);
            }

            // The spacer follows the last option even when that option produced no row. An empty
            // group gets no spacer.
            if (refineGroup.getItems().indexOf(refineOption) == refineGroup.getItems().size() - 1) {
                View view = getSpacer(parent);
                parent.addView(view);
            }

        }
    }

    public void post() {
        for (FormItem formItem : mItemsList) {
            formItem.post();
        }
    }

    private View getSpacer(LinearLayout parent) {

        // The spacer's height equals the grey border size, in pixels.
        int borderSize = (int) parent.getContext().getResources().getDimension(R.dimen.grey_border_size);

        View view = new View(parent.getContext());
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, borderSize));
        view.setBackgroundColor(parent.getContext().getResources().getColor(R.color.app_background_color));
        return view;
    }

    public void updateLabels() {
        for (FormItem formItem : mItemsList) {
            formItem.updateLabel();
        }
    }
}
