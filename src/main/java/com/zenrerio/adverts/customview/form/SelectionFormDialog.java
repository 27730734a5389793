package com.zenrerio.adverts.customview.form;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.SelectionAdapter;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;

import java.util.List;

/**
 * Creates a dialog with a list of selectable options in it
 */
public class SelectionFormDialog extends Dialog {

    @BindView(R.id.ContactPopUpTitle)
    TextView mTitle;
    @BindView(R.id.list_areas)
    ListView mListView;

    private SelectionAdapter mAdapter;
    private onFormSelectionListener mListener;

    /**
     * Constructor
     *
     * @param context  The calling context
     * @param title    The title of the dialog
     * @param options  The list to populate the dialogs listview with
     * @param listener The listener to use for callbacks
     */
    public SelectionFormDialog(Context context, String title, List<Option> options, onFormSelectionListener listener) {
        super(context);

        // Window features must be requested before setContentView adds content, or Android throws.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.placead_select);

        // Binding needs the layout set above; it fills mTitle and mListView, which the next lines
        // use.
        ButterKnife.bind(this);

        setCancelable(true);

        mTitle.setText(title);

        mListener = listener;

        mAdapter = new SelectionAdapter(
                (List) options,
                context
        );

        mListView.setAdapter(mAdapter);
    }

    /**
     * Only acts when a listener was given; otherwise a tap neither marks the row as selected nor
     * reports it.
     */
    @OnItemClick(R.id.list_areas)
    public void onItemClick(int position) {
        if (mListener != null) {
            // The position is the row index in the adapter built from options.
            Option option = (Option) mAdapter.getItem(position);
            mAdapter.setSelectedItem(option.mKey);
            mListener.onFormSelected(option);
        }
    }

    /**
     * Marks the option with this key as selected without calling the listener.
     */
    public void setSelectionOption(String key) {
        mAdapter.setSelectedItem(key);
    }

    public interface onFormSelectionListener {
        void onFormSelected(Option option);
    }
}
