/*
 * A RelativeLayout that shows one account history entry as title, date and content text. Both
 * constructors inflate the same layout into the cell and bind the three TextViews. They then apply
 * match-parent layout params, uniform padding and a background colour. The setters write straight
 * into the bound views, which exist once either constructor returns.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class AccountHistoryCell extends RelativeLayout {

    @BindView(R.id.account_history_title)
    TextView mTitle;

    @BindView(R.id.account_history_date)
    TextView mDate;

    @BindView(R.id.account_history_content)
    TextView mContent;

    public AccountHistoryCell(Context context) {
        super(context);
        setUpView();
    }

    public AccountHistoryCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated views as children of this cell, which is where
        // ButterKnife.bind(this) then looks them up by id.
        inflater.inflate(R.layout.custom_account_history_view, this, true);
        ButterKnife.bind(this);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // getDimension returns pixels as a float and the cast truncates it, so 16.8 would become
        // 16. The same value is used on all four sides.
        int padding = (int) getResources().getDimension(R.dimen.accountHistoryPadding);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(getResources().getColor(R.color.primary_cell_background_color));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }
}
