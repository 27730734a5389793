/*
 * Dialog that lists a MultiSelectFormOption's options and lets the user check up to
 * getMaxSelectedItems of them. The HashSet passed in is stored by reference and changed in place
 * by onItemClick, so it holds the current selection when the OK button calls onOptionsSelected.
 * notifyDataSetChanged rebuilds the list's checked rows from that set, and each change refreshes
 * the remaining-choices text.
 */
package com.zenrerio.adverts.customview.form;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.ad.placement.MultiSelectionAdapter;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.utils.DialogUtils;

import java.util.HashSet;

public class MultiSelectFormDialog extends Dialog
{
    @BindView(R.id.ContactPopUpTitle)
    TextView mTitle;

    @BindView(R.id.selectedCount)
    TextView mSelectedCount;

    @BindView(R.id.okBtn)
    Button mSelectButton;

    @BindView(R.id.list_areas)
    ListView mListView;

    private MultiSelectListener mMultiSelectListener;

    private MultiSelectionAdapter mAdapter;
    private MultiSelectFormOption mFormOption;
    /**
     * Keys of the checked options; the same set object the caller passed in.
     */
    private HashSet<String> mSelectedItems;

    public interface MultiSelectListener
    {
        void onOptionsSelected();
    }

    public MultiSelectFormDialog(Context context, MultiSelectFormOption formOption, HashSet<String> selectedItems, MultiSelectListener listener)
    {
        super(context);
        // The no-title feature must be requested before setContentView, and binding must follow
        // setContentView so the views exist.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.placead_multiselect);

        ButterKnife.bind(this);

        mMultiSelectListener = listener;
        mFormOption = formOption;
        mSelectedItems = selectedItems;

        this.setCancelable(true);

        mTitle.setText(mFormOption.placeholder());

        mAdapter = new MultiSelectionAdapter(mFormOption.getOptions(), context);
        mListView.setAdapter(mAdapter);

        DialogUtils.fillDialogWidth(this);

        // With a maximum of 0 or less the count is hidden, and onItemClick can then add nothing to
        // the selection.
        int visibility = mFormOption.getMaxSelectedItems() > 0 ? View.VISIBLE : View.GONE;
        mSelectedCount.setVisibility(visibility);
    }

    public void notifyDataSetChanged()
    {
        // Clears every check first, so rows whose keys have left the set end up unchecked.
        mListView.clearChoices();

        if (!mSelectedItems.isEmpty())
        {
            search:
            for (String option : mSelectedItems)
            {
                for (Option item : mFormOption.getOptions())
                {
                    // Keys are compared exactly, as in onItemClick. A selected key with no matching option is
                    // skipped, and continue search moves on to the next key after the first match.
                    if (item.mKey.equals(option))
                    {
                        // indexOf gives the position of the first equal option in the list, which
                        // is the row that gets checked.
                        int position = mFormOption.getOptions().indexOf(item);
                        mListView.setItemChecked(position, true);
                        continue search;
                    }
                }
            }
        }

        updateRemainingChoicesText();
    }

    @OnItemClick(R.id.list_areas)
    public void onItemClick(int position)
    {
        Option optionItem = mAdapter.getItem(position);

        // For example, with a maximum of 3 and two keys selected, a third click adds its key, a
        // fourth new row stays unchecked, and clicking a selected row removes it.
        if (mSelectedItems.contains(optionItem.mKey))
        {
            mSelectedItems.remove(optionItem.mKey);
            mListView.setItemChecked(position, false);
        }
        else if(mSelectedItems.size() < mFormOption.getMaxSelectedItems())
        {
            mSelectedItems.add(optionItem.mKey);
            mListView.setItemChecked(position, true);
        }
        else
        {
            // Selection limit reached
            mListView.setItemChecked(position, false);
        }

        updateRemainingChoicesText();
    }

    @OnClick(R.id.okBtn)
    public void onOkButtonClicked()
    {
        // The dialog is not dismissed here; with no listener set the click does nothing.
        if (mMultiSelectListener != null)
        {
            mMultiSelectListener.onOptionsSelected();
        }
    }

    private void updateRemainingChoicesText()
    {
        // For example a maximum of 3 with 1 selected passes 2 into the title_remaining_choices
        // format string.
        int remainingChoices = mFormOption.getMaxSelectedItems() - mSelectedItems.size();
        String title = getContext().getString(R.string.title_remaining_choices);
        mSelectedCount.setText(String.format(title, remainingChoices));
    }
}
